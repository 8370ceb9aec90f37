package app.util;

/** Stands in for kotlin.collections.ArrayDeque under the invented name app.util.PendingQueue (the same as collections.ArrayDeque). */
public class PendingQueue<E> extends collections.ArrayDeque<E> {
    public PendingQueue() {
        super();
    }
}
