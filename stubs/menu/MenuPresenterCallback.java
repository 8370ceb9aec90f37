/* Invented name of androidx.appcompat.view.menu.MenuPresenter.Callback (over this code's menu type). */
package menu;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
