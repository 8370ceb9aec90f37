package l3;

import java.io.Serializable;

/**
 * Stands in for kotlin.jvm.internal.Ref.ObjectRef under its R8 name l3.t_2 (field h = element). The served
 * class is final and its field is named element, so this is the same one-field box.
 */
public final class t_2 implements Serializable {
    public Object h;

    @Override
    public String toString() {
        return String.valueOf(h);
    }
}
