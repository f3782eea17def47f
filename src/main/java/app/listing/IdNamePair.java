/*
 * Immutable value that pairs an Integer id with a name; equality and hashing use both fields, and
 * either may be null.
 */
package app.listing;

import java.util.Objects;

public final class IdNamePair {
    public final Integer id;
    public final String name;

    public IdNamePair(Integer id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IdNamePair)) {
            return false;
        }
        IdNamePair other = (IdNamePair) o;
        if (!Objects.equals(this.id, other.id)) {
            return false;
        }
        if (!Objects.equals(this.name, other.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field counts as 0, so id 3 with a null name hashes to 3 × 31 + 0 = 93.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        return result + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Worker(id=" + id + ", name=" + name + ")";
    }
}
