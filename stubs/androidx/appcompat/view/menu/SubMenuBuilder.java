/* Stands in for androidx.appcompat.view.menu.SubMenuBuilder (its parent menu and the item that opens it). */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

public class SubMenuBuilder extends MenuBuilder {
    protected final MenuBuilder mParentMenu;
    protected final MenuItem mItem;

    public SubMenuBuilder(Context context, MenuBuilder parentMenu, MenuItem item) {
        super(context);
        mParentMenu = parentMenu;
        mItem = item;
    }

    /** A submenu's root is its parent's root. */
    @Override
    public MenuBuilder getRootMenu() {
        return mParentMenu.getRootMenu();
    }
}
