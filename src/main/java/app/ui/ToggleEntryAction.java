/*
 * Click handler that flips the boolean stored for one id in a shared map.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleEntryAction implements k3.a_2 {
    public final int $currentActive;
    public final int $id;
    public final V.w_2 $map;

    public ToggleEntryAction(V.w_2 map, int id, int currentActive) {
        this.$map = map;
        this.$id = id;
        this.$currentActive = currentActive;
    }

    @Override
    public final Object invoke() {
        int i = this.$id;
        V.w_2 map = this.$map;
        Integer valueOf = Integer.valueOf(i);
        Boolean bool = (Boolean) map.get(valueOf);
        // An id with no entry yet counts as on only when it equals currentActive. Example: id 3
        // and currentActive 3 with no entry store false, and a second call stores true.
        map.put(valueOf, Boolean.valueOf(!(bool != null ? bool.booleanValue() : i == this.$currentActive)));
        return Unit.INSTANCE;
    }
}
