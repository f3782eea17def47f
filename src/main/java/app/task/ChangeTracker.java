package app.task;

public final class ChangeTracker {
    public boolean hasChanges;
    public int changeCount;
    public boolean isInitialized;
    public boolean isDirty;
    public int initialCount;
    public int dirtyCount;
    public StateInfo owner;

    public ChangeTracker(StateInfo owner) {
        this.owner = owner;
    }

    /** Adds to the change count and records whether any positive change was seen. */
    public final void addChanges(int changes) {
        // Once any positive count is seen, hasChanges stays true. Adding 2 then -2 leaves
        // changeCount 0 and hasChanges true.
        hasChanges |= changes > 0;
        changeCount += changes;
    }
}
