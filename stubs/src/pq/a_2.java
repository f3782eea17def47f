/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package pq;

public class a_2 {
    public void c(Object context, Object owner, hq.f_2 name, no.b_2 result) { }
}
