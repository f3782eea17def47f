package registration;

/**
 * Injection entry point of the registration screen.
 */
public interface RegistrationFragment_GeneratedInjector {
}
