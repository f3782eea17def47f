/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package aq;

public class w_2 {
    public Object c;

    public w_2(Object kotlinClass) { }
}
