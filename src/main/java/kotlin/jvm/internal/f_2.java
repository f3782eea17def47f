/*
 * Interface extending lo.a_2 that adds getArity, which k_2 implements from its constructor
 * argument.
 */
package kotlin.jvm.internal;

public interface f_2 extends lo.a_2 {
   int getArity();
}
