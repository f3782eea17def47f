package app.pager;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

/**
 * PagerAdapter in the shorter form the app's pager adapters write: the position-free
 * destroyItem(container, object), setPrimaryItem(object) and finishUpdate(), and a restoreState
 * without the saved state.
 */
public abstract class BasePagerAdapter extends PagerAdapter {

    public abstract void destroyItem(@NonNull ViewGroup container, @NonNull Object object);

    public abstract void setPrimaryItem(@NonNull Object object);

    public abstract void finishUpdate();

    public abstract void restoreState();

    @Override
    public final void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        destroyItem(container, object);
    }

    @Override
    public final void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        setPrimaryItem(object);
    }

    @Override
    public final void finishUpdate(@NonNull ViewGroup container) {
        finishUpdate();
    }

    @Override
    public final void restoreState(Parcelable state, ClassLoader loader) {
        restoreState();
    }
}
