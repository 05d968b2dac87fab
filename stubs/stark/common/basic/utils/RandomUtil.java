// Stand-in for the maker's SDK random helper: picks items from a list in random order.
package stark.common.basic.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RandomUtil {

    /**
     * Up to count distinct entries of list, in random order, leaving out the entries equal to
     * one of excludes.
     */
    @SafeVarargs
    public static <T> List<T> randomGetItems(List<T> list, int count, T... excludes) {
        List<T> pool = new ArrayList<>(list);
        if (excludes != null && excludes.length > 0) {
            pool.removeAll(Arrays.asList(excludes));
        }
        Collections.shuffle(pool);
        return new ArrayList<>(pool.subList(0, Math.max(0, Math.min(count, pool.size()))));
    }
}
