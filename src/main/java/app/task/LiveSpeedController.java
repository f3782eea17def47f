package app.task;

/**
 * Holds the target live offset, its possible range and playback speed state.
 *
 * <p>The value -9223372036854775807L marks a time as unset.
 */
public final class LiveSpeedController {
    public final long minTargetDelayMs;
    public final long maxTargetDelayMs;
    public final float speedSmoothingFactor;

    public long targetOffset;
    public long liveOffset;
    public long minPossibleOffset;
    public long maxPossibleOffset;
    public float minPlaybackSpeed;
    public float maxPlaybackSpeed;

    public float currentPlaybackSpeed;
    public long lastSpeedUpdateMs;
    public long appliedTargetOffset;
    public long adjustedTargetOffset;
    public long lastLiveOffsetSample;
    public long lastTargetOffsetSample;

    public LiveSpeedController(
            long minTargetOffsetMs,
            long maxTargetOffsetMs,
            float speedSmoothingFactor
    ) {
        this.minTargetDelayMs = minTargetOffsetMs;
        this.maxTargetDelayMs = maxTargetOffsetMs;
        this.speedSmoothingFactor = speedSmoothingFactor;

        // Every time starts unset, so the first updateTargetOffset() with a set target always
        // counts as a change.
        targetOffset = -9223372036854775807L;
        liveOffset = -9223372036854775807L;
        minPossibleOffset = -9223372036854775807L;
        maxPossibleOffset = -9223372036854775807L;
        // Both speed bounds start at fixed values; the current speed starts at 1.0.
        maxPlaybackSpeed = 1.03F;
        minPlaybackSpeed = 0.97F;
        currentPlaybackSpeed = 1.0f;
        lastSpeedUpdateMs = -9223372036854775807L;
        appliedTargetOffset = -9223372036854775807L;
        adjustedTargetOffset = -9223372036854775807L;
        lastLiveOffsetSample = -9223372036854775807L;
        lastTargetOffsetSample = -9223372036854775807L;
    }

    /**
     * Recomputes the target offset and, when it changed, applies it and resets the samples.
     */
    public final void updateTargetOffset() {
        // When the target is set, a known liveOffset replaces it. Then the minimum is applied,
        // then the maximum. Example: target 3000, live unset, min 5000, max 4000 gives 5000, then
        // 4000. When min exceeds max, max wins.
        long currentTargetOffset = targetOffset;
        if (currentTargetOffset != -9223372036854775807L) {
            // A known live offset replaces the target offset.
            if (liveOffset != -9223372036854775807L) {
                currentTargetOffset = liveOffset;
            }
            // Clamp to the smallest possible offset.
            if (minPossibleOffset != -9223372036854775807L && currentTargetOffset < minPossibleOffset) {
                currentTargetOffset = minPossibleOffset;
            }
            // Clamp to the largest possible offset.
            if (maxPossibleOffset != -9223372036854775807L && currentTargetOffset > maxPossibleOffset) {
                currentTargetOffset = maxPossibleOffset;
            }
        } else {
            // An unset target gives an unset result even when liveOffset is known.
            currentTargetOffset = -9223372036854775807L;
        }
        // No change returns early, so the samples and the last speed-update time are kept.
        if (appliedTargetOffset == currentTargetOffset) {
            return;
        }
        // A new value resets the adjusted offset and clears the samples and the update time, so
        // later speed updates start from nothing.
        appliedTargetOffset = currentTargetOffset;
        adjustedTargetOffset = currentTargetOffset;
        lastLiveOffsetSample = -9223372036854775807L;
        lastTargetOffsetSample = -9223372036854775807L;
        lastSpeedUpdateMs = -9223372036854775807L;
    }
}
