/* Compile-time stand-in for a library class that only ActionDispatcher's library branches name; the app never calls it. */
package app.widget;

import android.os.Bundle;

public class MapperHolder {
    public Object map(Bundle bundle) {
        return null;
    }
}
