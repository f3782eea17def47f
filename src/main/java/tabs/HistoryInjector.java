package tabs;

/**
 * Injection entry point of one service-detail tab.
 */
public interface HistoryInjector {
}
