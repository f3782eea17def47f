/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package ob;

public class u0_2 {
    public Object callback;
}
