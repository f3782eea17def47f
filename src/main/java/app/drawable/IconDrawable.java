package app.drawable;

import android.content.Context;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.typeface.IIcon;

import functions.OneArgFunction;
import kotlin.jvm.functions.Function1;

/**
 * The app's icon drawable: an Iconics drawable of one icon, styled by the app's style functions.
 */
public class IconDrawable extends IconicsDrawable {
    public IconDrawable(Context context, IIcon icon) {
        super(context, icon);
    }

    public final IconDrawable apply(Function1<? super IconDrawable, ?> style) {
        style.invoke(this);
        return this;
    }

    public final IconDrawable apply(OneArgFunction style) {
        style.invoke(this);
        return this;
    }
}
