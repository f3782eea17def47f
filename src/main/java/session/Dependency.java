/*
 * A value-style pair of a mutex and an optional subscriber, with equality, hash code and string
 * form covering both fields.
 */
package session;

import app.util2.Subscriber;
import checks.ArgumentValidator;

public final class Dependency {
    public final tr.a_2 mutex;
    /**
     * Starts null and can be reassigned, which changes equals and hashCode. Reassigning it while
     * the object is a key in a hash map or set leaves the entry under the old hash.
     */
    public Subscriber subscriber;

    public Dependency(tr.d_2 mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) o;
        if (!ArgumentValidator.areEqual(this.mutex, other.mutex)) {
            return false;
        }
        return ArgumentValidator.areEqual(this.subscriber, other.subscriber);
    }

    @Override
    public final int hashCode() {
        int i = this.mutex.hashCode() * 31;
        Subscriber subscriber = this.subscriber;
        // For a mutex hash h and a null subscriber, the result is 31 * h.
        return i + (subscriber == null ? 0 : subscriber.hashCode());
    }

    @Override
    public final String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ')';
    }
}
