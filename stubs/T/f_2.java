// R8 name of androidx.compose.runtime.internal.ThreadMap (size, keys, values); only made empty here.
package T;

public final class f_2 {
    public final int a;
    public final long[] b;
    public final Object[] c;

    public f_2(int size, long[] keys, Object[] values) {
        this.a = size;
        this.b = keys;
        this.c = values;
    }
}
