/*
 * Untyped callable that takes four arguments and returns one result.
 */
package functions;

import core.FunctionType;

public interface FourArgFunction extends FunctionType {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
