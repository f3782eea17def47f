/*
 * Abstract class implementing bp.y_2 with a constant g of zero.
 */
package kotlin.jvm.internal;

public abstract class c0_2 implements bp.y_2 {
   public static final int g = 0;
}
