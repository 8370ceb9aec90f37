/* Invented name of androidx.appcompat.widget.ActionMenuPresenter: menu, callback. */
package menuview;

import menu.MenuBuilder;
import menu.MenuPresenterCallback;

public class ActionMenuPresenter extends androidx.appcompat.widget.ActionMenuPresenter {
    public MenuBuilder menu;
    public MenuPresenterCallback callback;
}
