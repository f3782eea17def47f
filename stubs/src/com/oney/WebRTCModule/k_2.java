/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package com.oney.WebRTCModule;

public interface k_2 {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
