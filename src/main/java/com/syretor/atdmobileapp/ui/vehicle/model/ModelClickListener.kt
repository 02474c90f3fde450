/*
 * Handles a tap on a model row: it puts the brand icon on that row, then passes the row's model to
 * the adapter's onModelSelected callback.
 */
package com.syretor.atdmobileapp.ui.vehicle.model

import android.view.View

class ModelClickListener(
    private val adapter: ModelAdapter,
    private val holder: ModelAdapter.ModelViewHolder,
    private val model: String,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Mode 0 and every other mode run the same two steps, so the mode value does not change
        // the outcome.
        when (this.mode) {
            0 -> {
                adapter.setBrandImage(holder.binding.radioButtonYear)
                adapter.onModelSelected(model)

            }

            else -> {
                adapter.setBrandImage(holder.binding.radioButtonYear)
                adapter.onModelSelected(model)

            }
        }

    }

}
