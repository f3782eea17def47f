/* Compile-time stand-in of an obfuscated library class that the merged class app.lambdas.SwitchingLambda's library branch names; not called by the app. */
package zp;

import java.util.List;

public class q_2 {
    public List<c_2> a;
}
