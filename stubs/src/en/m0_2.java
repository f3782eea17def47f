package en;

/**
 * Compile-time stand-in of an obfuscated library class (a search-screen library class) that the merged class
 * app.mideto.callbacks.LambdaAdapter's library branch names; not called by the app.
 */
public abstract class m0_2 {
    public bc.b_2 B;
    public boolean autoFocus;

    public abstract void t();

    public static Host n(m0_2 searchBar) {
        throw new UnsupportedOperationException("compile-time stand-in");
    }

    /** The type of n()'s result, which the code does not name. */
    public abstract static class Host {
        public androidx.appcompat.widget.SearchView G0;
    }
}
