package app.effects;

/**
 * Base of the one-off effects a view model dispatches to its screen.
 */
public abstract class Effect {
}
