package androidx.databinding;

import android.view.View;
import android.view.ViewGroup;

/** DataBindingUtil's mapper and its bindToAddedViews under their short names. */
public final class c_2 {
    public static final DataBinderMapperImpl a = new DataBinderMapperImpl();

    private c_2() {}

    /** Binds the views added to parent from startChildren on, as the layout layoutId. */
    public static <T extends ViewDataBinding> T a(ViewGroup parent, int startChildren, int layoutId) {
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        int endChildren = parent.getChildCount();
        int childrenAdded = endChildren - startChildren;
        if (childrenAdded == 1) {
            return DataBindingUtil.bind(component, parent.getChildAt(endChildren - 1), layoutId);
        }
        View[] children = new View[childrenAdded];
        for (int i = 0; i < childrenAdded; i++) {
            children[i] = parent.getChildAt(i + startChildren);
        }
        return DataBindingUtil.bind(component, children, layoutId);
    }
}
