/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package com.facebook.react.uimanager;

public interface o0_2 {
    void b(l_2 nativeViewHierarchyManager);
}
