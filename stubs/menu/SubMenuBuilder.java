/* Invented name of androidx.appcompat.view.menu.SubMenuBuilder: parentMenu, item. */
package menu;

import android.content.Context;
import android.view.MenuItem;

/**
 * Unlike SubMenuBuilder, nothing here delegates to parentMenu.
 */
public class SubMenuBuilder extends MenuBuilder {
    public final MenuBuilder parentMenu;
    public final MenuItem item;

    public SubMenuBuilder(Context context, MenuBuilder parentMenu, MenuItem item) {
        super(context);
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
