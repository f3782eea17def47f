/*
 * Pairs a thumbnail source with a full image source; both are optional and can be reassigned.
 */
package com.mideto.android.model

data class ServiceImages (var thumb :String?, var src : String?)
