/*
 * Holds the text views of a message detail layout together with the message detail it shows. Most
 * values come as a pair of a value view and its title view, in the order of the fields, while
 * messageTitle stands alone. The views are fixed when the binding is built, and the detail is set
 * afterwards through setMessageDetail, which a subclass implements.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.h_2;

import com.mideto.android.model.MessageDetail;

/**
 * Views of detail_message_layout, in the order of their ids (value views and their titles), and
 * its messageDetail variable.
 */
public abstract class IncludedMessageLayoutBinding extends h_2 {
    public final TextView peopleCountText;
    public final TextView countPeopleTitle;
    public final TextView startsAtText;
    public final TextView createOperationTitle;
    public final TextView messageTitle;
    public final TextView operationNameText;
    public final TextView operationNameTitle;
    public final TextView priceText;
    public final TextView priceTitle;
    public final TextView serviceNameText;
    public final TextView serviceNameTitle;
    public final TextView durationText;
    public final TextView timeOperationTitle;
    public final TextView workerName;
    public final TextView workerNameTitle;

    /**
     * Not set by the constructor, so it stays null until a detail is assigned.
     */
    public MessageDetail messageDetail;

    /**
     * The views are matched to fields only by their position. Passing two of them in swapped order
     * still compiles and puts each text in the other's view.
     */
    public IncludedMessageLayoutBinding(Object bindingComponent, View root, TextView peopleCountText,
            TextView countPeopleTitle, TextView startsAtText, TextView createOperationTitle,
            TextView messageTitle, TextView operationNameText, TextView operationNameTitle,
            TextView priceText, TextView priceTitle, TextView serviceNameText,
            TextView serviceNameTitle, TextView durationText, TextView timeOperationTitle,
            TextView workerName, TextView workerNameTitle) {
        super(0, root, bindingComponent);
        this.peopleCountText = peopleCountText;
        this.countPeopleTitle = countPeopleTitle;
        this.startsAtText = startsAtText;
        this.createOperationTitle = createOperationTitle;
        this.messageTitle = messageTitle;
        this.operationNameText = operationNameText;
        this.operationNameTitle = operationNameTitle;
        this.priceText = priceText;
        this.priceTitle = priceTitle;
        this.serviceNameText = serviceNameText;
        this.serviceNameTitle = serviceNameTitle;
        this.durationText = durationText;
        this.timeOperationTitle = timeOperationTitle;
        this.workerName = workerName;
        this.workerNameTitle = workerNameTitle;
    }

    /**
     * Abstract, so how a detail reaches the text views is up to the concrete binding.
     */
    public abstract void setMessageDetail(MessageDetail messageDetail);
}
