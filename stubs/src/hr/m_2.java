/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package hr;

public class m_2 {
    public static Iterable<Object> R(Object seed, Object next) { return null; }
}
