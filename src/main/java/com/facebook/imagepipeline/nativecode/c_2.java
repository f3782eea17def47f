package com.facebook.imagepipeline.nativecode;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

/** R8 parked Navigation.findNavController(Activity, int) under this name as f() (the app does not use Fresco). */
public final class c_2 {
    private c_2() {
    }

    public static NavController f(Activity activity, int viewId) {
        return Navigation.findNavController(activity, viewId);
    }
}
