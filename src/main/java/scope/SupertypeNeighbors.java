/*
 * Supplies graph neighbors for a class: the classifiers of its type constructor's supertypes,
 * skipping any supertype that maps to null.
 */
package scope;

import java.util.Collection;

import checks.ArgumentValidator;
import collections.CollectionUtilsKt;
import collections.IterableAdapter;
import descriptors.ClassEntity;
import descriptors.ClassifierEntity;
import graph.NeighborProvider;
import sequences.FilteredSequence;
import sequences.SequenceUtils;

/**
 * Singleton supertype neighbors provider.
 */
public final class SupertypeNeighbors implements NeighborProvider {

    public static final SupertypeNeighbors INSTANCE;

    @Override
    public final Iterable getNeighbors(Object value) {
        // The value must be a ClassEntity, or the cast fails.
        ClassifierEntity classifier = (ClassEntity) value;
        int marker = ScopeStatics.MARKER;
        Collection supertypes = classifier.getTypeConstructor().getSupertypes();
        ArgumentValidator.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        // mapNotNull drops every supertype that SupertypeToClassifier turns into null, so the
        // neighbors never include null.
        FilteredSequence classifiers = SequenceUtils.mapNotNull(CollectionUtilsKt.asSequence(supertypes), SupertypeToClassifier.INSTANCE);
        return new IterableAdapter(2, classifiers);
    }

    static {
        SupertypeNeighbors instance = new SupertypeNeighbors();
        INSTANCE = instance;
    }
}
