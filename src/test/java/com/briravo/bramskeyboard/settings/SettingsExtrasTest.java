/*
 * Builds a table of launch intents, each paired with the title its target screen should show, then
 * starts the settings activity once per intent and checks that the title is there and the
 * onboarding card is not. The intents cover the fixed open_ extras, one open_screen intent for
 * each keyboard settings shortcut, one destination intent for each reminder menu section that has
 * a label, and a collection destination. Onboarding is marked done first, so the home would only
 * appear through the intent failing to route. Expected titles come from categoryInfos through the
 * title helper.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.ReminderRules;
import app.ui.ActionHandlers;
import app.ui.CategoryInfo;
import app.ui.SettingCategory;

import com.briravo.bramskeyboard.R;
import com.briravo.bramskeyboard.ime.BramsImeService;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each extra that other parts send to the launcher opens its screen, not the home. */
@RunWith(RobolectricTestRunner.class)
public class SettingsExtrasTest {

    @Test
    public void eachExtraOpensItsScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // Past onboarding at version 2, as in the other launcher tests, so the launcher does not
        // show the first-start page instead of the requested screen.
        KeyboardHelpers.prefs(context).edit().putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
        // Each intent as its sender builds it, with the title that the screen it opens shows.
        Map<Intent, String> cases = new LinkedHashMap<>();
        cases.put(new Intent().putExtra("open_stats", true), title(context, SettingCategory.STATS));
        cases.put(new Intent().putExtra("open_themes", true), title(context, SettingCategory.VISUAL));
        cases.put(new Intent().putExtra("open_languages", true), title(context, SettingCategory.LANGUAGES));
        cases.put(new Intent().putExtra("open_screen", "TOOLBAR"), title(context, SettingCategory.TOOLBAR));
        // Each shortcut pairs a SettingCategory name with a string resource; open_title carries
        // that resource's text, and valueOf throws for a name that is not a SettingCategory
        // constant.
        for (Pair<String, Integer> shortcut : BramsImeService.settingsShortcuts.values()) {
            cases.put(new Intent().putExtra("open_screen", shortcut.getFirst()).putExtra("open_title", context.getString(shortcut.getSecond())),
                    title(context, SettingCategory.valueOf(shortcut.getFirst())));
        }
        for (String destination : ReminderRules.menuSections) {
            // Sections with no label resource are skipped.
            Integer titleRes = ActionHandlers.labelResIds.get(destination);
            if (titleRes != null) {
                // The pass section is expected to show pass_headline rather than its own label.
                cases.put(new Intent().putExtra("recado_destino", destination),
                        context.getString(destination.equals("pass") ? R.string.pass_headline : titleRes));
            }
        }
        // A destination of the colecao: form, here with the id abc, is expected to open the
        // signature screen.
        cases.put(new Intent().putExtra("recado_destino", "colecao:abc"), title(context, SettingCategory.SIGNATURE));

        for (Map.Entry<Intent, String> entry : cases.entrySet()) {
            // setClass changes the Intent stored in the map itself, pointing it at
            // SettingsActivity before the launch.
            Intent intent = entry.getKey().setClass(context, SettingsActivity.class);
            Activity activity = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
            shadowOf(getMainLooper()).idle();
            LayoutNode root = LayoutNode.rootOf(activity);
            // The extras head the screen dump, so a failed assertion names the intent that failed.
            // An expected title of null skips the title lookup and checks only that the onboarding
            // card is absent.
            String screen = intent.getExtras() + "\n" + LayoutNode.screenOf(activity);
            // The home shows the setup steps while the keyboard is not enabled; a screen does not.
            assertTrue(screen, (entry.getValue() == null || root.find(entry.getValue()) != null)
                    && root.find(activity.getString(R.string.onboarding_title)) == null);
        }
    }

    /** The screen's title; null for a screen without one in categoryInfos (CORRECTION). */
    private static String title(Context context, SettingCategory category) {
        CategoryInfo info = ActionHandlers.categoryInfos.get(category);
        // A category with no categoryInfos entry gives null.
        return info == null ? null : context.getString(info.titleRes);
    }
}
