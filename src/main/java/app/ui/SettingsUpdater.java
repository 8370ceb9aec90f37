/*
 * An index callback that stores the id at that index into one keyboard settings field, with kind
 * choosing the field. Each branch first sends host.onTrial a ConfigUpdate made from host.trial,
 * then passes onChange a copy of settings with only that field replaced. The trial update
 * therefore always reaches its listener before the settings change.
 */
package app.ui;

import android.content.Context;
import app.theme.KeyboardSettings;
import app.theme.VariantSets;
import base.Unit;
import functions.Function1;
import intrinsics.Intrinsics;
import java.util.List;

public final class SettingsUpdater implements Function1 {
    /**
     * Kind 0, 1 or any other value each picks a different copyWith slot for the id and a different
     * last argument for ConfigUpdate.create.
     */
    public final int kind;
    /**
     * An index outside this list throws in get before either callback runs.
     */
    public final List ids;
    public final KeyboardScreenConfig host;
    public final Function1 onChange;
    public final KeyboardSettings settings;

    /** The same for a callback that is a plain k3.c_2 (the settings panels' onChange). */
    public SettingsUpdater(List list, KeyboardScreenConfig keyboardScreenConfig, k3.c_2 function1, KeyboardSettings keyboardSettings, Context context, int i) {
        this(list, keyboardScreenConfig, (Function1) function1::invoke, keyboardSettings, context, i);
    }

    public SettingsUpdater(List list, KeyboardScreenConfig keyboardScreenConfig, Function1 function1, KeyboardSettings keyboardSettings, Context context, int i) {
        this.kind = i;
        this.ids = list;
        this.host = keyboardScreenConfig;
        this.onChange = function1;
        this.settings = keyboardSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                String str = (String) this.ids.get(intValue);
                VariantSets.checkId(str);
                // The last argument is 30 in this branch, versus 27 and 29 in the others.
                this.host.onTrial.invoke(TrialState.copy$default(this.host.trial, null, null, 30));
                // Copy of the settings with only the chosen id replaced
                this.onChange.invoke(KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                        null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                        0, 0, null, null, str, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                        false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                        null, 0L, null, null, null, -1, -131073, -1, -1, 255));
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                String variant = (String) this.ids.get(intValue2);
                int defaultId = VariantSets.defaultId;
                // A null id at that index fails here, before either callback is invoked.
                Intrinsics.checkNotNullParameter(variant, "id");
                this.host.onTrial.invoke(TrialState.copy$default(this.host.trial, null, null, 27));
                // The id goes to a later copyWith slot than in kind 0. The second mask word is
                // -8388609, which has every bit set except 1<<23, where kind 0 uses -131073, which
                // has every bit set except 1<<17.
                this.onChange.invoke(KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                        null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                        0, 0, null, null, null, null, false, 0, 0, 0, variant, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                        false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                        null, 0L, null, null, null, -1, -8388609, -1, -1, 255));
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj).intValue();
                String id = (String) this.ids.get(intValue3);
                int defaultId2 = VariantSets.defaultId;
                Intrinsics.checkNotNullParameter(id, "id");
                // The ConfigUpdate is built with 29 as its last argument.
                this.host.onTrial.invoke(TrialState.copy$default(this.host.trial, null, null, 29));
                // The id sits one slot after kind 0's, and -262145 has every bit set except 1<<18.
                this.onChange.invoke(KeyboardSettings.copyWith(this.settings, 0, 0, false, null, 0.0F, false, 0, null, 0, false, false, 0, 0, false,
                        false, false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false,
                        null, false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0,
                        0, 0, null, null, null, id, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                        false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                        null, 0L, null, null, null, -1, -262145, -1, -1, 255));
                return Unit.INSTANCE;
        }
    }
}
