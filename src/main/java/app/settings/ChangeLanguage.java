/*
 * Action that carries a chosen language string and is compared by value: two instances are equal
 * when ArgumentValidator.areEqual matches their language fields, and the hash comes from the same
 * string.
 */
package app.settings;

import app.actions.Action;
import strings.ResultSink;
import checks.ArgumentValidator;

public final class ChangeLanguage extends Action {
    public String language;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ChangeLanguage) && ArgumentValidator.areEqual(this.language, ((ChangeLanguage) obj).language);
    }

    public int hashCode() {
        return this.language.hashCode();
    }

    public String toString() {
        return ResultSink.appendAndBuild(new StringBuilder("ChangeLanguage(language="), this.language, ")");
    }
}
