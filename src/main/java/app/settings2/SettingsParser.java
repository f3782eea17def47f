/*
 * Contract for turning a settings JSON object, given an environment, into AppSettings; malformed
 * JSON may raise JSONException.
 */
package app.settings2;

import app.booking.SettingsEnvironment;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsParser {
    AppSettings parseSettings(SettingsEnvironment environment, JSONObject json) throws JSONException;
}
