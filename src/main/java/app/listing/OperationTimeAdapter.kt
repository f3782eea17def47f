/*
 * Shows one FancyButton per DateTimeOperation and labels it by operationType: the raw date for
 * YEAR, a month name for MONTH, and a weekday name with the day of month for DAY. setItems
 * replaces the list, resets selectedPosition to 0 and marks the first item active. RecyclerView
 * calls the payload overload of onBindViewHolder. That overload colors the button by the item's
 * isActive flag and then, through super, reaches the two-argument overload, which attaches the
 * click listener and replaces the text with the formatted label.
 */
package app.listing

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.operation.DateTimeOperation
import com.mideto.android.R
import androidx.core.content.ContextCompat
import mehdi.sakout.fancybuttons.FancyButton
import text.IdFormatter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class OperationTimeAdapter(val operationType: PeriodType = PeriodType.YEAR) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var listener: OperationTimeListener? = null
    @JvmField var items: List<DateTimeOperation>? = null
    @JvmField var selectedPosition = 0

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setItems(items: ArrayList<DateTimeOperation>?) {
        this.items = items
        selectedPosition = 0
        // Only the first item is switched on; isActive flags already set on other items are left
        // as they are.
        items?.firstOrNull()?.isActive = true
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come from onCreateViewHolder, which always builds a ButtonViewHolder.
        val buttonHolder = holder as ButtonViewHolder
        val item = items?.get(position)
        val button = buttonHolder.button
        val context = button.context

        var date: String? = null

        // A new listener is set on every bind, so a reused button carries the position and item it
        // is currently bound to.
        button.setOnClickListener(OperationFilterClickListener(
            this,
            position,
            item,
            buttonHolder,
            context
        ))

        when (operationType) {
            PeriodType.YEAR -> date = item?.date
            PeriodType.MONTH -> {
                val dateAttr = item?.date
                // For example, a parsed month of 3 picks index 2, the third entry of
                // R.array.months; a null date or null parse result leaves the label null.
                date = dateAttr?.let { IdFormatter.parseMonth(it) }?.let {
                    context.resources.getStringArray(R.array.months)[it.toInt() - 1]
                }
            }
            PeriodType.DAY -> {
                val dateAttr = item?.date
                dateAttr?.let {
                    try {
                        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so
                        // subtracting 1 indexes R.array.days from Sunday. The label reads "weekday
                        // - day of month", and an unparseable date ends in an empty label.
                        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

                        val calendar = Calendar.getInstance()
                        calendar.time = dateFormat.parse(dateAttr)
                        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
                        date = context.resources.getStringArray(R.array.days)[dayOfWeek - 1] +
                                " - " + calendar.get(Calendar.DAY_OF_MONTH)
                    } catch (e: Exception) {
                        date = ""
                    }
                }
            }
        }

        button.text = date
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Not attached to parent here, because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.operation_time_item, parent, false)
        val buttonHolder = ButtonViewHolder(view)
        buttonHolder.button = view.findViewById<View>(R.id.timeButton) as FancyButton
        return buttonHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: List<Any>) {
        val buttonHolder = holder as ButtonViewHolder
        var button = buttonHolder.button
        val context = button.context

        val item = items?.get(position)

        // This raw date is interim: the two-argument bind reached through super at the end
        // overwrites it.
        button.text = item?.date

        button.setTextColor(context.resources.getColor(R.color.white))

        // Throws NullPointerException when items is null, since item is then null.
        if (item?.isActive!!) {
            // Each apply receives the resolved color int as this; the also blocks only run the
            // background, border and text color steps in sequence.
            ContextCompat.getColor(context, R.color.colorOperationItemBackgroundActive)
                .apply {
                    button.setBackgroundColor(this)
                }.also {
                    ContextCompat.getColor(context, R.color.colorOperationItemBorderActive).apply {
                        button.setBorderColor(this)
                    }
                }.also {
                    ContextCompat.getColor(context, R.color.colorOperationItemTextActive).apply {
                        button.setTextColor(this)
                    }
                }
        } else {
            ContextCompat.getColor(context, R.color.colorOperationItemBackground)
                .apply {
                    button.setBackgroundColor(this)
                }.also {
                    ContextCompat.getColor(context, R.color.colorOperationItemBorder).apply {
                        button.setBorderColor(this)
                    }
                }.also {
                    ContextCompat.getColor(context, R.color.colorOperationItemText).apply {
                        button.setTextColor(this)
                    }
                }
        }

        // The default RecyclerView implementation forwards to onBindViewHolder(holder, position),
        // so the label and click listener are set after the colors.
        super.onBindViewHolder(buttonHolder, position, payloads)
    }
}
