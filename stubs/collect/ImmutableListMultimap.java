// Stand-in for an immutable list multimap (R8-merged Guava piece): map maps each key, in the order
// first added, to its values; get gives the values of one key.
package collect;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImmutableListMultimap {
    public final Map<String, List<String>> map;

    public ImmutableListMultimap(Map<String, List<String>> source) {
        final Map<String, List<String>> copy = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> entry : source.entrySet()) {
            copy.put(entry.getKey(), Collections.unmodifiableList(new ArrayList<>(entry.getValue())));
        }
        this.map = new AbstractMap<String, List<String>>() {
            @Override
            public Set<Map.Entry<String, List<String>>> entrySet() {
                return Collections.unmodifiableMap(copy).entrySet();
            }

            @Override
            public Set<String> keySet() {
                return new ImmutableSet<>(copy.keySet());
            }
        };
    }

    /** The values of key, empty when it has none. */
    public List<String> get(String key) {
        List<String> values = map.get(key);
        return values != null ? values : Collections.<String>emptyList();
    }
}
