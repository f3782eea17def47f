/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package br;

import java.util.List;

public interface k_2 {
    boolean b0(Object type);
    Object h0(Object type);
    List<Object> w(Object constructor);
    List<Object> l(Object type);
    boolean g0(Object argument);
    Descriptor O(Object argument);

    class Descriptor {
        public Object getAnnotations() { return null; }
    }
}
