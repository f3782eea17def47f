/*
 * An immutable value wrapping a single session id, with equals and hashCode based on that id
 * alone.
 */
package session;

import checks.ArgumentValidator;
import strings.ResultSink;

public final class SessionDetails {
    public final String sessionId;

    public SessionDetails(String sessionId) {
        ArgumentValidator.checkParameter(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionDetails)) {
            return false;
        }
        SessionDetails sessionDetails = (SessionDetails) obj;
        if (!ArgumentValidator.areEqual(this.sessionId, sessionDetails.sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Matches equals, since both use only sessionId.
        return this.sessionId.hashCode();
    }

    @Override
    public final String toString() {
        return ResultSink.appendWithSuffix(new StringBuilder("SessionDetails(sessionId="), this.sessionId, ')');
    }
}
