/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package nb;

public class b_2 extends g_2 {
    public static b_2 a = new b_2();
    public static b_2 b = new b_2();
}
