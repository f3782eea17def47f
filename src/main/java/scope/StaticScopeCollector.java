/*
 * Graph visitor that gathers members from the static scopes of classes it is handed, skipping the
 * root. For each non-root class whose static scope is a StaticScope, scopeSelector picks a
 * collection, and that collection is added to the shared collected set.
 */
package scope;

import java.util.Collection;
import java.util.Set;

import checks.ArgumentValidator;
import core.NoValue;
import descriptors.ClassEntity;
import functions.OneArgFunction;
import graph.NodeHandler;
import lazy.LazyClassEntity;
import resolution.ResolvedScope;

public final class StaticScopeCollector extends NodeHandler {
    public final ClassEntity root;
    public final Set collected;
    public final OneArgFunction scopeSelector;

    @Override
    public final boolean visit(Object value) {
        ClassEntity current = (ClassEntity) value;
        ArgumentValidator.checkNotNullParameter(current, "current");
        // The root is matched by identity and returns true without adding anything.
        if (current == this.root) {
            return true;
        } else {
            ResolvedScope staticScope = current.getStaticScope();
            ArgumentValidator.checkNotNullExpressionValue(staticScope, "getStaticScope(...)");
            if (staticScope instanceof StaticScope) {
                Collection scope = (Collection)this.scopeSelector.invoke(staticScope);
                this.collected.addAll(scope);
                // Returns false after collecting, and true for the root or for any other kind of
                // scope.
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final Object getResult() {
        // Results accumulate in collected, so the visit itself yields NoValue.
        return NoValue.INSTANCE;
    }

    public StaticScopeCollector(LazyClassEntity root, Set collected, OneArgFunction scopeSelector) {
        super();
        this.root = root;
        this.collected = collected;
        this.scopeSelector = scopeSelector;
    }
}
