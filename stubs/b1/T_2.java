// Stand-in for an immutable set (R8-merged Guava piece) keeping the order it was given;
// g_4 is its unmodifiable iterator.
package b1;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class T_2<E> extends AbstractSet<E> {
    private final List<E> items;

    public T_2(Collection<E> items) {
        this.items = new ArrayList<>(items);
    }

    public d0_2<E> g_4() {
        return new C_2<>(items);
    }

    @Override
    public Iterator<E> iterator() {
        return g_4();
    }

    @Override
    public int size() {
        return items.size();
    }
}
