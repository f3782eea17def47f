package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Connectivity check of the sign-in buttons.
 */
object NetworkUtils {
    /** Whether the device has a connected network now. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return manager?.activeNetworkInfo?.isConnected == true
    }
}
