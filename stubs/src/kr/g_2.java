/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package kr;

public class g_2 {
    public void d(Object value) { }
}
