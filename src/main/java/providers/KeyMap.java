/*
 * Wraps a map keyed by class name strings. containsKey and get turn a Class key into its getName()
 * before the lookup and pass any other key through unchanged. Iteration and size come from the
 * wrapped map's entries, so they show String keys.
 */
package providers;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/**
 * A map keyed by class names that also answers for a Class by its name.
 */
public final class KeyMap<V> extends AbstractMap<Object, V> {
    private final Map<String, V> byName;

    public KeyMap(Map<String, V> byName) {
        this.byName = byName;
    }

    private static Object nameOf(Object key) {
        // For example, String.class is looked up as "java.lang.String", while the string
        // "java.lang.String" is looked up as it is.
        return key instanceof Class ? ((Class<?>) key).getName() : key;
    }

    @Override
    public boolean containsKey(Object key) {
        return byName.containsKey(nameOf(key));
    }

    @Override
    public V get(Object key) {
        return byName.get(nameOf(key));
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Entry<Object, V>> entrySet() {
        // The wrapped map's entry set is returned under a wider key type. AbstractMap derives
        // size, iteration and the other read methods from it.
        return (Set) byName.entrySet();
    }
}
