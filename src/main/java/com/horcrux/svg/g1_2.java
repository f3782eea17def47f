package com.horcrux.svg;

import functions.OneArgFunction;
import kotlin.jvm.internal.Intrinsics;

/**
 * R8's outlines that were parked under this name (the app does not use react-native-svg): f()
 * checks a function and its argument for null, then calls it; h() appends and builds a string.
 */
public final class g1_2 {
    private g1_2() {
    }

    public static Object f(OneArgFunction function, String functionName, Object argument, String argumentName, Object value) {
        Intrinsics.checkNotNullParameter(function, functionName);
        Intrinsics.checkNotNullParameter(argument, argumentName);
        return function.invoke(value);
    }

    public static String h(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
