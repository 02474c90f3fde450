/*
 * Supplies rows for a dropdown list of strings. Each string is shown upper-cased with a
 * double-quote mark appended. Dropdown rows mark the row at selectedIndex with white on the
 * highlight color and the rest with highlight on white, then give the inflated row a drawable
 * background. The closed view sets only the default text color. Each call inflates a new row
 * without reusing convertView.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.syretor.atdmobileapp.R
import java.util.ArrayList

class SuspentionAdapter(private val context: Context, private val items: ArrayList<String>) : BaseAdapter() {

    private val highlightColor = R.color.atd_main_highlight
    /**
     * Starts null, so no dropdown row is marked until a caller writes an index.
     */
    var selectedIndex: Int? = null

    override fun getCount() = items.size

    override fun getItem(position: Int): Any = items[position] ?: 0

    override fun getItemId(position: Int) = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tire_size_item, parent, false)
        val tvSize = view.findViewById<TextView>(R.id.filterItem)
        // Example: "lift" becomes LIFT" and "2.5" becomes 2.5", because the quote mark is appended
        // after upper-casing.
        tvSize.text = items[position]?.uppercase() + "\""
        // A null selectedIndex falls to the else branch, which gives every row the unselected
        // colors.
        if (selectedIndex != null && selectedIndex == position) {
            tvSize.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
            tvSize.setBackgroundColor(ContextCompat.getColor(context, highlightColor))
        } else {
            tvSize.setTextColor(ContextCompat.getColorStateList(context, highlightColor))
            tvSize.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        // The drawable is applied to the inflated root view after the TextView colors have been
        // set.
        view.setBackgroundResource(R.drawable.color_spinner_layout)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tire_size_item, parent, false)
        val tvSize = view.findViewById<TextView>(R.id.filterItem)
        // Uses the same text as the dropdown row, so the closed view and the list show identical
        // labels.
        tvSize.text = items[position]?.uppercase() + "\""
        tvSize.setTextColor(ContextCompat.getColorStateList(context, R.color.default_text))
        return view
    }
}
