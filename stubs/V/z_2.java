// R8 name of androidx.compose.runtime.snapshots.StateListIterator (R8 merged it with other ListIterator
// implementations): the type that the code casts list iterators to. StateListIterator implements it.
package V;

public interface z_2<T> extends java.util.ListIterator<T> {
}
