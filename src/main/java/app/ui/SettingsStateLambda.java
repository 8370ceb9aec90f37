/*
 * The saved state of the two list fields of the personal details section (rememberSaveable's
 * init, so it makes the state), first holding kind 0's saved e-mail addresses
 * (KeyboardSettings.myEmails) or kind 1's saved phone numbers (myPhones), one a line, as the field
 * shows them. PlaylistActionHandler kinds 2 and 3 parse an edited text back.
 */
package app.ui;

import java.util.List;

import app.functions.ValueLambda;
import app.theme.KeyboardSettings;

public final class SettingsStateLambda implements ValueLambda<L.X_2> {
    public final KeyboardSettings settings;
    public final int kind;

    public SettingsStateLambda(KeyboardSettings settings, int kind) {
        this.settings = settings;
        this.kind = kind;
    }

    @Override
    public L.X_2 invoke() {
        List<String> entries = kind == 0 ? settings.myEmails : settings.myPhones;
        return L.p_2.I(entries == null ? "" : String.join("\n", entries), L.S_2.l);
    }
}
