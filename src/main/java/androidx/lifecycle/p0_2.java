package androidx.lifecycle;

/** SavedStateHandle (a final class) wrapped under the short name the app reads: b() is get. */
public final class p0_2 {
    public final SavedStateHandle handle;

    public p0_2(SavedStateHandle handle) {
        this.handle = handle;
    }

    public <T> T b(String key) {
        return handle.get(key);
    }
}
