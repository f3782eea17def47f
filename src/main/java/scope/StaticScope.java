/*
 * Base scope that contributes no functions of its own, reports no declaration owner and builds
 * function descriptors with an empty third list.
 */
package scope;

import java.util.ArrayList;
import java.util.List;

import checks.ArgumentValidator;
import collections.EmptyList;
import components.ResolverContext;
import names.Identifier;
import receivers.ReceiverEntity;
import reflection.ReflectedMethod;
import types.TypeEntity;

public abstract class StaticScope extends LazyScope {
    @Override
    public void addFunctions(ArrayList functions, Identifier name) {
        // Only validates the name; subclasses may override this method to add entries to
        // functions.
        ArgumentValidator.checkNotNullParameter(name, "name");
    }

    @Override
    public final ReceiverEntity getDeclarationOwner() {
        return null;
    }

    @Override
    public final FormFieldHandler createFunctionDescriptor(
         ReflectedMethod method, ArrayList destination, TypeEntity extensionReceiverParameter, List valueParameters) {
        ArgumentValidator.checkNotNullParameter(method, "method");
        ArgumentValidator.checkNotNullParameter(valueParameters, "valueParameters");
        // method is only null-checked; the descriptor is built from valueParameters, destination,
        // an empty list and the extension receiver, in that order.
        return new FormFieldHandler(valueParameters, destination, EmptyList.INSTANCE, extensionReceiverParameter);
    }

    public StaticScope(ResolverContext outerScope, LazyScope typeParameters) {
        super(outerScope, typeParameters);
    }
}
