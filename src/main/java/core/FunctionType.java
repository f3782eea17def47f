package core;

/** The common supertype of the functions.* interfaces (kotlin.Function in the library); it has no members. */
public interface FunctionType {
}
