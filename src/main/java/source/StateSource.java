package source;

/**
 * Base of the sources a StateHolder can point at.
 */
public abstract class StateSource {
}
