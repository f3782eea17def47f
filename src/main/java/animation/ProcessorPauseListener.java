/*
 * Adapts an Animator's pause and resume callbacks to the processor held by a ProcessorHolder,
 * reading that processor's pauseListeners on each event. Each callback rejects a null animator,
 * then does nothing when the collection is null or empty.
 */
package animation;

import android.animation.Animator;

import com.mikepenz.iconics.animation.IconicsAnimationProcessor;

import java.util.Iterator;

import checks.ArgumentValidator;
import handlers.ProcessorHolder;
import helpers.ResultSink;

/**
 * Forwards pause events to the processor's pause listeners. A registered listener
 * cannot be notified here and ends in a NullPointerException.
 */
public final class ProcessorPauseListener implements Animator.AnimatorPauseListener {
    /**
     * The holder's processor field must hold an IconicsAnimationProcessor, or the cast in each
     * callback fails with ClassCastException.
     */
    public final ProcessorHolder host;

    public ProcessorPauseListener(ProcessorHolder host) {
        super();
        this.host = host;
    }

    @Override
    public final void onAnimationPause(Animator animation) {
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        ProcessorHolder host = this.host;
        // The processor is fetched through the host on every pause, so no reference to it is
        // cached here.
        Iterable pauseListeners = ((IconicsAnimationProcessor)host.processor).pauseListeners;
        if (pauseListeners != null) {
            Iterator iterator = pauseListeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                Object processor = host.processor;
                throw null;
            }
        }

    }

    @Override
    public final void onAnimationResume(Animator animation) {
        // Resume mirrors pause step for step.
        ArgumentValidator.checkNotNullParameter(animation, "animation");
        ProcessorHolder host = this.host;
        Iterable pauseListeners = ((IconicsAnimationProcessor)host.processor).pauseListeners;
        if (pauseListeners != null) {
            Iterator iterator = pauseListeners.iterator();

            if (iterator.hasNext()) {
                ResultSink.discard(iterator.next());
                Object processor = host.processor;
                throw null;
            }
        }

    }
}
