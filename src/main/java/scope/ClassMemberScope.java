/*
 * Indexes the members of one reflected Java class by name. Methods accepted by the index filter
 * are grouped into per-name lists, and fields and record components accepted by nameFilter are
 * each keyed one per name. The three maps are filled once in the constructor and answer the
 * lookups, while getFunctionNames and getPropertyNames rescan the class on every call. A lookup
 * miss gives null for a single member and an empty list for functions.
 */
package scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import binding.BindingAdapters;
import checks.ArgumentValidator;
import collections.CollectionUtilsKt;
import collections.EmptyList;
import functions.OneArgFunction;
import iterables.IterableUtils;
import iterators.FilteredSequenceIterator;
import javamodel.JavaClassInfo;
import app.mideto.callbacks.LambdaAdapter;
import names.Identifier;
import reflection.ReflectedClass;
import reflection.ReflectedField;
import reflection.ReflectedMethod;
import reflection.ReflectedRecordComponent;
import sequences.FilteredSequence;
import sequences.SequenceUtils;

public final class ClassMemberScope implements MemberScope {

    public final JavaClassInfo jClass;
    public final OneArgFunction nameFilter;
    public final LinkedHashMap functionsByName;
    public final LinkedHashMap propertiesByName;
    public final LinkedHashMap typeAliasesByName;

    /**
     * This method filter is built around this scope, and the constructor creates it before the
     * method pass, which depends on it.
     */
    public final LambdaAdapter index;

    public ClassMemberScope(JavaClassInfo jClass, OneArgFunction nameFilter) {
        ArgumentValidator.checkNotNullParameter(jClass, "jClass");
        this.jClass = jClass;
        this.nameFilter = nameFilter;
        this.index = new LambdaAdapter(14, this);

        // Filtered methods grouped by name
        FilteredSequence methods = SequenceUtils.filter(CollectionUtilsKt.asSequence(((ReflectedClass)jClass).getMethods()), this.index);
        LinkedHashMap methodsByName = new LinkedHashMap();
        FilteredSequenceIterator methodIterator = new FilteredSequenceIterator(methods);
        while (methodIterator.hasNext()) {
            Object method = methodIterator.next();
            Identifier name = ((ReflectedMethod)method).getName();
            // Overloads share a name, so each name maps to a list kept in the order getMethods
            // yields the methods.
            Object group = methodsByName.get(name);
            if (group == null) {
                group = new ArrayList();
                methodsByName.put(name, group);
            }
            ((List)group).add(method);
        }
        this.functionsByName = methodsByName;

        // Filtered fields keyed by name
        FilteredSequence fields = SequenceUtils.filter(CollectionUtilsKt.asSequence(((ReflectedClass)this.jClass).getFields()), this.nameFilter);
        LinkedHashMap fieldsByName = new LinkedHashMap();
        FilteredSequenceIterator fieldIterator = new FilteredSequenceIterator(fields);
        while (fieldIterator.hasNext()) {
            Object field = fieldIterator.next();
            // A field maps to one entry per name, so a later field with a repeated name replaces
            // the earlier one.
            fieldsByName.put(((ReflectedField)field).getName(), field);
        }
        this.propertiesByName = fieldsByName;

        // Filtered record components keyed by name
        ArrayList recordComponents = ((ReflectedClass)this.jClass).getRecordComponents();
        OneArgFunction filter = this.nameFilter;
        ArrayList accepted = new ArrayList();
        for (Object component : recordComponents) {
            // nameFilter must return a non-null Boolean, because the result is unboxed here.
            if ((Boolean)filter.invoke(component)) {
                accepted.add(component);
            }
        }
        int capacity = BindingAdapters.mapCapacity(IterableUtils.collectionSize(accepted));
        // The capacity is sized from the accepted count through mapCapacity and is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap componentsByName = new LinkedHashMap(initialCapacity);
        for (Object component : accepted) {
            componentsByName.put(((ReflectedRecordComponent)component).getName(), component);
        }
        this.typeAliasesByName = componentsByName;
    }

    @Override
    public final Set getFunctionNames() {
        // Repeats the constructor's filter instead of reading functionsByName, so each call walks
        // all methods again, and the LinkedHashSet drops the repeated names of overloads.
        FilteredSequence methods = SequenceUtils.filter(CollectionUtilsKt.asSequence(((ReflectedClass)this.jClass).getMethods()), this.index);
        LinkedHashSet names = new LinkedHashSet();
        FilteredSequenceIterator iterator = new FilteredSequenceIterator(methods);

        while(iterator.hasNext()) {
            names.add(((ReflectedMethod)iterator.next()).getName());
        }

        return names;
    }

    @Override
    public final ReflectedField getProperty(Identifier name) {
        ArgumentValidator.checkNotNullParameter(name, "name");
        // Returns null when no accepted field has this name.
        return (ReflectedField)this.propertiesByName.get(name);
    }

    @Override
    public final ReflectedRecordComponent getTypeAlias(Identifier name) {
        ArgumentValidator.checkNotNullParameter(name, "name");
        return (ReflectedRecordComponent)this.typeAliasesByName.get(name);
    }

    @Override
    public final Collection getFunctions(Identifier name) {
        ArgumentValidator.checkNotNullParameter(name, "name");
        List list = (List)this.functionsByName.get(name);
        // Never returns null: a missing name yields the shared EmptyList.
        return list == null ? EmptyList.INSTANCE : list;
    }

    @Override
    public final Set getTypeAliasNames() {
        // keySet is a live view of the map, not a copy.
        return this.typeAliasesByName.keySet();
    }

    @Override
    public final Set getPropertyNames() {
        // Rescans the fields with nameFilter on each call, in the same way getFunctionNames
        // rescans the methods.
        FilteredSequence fields = SequenceUtils.filter(CollectionUtilsKt.asSequence(((ReflectedClass)this.jClass).getFields()), this.nameFilter);
        LinkedHashSet names = new LinkedHashSet();
        FilteredSequenceIterator iterator = new FilteredSequenceIterator(fields);

        while(iterator.hasNext()) {
            names.add(((ReflectedField)iterator.next()).getName());
        }

        return names;
    }
}
