/*
 * Holds four values in final fields and prints them as (first, second, third, fourth). The fields
 * are typed Object despite the type parameters, so readers must cast. Serializing it needs all
 * four values to be serializable.
 */
package tuple;

import java.io.Serializable;

public final class Quadruple<A, B, C, D> implements Serializable {
    public final Object fourth;
    public final Object first;
    public final Object second;
    public final Object third;

    public Quadruple(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final String toString() {
        return "(" + first + ", " + second + ", " + third + ", " + fourth + ')';
    }
}
