package fr;

/**
 * Compile-time stand-in of an obfuscated library class (kotlin-reflect internals) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class h_2 {
    public int z;

    public abstract boolean add(Object element);

    public abstract boolean isEmpty();
}
