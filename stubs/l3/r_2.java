package l3;

import java.io.Serializable;

/**
 * Stands in for kotlin.jvm.internal.Ref.IntRef under its R8 name l3.r_2 (field h = element). The served
 * class is final and its field is named element, so this is the same one-field box.
 */
public final class r_2 implements Serializable {
    public int h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
