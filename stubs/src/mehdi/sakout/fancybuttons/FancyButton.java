package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Stand-in for the FancyButtons library's button, which no registry here serves: a button drawn
 * as a rounded rectangle whose fill and border colours the app sets.
 */
public class FancyButton extends AppCompatButton {
    private final GradientDrawable shape = new GradientDrawable();
    private final int borderWidth;

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        borderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, context.getResources().getDisplayMetrics()));
        shape.setCornerRadius(4 * density);
        shape.setColor(0xFF1E88E5);
        setTextColor(0xFFFFFFFF);
        setAllCaps(false);
        setBackground(shape);
    }

    /** A disabled button is drawn faded, so that its state shows. */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : 0.5f);
    }

    @Override
    public void setBackgroundColor(int color) {
        shape.setColor(color);
        setBackground(shape);
    }

    public void setBorderColor(int color) {
        shape.setStroke(borderWidth, color);
        setBackground(shape);
    }
}
