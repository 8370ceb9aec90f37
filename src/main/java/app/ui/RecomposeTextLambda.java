/*
 * Captures every argument of one AppComponents.SettingsItem call so the call can be replayed later
 * with the composer passed to invoke. Only the flag word changes on replay; all other values are
 * passed exactly as stored.
 */
package app.ui;

import kotlin.jvm.functions.Function2;

public final class RecomposeTextLambda implements Function2 {

    public final BaseColors style;
    public final int flags;
    public final long durationMillis;
    public final String text;
    public final String subtitle;
    public final Integer badgeCount;
    public final String tag;
    public final k3.a_2 onClick;
    public final int changedFlags;
    /**
     * Passed unchanged as SettingsItem's last argument.
     */
    public final int defaultFlags;

    public RecomposeTextLambda(BaseColors styleArg, int flagsArg, long durationMillis, String textArg, String subtitleArg, Integer badgeCountArg, String tagArg, k3.a_2 onClickArg, int changedFlags, int defaultFlags) {
        this.style = styleArg;
        this.flags = flagsArg;
        this.durationMillis = durationMillis;
        this.text = textArg;
        this.subtitle = subtitleArg;
        this.badgeCount = badgeCountArg;
        this.tag = tagArg;
        this.onClick = onClickArg;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changedSeed) {
        L.o_2 composerValue = (L.o_2) composer;
        ((Integer) changedSeed).getClass();
        // Bit 0 of the stored changedFlags is forced on before L.p_2.U, so 4 becomes 5 and 5 stays
        // 5. The seed argument is only checked for null.
        int changed = L.p_2.U(changedFlags | 1);
        k3.a_2 onClickArg = onClick;
        int defaultFlagsArg = defaultFlags;
        AppComponents.SettingsItem(style, flags, durationMillis, text, subtitle, badgeCount, tag, onClickArg, composerValue, changed, defaultFlagsArg);
        return kotlin.Unit.INSTANCE;
    }
}
