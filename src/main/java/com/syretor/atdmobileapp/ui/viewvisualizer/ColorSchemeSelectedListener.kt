/*
 * Reacts to a pick in the colour scheme spinner. It marks the chosen index in the fragment's
 * colours adapter, sets the fragment's paint colour from the matching suspension product's first
 * colour, and logs an analytics click event with the scheme name. It then reloads the render image
 * for the current product number. The spinner position is also used as an index into
 * suspensionProducts, so both lists rely on the same order.
 */
package com.syretor.atdmobileapp.ui.viewvisualizer

import android.view.View
import android.widget.AdapterView
import com.syretor.atdmobileapp.utils.Common

class ColorSchemeSelectedListener(private val fragment: ViewVisualizeFragment) :
    AdapterView.OnItemSelectedListener {
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        // The selected index is set before notifyDataSetChanged so that the redraw shows the new
        // selection.
        if (fragment.colorsAdapter != null) fragment.colorsAdapter?.selectedIndex = position
        fragment.colorsAdapter?.notifyDataSetChanged()
        if (fragment.suspensionProducts != null && fragment.suspensionProducts!!.size > 0) {
            // If the picked scheme has no colour list, paintColor and the analytics event are
            // skipped, but the image is still reloaded below.
            fragment.suspensionProducts!![position]?.Colors?.let { colors ->
                // The hex gets the prefix "%230000" and then any '#' is removed. For example "#FF0000"
                // becomes "%230000FF0000". This runs only when a colour is picked here.
                colors[0]?.Hex?.let { fragment.paintColor = "%230000$it".replace("#", "") }
                println(
                    "selected color name => ${
                        fragment.suspensionProducts!![position]?.SchemeName
                    }"
                )
                // When the scheme name is null, the event label falls back to a fixed text.
                val bundle = Common.createEventBundle(
                    fragment.firebaseAnalytics,
                    fragment.sharedPrefManager,
                    "Visualizer",
                    "Visualizer",
                    "Click",
                    fragment.suspensionProducts?.get(position)?.SchemeName ?: "Error fetching color name"
                )
                fragment.firebaseAnalytics.logEvent("visualizer_change_color", bundle)
            }
        }
        // This runs whether or not a colour was found, so a scheme without colours renders with
        // the previous paintColor.
        fragment.loadRenderImage(fragment.atdProductNumber)
        println("selected color => ${fragment.paintColor}")
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
        TODO("Not yet implemented")
    }
}
