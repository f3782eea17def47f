package crash

/**
 * The keys that describe what the user was doing (the reservation or service on screen), kept for
 * a crash report; the last value set under a key wins. No crash reporting service is built in.
 */
class CrashReporter private constructor() {
    private val keys = LinkedHashMap<String, String>()

    @Synchronized
    fun setCustomKey(key: String, value: String) {
        keys[key] = value
    }

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
