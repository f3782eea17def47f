/*
 * Member scope with no members: every name set is empty, single lookups return null and function
 * lookups return an empty list, and it is reached through the shared EMPTY instance.
 */
package scope;

import java.util.Collection;
import java.util.Set;

import checks.ArgumentValidator;
import collections.EmptyList;
import collections.EmptySet;
import names.Identifier;
import reflection.ReflectedField;
import reflection.ReflectedRecordComponent;

/**
 * Empty member scope
 */
public final class EmptyMemberScope implements MemberScope {
    public static final EmptyMemberScope EMPTY;

    @Override
    public final Set getFunctionNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final ReflectedField getProperty(Identifier name) {
        // The name is still checked, so a null name fails here just as it does in
        // ClassMemberScope.
        ArgumentValidator.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final ReflectedRecordComponent getTypeAlias(Identifier name) {
        ArgumentValidator.checkNotNullParameter(name, "name");
        return null;
    }

    @Override
    public final Collection getFunctions(Identifier name) {
        ArgumentValidator.checkNotNullParameter(name, "name");
        return EmptyList.INSTANCE;
    }

    @Override
    public final Set getTypeAliasNames() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final Set getPropertyNames() {
        return EmptySet.INSTANCE;
    }

    static {
        // Created once during class initialization, before any caller can read EMPTY.
        EmptyMemberScope instance = new EmptyMemberScope();
        EMPTY = instance;
    }
}
