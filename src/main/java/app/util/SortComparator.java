/*
 * Holds many unrelated orderings in one Comparator, selected by the kind passed to the
 * constructor. compare casts both arguments to the type that kind expects, so a wrong type fails
 * with ClassCastException wherever a cast is made. Kind 14 creates comparators of kinds 16 to 21
 * on the fly to pick and rank the best element of each list. Kinds 1 to 3 share one timestamp
 * rule, and kind 1 also runs inside a crash guard that turns failures into equality. Any kind
 * without its own case, including 4, falls through to the file-name prefix comparison.
 */
package app.util;

import app.task.QueuedTask;

import collect.CompareChain;
import collect.OrderingRule;

import entries.RankedEntry;
import entries.TimedEntry;

import history.HistoryEntry;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import logging.LoggedEvent;

import ordering.PrioritizedItem;

import persistence.ReportFileStore;

import ranking.SortKey;

import records.KeyedReportRecord;
import records.ReportRecord;

import safety.CrashGuard;

import scoring.ScoredItem;

import shield.SortingState;

import sorting.OrderComparators;
import sorting.SortableItem;

import tracks.RankedTrack;
import tracks.TrackCandidate;
import tracks.TrackInfo;
import tracks.TrackSelectorSupport;

import checks.ArgumentValidator;

import values.WeightedValue;

public final class SortComparator implements Comparator {
    /**
     * Chooses the branch in compare and stays fixed for the life of the instance.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        int kind = this.kind;
        int index = 0;
        switch (kind) {
            case 0:
                byte[] bytes = (byte[]) a;
                byte[] otherBytes = (byte[]) b;
                // Shorter arrays sort first regardless of content; bytes are compared one by one
                // only when the lengths match.
                if (bytes.length != otherBytes.length) {
                    return bytes.length - otherBytes.length;
                }
                while (index < bytes.length) {
                    byte current = bytes[index];
                    byte otherCurrent = otherBytes[index];
                    if (current != otherCurrent) {
                        // Bytes are signed, so comparing 0x7F with (byte) 0x80 gives 127 - (-128)
                        // = 255, and 0x80 sorts first.
                        return current - otherCurrent;
                    }
                    index++;
                }
                return 0;
            case 1:
                // Newest first; events without a timestamp come first
                LoggedEvent event = (LoggedEvent) a;
                LoggedEvent otherEvent = (LoggedEvent) b;
                AtomicBoolean sortingActive = SortingState.active;
                // While the guard reports a crash for SortingState, every pair compares equal.
                if (CrashGuard.isCrashing(SortingState.class)) {
                    return 0;
                }
                try {
                    ArgumentValidator.requireNotNull(otherEvent, "o2");
                    Long eventTime = event.timestamp;
                    if (eventTime == null) {
                        // Two null timestamps compare equal; a null first argument against a
                        // non-null second returns -1.
                        return otherEvent.timestamp == null ? 0 : -1;
                    }
                    Long otherEventTime = otherEvent.timestamp;
                    if (otherEventTime == null) {
                        return 1;
                    }
                    long eventMillis = eventTime;
                    long otherEventMillis = otherEventTime;
                    // E.g. a = 200 and b = 100 returns -1, so the larger timestamp a sorts first.
                    if (otherEventMillis < eventMillis) {
                        return -1;
                    }
                    return otherEventMillis == eventMillis ? 0 : 1;
                } catch (Throwable th) {
                    // Any Throwable from the block is reported to the guard and yields 0, so it
                    // never escapes the sort.
                    CrashGuard.handleThrowable(SortingState.class, th);
                    return 0;
                }
            case 2:
                LoggedEvent event2 = (LoggedEvent) a;
                LoggedEvent otherEvent2 = (LoggedEvent) b;
                // Same rule as kind 1, but without the crash guard, so failures propagate to the
                // caller.
                ArgumentValidator.requireNotNull(otherEvent2, "o2");
                Long event2Time = event2.timestamp;
                if (event2Time == null) {
                    return otherEvent2.timestamp == null ? 0 : -1;
                }
                Long otherEvent2Time = otherEvent2.timestamp;
                if (otherEvent2Time == null) {
                    return 1;
                }
                long event2Millis = event2Time;
                long otherEvent2Millis = otherEvent2Time;
                if (otherEvent2Millis < event2Millis) {
                    return -1;
                }
                return otherEvent2Millis == event2Millis ? 0 : 1;
            case 3:
                // The same nulls-first, largest-timestamp-first rule, applied to history entries.
                HistoryEntry entry = (HistoryEntry) a;
                HistoryEntry otherEntry = (HistoryEntry) b;
                ArgumentValidator.requireNotNull(otherEntry, "o2");
                Long entryTime = entry.timestamp;
                if (entryTime == null) {
                    return otherEntry.timestamp == null ? 0 : -1;
                }
                Long otherEntryTime = otherEntry.timestamp;
                if (otherEntryTime == null) {
                    return 1;
                }
                long entryMillis = entryTime;
                long otherEntryMillis = otherEntryTime;
                if (otherEntryMillis < entryMillis) {
                    return -1;
                }
                return otherEntryMillis == entryMillis ? 0 : 1;
            case 5:
                PrioritizedItem item = (PrioritizedItem) a;
                PrioritizedItem otherItem = (PrioritizedItem) b;
                int compare = Integer.compare(item.priority, otherItem.priority);
                // Lower priority first; equal priorities fall back to the natural order of the
                // keys.
                return compare == 0 ? item.key.compareTo(otherItem.key) : compare;
            case 6:
                return OrderComparators.compareOrders(((SortableItem) a).info.order, ((SortableItem) b).info.order);
            case 7:
                // The arguments are swapped, so higher scores sort first.
                return Integer.compare(((ScoredItem) b).score, ((ScoredItem) a).score);
            case 8:
                return Integer.compare(((RankedEntry) a).entry.rank, ((RankedEntry) b).entry.rank);
            case 9:
                return Long.compare(((TimedEntry) a).timestamp, ((TimedEntry) b).timestamp);
            case 10:
                // b minus a puts higher priorities first; e.g. comparing priority 5 with priority
                // 2 gives 2 - 5 = -3, so the 5 comes first.
                return ((QueuedTask) b).priority - ((QueuedTask) a).priority;
            case 11:
                OrderingRule defaultOrdering = TrackSelectorSupport.DEFAULT_ORDERING;
                // -1 sorts before every other value and two -1s are equal; the rest ascend by
                // subtraction, so [3, -1, 1] sorts to [-1, 1, 3].
                return ((Integer) a).intValue() == -1 ? ((Integer) b).intValue() == -1 ? 0 : -1 : ((Integer) b).intValue() == -1 ? 1 : ((Integer) a).intValue() - ((Integer) b).intValue();
            case 12:
                OrderingRule defaultOrdering2 = TrackSelectorSupport.DEFAULT_ORDERING;
                // Every pair compares equal, so this ordering expresses no preference between
                // elements.
                return 0;
            case 13:
                // Only the first element of each list decides; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                return ((TrackCandidate) ((List) a).get(0)).compareWith((TrackCandidate) ((List) b).get(0));
            case 14:
                // Collections.max with kinds 16 and 17 picks each list's highest-quality track; an
                // empty list throws NoSuchElementException.
                TrackInfo bestTrack = (TrackInfo) Collections.max((List) a, new SortComparator(16));
                TrackInfo otherBestTrack = (TrackInfo) Collections.max((List) b, new SortComparator(17));
                // The chain starts with the best tracks compared by quality (kind 18), then adds
                // the list sizes, then each list's top track by compareValues (kinds 19 to 21).
                return CompareChain.startWith(new SortComparator(18).compare(bestTrack, otherBestTrack)).compareInts(((List) a).size(), ((List) b).size()).compareWith((TrackInfo) Collections.max((List) a, new SortComparator(19)), (TrackInfo) Collections.max((List) b, new SortComparator(20)), new SortComparator(21)).result();
            case 15:
                // Uses the elements' natural order to find each list's maximum, then compares
                // those two by rank.
                return ((RankedTrack) Collections.max((List) a)).compareRank((RankedTrack) Collections.max((List) b));
            case 16:
                // Kinds 16 to 18 share compareQuality and kinds 19 to 21 share compareValues; kind
                // 14 creates them by number.
                return TrackInfo.compareQuality((TrackInfo) a, (TrackInfo) b);
            case 17:
                return TrackInfo.compareQuality((TrackInfo) a, (TrackInfo) b);
            case 18:
                return TrackInfo.compareQuality((TrackInfo) a, (TrackInfo) b);
            case 19:
                return TrackInfo.compareValues((TrackInfo) a, (TrackInfo) b);
            case 20:
                return TrackInfo.compareValues((TrackInfo) a, (TrackInfo) b);
            case 21:
                return TrackInfo.compareValues((TrackInfo) a, (TrackInfo) b);
            case 22:
                SortKey key = (SortKey) a;
                SortKey otherKey = (SortKey) b;
                // Score descending, then name ascending, then detail ascending.
                int compare2 = Integer.compare(otherKey.score, key.score);
                if (compare2 != 0) {
                    return compare2;
                }
                int compareTo = key.name.compareTo(otherKey.name);
                return compareTo == 0 ? key.detail.compareTo(otherKey.detail) : compareTo;
            case 23:
                SortKey key2 = (SortKey) a;
                SortKey otherKey2 = (SortKey) b;
                // Weight descending; name and detail also descend here, because each comparison
                // puts otherKey2 first.
                int compare3 = Integer.compare(otherKey2.weight, key2.weight);
                if (compare3 != 0) {
                    return compare3;
                }
                int compareTo2 = otherKey2.name.compareTo(key2.name);
                return compareTo2 == 0 ? otherKey2.detail.compareTo(key2.detail) : compareTo2;
            case 24:
                // Ascending index by subtraction.
                return ((WeightedValue) a).index - ((WeightedValue) b).index;
            case 25:
                // Float.compare orders -0.0 before 0.0 and NaN after every other weight.
                return Float.compare(((WeightedValue) a).weight, ((WeightedValue) b).weight);
            case 26:
                // Most recently modified file first; lastModified is 0 for a file that does not
                // exist, so such files go last.
                return Long.compare(((File) b).lastModified(), ((File) a).lastModified());
            case 27:
                // Both records must be KeyedReportRecord instances, or the cast throws.
                return ((KeyedReportRecord) ((ReportRecord) a)).key.compareTo(((KeyedReportRecord) ((ReportRecord) b)).key);
            case 28:
                File file = (File) a;
                File otherFile = (File) b;
                Charset charset = ReportFileStore.CHARSET;
                // Reverse order of file names, e.g. b.log before a.log.
                return otherFile.getName().compareTo(file.getName());
            default:
                File prefixFile = (File) a;
                File otherPrefixFile = (File) b;
                Charset prefixCharset = ReportFileStore.CHARSET;
                String name = prefixFile.getName();
                int prefixLength = ReportFileStore.PREFIX_LENGTH;
                // Only the first PREFIX_LENGTH characters count, so names sharing that prefix
                // compare equal; a name shorter than that makes substring throw
                // StringIndexOutOfBoundsException.
                return name.substring(0, prefixLength).compareTo(otherPrefixFile.getName().substring(0, prefixLength));
        }
    }
}
