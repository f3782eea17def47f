/*
 * Untyped callable that takes two arguments and returns one result.
 */
package functions;

import core.FunctionType;

public interface TwoArgFunction extends FunctionType {
    Object invoke(Object first, Object second);
}
