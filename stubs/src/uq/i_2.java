package uq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class i_2 {
    public static java.util.Set<hq.b_2> c;
    public Components a;

    public abstract Object a(hq.b_2 classId, ClassData data);

    /** The type of field a, which the code does not name. */
    public abstract static class Components {
        public Finder d;
        public Object f;
        public Iterable<Factory> k;

        public abstract s7.y_2 a(Object fragment, Object nameResolver, eq.g_2 typeTable, Object versionTable, Object metadataVersion, Object source);
    }

    /** The element type of Components.k, which the code does not name. */
    public abstract static class Factory {
        public abstract Object c(hq.b_2 classId);
    }

    /** The type of Components.d, which the code does not name. */
    public abstract static class Finder {
        public abstract ClassData a(hq.b_2 classId);
    }

    /** The class data a lookup yields, which the code does not name. */
    public abstract static class ClassData {
        public Object a;
        public Proto b;
        public Object c;
        public Object d;
    }

    /** The type of ClassData.b, which the code does not name. */
    public abstract static class Proto {
        public Object V;
        public Object X;
    }
}
