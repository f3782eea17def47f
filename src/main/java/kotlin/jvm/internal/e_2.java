package kotlin.jvm.internal;

/**
 * Declares a single method a() returning an lo.a_2.
 */
public interface e_2 {
   lo.a_2 a();
}
