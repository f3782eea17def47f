/*
 * Interface extending bp.f_2 that adds a method c returning Class.
 */
package kotlin.jvm.internal;

public interface c_2 extends bp.f_2 {
   Class c();
}
