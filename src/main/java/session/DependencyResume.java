/*
 * A suspension frame that holds saved locals and the resume result for PaymentEvent.execute.
 * invokeSuspend stores the incoming result and re-enters execute with this same frame.
 */
package session;

import java.util.Iterator;
import java.util.Map;

import resume.ResumeHandle;
import suspension.SuspendFrame;

public final class DependencyResume extends SuspendFrame {
    public ReservationEvent dependency;
    public Map pendingMap;
    public tr.a_2 mutexRef;
    public Map subscriberMap;
    public Iterator iterator;
    public Object pendingValue;
    public Object result;
    public int label;
    public final PaymentEvent owner;

    public DependencyResume(PaymentEvent paymentEvent, ResumeHandle completion) {
        super(completion);
        this.owner = paymentEvent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before handing this frame back to execute, which then reads
        // the flagged label and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
