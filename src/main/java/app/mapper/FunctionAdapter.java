/*
 * Adapts a one-argument function to two callback shapes. As a Google Play task success listener,
 * it passes the result to the function and ignores what the function returns. As a value mapper,
 * it returns the function's output cast to a type chosen by the index given at construction.
 */
package app.mapper;

import com.horcrux.svg.g1_2;
import com.mideto.android.model.Profile;
import com.mideto.android.model.User;
import com.mideto.android.presentation.screens.search_service.SearchServiceFragment;

import checks.ArgumentValidator;

import com.google.android.gms.tasks.OnSuccessListener;

import functional.ValueMapper;

import functions.OneArgFunction;

import java.util.List;

import io.reactivex.Single;

public final class FunctionAdapter implements ValueMapper, OnSuccessListener {
    public final OneArgFunction function;
    /**
     * Fixed at construction. It is read only by apply, where it picks the cast applied to the
     * function's output.
     */
    public final int index;

    public FunctionAdapter(int i, OneArgFunction oneArgFunction) {
        this.index = i;
        this.function = oneArgFunction;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = SearchServiceFragment.DEFAULT_STATE;
        OneArgFunction oneArgFunction = this.function;
        ArgumentValidator.checkParameter(oneArgFunction, "$tmp0");
        // The function's return value is discarded, so in this role only its side effects matter.
        oneArgFunction.invoke(obj);
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.index;
        OneArgFunction function = this.function;
        switch (i) {
            case 0:
                // Index 0 expects a List, 1 and 4 a Profile, 2 and 3 a User, any other a Single; a
                // result of another type throws ClassCastException.
                return (List) g1_2.f(function, "$tmp0", obj, "p0", obj);
            case 1:
                return (Profile) g1_2.f(function, "$tmp0", obj, "p0", obj);
            case 2:
                return (User) g1_2.f(function, "$tmp0", obj, "p0", obj);
            case 3:
                return (User) g1_2.f(function, "$tmp0", obj, "p0", obj);
            case 4:
                return (Profile) g1_2.f(function, "$tmp0", obj, "p0", obj);
            // Any index outside 0 to 4, including a negative one, lands here and expects a Single.
            default:
                return (Single) g1_2.f(function, "$tmp0", obj, "p0", obj);
        }
    }
}
