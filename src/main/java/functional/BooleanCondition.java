/*
 * Rx BooleanSupplier whose getAsBoolean drops the throws clause, so implementations cannot throw
 * checked exceptions.
 */
package functional;

public interface BooleanCondition extends io.reactivex.functions.BooleanSupplier {
    @Override
    boolean getAsBoolean();
}
