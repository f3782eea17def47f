/* Compile-time stand-in of an obfuscated library class that the merged class app.handlers.UiEventHandler's library branch names; not called by the app. */
package qb;

import com.facebook.react.bridge.WritableMap;

public class a_2 {
    public Emitter a;
    public Object b;
    public Object c;

    public static class Emitter {
        public void emitEvent(Object context, Object viewId, String name, WritableMap event) { }
    }
}
