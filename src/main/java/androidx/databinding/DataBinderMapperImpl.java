package androidx.databinding;

import android.view.View;

/**
 * The mapper that DataBindingUtil instantiates (the data-binding compiler normally generates it):
 * the app's own mapper and, through its dependencies, the base adapters' mapper. The app's mapper
 * is named by its package, not referenced, so that this class compiles while that one is left out
 * of the build; MergedDataBinderMapper loads com.mideto.android.DataBinderMapperImpl on the first
 * lookup that finds no binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.mideto.android");
    }

    /** getDataBinder with the default binding component. */
    public ViewDataBinding b(View view, int layoutId) {
        return getDataBinder(DataBindingUtil.getDefaultComponent(), view, layoutId);
    }
}
