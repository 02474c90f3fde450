/*
 * Supplies rows for a dropdown list of FilterItem names, each shown upper-cased. The closed view
 * shows the name in the default text color. Dropdown rows mark selectedIndex with white on
 * highlight and the others with highlight on white, and each row gets a drawable background. The
 * list itself is nullable, but getCount asserts it is present, so a list must be supplied before
 * the widget asks for its size.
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
import com.syretor.atdmobileapp.models.productsearch.FilterItem
import java.util.ArrayList

/**
 * Both the list and its entries are nullable. Item lookup and the row builders tolerate null
 * entries, but getCount does not tolerate a null list.
 */
class TireSizeAdapter(private val context: Context, private val filterItems: ArrayList<FilterItem?>?) : BaseAdapter() {

    private val highlightColor = R.color.atd_main_highlight
    var selectedIndex: Int? = null

    /**
     * Throws NullPointerException when filterItems is null, because !! asserts a non-null value.
     */
    override fun getCount() = filterItems!!.size

    /**
     * A null entry or a null list comes back as the Int 0, so callers casting the result to
     * FilterItem must handle that case.
     */
    override fun getItem(position: Int): Any = filterItems?.get(position) ?: 0

    override fun getItemId(position: Int) = position.toLong()

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tire_size_item, parent, false)
        val tvSize = view.findViewById<TextView>(R.id.filterItem)
        // Example: the name "ab12" shows as "AB12". A null entry or null name sets the text to
        // null and leaves the row blank.
        tvSize.text = filterItems?.get(position)?.name?.uppercase()
        // selectedIndex starts null, so no dropdown row is marked until a caller sets it.
        if (selectedIndex != null && selectedIndex == position) {
            tvSize.setTextColor(ContextCompat.getColorStateList(context, R.color.white))
            tvSize.setBackgroundColor(ContextCompat.getColor(context, highlightColor))
        } else {
            tvSize.setTextColor(ContextCompat.getColorStateList(context, highlightColor))
            tvSize.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
        view.setBackgroundResource(R.drawable.color_spinner_layout)
        return view
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = LayoutInflater.from(context).inflate(R.layout.tire_size_item, parent, false)
        val tvSize = view.findViewById<TextView>(R.id.filterItem)
        tvSize.text = filterItems?.get(position)?.name?.uppercase()
        tvSize.setTextColor(ContextCompat.getColorStateList(context, R.color.default_text))
        return view
    }
}
