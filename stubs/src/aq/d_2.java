package aq;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class d_2 {
    public f_2 a;
    public java.util.HashMap<e0_2, Object> b;

    public d_2(f_2 loader, java.util.HashMap<e0_2, java.util.List<Object>> annotations, java.util.HashMap<e0_2, Object> constants) {
    }

    public MethodVisitor a(hq.f_2 name, String desc) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }

    /** The type of a()'s result, which the code does not name. */
    public abstract static class MethodVisitor {
        public Object b;
        public d_2 c;

        public abstract Object c(int index, Object classId, op.a_2 source);

        public abstract void a();
    }
}
