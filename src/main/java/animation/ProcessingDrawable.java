/*
 * Draws an icon wrapped by an ordered list of animation processors: each processor may adjust the
 * canvas and the four brushes before the base icon is drawn, then finish its work afterwards in
 * reverse order, so the processors nest like brackets.
 */
package animation;

import android.content.res.Resources;
import android.graphics.Canvas;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import java.util.ArrayList;
import java.util.Iterator;

import checks.ArgumentValidator;
import collections.CollectionUtilsKt;
import icons.IconDrawable;

public final class ProcessingDrawable extends IconDrawable {
    /**
     * List position sets the pre-draw order, and the reverse of it sets the post-draw order.
     */
    public final ArrayList animationProcessors = new ArrayList();

    public ProcessingDrawable(Resources resources, Resources.Theme theme) {
        super(resources, theme);
        ArgumentValidator.checkNotNullParameter(resources, "res");
    }

    @Override
    public final void draw(Canvas canvas) {
        ArgumentValidator.checkNotNullParameter(canvas, "canvas");
        Iterator iterator = this.animationProcessors.iterator();

        while(iterator.hasNext()) {
            IconicsAnimationProcessor processor = (IconicsAnimationProcessor)iterator.next();
            processor.processPreDraw(
                    canvas, this.iconBrush, this.iconContourBrush, this.backgroundBrush, this.backgroundContourBrush);
        }

        // For processors [A, B] the calls run A pre, B pre, the icon, then B post, A post, so the
        // first processor added wraps all the others.
        super.draw(canvas);
        // Post-draw runs in reverse order
        iterator = CollectionUtilsKt.reversed(this.animationProcessors).iterator();

        while(iterator.hasNext()) {
            IconicsAnimationProcessor processor = (IconicsAnimationProcessor)iterator.next();
            processor.processPostDraw(canvas);
        }

    }
}
