// Stand-in for an unmodifiable iterator (R8-merged Guava piece): Iterator's default remove
// already refuses.
package b1;

import java.util.Iterator;

public abstract class d0_2<E> implements Iterator<E> {
}
