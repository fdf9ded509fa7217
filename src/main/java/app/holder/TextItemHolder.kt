package app.holder

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TextItemHolder(itemView: View, private val adapter: ItemAdapter) : RecyclerView.ViewHolder(itemView), View.OnClickListener {
    init {
        // The holder itself handles clicks for the whole row.
        itemView.setOnClickListener(this)
    }

    // The item layout is a ViewGroup whose first child is the label
    private val textView: TextView = (itemView as ViewGroup).getChildAt(0) as TextView

    fun getTextView(): TextView {
        return textView
    }

    override fun onClick(view: View) {
        // adapterPosition is read at click time, so the adapter gets the item's current position
        // even after insertions or removals shifted it since binding.
        adapter.onItemClick(adapterPosition)
    }
}
