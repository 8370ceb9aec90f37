package collections;

import java.util.AbstractList;
import java.util.Collection;

/**
 * Stands in for kotlin.collections.ArrayDeque (a final class) under the invented name
 * collections.ArrayDeque: every call hands on to a served ArrayDeque.
 */
public class ArrayDeque<E> extends AbstractList<E> {
    private final kotlin.collections.ArrayDeque<E> deque;

    public ArrayDeque() {
        this.deque = new kotlin.collections.ArrayDeque<E>();
    }

    public ArrayDeque(Collection<? extends E> elements) {
        this.deque = new kotlin.collections.ArrayDeque<E>(elements);
    }

    @Override
    public E get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    @Override
    public boolean isEmpty() {
        return deque.isEmpty();
    }

    @Override
    public E set(int index, E element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        deque.add(index, element);
    }

    @Override
    public E remove(int index) {
        return deque.remove(index);
    }

    public E removeFirst() {
        return deque.removeFirst();
    }

    public E removeLast() {
        return deque.removeLast();
    }

    public void addFirst(E element) {
        deque.addFirst(element);
    }

    public void addLast(E element) {
        deque.addLast(element);
    }
}
