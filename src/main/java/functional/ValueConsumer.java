/*
 * Rx Consumer whose accept drops the throws clause, so implementations cannot throw checked
 * exceptions.
 */
package functional;

public interface ValueConsumer extends io.reactivex.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
