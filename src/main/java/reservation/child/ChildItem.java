/*
 * Immutable value pairing a child's id and first and last name with the Child model they describe;
 * the constructor stores each argument as given, with no checks.
 */
package reservation.child;

import com.mideto.android.model.Child;

public final class ChildItem {
    public final String id;
    public final String firstName;
    public final String lastName;
    public final Child child;

    public ChildItem(String id, String firstName, String lastName, Child child) {
        this.id = id;
        this.firstName = firstName;
        this.lastName = lastName;
        this.child = child;
    }
}
