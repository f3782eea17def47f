/*
 * Value holder of three nullable objects, with equality, hash and text defined over all three in
 * order.
 */
package ui.adapter;

import app.collections.Identifiable;

import checks.ArgumentValidator;

public final class Triple {

    public final Object first;
    public final Object second;
    public final Object third;

    public Triple(Boolean first, Identifiable second, Integer third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Triple)) {
            return false;
        }
        Triple triple = (Triple) obj;
        // The fields are compared pairwise with ArgumentValidator.areEqual, and any mismatch
        // returns false.
        if (!ArgumentValidator.areEqual(this.first, triple.first) || !ArgumentValidator.areEqual(this.second, triple.second) || !ArgumentValidator.areEqual(this.third, triple.third)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int firstHash;
        Object firstValue = this.first;
        int thirdHash = 0;
        if (firstValue == null) {
            firstHash = 0;
        } else {
            firstHash = firstValue.hashCode();
        }
        // A 31-based combine with nulls hashing to 0, so hash = 31 × (31 × h1 + h2) + h3. For
        // example, field hashes 1, 2 and 3 give 31 × 33 + 3 = 1026.
        int partialHash = 31 * ((firstHash * 31) + (this.second == null ? 0 : this.second.hashCode()));
        Object thirdValue = this.third;
        if (thirdValue != null) {
            thirdHash = thirdValue.hashCode();
        }
        return partialHash + thirdHash;
    }

    @Override
    public final String toString() {
        return "Triple(first=" + this.first + ", second=" + this.second + ", third=" + this.third + ")";
    }
}
