/* Stands in for androidx.appcompat.view.menu.MenuBuilder (a menu's context and items, its root menu, close). */
package androidx.appcompat.view.menu;

import android.content.Context;
import android.view.MenuItem;

import java.util.ArrayList;

public class MenuBuilder {
    protected final Context mContext;
    protected final ArrayList<MenuItem> mItems = new ArrayList<>();

    public MenuBuilder(Context context) {
        mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public int size() {
        return mItems.size();
    }

    /** The top menu of a chain of submenus; a plain menu is its own root. */
    public MenuBuilder getRootMenu() {
        return this;
    }

    /**
     * Closes the menu. The stand-in keeps no presenters and shows no menu views, so there is
     * nothing open to close or to tell.
     */
    public void close(boolean allMenusAreClosing) {
    }
}
