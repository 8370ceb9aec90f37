/* Stands in for androidx.appcompat.view.menu.MenuBuilder (a menu's context and items). */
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
}
