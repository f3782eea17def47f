/*
 * Untyped callable that takes no arguments and returns one result.
 */
package functions;

import core.FunctionType;

public interface NoArgFunction extends FunctionType {
    Object invoke();
}
