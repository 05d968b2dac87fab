// Stand-in for an unmodifiable iterator (R8-merged Guava piece): Iterator's default remove
// already refuses.
package collect;

import java.util.Iterator;

public abstract class UnmodifiableIterator<E> implements Iterator<E> {
}
