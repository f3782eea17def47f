/*
 * Holds a date string, a mutable isActive flag and an item list, and treats them as a value:
 * equals, hashCode and toString use all three fields. The constructor starts isActive at false and
 * items at null.
 */
package app.operation;

import java.util.List;

import helpers.HashHelper;
import checks.ArgumentValidator;

public final class DateTimeOperation {
    public final String date;
    public boolean isActive;
    public final List items;

    public DateTimeOperation(String date) {
        this.date = date;
        this.isActive = false;
        this.items = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateTimeOperation)) {
            return false;
        } else {
            DateTimeOperation operation = (DateTimeOperation)other;
            if (!ArgumentValidator.areEqual(this.date, operation.date)) {
                return false;
            } else if (this.isActive != operation.isActive) {
                return false;
            } else {
                return ArgumentValidator.areEqual(this.items, operation.items);
            }
        }
    }

    @Override
    public final int hashCode() {
        // A null date throws NullPointerException here, although equals accepts one. isActive is
        // hashed but mutable, so changing it changes the hash of an object already used as a hash
        // key.
        int hash = this.date.hashCode() * 31;
        int combined = HashHelper.combineBoolean(this.isActive, hash, 31);
        List items = this.items;
        return combined + (items == null ? 0 : items.hashCode());
    }

    @Override
    public final String toString() {
        return "DateTimeOperation(date=" + this.date + ", isActive=" + this.isActive + ", items=" + this.items + ")";
    }
}
