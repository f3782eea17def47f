/*
 * Names client platforms with fixed integer codes from getValue, with UNKNOWN_OS mapped to 0.
 */
package app.push;

import app.encoding.NumberedEnum;

public enum PlatformOs implements NumberedEnum {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int value;

    PlatformOs(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }
}
