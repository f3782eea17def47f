/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package rp;

public enum b_2 {
    TYPE_PARAMETER_BOUNDS
}
