/*
 * One shared instance serves every caller, since invoke keeps no state and builds a new Quadruple
 * per call.
 */
package tuple;

import kotlin.jvm.functions.Function4;

/**
 * Combines four answers into one Quadruple.
 */
public final class Tuples implements Function4<Object, Object, Object, Object, Quadruple> {
    public static final Tuples instance = new Tuples();

    @Override
    public Quadruple invoke(Object first, Object second, Object third, Object fourth) {
        return new Quadruple(first, second, third, fourth);
    }
}
