/* Compile-time stand-in of a FastAdapter expandable-extension internal (the extension and its adapter's position lookup) that only the merged class app.handlers.UiEventHandler's library branch (kind 15) names; not called by the app. */
package app.mapper;

public class EntryFilter {
    public Rules rules;

    public static class Rules {
        public int matches(Object item) {
            return -1;
        }
    }
}
