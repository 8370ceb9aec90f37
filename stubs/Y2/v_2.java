package Y2;

import java.util.Map;

/** Stands in for kotlin.collections.EmptyMap under its R8 name Y2.v_2: h is the served empty map. */
public final class v_2 {
    public static final Map h = kotlin.collections.MapsKt.emptyMap();

    private v_2() {
    }
}
