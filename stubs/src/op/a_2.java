package op;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class a_2 {
    public a_2(java.lang.annotation.Annotation annotation) {
    }
}
