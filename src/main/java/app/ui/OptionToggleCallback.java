/*
 * The switch of one option row of the setup wizard's languages step (WizardStepContent, step 1):
 * switched on, the option id joins settings.selectedOptions, kept in the order of
 * KeyboardSettings.OPTION_IDS; switched off, it leaves the list. The new settings go to onAction.
 */
package app.ui;

import app.theme.KeyboardSettings;

import java.util.ArrayList;
import java.util.List;

public final class OptionToggleCallback implements k3.c_2 {
    public final KeyboardSettings settings;
    public final String optionId;
    public final k3.c_2 onAction;

    public OptionToggleCallback(KeyboardSettings settings, String optionId, k3.c_2 onAction) {
        this.settings = settings;
        this.optionId = optionId;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object checked) {
        List<String> selected = settings.selectedOptions;
        ArrayList<String> updated = new ArrayList<>();
        if ((Boolean) checked) {
            for (String id : KeyboardSettings.OPTION_IDS) {
                if (id.equals(optionId) || selected.contains(id)) {
                    updated.add(id);
                }
            }
        } else {
            for (String id : selected) {
                if (!id.equals(optionId)) {
                    updated.add(id);
                }
            }
        }
        onAction.invoke(settings.with("selectedOptions", updated));
        return X2.l_2.a;
    }
}
