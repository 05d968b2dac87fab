/*
 * Tests the two shared OrderComparator constants. NATURAL sorts ascending and REVERSE sorts
 * descending. reversed() on either returns the other constant itself, not a new comparator. A null
 * on either side of a comparison throws NullPointerException.
 */
package util.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class OrderComparatorTest {

    @Test
    public void sortsNaturallyOrInReverse() {
        List<Integer> list = new ArrayList<>(Arrays.asList(2, 3, 1));
        list.sort(OrderComparator.NATURAL);
        assertEquals(Arrays.asList(1, 2, 3), list);
        // The same list is sorted again in place, so the reverse order is checked on already
        // sorted input.
        list.sort(OrderComparator.REVERSE);
        assertEquals(Arrays.asList(3, 2, 1), list);
    }

    @Test
    public void reversedSwapsTheSharedConstants() {
        assertSame(OrderComparator.REVERSE, OrderComparator.NATURAL.reversed());
        assertSame(OrderComparator.NATURAL, OrderComparator.REVERSE.reversed());
    }

    @Test
    public void nullValuesAreRejected() {
        assertThrows(NullPointerException.class, () -> OrderComparator.NATURAL.compare(null, 2));
        assertThrows(NullPointerException.class, () -> OrderComparator.REVERSE.compare(1, null));
    }
}
