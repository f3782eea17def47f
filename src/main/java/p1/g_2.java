package p1;

import androidx.navigation.NavArgs;

/** NavArgs under the short name the app implements. */
public interface g_2 extends NavArgs {
}
