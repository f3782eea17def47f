/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package za;

import java.util.List;

public class a_2 {
    public Object e;
    public boolean d;

    public Resolver c() { return null; }

    public static class Resolver {
        public Object c(Object annotated, Object fqName) { return null; }
        public List<Object> a(Object annotation, boolean flag) { return null; }
        public Object b(Object first, Object second) { return null; }
    }
}
