/*
 * Click handler that renders the stats share card for the currently selected tab through
 * ShareCardRenderer.renderAndShare, with mode choosing its last flag: mode 0 passes false and any
 * other mode passes true. The tab index is read from the KeyHolder when the click happens, not
 * when the handler is built, so a handler kept across recompositions still uses the latest tab.
 * Any Throwable from rendering goes to ComparisonBase.reportError instead of propagating, and the
 * click always returns Unit.
 */
package app.ui;

import android.content.Context;

import app.base.ComparisonBase;
import app.compose.ClickAction;
import app.frame.KeyHolder;
import app.layout.SectionScope;
import app.theme.ColorTheme;
import app.theme.StatsBundle;
import kotlin.Unit;

public final class RunBackupAction implements ClickAction {
    public final int mode;
    public final Context context;
    public final ColorTheme theme;
    public final StatsBundle stats;
    public final KeyHolder selectedTab;
    /** The share card's period (1 today, 2 week, 3 month, else all time) of each tab: All time, 7 days, Month, Today. */
    static final int[] SHARE_PERIODS = {0, 2, 3, 1};

    /**
     * The scope argument is accepted but not stored, so it has no effect on what invoke does.
     */
    public RunBackupAction(SectionScope scope, Context context, ColorTheme theme, StatsBundle stats, KeyHolder selectedTab, int mode) {
        this.mode = mode;
        this.context = context;
        this.theme = theme;
        this.stats = stats;
        this.selectedTab = selectedTab;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Context context = this.context;
                ColorTheme colorTheme = this.theme;
                StatsBundle statsBundle = this.stats;
                KeyHolder selectedTab = this.selectedTab;
                try {
                    ShareCardRenderer.renderAndShare(context, colorTheme, statsBundle, SHARE_PERIODS[selectedTab.value()], false);
                } catch (Throwable th) {
                    ComparisonBase.reportError(th);
                }
                return Unit.INSTANCE;
            default:
                Context context2 = this.context;
                ColorTheme colorTheme2 = this.theme;
                StatsBundle statsBundle2 = this.stats;
                KeyHolder selectedTab2 = this.selectedTab;
                try {
                    ShareCardRenderer.renderAndShare(context2, colorTheme2, statsBundle2, SHARE_PERIODS[selectedTab2.value()], true);
                } catch (Throwable th2) {
                    ComparisonBase.reportError(th2);
                }
                return Unit.INSTANCE;
        }
    }
}
