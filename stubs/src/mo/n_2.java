/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda and app.handlers.UiEventHandler's library branch names; not called by the app. */
package mo;

import java.util.Collection;

public class n_2 {
    public static Object e3(Object collection) { return null; }
    public static Object a3(Object first, Object second) { return null; }
    public static Object F2(Collection<?> collection, Object element) { return null; }
}
