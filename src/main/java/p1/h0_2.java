package p1;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** NavDirections under the short names the app implements: a() is getArguments, b() getActionId. */
public interface h0_2 extends NavDirections {
    Bundle a();

    int b();

    @Override
    default Bundle getArguments() {
        return a();
    }

    @Override
    default int getActionId() {
        return b();
    }
}
