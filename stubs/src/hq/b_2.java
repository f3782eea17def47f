/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package hq;

public class b_2 {
    public c_2 b;
    public boolean c;

    public b_2(c_2 packageFqName, f_2 name) { }
    public c_2 g() { return null; }
    public c_2 h() { return null; }
    public b_2 d(f_2 name) { return null; }
    public b_2 f() { throw new UnsupportedOperationException(); }
    public f_2 i() { throw new UnsupportedOperationException(); }
}
