/*
 * Abstract base that keeps an arity fixed at construction for getArity and renders toString
 * through y_2.a.j.
 */
package kotlin.jvm.internal;

import java.io.Serializable;

public abstract class k_2 implements f_2, Serializable {
   private final int arity;

   public k_2(int arity) {
      this.arity = arity;
   }

   @Override
   public String toString() {
      String rendered = y_2.a.j(this);
      return rendered;
   }

   @Override
   public int getArity() {
      return this.arity;
   }
}
