// Stand-in for an unmodifiable iterator (R8-merged Guava piece).
package b1;

import java.util.Iterator;

public abstract class d0_2<E> implements Iterator<E> {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
