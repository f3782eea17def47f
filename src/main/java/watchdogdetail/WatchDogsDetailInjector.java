package watchdogdetail;

/**
 * Injection entry point of the watchdog detail screen.
 */
public interface WatchDogsDetailInjector {
}
