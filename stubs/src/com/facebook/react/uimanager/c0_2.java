/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package com.facebook.react.uimanager;

public class c0_2 {
    public int g;
}
