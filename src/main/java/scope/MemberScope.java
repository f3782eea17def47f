/*
 * Lookup by Identifier of functions, properties and type aliases, plus the set of names for each
 * kind.
 */
package scope;

import java.util.Collection;
import java.util.Set;

import names.Identifier;
import reflection.ReflectedField;
import reflection.ReflectedRecordComponent;

public interface MemberScope {
    public Set getFunctionNames();

    public ReflectedField getProperty(Identifier name);

    public ReflectedRecordComponent getTypeAlias(Identifier name);

    public Collection getFunctions(Identifier name);

    public Set getTypeAliasNames();

    public Set getPropertyNames();
}
