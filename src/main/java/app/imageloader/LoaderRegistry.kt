/*
 * Holds loader entries, each with a model class, a data class and a factory, and builds the
 * loaders that match a requested model class, or a model and data class. Every lookup is
 * synchronized on the registry. activeEntries marks entries whose factory is running, so a factory
 * that asks this registry for loaders again skips its own entry instead of recursing. An exception
 * in either loader lookup clears activeEntries before it is rethrown.
 */
package app.imageloader

import com.bumptech.glide.Registry
import l0.c_2

class LoaderRegistry(
    val listPool: c_2
) {
    val entries: ArrayList<LoaderEntry> = ArrayList()
    // Entries whose loaders are being built right now; they are skipped to avoid recursion
    val activeEntries: HashSet<LoaderEntry> = HashSet()
    val factory: cf.b_2 = DEFAULT_FACTORY

    companion object {
        val DEFAULT_FACTORY = cf.b_2(23, null)
        val EMPTY_LOADER = EmptyModelLoader(1)
    }

    @Synchronized
    fun getLoaders(modelClazz: Class<*>): ArrayList<ValueConverter> {
        try {
            val result = ArrayList<ValueConverter>()
            for (entry in entries) {
                // isAssignableFrom also matches subclasses, so an entry registered for Object
                // matches any model class.
                if (!activeEntries.contains(entry) && entry.modelClass.isAssignableFrom(modelClazz)) {
                    activeEntries.add(entry)
                    // The factory receives this registry and may call back into it. @Synchronized
                    // is reentrant, so that same-thread call goes ahead while the entry is marked
                    // active. A null from the factory throws NullPointerException.
                    val loader = entry.factory.v(this)!!
                    result.add(loader)
                    activeEntries.remove(entry)
                }
            }
            return result
        } catch (e: Throwable) {
            // Every mark is cleared, not just this call's, so a failure inside a nested lookup
            // leaves no entry blocked for later calls.
            activeEntries.clear()
            throw e
        }
    }

    @Synchronized
    fun getLoader(modelClass: Class<*>, dataClass: Class<*>): ValueConverter {
        try {
            val loaders = ArrayList<ValueConverter>()
            val multiple = entries.iterator()
            var cont = false
            while (multiple.hasNext()) {
                val entry = multiple.next()
                // An entry that is being built is remembered here. If nothing else matches, the
                // method then returns EMPTY_LOADER instead of throwing.
                if (activeEntries.contains(entry)) {
                    cont = true
                } else if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                    activeEntries.add(entry)
                    val loader = entry.factory.v(this)!!
                    loaders.add(loader)
                    activeEntries.remove(entry)
                }
            }
            // Several matches are wrapped in one MultiValueConverter that shares listPool. For
            // example, two matches give one combined converter, and a single match is returned as
            // is.
            if (loaders.size > 1) {
                return MultiValueConverter(loaders, listPool)
            } else if (loaders.size == 1) {
                return loaders[0]
            } else if (cont) {
                return EMPTY_LOADER
            } else {
                throw Registry.NoModelLoaderAvailableException(
                    "Failed to find any ModelLoaders for model: $modelClass and data: $dataClass"
                )
            }
        } catch (e: Throwable) {
            activeEntries.clear()
            throw e
        }
    }

    @Synchronized
    fun getDataClasses(modelClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (entry in entries) {
            // Each data class is listed once, in entry order. Unlike the loader lookups, this
            // method ignores activeEntries.
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(modelClass)) {
                result.add(entry.dataClass)
            }
        }
        return result
    }
}
