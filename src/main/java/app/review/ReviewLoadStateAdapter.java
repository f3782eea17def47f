/*
 * Supplies the row that shows paging load progress or an error, passing the retry callback into
 * each LoadStateViewHolder.
 */
package app.review;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import ui.services.LoadStateViewHolder;
import functions.NoArgFunction;

public final class ReviewLoadStateAdapter extends LoadStateAdapter<LoadStateViewHolder> {

    public final NoArgFunction retryCallback;
    public final int viewType;



    public ReviewLoadStateAdapter(int viewType, NoArgFunction retryCallback) {

        this.viewType = viewType;

        // Both branches store the callback the same way, so viewType does not change what is kept.
        if (viewType != 1) {
            this.retryCallback = retryCallback;

        }else{
            this.retryCallback = retryCallback;
        }


    }

    @Override
    public final LoadStateViewHolder onCreateViewHolder(@NonNull ViewGroup parent, @NonNull LoadState loadState){
        // Every viewType, including values other than 0 and 1, yields the same holder built from
        // parent and the retry callback.
        switch (viewType) {
            case 0:
                return new LoadStateViewHolder(parent, retryCallback);
            case 1:
            default:
                return new LoadStateViewHolder(parent, retryCallback);
        }
    }

    @Override
    public final void onBindViewHolder(@NonNull LoadStateViewHolder holder, @NonNull LoadState loadState) {
        holder.bind(loadState);
    }
}
