package com.mideto.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.common.GoogleApiAvailability;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part of the start (README, "Start"): boots the backend stand-in on a loopback port,
 * points the app at it, launches the launcher activity, lets the main looper run until the app
 * settles, prints the activity and fragment it reached and saves target/start.png.
 * -Dstart.session=user signs the seeded user in first, guest starts as a guest, none (the default)
 * with no session. Run by `mvn -B test -Dtest=StartRunner`; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartRunner extends AppTestBase {
    @Test
    public void start() throws Exception {
        {
            startProviders();
            String mode = System.getProperty("start.session", "none");
            if (mode.equals("user")) {
                signIn();
            } else if (mode.equals("guest")) {
                app().appComponent.sharedPreferencesProvider.get().edit().putBoolean("SESSION_LOGIN_ANONYMOUS", true).apply();
            }
            // The launcher is looked up by the name the manifest gives it.
            Activity activity = launch("com.mideto.android.presentation.screens.splash.SplashActivity", null);
            settle();
            Intent next;
            while ((next = shadowOf(activity).getNextStartedActivity()) != null) {
                // A system request, such as the permission dialog, opens no screen of the app.
                if (next.getComponent() == null) {
                    System.out.println("requested " + next.getAction());
                    continue;
                }
                System.out.println("started " + next.getComponent().getClassName());
                activity = launch(next.getComponent().getClassName(), next);
                settle();
            }
            System.out.println("activity: " + activity.getClass().getName());
            if (activity instanceof FragmentActivity) {
                for (Fragment host : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                    if (host instanceof androidx.navigation.fragment.NavHostFragment) {
                        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
                        System.out.println("fragment: " + (shown != null ? shown : host).getClass().getName());
                    }
                }
            }
            View decor = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            File out = new File("target/start.png");
            try (OutputStream os = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            }
            System.out.println("screen: " + out.getAbsolutePath());
        }
    }

    /**
     * The manifest's content providers, which the system starts with the app's process, on a device
     * that has Google Play services.
     */
    static void startProviders() throws Exception {
        installPlayServices();
        android.content.Context context = RuntimeEnvironment.getApplication();
        for (android.content.pm.ProviderInfo provider : context.getPackageManager()
                .getPackageInfo(context.getPackageName(), android.content.pm.PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class)).create(provider);
        }
    }

    /**
     * Google Play services and the Play Store as a device has them: installed, enabled, in the
     * version the app is built against and signed with the certificate that the Play services
     * library checks (the first one it holds).
     */
    static void installPlayServices() throws Exception {
        Field certificates = Class.forName("com.google.android.gms.common.zzh").getDeclaredField("zzx");
        certificates.setAccessible(true);
        Method bytes = Class.forName("com.google.android.gms.common.zze").getDeclaredMethod("getBytes");
        bytes.setAccessible(true);
        Signature signature = new Signature((byte[]) bytes.invoke(((Object[]) certificates.get(null))[0]));
        for (String name : new String[] {"com.google.android.gms", "com.android.vending"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.versionCode = GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE;
            info.signatures = new Signature[] {signature};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.enabled = true;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
    }

    static Activity launch(String name, Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
    }

    /** Runs the main looper until the background requests have answered and nothing is left. */
    static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
