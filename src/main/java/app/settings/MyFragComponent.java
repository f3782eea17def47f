package app.settings;

/**
 * Injection entry point of the settings screen.
 */
public interface MyFragComponent {
}
