package app.location

import android.location.Location
import android.os.Parcel
import hf.LocationCallbackStub
import hf.LocationClient
import hf.LocationServiceProxy
import java.security.MessageDigest
import kf.LastLocationParams
import m3.KeyUpdater
import sf.TermsEvent
import te.ClientCall
import app.handlers.ApplyMigrations
import app.handlers.DataInitializer

class LocationRequester : DigestUpdater, ClientCall, KeyUpdater {

    override fun updateDigest(bs: ByteArray?, o: Any?, digest: MessageDigest?) {
        // Nothing is added to the digest.
    }

    /**
     * Asks the location service for the last known location, using the newest transaction
     * the connected service supports.
     */
    override fun requestLocation(client: Any, callback: Any) {
        // Both casts throw ClassCastException if the caller passes any other types.
        val locationCallback = callback as TermsEvent
        val fusedLocationClient = client as LocationClient
        val locationRequest = LastLocationParams(
            Long.MAX_VALUE,
            0,
            false,
            null
        )
        // The checks run newest first: transaction 90 when the callback feature is listed, else 82
        // with a request, and only when neither is listed the older synchronous transaction 7.
        if (isFusedLocationContinuousAvailable(fusedLocationClient)) {
            val service = fusedLocationClient.l() as LocationServiceProxy
            val stub = LocationCallbackStub(locationCallback)
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
            // Each 1 written before an object marks it as present, as binder parcels do for
            // non-null parcelables.
            parcel.writeInt(1)
            locationRequest.writeToParcel(parcel, 0)
            parcel.writeInt(1)
            // The callback travels inside a header-framed object.
            val start = com.facebook.imagepipeline.nativecode.c_2.s(parcel, 20293)
            com.facebook.imagepipeline.nativecode.c_2.v(parcel, 1, 4)
            parcel.writeInt(4)
            com.facebook.imagepipeline.nativecode.c_2.n(parcel, 3, stub)
            // t takes the position returned by s, so the two calls must bracket the fields written
            // between them.
            com.facebook.imagepipeline.nativecode.c_2.t(parcel, start)
            service.send(parcel, 90)
            return
        }
        if (isRequestLastLocationContinuousAvailable(fusedLocationClient)) {
            val service = fusedLocationClient.l() as LocationServiceProxy
            val stub = LocationCallbackStub(locationCallback)
            val parcel = Parcel.obtain()
            parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
            parcel.writeInt(1)
            locationRequest.writeToParcel(parcel, 0)
            // Here the callback binder follows the request directly, with no header framing.
            parcel.writeStrongBinder(stub)
            service.send(parcel, 82)
            return
        }
        val service = fusedLocationClient.l() as LocationServiceProxy
        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.location.internal.IGoogleLocationManagerService")
        val reply = Parcel.obtain()
        // On any exception both parcels are recycled and the error rethrown; on success the
        // reply stays open until the location is read.
        try {
            service.remote.transact(7, parcel, reply, 0)
            reply.readException()
        } catch (e: Throwable) {
            reply.recycle()
            throw e
        } finally {
            parcel.recycle()
        }
        // A zero flag means no location, and the callback then receives null.
        val location: Location? = if (reply.readInt() != 0) Location.CREATOR.createFromParcel(reply) else null
        reply.recycle()
        locationCallback.setResult(location)
    }

    /**
     * Returns true if the service offers location updates with a callback in version 1 or later.
     */
    private fun isFusedLocationContinuousAvailable(fusedLocationClient: LocationClient): Boolean {
        // Only the first feature with this name decides; a null feature list, no match or version
        // 0 gives false.
        val featureList = fusedLocationClient.u?.features
        if (featureList != null) {
            for (feature in featureList) {
                if ("location_updates_with_callback" == feature.name) {
                    return feature.version >= 1L
                }
            }
        }
        return false
    }

    /**
     * Returns true if the service offers getting the last location with a request in version 1 or later.
     */
    private fun isRequestLastLocationContinuousAvailable(fusedLocationClient: LocationClient): Boolean {
        // Same rule as above: the first matching name decides, and a missing list or version 0
        // gives false.
        val featureList = fusedLocationClient.u?.features
        if (featureList != null) {
            for (feature in featureList) {
                if ("get_last_location_with_request" == feature.name) {
                    return feature.version >= 1L
                }
            }
        }
        return false
    }

    companion object {

        @JvmField
        var instance: LocationRequester? = null

        @JvmField
        val DEFAULT = LocationRequester()

        /**
         * Applies the migrations through [initializer], then runs every collected clean-up.
         * Clean-up failures do not stop the others; the first is thrown with the rest suppressed.
         */
        @JvmStatic
        suspend fun invokeAll(requester: LocationRequester, options: List<Any?>, initializer: DataInitializer) {
            // The update call fills this list; clean-ups then run in list order, and an empty list
            // returns normally.
            val cleanUps = ArrayList<suspend () -> Unit>()
            initializer.update(ApplyMigrations(options, cleanUps, null))
            var failure: Throwable? = null
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    // With three failures, the first is thrown and the second and third are
                    // attached to it as suppressed.
                    val first = failure
                    if (first == null) {
                        failure = e
                    } else {
                        first.addSuppressed(e)
                    }
                }
            }
            val thrown = failure
            if (thrown != null) {
                throw thrown
            }
        }
    }
}
