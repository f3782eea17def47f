package bc;

/**
 * Compile-time stand-in of an obfuscated library class (a search-screen library class) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public class b_2 {
    public Object g;
}
