package mapbuilder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the entries of a map of known size, then hands it out unmodifiable.
 */
public final class MapBuilder<K, V> {
    private final LinkedHashMap<K, V> entries;

    public MapBuilder(int expectedSize) {
        // Room for expectedSize entries at the default load factor, without rehashing.
        this.entries = new LinkedHashMap<>(expectedSize < 3 ? expectedSize + 1 : (int) (expectedSize / 0.75f + 1.0f));
    }

    public MapBuilder<K, V> put(K key, V value) {
        entries.put(key, value);
        return this;
    }

    public Map<K, V> build() {
        return entries.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(entries);
    }
}
