package Y2;

/** Stands in for kotlin.collections.AbstractCollection under its R8 name Y2.a_2. */
public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {
}
