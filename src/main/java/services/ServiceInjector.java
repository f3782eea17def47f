package services;

/**
 * Injection entry point of the app's services.
 */
public interface ServiceInjector {
}
