/*
 * Value type pairing a language's display name with its code. Equality compares both fields
 * through Intrinsics.areEqual, and hashCode combines them as 31 * name hash + code hash. toString
 * renders, for example, Language(name=English, code=en).
 */
package app.listing;

import kotlin.jvm.internal.Intrinsics;

public final class Language {
    public final String name;
    public final String code;

    public Language(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Language)) return false;
        Language language = (Language) o;
        if (!Intrinsics.areEqual(name, language.name)) return false;
        if (!Intrinsics.areEqual(code, language.code)) return false;
        return true;
    }

    public int hashCode() {
        int result = name.hashCode();
        result = 31 * result + code.hashCode();
        return result;
    }

    public String toString() {
        return "Language(name=" + name + ", code=" + code + ')';
    }
}
