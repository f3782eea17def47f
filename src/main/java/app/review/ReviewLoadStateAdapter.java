package app.review;

import android.view.ViewGroup;

import er.g_2;
import app.paging.v0_2;
import ui.services.LoadStateViewHolder;
import functions.a_2;

/**
 * Adapter for paging load-state rows. The retry callback passed in is the one every created holder
 * receives.
 */
public final class ReviewLoadStateAdapter extends v0_2 {

    public final a_2 retryCallback;
    public final int viewType;



    public ReviewLoadStateAdapter(int viewType, a_2 retryCallback) {

        this.viewType = viewType;

        if (viewType != 1) {
            this.retryCallback = retryCallback;

        }else{
            this.retryCallback = retryCallback;
        }


    }

    /**
     * Builds the load-state row for parent. loadState is not read here, and every viewType gets a
     * LoadStateViewHolder with the same retryCallback.
     */
    public final LoadStateViewHolder j(ViewGroup parent, g_2 loadState){
        switch (viewType) {
            case 0:
                return new LoadStateViewHolder(parent, retryCallback);
            case 1:
            default:
                return new LoadStateViewHolder(parent, retryCallback);
        }
    }

}
