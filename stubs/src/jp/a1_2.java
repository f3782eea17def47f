package jp;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public interface a1_2 {
    a1_2 a();

    yq.b0_2 k();

    java.util.List<yq.b0_2> getUpperBounds();

    Object d();
}
