/*
 * Builds one centred TextView per string in R.array.onboarding_slides for a ViewPager. The pager
 * creates pages through instantiateItem, matches them with isViewFromObject and removes them in
 * destroyItem.
 */
package slides;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.mideto.android.R;

/**
 * Pages of the onboarding slides: one text each, from R.array.onboarding_slides.
 */
public final class SlidesAdapter extends PagerAdapter {
    private final Context context;
    private final String[] slides;

    public SlidesAdapter(Context context) {
        this.context = context;
        // The array is read once, so getCount never changes afterwards.
        this.slides = context.getResources().getStringArray(R.array.onboarding_slides);
    }

    @Override
    public int getCount() {
        return slides.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, because instantiateItem returns the very view it adds.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setGravity(Gravity.CENTER);
        page.setText(slides[position]);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
