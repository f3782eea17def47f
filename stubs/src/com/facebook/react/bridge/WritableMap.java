/* Compile-time stand-in of the React Native class that the merged class app.handlers.UiEventHandler's library branch names (the library is not among the project's dependencies); not called by the app. */
package com.facebook.react.bridge;

public interface WritableMap {
    void putInt(String key, int value);
}
