/* Compile-time stand-in of the Giphy SDK class that the merged class app.lambdas.SwitchingLambda and app.handlers.UiEventHandler's library branch names (the library is not among the project's dependencies); not called by the app. */
package com.giphy.sdk.analytics.models.enums;

public final class ActionType {
    public static final ActionType CLICK = new ActionType();
}
