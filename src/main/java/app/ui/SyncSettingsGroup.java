/*
 * Composable body of a settings group that lays out wallet and sync cards with
 * SettingsCardsKt.SectionCard. It reads the server snapshot from usageState and the local usage
 * from usageProvider to show a combined balance. It adds a bought-amount card only when that
 * amount is positive. It then shows a pass card and a sync card, and their content depends on
 * hasQuota. The sync subtitle comes from statusState, wifiState and the word_sync preferences.
 * Each conditional section opens a group with its own W key and closes it with r(false), so every
 * branch keeps the group calls paired.
 */
package app.ui;

import android.content.Context;
import app.core.LayoutUtils;
import app.wallet.ServerCounts;
import app.wallet.WalletState;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Date;

public final class SyncSettingsGroup implements k3.f_2 {
    public final k3.a_2 usageProvider;
    public final BaseColors colors;
    public final NumberFormat percentFormat;
    public final k3.a_2 onClick;
    public final boolean hasQuota;
    public final boolean dark;
    public final k3.a_2 onRetry;
    public final Context context;
    public final L.X_2 usageState;
    public final long limit;
    public final DateFormat dateFormat;
    public final k3.a_2 onReset;
    public final long lastSync;
    public final L.X_2 statusState;
    public final L.X_2 wifiState;
    public final L.X_2 lastState;
    public final L.X_2 progressState;
    public final L.X_2 pendingState;

    public SyncSettingsGroup(k3.a_2 usageProvider, BaseColors colors, NumberFormat percentFormat, k3.a_2 onClick, boolean hasQuota, boolean dark, k3.a_2 onRetry, Context context,
                             L.X_2 usageState, long limit, DateFormat dateFormat, k3.a_2 onReset, long lastSync,
                             L.X_2 statusState, L.X_2 wifiState, L.X_2 lastState, L.X_2 progressState, L.X_2 pendingState) {
        this.usageProvider = usageProvider;
        this.colors = colors;
        this.percentFormat = percentFormat;
        this.onClick = onClick;
        this.hasQuota = hasQuota;
        this.dark = dark;
        this.onRetry = onRetry;
        this.context = context;
        this.usageState = usageState;
        this.limit = limit;
        this.dateFormat = dateFormat;
        this.onReset = onReset;
        this.lastSync = lastSync;
        this.statusState = statusState;
        this.wifiState = wifiState;
        this.lastState = lastState;
        this.progressState = progressState;
        this.pendingState = pendingState;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        z.v_2 scope = (z.v_2) obj;
        L.o_2 composer = (L.o_2) obj2;
        int changed = (Integer) obj3;
        l3.i_2.e(scope, "$this$SettingsGroup");
        // Skips the whole group through Q() when the change flags have bit 16 set without bit 1
        // and the composer reports D().
        if ((changed & 17) == 16 && composer.D()) {
            composer.Q();
        } else {
            WalletState usageSnapshot = (WalletState) usageState.getValue();
            long usageUsed = ((Number) usageProvider.invoke()).longValue();
            ServerCounts wallet = usageSnapshot != null ? usageSnapshot.wallet : null;
            // Negative local usage is clamped to zero, and so are negative gift and extra below,
            // so every part only adds. Example: usage -5, gift 200 and extra 50 give 0 + 200 + 50
            // = 250. That total is shown as percentFormat's text followed by " BP".
            if (usageUsed < 0L) {
                usageUsed = 0L;
            }
            long gift = wallet != null ? wallet.gift : 0L;
            long used = usageUsed + (gift < 0L ? 0L : gift);
            long extra = wallet != null ? wallet.extra : 0L;
            long total = used + (extra < 0L ? 0L : extra);
            long remainingColor = d0.D_2.c(4280524890L);
            T.b_2 remainingIcon = T.g_2.b(composer, -118908327, new IconContent(1, dark));
            String remainingTitle = i2.e_2.i(2131820803, composer);
            String remainingAmount = LayoutUtils.concat(percentFormat.format(total), " BP");
            SettingsCardsKt.SectionCard(colors, remainingColor, remainingIcon, remainingTitle, remainingAmount, 0L, T.g_2.b(composer, -749111203, new LimitContent(colors, limit)), onClick, composer, 1573296, 32);

            // The bought amount prefers wallet.main; without it, free minus gift is used, clamped
            // at zero. Example: main null, free 500 and gift 200 give 300. Free 100 with gift 200
            // gives 0, and no wallet also gives 0.
            ServerCounts purchased = usageSnapshot != null ? usageSnapshot.wallet : null;
            long bought;
            if (purchased != null) {
                Long main = purchased.main;
                if (main != null) {
                    bought = main;
                } else {
                    bought = purchased.free - purchased.gift;
                }
                if (bought < 0L) {
                    bought = 0L;
                }
            } else {
                bought = 0L;
            }
            // The card is added only for a positive amount. Otherwise a group with a different key
            // keeps the structure, and the r(false) after the branch closes either group.
            if (bought > 0L) {
                composer.W(-815308497);
                T.b_2 boughtIcon = T.g_2.b(composer, 1085843038, new IconContent(2, dark));
                String boughtTitle = i2.e_2.i(2131822697, composer);
                String boughtAmount = LayoutUtils.concat(percentFormat.format(bought), " BP");
                SettingsCardsKt.SectionCard(colors, colors.containerHigh, boughtIcon, boughtTitle, boughtAmount, 0L, null, null, composer, 384, 224);
            } else {
                composer.W(479762133);
            }
            composer.r(false);

            long lockedColor = 4293325803L;
            // With a quota, the pass card shows the expiry date and gets ScreenContent wired to
            // onReset. Without one, it shows a fixed subtitle, content from IconContentLambda kind
            // 0 built from lastSync, and onRetry as its click action.
            if (hasQuota) {
                composer.W(-815299398);
                long stateColor = d0.D_2.c(dark ? 4280102436L : lockedColor);
                T.b_2 stateIcon = ComposeHelpers.contentSlot;
                String stateTitle = i2.e_2.i(2131820601, composer);
                String expiryText;
                // A missing snapshot, a missing passExpiresAt or a null formatted result each
                // leave the date as an empty string before it fills the subtitle resource.
                if (usageSnapshot != null) {
                    Number expiresAt = usageSnapshot.passExpiresAt;
                    if (expiresAt != null) {
                        expiryText = dateFormat.format(new Date(expiresAt.longValue()));
                        if (expiryText == null) {
                            expiryText = "";
                        }
                    } else {
                        expiryText = "";
                    }
                } else {
                    expiryText = "";
                }
                String stateSubtitle = i2.e_2.j(2131820611, new Object[]{expiryText}, composer);
                SettingsCardsKt.SectionCard(colors, stateColor, stateIcon, stateTitle, stateSubtitle, 0L, T.g_2.b(composer, -1364935477, new ScreenContent(colors, onReset)), null, composer, 1573248, 160);
                composer.r(false);
            } else {
                composer.W(-815282148);
                SettingsCardsKt.SectionCard(colors, d0.D_2.c(dark ? 4280102436L : lockedColor), ComposeHelpers.iconLambda, i2.e_2.i(2131820601, composer), i2.e_2.i(2131820605, composer), 0L, T.g_2.b(composer, -1450402846, new IconContentLambda(0, lastSync)), onRetry, composer, 1573248, 32);
                composer.r(false);
            }

            // The sync card follows the same split: a live status with MultiLambda content when
            // there is a quota, otherwise a fixed subtitle with IconContentLambda kind 1 and
            // onRetry.
            if (hasQuota) {
                composer.W(-815264453);
                long syncColor = d0.r_2.c(0.16F, d0.D_2.c(4281297883L));
                T.b_2 syncIcon = ComposeHelpers.headerSlot;
                String syncTitle = i2.e_2.i(2131820627, composer);
                L.X_2 status = this.statusState;
                int pendingCount = ((Number) status.getValue()).intValue();
                L.X_2 wifi = this.wifiState;
                String statusDetail = null;
                // The labelled block lets the quota-preference case leave early with break. The
                // checks run in this order. First, a zero count with wifiState false. Next,
                // wifiState true with the quota flag stored in word_sync. Then wifiState true
                // using last_at. Last, wifiState false with a non-zero count.
                statusText: {
                    if (pendingCount == 0 && !(Boolean) wifi.getValue()) {
                        statusDetail = LayoutUtils.stringInGroup(composer, -815258157, 2131820626, composer, false);
                    } else {
                        boolean wifiOn = (Boolean) wifi.getValue();
                        if (wifiOn) {
                            BadgeCounter counter = BadgeCounter.INSTANCE;
                            // Reads the boolean quota from the word_sync preferences, which
                            // defaults to false when absent.
                            if (context.getSharedPreferences("word_sync", 0).getBoolean("quota", false)) {
                                statusDetail = LayoutUtils.stringInGroup(composer, -815254636, 2131820625, composer, false);
                                break statusText;
                            }
                        }
                        if ((Boolean) wifi.getValue()) {
                            composer.W(496988399);
                            BadgeCounter counter = BadgeCounter.INSTANCE;
                            long lastAt = context.getSharedPreferences("word_sync", 0).getLong("last_at", 0L);
                            Long lastSyncAt = lastAt;
                            // A stored last_at of zero or less, including the default when the key
                            // is absent, counts as no previous sync.
                            if (lastAt <= 0L) {
                                lastSyncAt = null;
                            }
                            if (lastSyncAt == null) {
                                composer.W(497034340);
                                composer.r(false);
                            } else {
                                composer.W(497034341);
                                // Formats last_at with dateFormat into the subtitle resource, so
                                // statusDetail is non-null on this path.
                                Object[] args = new Object[1];
                                args[0] = dateFormat.format(new Date(lastSyncAt.longValue()));
                                l3.i_2.d(args[0], "format(...)");
                                statusDetail = i2.e_2.j(2131820623, args, composer);
                                composer.r(false);
                            }
                            // statusDetail is still null only when no last_at was stored, and that
                            // case falls back to a generic resource; the other side opens a group
                            // to match.
                            if (statusDetail == null) {
                                statusDetail = LayoutUtils.stringInGroup(composer, -815247087, 2131820622, composer, false);
                            } else {
                                composer.W(-815252109);
                                composer.r(false);
                            }
                            composer.r(false);
                        } else {
                            // Reached when wifiState is false but the pending count is non-zero.
                            statusDetail = LayoutUtils.stringInGroup(composer, -815244878, 2131820621, composer, false);
                        }
                    }
                }
                L.X_2 progress = this.progressState;
                L.X_2 pending = this.pendingState;
                L.X_2 last = this.lastState;
                // MultiLambda receives the state holders themselves rather than their current
                // values, so it can read them on its own.
                SettingsCardsKt.SectionCard(colors, syncColor, syncIcon, syncTitle, statusDetail, 0L, T.g_2.b(composer, 432514986, new MultiLambda(wifi, last, status, progress, pending, 0)), null, composer, 1573296, 160);
                composer.r(false);
            } else {
                composer.W(-815231279);
                SettingsCardsKt.SectionCard(colors, d0.r_2.c(0.16F, d0.D_2.c(4281297883L)), ComposeHelpers.arrowLambda, i2.e_2.i(2131820627, composer), i2.e_2.i(2131820624, composer), 0L, T.g_2.b(composer, 347047617, new IconContentLambda(1, lastSync)), onRetry, composer, 1573296, 32);
                composer.r(false);
            }
        }
        return X2.l_2.a;
    }
}
