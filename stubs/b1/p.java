// Stand-in for iterable helpers (R8-merged Guava piece).
package b1;

import java.util.List;
import java.util.NoSuchElementException;

public final class p {

    private p() {}

    /** The last element; throws NoSuchElementException when there is none. */
    public static Object i(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        return list.get(list.size() - 1);
    }
}
