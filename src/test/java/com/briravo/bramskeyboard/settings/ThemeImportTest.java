/*
 * Tests the import of a theme file into a stored blueprint and what follows from it. Both import
 * activities, started with only a content URI, must finish cancelled with the error untrusted. A
 * second test builds the import screen directly on ImportThemeActivity and presses its button. It
 * then checks that ocean.json is saved, picked on the Visual page and drawn, and finally that it
 * is deleted through its icon. A third test saves the blueprint, picks it, clears BlueprintStore's
 * static cache and loaded flag, and checks that a newly started keyboard still draws the letter
 * colour.
 */
package com.briravo.bramskeyboard.settings;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.compose.ui.node.LayoutNode;

import app.keyboard.KeyboardHelpers;
import app.theme.Blueprint;
import app.theme.BlueprintStore;
import app.theme.ColorTheme;
import app.theme.KeyboardSettings;
import app.theme.ThemeFactory;
import app.ui.ActionHandlers;
import app.ui.SettingCategory;
import app.ui.ThemeImportContent;

import com.briravo.bramskeyboard.ime.ImeHarness;
import com.briravo.bramskeyboard.ime.ThemeKeyboardTest;

import codec.BlueprintCodec;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A theme file from another app: the caller check, then the import as a blueprint, its list, use and deletion. */
@RunWith(RobolectricTestRunner.class)
public class ThemeImportTest {
    /**
     * The body colour #123456 is later expected as the theme background 0xFF123456, and the letter
     * face #345678 as the drawn colour 0xFF345678, each with full alpha added.
     */
    static final byte[] THEME = ("{\"format\":\"brams-theme\",\"schema\":1,\"id\":\"ocean\",\"name\":\"Ocean\","
            + "\"base\":{\"body\":\"#123456\",\"letter\":{\"face\":\"#345678\"}}}").getBytes();

    /**
     * Runs before each test, so SettingsActivity opens on its settings pages rather than the
     * wizard.
     */
    @Before
    public void pastOnboarding() {
        KeyboardHelpers.prefs(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("onboarding_done", true).putInt("onboardingVersion", 2).commit();
    }

    @Test
    public void untrustedCallersAreRefused() {
        // The same refusal checks run for each of the two import activities.
        for (Class<? extends Activity> type : new Class[] {ImportThemeActivity.class, LiteImportActivity.class}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).setData(Uri.parse("content://x/theme"));
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            assertEquals("untrusted", shadowOf(activity).getResultIntent().getStringExtra("error"));
        }
    }

    @Test
    public void anImportedThemeIsSavedListedDrawnAndDeleted() throws Exception {
        // Behind the caller check: the import screen as ImportThemeActivity builds it for a trusted caller.
        ImportThemeActivity importer = Robolectric.buildActivity(ImportThemeActivity.class).create().get();
        // The import content gets these device-protected prefs, and the chosen theme is read back
        // from them later, so both steps use the same store.
        SharedPreferences prefs = KeyboardHelpers.getDeviceProtectedPrefs(importer);
        KeyboardSettings current = KeyboardHelpers.loadKeyboardSettings(prefs);
        Blueprint blueprint = BlueprintCodec.decode(THEME);
        BlueprintStore.ensureLoaded(importer);
        // The import content gets the current settings, the decoded blueprint, the raw bytes, the
        // settings merged with the blueprint, the prefs and a theme built from the blueprint.
        d.e_2.a(importer, new T.b_2(-525804548, new ThemeImportContent(current, blueprint, importer, THEME,
                current.mergeFrom(blueprint), prefs, ThemeFactory.themeFromSpec(blueprint), D2.n_2.j(D2.n_2.q())), true));
        shadowOf(getMainLooper()).idle();
        assertNotNull(LayoutNode.rootOf(importer).find("Import Ocean"));
        // The first Button in flattened tree order is taken as the import button, so this step
        // depends on that order.
        LayoutNode.rootOf(importer).flatten().stream().filter(n -> n.getKind().equals("Button")).findFirst().get().getOnClick().invoke();
        shadowOf(getMainLooper()).idle();
        // The saved file is named after the blueprint's id, ocean.
        assertTrue(new File(BlueprintStore.blueprintDir(importer), "ocean.json").isFile());

        // The Visual page lists it; choosing it makes the keyboard's theme the blueprint's colours.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(settings).click(settings.getString(ActionHandlers.categoryInfos.get(SettingCategory.VISUAL).titleRes));
        shadowOf(getMainLooper()).idle();
        assertNotNull(LayoutNode.rootOf(settings).find("Ocean"));
        // The row is clicked by the blueprint's id with the bp: prefix, which is the same string
        // later stored as colorTheme.
        assertTrue(LayoutNode.rootOf(settings).click("bp:ocean"));
        shadowOf(getMainLooper()).idle();
        KeyboardSettings chosen = KeyboardHelpers.loadKeyboardSettings(prefs);
        assertEquals("bp:ocean", chosen.colorTheme);
        // The bp: name resolves to the blueprint's colours: body #123456 becomes the background
        // 0xFF123456.
        assertEquals(0xFF123456, ColorTheme.FACTORY.getThemeByName(chosen.colorTheme, false).backgroundColor);

        // Its icon asks to delete it; the deletion removes the file and the list's row.
        assertTrue(LayoutNode.rootOf(settings).click("Info"));
        shadowOf(getMainLooper()).idle();
        assertTrue(LayoutNode.rootOf(settings).click(settings.getString(android.R.string.ok)));
        shadowOf(getMainLooper()).idle();
        assertFalse(new File(BlueprintStore.blueprintDir(importer), "ocean.json").exists());
        assertNull(LayoutNode.rootOf(settings).find("Ocean"));
    }

    @Test
    public void aChosenBlueprintIsDrawnByAKeyboardStartedInANewProcess() throws Exception {
        BlueprintStore.save(RuntimeEnvironment.getApplication(), BlueprintCodec.decode(THEME), THEME);
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        LayoutNode.rootOf(settings).click(settings.getString(ActionHandlers.categoryInfos.get(SettingCategory.VISUAL).titleRes));
        shadowOf(getMainLooper()).idle();
        assertTrue(LayoutNode.rootOf(settings).click("bp:ocean"));
        shadowOf(getMainLooper()).idle();

        // A new process: no blueprint is read yet.
        BlueprintStore.cache = java.util.Collections.emptyMap();
        BlueprintStore.loaded = false;
        ImeHarness ime = ImeHarness.start();
        // 0xFF345678 is the letter face colour of THEME, so finding it shows that the blueprint
        // was used.
        assertTrue(ThemeKeyboardTest.drawn(ime.keyboard).contains(0xFF345678));
    }
}
