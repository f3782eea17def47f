/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package i8;

import android.content.Intent;

public class d0_2 {
    public Manager h0() { return null; }

    public static class Manager {
        public boolean l(int requestCode, int resultCode, Intent data) { return false; }
    }
}
