/*
 * Event whose terms string is assigned after construction rather than passed in. Two events are
 * equal when their terms are equal, and the text form is built through ResultSink.finish around
 * the terms.
 */
package app.operationcreate;

import kotlin.jvm.internal.Intrinsics;

import events.BaseEvent;
import strings.ResultSink;

public final class ShowTerms extends BaseEvent {
    public String terms;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowTerms)) {
            return false;
        }
        ShowTerms that = (ShowTerms) other;
        if (!Intrinsics.areEqual(this.terms, that.terms)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.terms.hashCode();
    }

    public final String toString() {
        return ResultSink.finish(new StringBuilder("ShowTerms(terms="), this.terms, ")");
    }
}
