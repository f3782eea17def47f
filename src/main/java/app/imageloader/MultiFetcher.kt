/*
 * Tries a non-empty list of fetchers one after another for the same request, acting as the
 * callback for each. e starts the fetcher at currentIndex. A null result or a reported exception
 * moves on to the next fetcher. After the last fetcher fails, the callback receives a
 * GlideException carrying every exception collected. The exception list comes from listPool in e
 * and is handed back through listPool.b in b.
 */
package app.imageloader

import com.bumptech.glide.j_2
import com.bumptech.glide.load.data.d_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.engine.GlideException
import l0.c_2
import m3.a_2

class MultiFetcher(
    val fetchers: ArrayList<e_2<Any>>,
    val listPool: c_2
) : e_2<Any>, d_2<Any> {
    var requestContext: j_2? = null
    var callback: d_2<in Any>? = null
    var exceptions: MutableList<Exception>? = null
    var cancelled: Boolean = false
    /**
     * The index only ever grows, so a later call to e resumes at the current fetcher rather than
     * starting over from the first.
     */
    var currentIndex: Int

    init {
        if (fetchers.isEmpty()) {
            throw IllegalArgumentException("Must not be empty.")
        }
        currentIndex = 0
    }

    override fun a(): Class<*> {
        return fetchers[0].a()
    }

    override fun b() {
        if (exceptions != null) {
            // The exception list goes to listPool.b and is then dropped. b is then called on every
            // fetcher, including ones never started.
            listPool.b(exceptions)
        }
        exceptions = null
        for (fetcher in fetchers) {
            fetcher.b()
        }
    }

    override fun c(e: Exception) {
        // exceptions is set in e, so this needs e to have run first.
        exceptions!!.add(e)
        tryNextFetcher()
    }

    override fun cancel() {
        cancelled = true
        var i = 0
        while (i < fetchers.size) {
            fetchers[i].cancel()
            i++
        }
    }

    override fun d(): a_2 {
        return fetchers[0].d()
    }

    override fun e(priority: j_2, callback: d_2<in Any>) {
        requestContext = priority
        this.callback = callback
        // The list is taken from the pool once and kept across the retries that call e again.
        if (exceptions == null) {
            exceptions = listPool.a() as MutableList<Exception>?
        }
        fetchers[currentIndex].e(priority, this)
        // A cancel that arrives while a fetcher is starting is passed on to every fetcher once the
        // start call returns.
        if (cancelled) {
            cancel()
        }
    }

    // Moves on to the next fetcher, or reports all collected failures after the last one
    fun tryNextFetcher() {
        // After a cancel, failures end the chain and the callback hears nothing more.
        if (cancelled) {
            return
        }
        // For example, with three fetchers, failures at index 0 and 1 start the fetchers at index
        // 1 and 2. A failure at index 2 reports all exceptions collected. A null result adds no
        // exception.
        if (currentIndex < fetchers.size - 1) {
            currentIndex++
            e(requestContext!!, callback!!)
            return
        }
        // The exceptions are copied, so handing the original list back to listPool in b does not
        // change the reported exception.
        callback!!.c(GlideException("Fetch failed", ArrayList(exceptions!!)))
    }

    override fun g(obj: Any?) {
        if (obj != null) {
            callback!!.g(obj)
        } else {
            tryNextFetcher()
        }
    }
}
