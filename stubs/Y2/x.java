package Y2;

/**
 * Stands in for kotlin.collections.Grouping under its R8 name Y2.x (app.voice.InlineStyles
 * implements it): h is keyOf and o is sourceIterator; the served members hand on to them.
 */
public interface x<T, K> extends kotlin.collections.Grouping<T, K> {
    K h(T element);

    java.util.Iterator<T> o();

    @Override
    default java.util.Iterator<T> sourceIterator() {
        return o();
    }

    @Override
    default K keyOf(T element) {
        return h(element);
    }
}
