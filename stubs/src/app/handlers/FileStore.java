/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package app.handlers;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class FileStore {
    public static final Object lock = new Object();
    public static final Set<String> instances = new HashSet<>();
    public StateFlow stateFlow;
    public File file;

    public static class StateFlow {
        public void l(Object value) { }
    }
}
