/*
 * Turns one callback value into a settings action, chosen by mode. Modes 0, 2 and 3, and any other
 * value, take a Boolean. Each builds a KeyboardSettings copy with checked at a different argument
 * position and passes it to owner.onChange. Mode 1 takes a String key instead. It may store a
 * pending collection or goal in StringStateHolder, then find a SettingsItem and pass it to
 * owner.open. The result is always X2.l_2.a.
 */
package app.ui;

import app.theme.KeyboardSettings;

public final class SettingsAction implements k3.c_2, app.compose.ValueAction {
    public final int mode;
    public final KeyboardScreenConfig owner;

    /**
     * This constructor always sets mode 1, the key-handling branch.
     */
    public SettingsAction(KeyboardSettings keyboardSettings, KeyboardScreenConfig keyboardScreenConfig) {
        this.mode = 1;
        this.owner = keyboardScreenConfig;
        this.settings = keyboardSettings;
    }
    /**
     * Holds the settings that each branch copies or reads; it is never replaced.
     */
    public final KeyboardSettings settings;

    /**
     * Any int is accepted here; 0, 1, 2 and 3 pick their own branches, and every other value,
     * negatives included, takes the default branch.
     */
    public SettingsAction(KeyboardScreenConfig keyboardScreenConfig, KeyboardSettings keyboardSettings, int i) {
        this.mode = i;
        this.owner = keyboardScreenConfig;
        this.settings = keyboardSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                // The argument must be a Boolean; any other type fails the cast before onChange
                // runs.
                boolean checked = (Boolean) obj;
                this.owner.onChange.invoke(KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0,
                        false, false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                        false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L,
                        0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                        false, false, false, checked, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
                        0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                        null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                        false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                        null, null, null, null, 0, null, 0L, null, null, null, -1, -1, -3, -1, 255));
                return X2.l_2.a;
            }
            case 1: {
                String key = (String) obj;
                KeyboardScreenConfig config = this.owner;
                KeyboardSettings settings = this.settings;
                k3.c_2 function1 = config.onOpen;
                Object found = null;
                // Only when t3.r_2.x accepts the key with the "colecao:" prefix does t3.k_2.Y
                // derive a collection name, which is stored in pendingCollection. Otherwise
                // nothing is stored.
                String prefixed = t3.r_2.x(key, "colecao:", false) ? key : null;
                String collection = prefixed != null ? t3.k_2.Y(prefixed, "colecao:") : null;
                if (collection != null) {
                    StringStateHolder.pendingCollection.setValue(collection);
                }
                // For the key "meta", an empty goal stores nothing, and a non-empty goal is stored
                // in pendingGoal. These steps are independent, so a key can set a pending value
                // and still open an item below.
                if (key.equals("meta")) {
                    String groupId = settings.goal;
                    if (groupId.length() <= 0) {
                        groupId = null;
                    }
                    if (groupId != null) {
                        StringStateHolder.pendingGoal.setValue(groupId);
                    }
                }
                // A null item name skips the lookup, so owner.open is never called for that key.
                String itemName = ComposeHelpers.settingsItemNameFor(key);
                if (itemName != null) {

                    // The first SettingsItem in ALL whose name() equals itemName wins. With no
                    // match, found stays null and open is not called.
                    for (Object item : SettingCategory.ENTRIES) {
                        if (l3.i_2.a(((SettingCategory) item).name(), itemName)) {
                            found = item;
                            break;
                        }
                    }

                    SettingCategory settingsItem = (SettingCategory) found;
                    if (settingsItem != null) {
                        function1.invoke(settingsItem);
                    }
                }
                return X2.l_2.a;
            }
            case 2: {
                boolean checked = (Boolean) obj;
                KeyboardScreenConfig config = this.owner;
                // Between these copyWith calls, only the position of checked and the trailing int
                // values differ; the zero, false and null entries are the same in each.
                KeyboardSettings updated = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, checked,
                        false, null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L,
                        0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false,
                        false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0,
                        0, null, null, false, false, false, false, false, 0, 0, false, false, false, null, null,
                        false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false,
                        false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null,
                        null, null, null, 0, null, 0L, null, null, null, -134217729, -1, -1, -1, 255);
                config.onChange.invoke(updated);
                return X2.l_2.a;
            }
            case 3: {
                boolean checked = (Boolean) obj;
                KeyboardScreenConfig config = this.owner;
                KeyboardSettings updated = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false,
                        checked, null, false, false, 0, false, false, null, null, false, false, false, false,
                        0L, 0L, 0, 0, 0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false,
                        false, false, false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F,
                        0, 0, 0, null, null, false, false, false, false, false, 0, 0, false, false, false, null,
                        null, false, 0, false, 0, false, 0, false, false, false, 0, false, false, false, 0L, 0L,
                        false, false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null,
                        null, null, null, null, 0, null, 0L, null, null, null, -268435457, -1, -1, -1, 255);
                // As in the other Boolean branches, the copy is only handed to onChange; settings
                // in this object keeps its old value.
                config.onChange.invoke(updated);
                return X2.l_2.a;
            }
            default: {
                boolean checked = (Boolean) obj;
                KeyboardScreenConfig config = this.owner;
                KeyboardSettings updated = KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                        null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                        0, 0, null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false,
                        false, false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null,
                        null, false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0,
                        false, 0, false, 0, false, false, false, 0, false, false, checked, 0L, 0L, false,
                        false, null, false, false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null,
                        null, null, null, 0, null, 0L, null, null, null, -1, -1, -1, -513, 255);
                config.onChange.invoke(updated);
                return X2.l_2.a;
            }
        }
    }
}
