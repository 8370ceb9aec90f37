package l3;

import java.io.Serializable;

/**
 * Stands in for kotlin.jvm.internal.Ref.CharRef under its R8 name l3.p_2 (field h = element). The served
 * class is final and its field is named element, so this is the same one-field box.
 */
public final class p_2 implements Serializable {
    public char h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
