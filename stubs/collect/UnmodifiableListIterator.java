// Stand-in for an unmodifiable iterator over a list (R8-merged Guava piece).
package collect;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Forward only, unlike Guava's, which is also a ListIterator.
 */
public final class UnmodifiableListIterator<E> extends UnmodifiableIterator<E> {
    private final List<E> items;
    private int index;

    public UnmodifiableListIterator(List<E> items) {
        this.items = items;
    }

    @Override
    public boolean hasNext() {
        return index < items.size();
    }

    @Override
    public E next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items.get(index++);
    }
}
