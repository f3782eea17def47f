package utils

import android.app.Activity

/**
 * Sets the soft-input mode of the activity's window (the dashboard passes 3 or 1).
 */
fun setActivityMode(activity: Activity, mode: Int) {
    activity.window.setSoftInputMode(mode)
}
