/* Stands in for androidx.appcompat.widget.ActionMenuPresenter (its menu and callback). */
package androidx.appcompat.widget;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;

public class ActionMenuPresenter {
    protected MenuBuilder mMenu;
    protected MenuPresenter.Callback mCallback;

    /**
     * Only keeps the menu; AndroidX's version also takes a Context.
     */
    public void initForMenu(MenuBuilder menu) {
        mMenu = menu;
    }

    public void setCallback(MenuPresenter.Callback callback) {
        mCallback = callback;
    }
}
