/*
 * Handles the selection of an item by index. The String id at that index goes into a copy of the
 * settings, and the copy is sent to onSelect. The handler then stores the id in selectedState,
 * increments counter, and calls onUpdate with the item and the text scale. Both kinds run the same
 * steps in the same order.
 */
package app.ui;

import android.content.Context;
import app.frame.KeyHolder;
import app.frame.MutableState;
import app.theme.KeyboardSettings;
import app.theme.VariantSets;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class ItemSelectHandler implements Function1, app.function.ValueCallback {
    public final int kind;
    public final List items;
    public final Function1 onSelect;
    public final KeyboardSettings config;
    public final Function2 onUpdate;
    public final MutableState selectedState;
    public final KeyHolder counter;

    /**
     * The context argument is accepted but not stored. The kind argument only picks a switch
     * branch, and both branches behave the same.
     */
    public ItemSelectHandler(List items, Function1 onSelect, KeyboardSettings config, Context context, Function2 onUpdate, MutableState selectedState, KeyHolder counter, int kind) {
        this.kind = kind;
        this.items = items;
        this.onSelect = onSelect;
        this.config = config;
        this.onUpdate = onUpdate;
        this.selectedState = selectedState;
        this.counter = counter;
    }

    @Override
    public final Object invoke(Object index) {
        switch (kind) {
            case 0: {
                // An index outside items throws IndexOutOfBoundsException from List.get, and a
                // non-String item throws ClassCastException, before any callback runs.
                int i = (Integer) index;
                int activeCount = VariantSets.limit;
                String id = (String) items.get(i);
                Intrinsics.checkNotNullParameter(id, "id");
                id = (String) items.get(i);
                KeyboardSettings current = config;
                // The id is the only selection-specific value placed into the copy; the copy comes
                // from the config captured at construction, not from later updates.
                KeyboardSettings updated = KeyboardSettings.copyWith(current, 0, 0, false, id, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                        false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null,
                        false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0,
                        null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                        false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                        null, 0L, null, null, null, -9, -1, -1, -1, 255);
                // onSelect receives the new settings before selectedState changes, so a listener
                // on either sees the same order on every selection.
                onSelect.invoke(updated);
                selectedState.setValue((String) items.get(i));
                // The counter goes up on every call, even when the same index is chosen again. For
                // example, it goes from 3 to 4 after one call.
                counter.setIntValue(counter.getIntValue() + 1);
                Object item = items.get(i);
                // The text scale comes from the settings held before the copy, and is passed to
                // onUpdate alongside the raw list item.
                Float preference = current.textScale;
                onUpdate.invoke(item, preference);
                return Unit.INSTANCE;
            }

            default: {
                int i = (Integer) index;
                int activeCount = VariantSets.limit;
                String id = (String) items.get(i);
                Intrinsics.checkNotNullParameter(id, "id");
                id = (String) items.get(i);
                KeyboardSettings current = config;
                KeyboardSettings updated = KeyboardSettings.copyWith(current, 0, 0, false, id, 0.0F, false, 0, null, 0, false, false, 0, 0, false, false,
                        false, 0, false, null, false, false, false, false, 0, false, 0, false, false, false, null,
                        false, false, 0, false, false, null, null, false, false, false, false, 0L, 0L, 0, 0, 0, 0,
                        null, null, null, null, false, 0, 0, 0, null, 0, 0, 0, false, false, false, false, false,
                        false, false, false, false, 0.0F, 0.0F, false, 0.0F, 0.0F, 0.0F, 0.0F, 0, 0, 0, null, null,
                        false, false, false, false, false, 0, 0, false, false, false, null, null, false, 0, false,
                        0, false, 0, false, false, false, 0, false, false, false, 0L, 0L, false, false, null, false,
                        false, false, false, null, null, 0, 0, null, null, 0, 0, 0, null, null, null, null, null, 0,
                        null, 0L, null, null, null, -9, -1, -1, -1, 255);
                // This runs the same sequence as the other branch: settings copy, state write,
                // counter increment, then onUpdate.
                onSelect.invoke(updated);
                selectedState.setValue((String) items.get(i));
                counter.setIntValue(counter.getIntValue() + 1);
                Object item = items.get(i);
                Float preference = current.textScale;
                onUpdate.invoke(item, preference);
                return Unit.INSTANCE;
            }
        }
    }
}
