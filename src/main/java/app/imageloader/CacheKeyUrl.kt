/*
 * Wraps an image URL, given as a URL or a non-empty string, in a value that is compared, hashed
 * and digested by its URL text. Equals and hashCode also include the headers. Each constructor
 * sets exactly one of url and urlString, and getUrlString returns whichever is present. toUrl
 * builds and caches a URL from an escaped copy of that text.
 */
package app.imageloader

import android.net.Uri
import android.text.TextUtils
import java.net.MalformedURLException
import java.net.URL
import java.security.MessageDigest
import m3.h_2

class CacheKeyUrl : h_2 {
    var cachedUrlString: String? = null
    var cachedUrl: URL? = null
    /**
     * The field is volatile, so bytes written by one thread are seen by others. If two threads
     * race, they compute the same bytes twice.
     */
    @Volatile
    var cachedKeyBytes: ByteArray? = null
    /**
     * 0 means the hash is not computed yet. A real hash of 0 is recomputed on each call, with the
     * same result.
     */
    var cachedHash: Int = 0
    val headers: Headers
    val url: URL?
    val urlString: String?

    constructor(url: URL?) {
        val defaultHeaders = Headers.DEFAULT
        if (url == null) {
            throw NullPointerException("Argument must not be null")
        }
        this.url = url
        urlString = null
        if (defaultHeaders == null) {
            throw NullPointerException("Argument must not be null")
        }
        headers = defaultHeaders
    }

    /**
     * A null or empty string throws IllegalArgumentException, while the URL constructor throws
     * NullPointerException for null.
     */
    constructor(urlString: String?) {
        val defaultHeaders = Headers.DEFAULT
        url = null
        if (TextUtils.isEmpty(urlString)) {
            throw IllegalArgumentException("Must not be null or empty")
        }
        this.urlString = urlString
        if (defaultHeaders == null) {
            throw NullPointerException("Argument must not be null")
        }
        headers = defaultHeaders
    }

    override fun b(messageDigest: MessageDigest) {
        // The bytes are computed once, using the charset h_2.a. Only the URL text feeds the
        // digest, while equals and hashCode also use the headers.
        if (cachedKeyBytes == null) {
            cachedKeyBytes = getUrlString().toByteArray(h_2.a)
        }
        messageDigest.update(cachedKeyBytes!!)
    }

    fun getUrlString(): String {
        var str: String? = urlString
        if (str == null) {
            str = url!!.toString()
        }
        return str
    }

    @Throws(MalformedURLException::class)
    fun toUrl(): URL {
        if (cachedUrl == null) {
            // The escaped string is computed once. Characters in the allowed set, including %, are
            // kept, so existing escapes stay as they are. For example, a path "a b/c" becomes
            // "a%20b/c".
            if (TextUtils.isEmpty(cachedUrlString)) {
                var str = urlString
                if (TextUtils.isEmpty(str)) {
                    str = url!!.toString()
                }
                cachedUrlString = Uri.encode(str, "@#&=*+-_.,:!?()/~'%;\$")
            }
            // If this throws MalformedURLException, cachedUrl stays null and the next call retries
            // with the cached string.
            cachedUrl = URL(cachedUrlString)
        }
        return cachedUrl!!
    }

    override fun equals(obj: Any?): Boolean {
        if (obj is CacheKeyUrl) {
            return getUrlString() == obj.getUrlString() && headers == obj.headers
        }
        return false
    }

    override fun hashCode(): Int {
        // Combines as headers.hashCode() + 31 * urlText.hashCode(), matching the fields used by
        // equals.
        if (cachedHash == 0) {
            cachedHash = getUrlString().hashCode()
            cachedHash = headers.hashCode() + cachedHash * 31
        }
        return cachedHash
    }

    override fun toString(): String {
        return getUrlString()
    }
}
