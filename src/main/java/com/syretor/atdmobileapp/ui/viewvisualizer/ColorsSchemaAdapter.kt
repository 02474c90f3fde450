/*
 * Supplies rows for a dropdown list of Scheme entries and shows each SchemeName with its first
 * letter title-cased. The closed view always uses the default text color. Dropdown rows mark the
 * row at selectedIndex with white text on the highlight color, and every other row gets highlight
 * text on white. Callers must write selectedIndex, because the adapter only reads it. Each call
 * inflates a fresh row and ignores convertView.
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
import com.syretor.atdmobileapp.models.vehiclevisualizer.Scheme
import java.util.ArrayList
import java.util.Locale

class ColorsSchemaAdapter(private val context: Context, private val items: ArrayList<Scheme>) : BaseAdapter() {

    /**
     * Holds a color resource id, not a resolved color, and ContextCompat turns it into a color
     * each time a dropdown row is drawn.
     */
    private val highlightColor = R.color.atd_main_highlight
    /**
     * Starts at 0, so the first dropdown row is marked before any caller writes a selection.
     */
    var selectedIndex: Int = 0

    override fun getCount() = items.size

    override fun getItem(position: Int): Any = items[position] ?: 0

    /**
     * Ids are plain positions, so an item's id changes if the list is reordered.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tire_size_item, parent, false)
        val tvSize = view.findViewById<TextView>(R.id.filterItem)
        // Example: "dark" shows as "Dark" and "Blue" stays "Blue". A null SchemeName sets the text
        // to null, which leaves the row empty.
        tvSize.text = items[position]?.SchemeName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
        // Only the dropdown shows the selection, because getView always uses default_text.
        if (selectedIndex == position) {
            tvSize.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
            tvSize.setBackgroundColor(ContextCompat.getColor(context, highlightColor))
        } else {
            // This branch swaps the foreground and background colors of the selected branch.
            tvSize.setTextColor(ContextCompat.getColorStateList(context, highlightColor))
            tvSize.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tire_size_item, parent, false)
        val tvSize = view.findViewById<TextView>(R.id.filterItem)
        tvSize.text = items[position]?.SchemeName?.replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
        }
        tvSize.setTextColor(
            ContextCompat.getColorStateList(
                context,
                R.color.default_text
            )
        )
        return view
    }
}
