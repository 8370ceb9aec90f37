/*
 * Builds the UsageSettings snapshot that ReminderRules checks tips ("recados") against, from the
 * keyboard settings, the "recados" and "account" preferences and the package's install times, and
 * the placeholder arguments of a tip's text. ThemeFactory.buildUiState and buildMessageArgs hand
 * on to it. Values the app keeps nowhere that this can read stay unknown (null or 0), so the rules
 * that need them do not pass.
 */
package app.theme;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import app.keyboard.KeyboardHelpers;

import java.time.ZoneId;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class UsageSnapshot {
    private UsageSnapshot() {
    }

    /** The snapshot at this moment; settings null loads them from the device-protected prefs. */
    public static UsageSettings build(Context context, KeyboardSettings settings, boolean signedIn) {
        if (settings == null) {
            settings = KeyboardHelpers.loadKeyboardSettings(KeyboardHelpers.getDeviceProtectedPrefs(context));
        }
        long now = System.currentTimeMillis();
        SharedPreferences recados = ThemeFactory.getRecadosPrefs(context);
        SharedPreferences account = context.getSharedPreferences("account", Context.MODE_PRIVATE);
        long installedAt = 0L;
        Long versionSince = null;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            installedAt = info.firstInstallTime;
            versionSince = info.lastUpdateTime;
        } catch (Exception e) {
            // Unknown install times leave the day-count rules failing.
        }
        // The goal theme and its price, as the keyboard's points goal reads them.
        String goal = settings.goalTheme != null && !settings.goalTheme.isEmpty() ? settings.goalTheme : null;
        Integer goalPrice = goal != null ? ThemePricing.priceFor(goal, null, 6) : null;
        if (goalPrice == null && goal != null) {
            goalPrice = ColorTheme.paletteGroups.get(goal);
        }
        String language = settings.languageTag != null && !settings.languageTag.isEmpty()
                ? settings.languageTag : ThemeFactory.getLanguageCode(context);
        Set<String> closed = recados.getStringSet("recados_fechados", null);
        LinkedHashMap history = ReminderRules.INSTANCE.parseHistory(recados.getString("recados_historico", null));
        return new UsageSettings(
                now, ZoneId.systemDefault(), installedAt, null,
                KeyboardSettings.maxLimit(settings, 0, 0), null,
                copy(settings.signatureThemes), goal, goalPrice != null ? goalPrice : 0,
                signedIn, false, 0L, false,
                longOrNull(recados, "lite_import_at"),
                copy(settings.toolsSeen), settings.heightPercent, 0,
                longOrNull(recados, "last_unlock_at"), history,
                copy(closed),
                settings.weeklySummary,
                longOrNull(recados, "login_invite_shown_day"),
                ColorTheme.paletteGroupMap, versionSince,
                longOrNull(recados, "free_since"),
                recados.getBoolean("pass_on_sale", false),
                longOrNull(recados, "pass_offer_at"),
                account.getBoolean("pass", false),
                KeyboardHelpers.getDeviceProtectedPrefs(context).getBoolean("recado_pass_visto", false),
                language);
    }

    /**
     * The values a tip's {0}, {1} and {2} stand for: the goal theme's name as label gives it, the
     * points still missing for it, and the name of the collection the tip leads to ("colecao:").
     */
    public static String[] messageArgs(Context context, LocalizedPlan plan, UsageSettings state, Function1 label) {
        String goal = state.name != null ? String.valueOf(label.invoke(state.name)) : "";
        int missing = Math.max(0, state.rank - (int) state.interval);
        String destination = plan.defaultLocale;
        String collection = destination != null && destination.startsWith("colecao:")
                ? String.valueOf(label.invoke(destination.substring("colecao:".length()))) : "";
        return new String[]{goal, String.valueOf(missing), collection};
    }

    private static LinkedHashSet<String> copy(Set<String> set) {
        return set != null ? new LinkedHashSet<>(set) : new LinkedHashSet<>();
    }

    private static Long longOrNull(SharedPreferences prefs, String key) {
        return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
    }
}
