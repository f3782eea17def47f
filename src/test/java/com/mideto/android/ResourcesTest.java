/*
 * Inflates the splash layout with the Robolectric application context. It checks the root's type,
 * the tag that data binding puts on that root, and the app_name string, so resources and generated
 * layouts load with no activity.
 */
package com.mideto.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    @Test
    public void inflatesTheSplashLayoutWithItsBindingTag() {
        Context context = RuntimeEnvironment.getApplication();
        View root = LayoutInflater.from(context).inflate(R.layout.activity_splash, null);
        assertTrue(root instanceof ConstraintLayout);
        assertEquals("layout/activity_splash_0", root.getTag());
        assertEquals("Mideto", context.getString(R.string.app_name));
    }
}
