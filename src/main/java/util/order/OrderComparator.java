/*
 * Compares Comparable values in one of two directions. Mode 0 returns a.compareTo(b), and any
 * other mode returns b.compareTo(a). Both values are cast to Comparable and checked non-null
 * before the comparison. Two shared instances, NATURAL and REVERSE, cover both modes, and reversed
 * swaps between them instead of wrapping the comparator.
 */
package util.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class OrderComparator implements Comparator {

    public static final OrderComparator NATURAL = new OrderComparator(0);

    public static final OrderComparator REVERSE = new OrderComparator(1);

    public final int mode;

    public OrderComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.mode) {
            case 0: {
                Comparable comparableA = (Comparable) a;
                Comparable comparableB = (Comparable) b;
                Intrinsics.checkNotNullParameter(comparableA, "a");
                Intrinsics.checkNotNullParameter(comparableB, "b");
                return comparableA.compareTo(comparableB);
            }

            // Swapping the operands inverts the sign. For example, compare(1, 2) is negative in
            // mode 0 and positive in any other mode.
            default: {
                Comparable comparableA = (Comparable) a;
                Comparable comparableB = (Comparable) b;
                Intrinsics.checkNotNullParameter(comparableA, "a");
                Intrinsics.checkNotNullParameter(comparableB, "b");
                return comparableB.compareTo(comparableA);
            }
        }
    }

    @Override
    public final Comparator reversed() {
        // Mode 0 reverses to REVERSE. Any other mode, including a separately constructed one,
        // reverses to NATURAL.
        switch (this.mode) {
            case 0: {
                return REVERSE;
            }

            default: {
                return NATURAL;
            }
        }
    }
}
