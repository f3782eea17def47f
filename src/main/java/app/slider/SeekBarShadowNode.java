/*
 * Layout node for a seek bar that answers measure requests with the natural size of a freshly
 * built ProgressSeekBar, ignoring the offered width, height and modes.
 */
package app.slider;

import android.view.View;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.i_2;

import layout.MeasureFunction;
import layout.MeasureMode;
import util.UtilsKt;

public final class SeekBarShadowNode extends i_2 implements MeasureFunction {
	public int measuredWidth;
	public int measuredHeight;
	public boolean measured;

	// The seek bar's size does not depend on its content, so it is measured once and cached
	@Override
	public long measure(float width, MeasureMode widthMode, float height, MeasureMode heightMode) {
		if (!measured) {
			ThemedReactContext context = u;
			UtilsKt.checkNotNull(context);
			View view = new ProgressSeekBar(context);
			// Size 0 with mode 0, which is UNSPECIFIED, lets the bar report its own preferred
			// width and height.
			int spec = View.MeasureSpec.makeMeasureSpec(0, 0);
			view.measure(spec, spec);
			measuredWidth = view.getMeasuredWidth();
			measuredHeight = view.getMeasuredHeight();
			measured = true;
		}
		return com.bumptech.glide.f_2.o(measuredWidth, measuredHeight);
	}
}
