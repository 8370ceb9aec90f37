package d3;

/**
 * Stands in for kotlin.coroutines.jvm.internal.BaseContinuationImpl under its R8 name d3.a_2, as the
 * code uses it: a suspend lambda that creates its coroutine (d3.j_2 and d3.c_2 are ones).
 */
public interface a_2 {
    b3.c_2 create(Object value, b3.c_2 completion);
}
