/*
 * Rx Function whose apply drops the throws clause, so implementations cannot throw checked
 * exceptions.
 */
package functional;

public interface ValueMapper extends io.reactivex.functions.Function<Object, Object> {
    @Override
    Object apply(Object value);
}
