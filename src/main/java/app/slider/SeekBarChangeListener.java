/*
 * Forwards a ProgressSeekBar's touch and progress callbacks to React Native as slider events on
 * the bar's view id, and keeps the bar's tracking flag in step with the touch. Each callback casts
 * the bar to ProgressSeekBar and its context to ReactContext, so it works only on such bars.
 */
package app.slider;

import android.widget.SeekBar;

import com.facebook.react.bridge.ReactContext;
import com.facebook.react.uimanager.UIManagerModule;

public final class SeekBarChangeListener implements SeekBar.OnSeekBarChangeListener {
	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
		// Clamps out-of-range progress to the bar's limits and reports the clamped value: with a
		// lower limit of 10, progress 4 is set back to 10, and 10 is the value converted.
		if (progress < ((ProgressSeekBar) seekBar).getLowerLimit())
			seekBar.setProgress(progress = ((ProgressSeekBar) seekBar).getLowerLimit());
		else if (progress > ((ProgressSeekBar) seekBar).getUpperLimit())
			seekBar.setProgress(progress = ((ProgressSeekBar) seekBar).getUpperLimit());
		ReactContext reactContext = (ReactContext) seekBar.getContext();
		if (fromUser) {
			reactContext.getNativeModule(UIManagerModule.class)
				.getEventDispatcher()
				.dispatchEvent(new SliderChangeEvent(seekBar.getId(), ((ProgressSeekBar) seekBar)
					.toValue(progress), true));
		}
	}
	
	@Override
	public void onStartTrackingTouch(SeekBar seekBar) {
		ReactContext reactContext = (ReactContext) seekBar.getContext();
		((ProgressSeekBar) seekBar).tracking = true;
		reactContext.getNativeModule(UIManagerModule.class)
			.getEventDispatcher()
			.dispatchEvent(new SlidingEvent(seekBar.getId(), 1, ((ProgressSeekBar) seekBar)
				.toValue(seekBar.getProgress())));
	}
	
	@Override
	public void onStopTrackingTouch(SeekBar seekBar) {
		ReactContext reactContext = (ReactContext) seekBar.getContext();
		((ProgressSeekBar) seekBar).tracking = false;
		reactContext.getNativeModule(UIManagerModule.class)
			.getEventDispatcher()
			.dispatchEvent(new SlidingEvent(seekBar.getId(), 0, ((ProgressSeekBar) seekBar)
				.toValue(seekBar.getProgress())));
		// tracking was cleared just above, so this final change event always carries fromUser as
		// true.
		reactContext.getNativeModule(UIManagerModule.class)
			.getEventDispatcher()
			.dispatchEvent(new SliderChangeEvent(seekBar.getId(), ((ProgressSeekBar) seekBar)
				.toValue(seekBar.getProgress()), !((ProgressSeekBar) seekBar).tracking));
	}
}
