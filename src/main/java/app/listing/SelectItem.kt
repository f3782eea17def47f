package app.listing

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.items.BaseListItem

/** A row of a SelectDialog's list: the value handed on when it is clicked and the label shown. */
class SelectItem(val value: String?, val label: String?) : BaseListItem() {
    override val type: Int get() = android.R.id.text1

    override val layoutRes: Int get() = android.R.layout.simple_list_item_1

    override fun createViewHolder(view: View): RecyclerView.ViewHolder = object : RecyclerView.ViewHolder(view) {}

    override fun bindView(holder: RecyclerView.ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)
        (holder.itemView as TextView).text = label
    }
}
