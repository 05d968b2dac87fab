// Stand-in for an unmodifiable iterator over a list (R8-merged Guava piece).
package b1;

import java.util.List;
import java.util.NoSuchElementException;

public final class C_2<E> extends d0_2<E> {
    private final List<E> items;
    private int index;

    public C_2(List<E> items) {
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
