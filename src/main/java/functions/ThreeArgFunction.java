/*
 * Untyped callable that takes three arguments and returns one result.
 */
package functions;

import core.FunctionType;

public interface ThreeArgFunction extends FunctionType {
    Object invoke(Object first, Object second, Object third);
}
