// Stand-in for an immutable set (R8-merged Guava piece) keeping the order it was given;
// unmodifiableIterator gives its unmodifiable iterator.
package collect;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ImmutableSet<E> extends AbstractSet<E> {
    private final List<E> items;

    public ImmutableSet(Collection<E> items) {
        this.items = new ArrayList<>(items);
    }

    public UnmodifiableIterator<E> unmodifiableIterator() {
        return new UnmodifiableListIterator<>(items);
    }

    @Override
    public Iterator<E> iterator() {
        return unmodifiableIterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
