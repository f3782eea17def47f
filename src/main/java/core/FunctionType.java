package core;

/**
 * Marks the app's function interfaces (functions.NoArgFunction to FourArgFunction), whatever
 * their number of arguments.
 */
public interface FunctionType {
}
