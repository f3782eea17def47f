/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package up;

public class a_2 {
    public Finder b;
    public Object c;
    public Deserialization d;
    public Object j;
    public Object x;

    public static class Finder {
        public ClassLoader a;
    }

    public static class Deserialization {
        public Components c() { return null; }
        public Object f(Object kotlinClass) { return null; }
    }

    public static class Components {
        public Object c;
        public ClassDeserializer t;
    }

    public static class ClassDeserializer {
        public jp.f_2 a(Object classId, Object classData) { return null; }
    }
}
