/* Compile-time stand-in of a FastAdapter expandable-extension internal (the state of one collapse pass: the sub-rows counted and the collapsed rows) that only the merged class app.lambdas.SwitchingLambda's library branch (kind 4) names; not called by the app. */
package oj;

import java.util.HashSet;
import java.util.Set;

public class ListHolder {
    public int count;
    public final Set<Object> items = new HashSet<>();
}
