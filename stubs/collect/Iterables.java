// Stand-in for iterable helpers (R8-merged Guava piece).
package collect;

import java.util.List;
import java.util.NoSuchElementException;

public final class Iterables {

    private Iterables() {}

    /** The last element; throws NoSuchElementException when there is none. */
    public static Object getLast(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
