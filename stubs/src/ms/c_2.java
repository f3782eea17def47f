/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package ms;

public class c_2 {
    public static Tree a;

    public static class Tree {
        public void d(String message, Object... args) { }
    }
}
