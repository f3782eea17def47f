package kotlin.jvm.internal;

/**
 * Declares a single method a() returning a kotlin.Function.
 */
public interface e_2 {
   kotlin.Function<?> a();
}
