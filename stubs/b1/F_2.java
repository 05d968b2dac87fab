// Stand-in for an immutable list multimap (R8-merged Guava piece): d maps each key, in the order
// first added, to its values; c gives the values of one key.
package b1;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class F_2 {
    public final Map<String, List<String>> d;

    public F_2(Map<String, List<String>> source) {
        final Map<String, List<String>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : source.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
        }
        this.d = new AbstractMap<String, List<String>>() {
            @Override
            public Set<Map.Entry<String, List<String>>> entrySet() {
                return Collections.unmodifiableMap(copy).entrySet();
            }

            @Override
            public Set<String> keySet() {
                return new T_2<>(copy.keySet());
            }
        };
    }

    /** The values of key, empty when it has none. */
    public List<String> c(String key) {
        List<String> values = d.get(key);
        return values != null ? values : Collections.<String>emptyList();
    }
}
