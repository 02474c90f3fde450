/*
 * Binds order approvals to list rows, with at most three rows whatever the list size. The owning
 * screen fills the public orders list and calls notifyDataSetChanged. Each row shows who submitted
 * the order, the date placed and, only when showTotal is set, the order total formatted with two
 * decimals.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.databinding.ApprovalsItemBinding
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide

import java.text.NumberFormat

class MyApprovalsAdapter(
    val orders: ArrayList<Orderapproval>,
    val activity: FragmentActivity,
    private val onApprovalClick: (Orderapproval) -> Unit,
    private val colorRes: Int,
    private val showTotal: Boolean
) : RecyclerView.Adapter<MyApprovalsAdapter.DataViewHolder>() {
    class DataViewHolder(
        internal val binding: ApprovalsItemBinding,
        internal val activity: FragmentActivity, val onApprovalClick: (Orderapproval) -> Unit) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val defaultValue: Int = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DataViewHolder {
        val binding = ApprovalsItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DataViewHolder(
            binding,
            activity,
            onApprovalClick = onApprovalClick
        )
    }

    // Shows at most three approvals
    override fun getItemCount(): Int {
        // With five orders, this returns 3, so only positions 0 to 2 are bound.
        if (orders.size > 3) {
            return 3
        }
        return orders.size
    }

    override fun onBindViewHolder(
        holder: DataViewHolder,
        position: Int
    ) {
        val item = orders[position]

        holder.binding.value.setTextColor(ContextCompat.getColorStateList(holder.activity, colorRes))
        holder.binding.value.text = "Submitted by ${item.submittedby}"
        if (showTotal) {
            // Uses the device locale with exactly two decimals. In a US locale 1234.5 becomes
            // "1,234.50", shown as "Total: $1,234.50".
            val formatter: NumberFormat = NumberFormat.getNumberInstance()
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            val formattedNumber: String = formatter.format(item.orderdetails.ordertotal)
            holder.binding.subtitle.text = "Total: $$formattedNumber"
        } else {
            // showTotal is fixed for the adapter, so recycled rows never need the subtitle shown
            // again.
            holder.binding.subtitle.hide()
        }
        // A null date placed leaves the title text null.
        holder.binding.title.text = item.dateplaced?.toString()?.let { Common.formatDate(it) }
        // Taps on the value text go to ActionClickListener with code 2, the holder and the item.
        // onApprovalClick is not attached here, only passed into the holder.
        holder.binding.value.setOnClickListener(ActionClickListener(2, holder, item))
    }

}
