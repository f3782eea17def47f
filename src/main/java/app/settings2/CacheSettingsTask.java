/*
 * Success callback that fetches a settings JSON object on the blocking executor. If one arrives,
 * it turns it into AppSettings, writes it to the cache file, stores an instance identifier in
 * preferences and publishes the settings. Unless an exception escapes, it returns a result already
 * completed with null. The controller's fields are held untyped, so each use casts them to the
 * type this code expects.
 */
package app.settings2;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

import crashsettings.SettingsController;

import taskapi.PendingResult;
import taskapi.PendingResults;
import taskapi.ResultSource;
import taskapi.SuccessCallback;

import conversion.ValueConverter;

import filestore.SettingsFileStore;

import views.ViewAttachListener;

import app.util2.ObfuscationUtils;

import tasks.TaskExecutors;

public final class CacheSettingsTask implements SuccessCallback {
    public final SettingsController settingsContext;
    public final TaskExecutors executors;

    public CacheSettingsTask(SettingsController settingsContext, TaskExecutors executors) {
        this.settingsContext = settingsContext;
        this.executors = executors;
    }

    @Override
    public final PendingResult onSuccess(Object obj) {
        try {
            // get blocks the calling thread until the task finishes; a task failure arrives as
            // ExecutionException and an interrupt as InterruptedException, and both reach the
            // outer catch.
            JSONObject jSONObject = (JSONObject) this.executors.blockingTasks.executor.submit(new ValueConverter(2, this)).get();
            // A null result means nothing was fetched, so nothing is cached or published and the
            // callback still completes.
            if (jSONObject != null) {
                SettingsController controller = this.settingsContext;
                AppSettings settings = ((ViewAttachListener) controller.jsonParser).toSettings(jSONObject);
                SettingsFileStore fileStore = (SettingsFileStore) controller.cacheStore;
                long expiresAt = settings.expiresAt;
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Writing settings to cache file...", null);
                }
                FileWriter fileWriter = null;
                try {
                    // The expiry is stored inside the JSON itself, so the cache file carries its
                    // own expiry time.
                    jSONObject.put("expires_at", expiresAt);
                    fileWriter = new FileWriter((File) fileStore.file);
                    fileWriter.write(jSONObject.toString());
                    fileWriter.flush();
                } catch (Exception e) {
                    // A write failure is only logged; the settings are still logged, stored and
                    // published below.
                    Log.e("FirebaseCrashlytics", "Failed to cache settings", e);
                } finally {
                    // Runs whether or not the write failed; fileWriter is still null if opening
                    // the file threw.
                    ObfuscationUtils.closeQuietly(fileWriter, "Failed to close settings writer.");
                }
                SettingsController.logJson("Loaded settings: ", jSONObject);
                String existingInstanceId = (String) ((VersionedDescriptor) controller.appData).sourceFiles;
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences.Editor edit = ((Context) controller.context).getSharedPreferences("com.google.firebase.crashlytics", 0).edit();
                edit.putString("existing_instance_identifier", existingInstanceId);
                // apply writes to disk in the background. The current settings are set before the
                // pending result is completed, so anything woken by that result already finds them
                // in currentSettings.
                edit.apply();
                ((AtomicReference) controller.currentSettings).set(settings);
                ((ResultSource) ((AtomicReference) controller.pendingSettings).get()).trySetResult(settings);
            }
            return PendingResults.completed(null);
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the blocking wait without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
