/*
 * Holds two fixed values with value equality. equals and hashCode both work on first and second
 * through Objects, so null parts are allowed and pairs with equal parts are equal and hash alike.
 * getKey and getValue return the same fields as first and second.
 */
package pairs;

import java.util.Objects;

/**
 * Two values held together, read as first and second (or key and value).
 */
public final class KeyValuePair<A, B> {
    public final A first;
    public final B second;

    public KeyValuePair(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getKey() {
        return first;
    }

    public B getValue() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyValuePair)) {
            return false;
        }
        KeyValuePair<?, ?> pair = (KeyValuePair<?, ?>) other;
        // Objects.equals counts two nulls as equal. Only the values are compared, not the declared
        // type arguments.
        return Objects.equals(first, pair.first) && Objects.equals(second, pair.second);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs always get equal hash
        // codes.
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        // For example, a pair of "a" and null prints as "(a, null)".
        return "(" + first + ", " + second + ")";
    }
}
