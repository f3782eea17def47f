/*
 * Acts as a ReactMarker listener and passes each marker, with its tag and instance key, unchanged
 * to PerformanceModule.a.
 */
package performance;

import com.facebook.react.bridge.ReactMarker;
import com.facebook.react.bridge.ReactMarkerConstants;
import com.oblador.performance.PerformanceModule;

public final class MarkerLogger implements ReactMarker.MarkerListener {
    @Override
    public final void logMarker(ReactMarkerConstants name, String tag, int instanceKey) {
        PerformanceModule.a(name, tag, instanceKey);
    }
}
