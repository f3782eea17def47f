/*
 * Untyped callable that takes one argument and returns one result.
 */
package functions;

import core.FunctionType;

public interface OneArgFunction extends FunctionType {
    Object invoke(Object first);
}
