/*
 * Shows Orderstatuse rows through a ListAdapter, which diffs each submitted list against the
 * current one using OrderDiffCallback. The caller's list is submitted once at construction, and
 * updateOrders replaces it later. Each bind fills the confirmation, status and date views and sets
 * a fresh click listener that carries that row's order.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.databinding.OrderItemBinding
import com.syretor.atdmobileapp.models.myordersdata.Orderstatuse
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.Common

/**
 * Orders shown by their confirmation number (in the screen's colour), status and date; a tap hands
 * the order to onOrderClick (ActionClickListener code 5).
 */
class MyOrdersAdapter(
    orders: ArrayList<Orderstatuse>,
    val activity: FragmentActivity,
    private val onOrderClick: (Orderstatuse) -> Unit,
    private val colorRes: Int
) : ListAdapter<Orderstatuse, MyOrdersAdapter.DataViewHolder>(OrderDiffCallback()) {

    class DataViewHolder(val binding: OrderItemBinding) : RecyclerView.ViewHolder(binding.root)

    init {
        submitList(orders)
    }

    /**
     * Replaces the rows at once: after a null list the new one is taken without a background diff.
     */
    fun updateOrders(orders: List<Orderstatuse>) {
        // Because the list is cleared first, submitting the same list instance again also takes
        // effect, which submitList alone would ignore.
        submitList(null)
        submitList(orders)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = OrderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val item = getItem(position)
        // The colour resource is resolved through the activity on every bind.
        holder.binding.tvConfirmationNumber.setTextColor(ContextCompat.getColorStateList(activity, colorRes))
        holder.binding.tvConfirmationNumber.text = "Confirmation # ${item.confirmationnumber}"
        holder.binding.tvOrderStatus.text = item.status
        holder.binding.tvOrderDate.text = Common.formatDate(item.dateplaced)
        // A new listener per bind, so a recycled row hands over the order it shows now.
        holder.binding.root.setOnClickListener(ActionClickListener(onOrderClick, item))
    }

    class OrderDiffCallback : DiffUtil.ItemCallback<Orderstatuse>() {
        /**
         * Rows are matched by confirmation number, so two orders with the same number count as the
         * same row.
         */
        override fun areItemsTheSame(oldItem: Orderstatuse, newItem: Orderstatuse): Boolean =
            oldItem.confirmationnumber == newItem.confirmationnumber

        /**
         * Decides by the order's equals whether a matched row is rebound.
         */
        override fun areContentsTheSame(oldItem: Orderstatuse, newItem: Orderstatuse): Boolean =
            oldItem == newItem
    }
}
