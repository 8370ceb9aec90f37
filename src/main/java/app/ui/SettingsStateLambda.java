/*
 * The first text of the two list fields of the personal details section: kind 0 gives the saved
 * e-mail addresses (KeyboardSettings.myEmails), kind 1 the saved phone numbers (myPhones), one a
 * line, as the field shows them. PlaylistActionHandler kinds 2 and 3 parse an edited text back.
 */
package app.ui;

import java.util.List;

import app.functions.ValueLambda;
import app.theme.KeyboardSettings;

public final class SettingsStateLambda implements ValueLambda<String> {
    public final KeyboardSettings settings;
    public final int kind;

    public SettingsStateLambda(KeyboardSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public String invoke() {
        List<String> entries = kind == 0 ? settings.myEmails : settings.myPhones;
        return entries == null ? "" : String.join("\n", entries);
    }
}
