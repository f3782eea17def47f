/*
 * Adapts an Animator's lifecycle callbacks to one IconicsAnimationProcessor by reading the
 * processor's listeners collection on each event. Every callback first rejects a null animator,
 * then returns quietly when the collection is null or empty. The two overloads with an isReverse
 * flag and the four plain ones share the same body and never read the flag.
 */
package animation;

import android.animation.Animator;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import java.util.Iterator;

import checks.ArgumentValidator;
import helpers.ResultSink;

/**
 * Forwards animator events to the processor's listeners. A registered listener
 * cannot be notified here and ends in a NullPointerException.
 */
public final class ProcessorAnimatorListener implements Animator.AnimatorListener {
    /**
     * The listeners collection is read from this processor afresh on every event, so listeners
     * registered after construction are seen.
     */
    public final IconicsAnimationProcessor processor;

    public ProcessorAnimatorListener(IconicsAnimationProcessor processor) {
        super();
        this.processor = processor;
    }

    @Override
    public final void onAnimationStart(Animator animation, boolean isReverse) {
        // The null check runs before the listeners are read, so a null animator fails even when no
        // listeners are registered.
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        Iterable listeners = this.processor.listeners;
        // A null collection is treated like an empty one, and the event is dropped.
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                throw null;
            }
        }

    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        // Repeat and cancel follow the same null and empty checks as start and end.
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        Iterable listeners = this.processor.listeners;
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                throw null;
            }
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation, boolean isReverse) {
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        Iterable listeners = this.processor.listeners;
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                throw null;
            }
        }

    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        Iterable listeners = this.processor.listeners;
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                throw null;
            }
        }

    }

    /**
     * The single-argument start and end callbacks behave exactly like their isReverse overloads.
     */
    @Override
    public final void onAnimationStart(Animator animation) {
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        Iterable listeners = this.processor.listeners;
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                throw null;
            }
        }

    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        Iterable listeners = this.processor.listeners;
        if (listeners != null) {
            Iterator iterator = listeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                throw null;
            }
        }

    }
}
