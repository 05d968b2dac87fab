// Stand-in for a media player library's utilities: the empty byte array, value clamping, a handler
// on the current thread's looper and binary searches over sorted event times.
package media;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MediaUtils {

    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    private MediaUtils() {
    }

    /** Clamps value to min..max. */
    public static long constrainValue(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** A Handler on the calling thread's Looper, or on the main Looper when the thread has none. */
    public static Handler create(Handler.Callback callback) {
        Looper looper = Looper.myLooper();
        return new Handler(looper != null ? looper : Looper.getMainLooper(), callback);
    }

    /**
     * Index of the first element strictly greater than value; array.length when there is none,
     * or array.length - 1 with stayInBounds.
     */
    public static int binarySearchCeil(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = ~index;
        } else {
            while (++index < array.length && array[index] == value) {
            }
        }
        return stayInBounds ? Math.min(array.length - 1, index) : index;
    }

    /**
     * Index of the first element equal to value, else of the last element smaller than value;
     * -1 when there is none, or 0 with stayInBounds.
     */
    public static int binarySearchFloor(long[] array, long value, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** As binarySearchFloor(long[], long, boolean), over a sorted list. */
    public static <T> int binarySearchFloor(List<? extends Comparable<? super T>> list, T value,
            boolean stayInBounds) {
        int index = Collections.binarySearch(list, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && list.get(index).compareTo(value) == 0) {
            }
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
