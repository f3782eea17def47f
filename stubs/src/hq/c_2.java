/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package hq;

public class c_2 {
    public String b() { return null; }
    public boolean d() { return false; }
    public c_2 e() { return null; }
}
