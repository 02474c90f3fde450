/*
 * Binds each pending Orderapproval to a row showing the submitter, the formatted placement date,
 * an optional total and a checkbox. The fragment owns the state that drives each row: its
 * sharedPrefManager decides whether totals show, and its selectedOrders list, together with this
 * adapter's selectAll flag, decides whether the checkbox is ticked. The fragment refills banners
 * itself and redraws the rows through resetSelection.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syretor.atdmobileapp.databinding.SubmitApprovalsProductUiBinding
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences.ActionClickListener
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

import java.text.NumberFormat

/**
 * The pending orders of the submit-approvals screen, each with a checkbox that adds its cart id to
 * the fragment's selection (GarageItemClickListener type 1). Tapping the submitter opens the
 * order's details (ActionClickListener code 3).
 */
class SubmitApprovalsAdapter(
    val banners: ArrayList<Orderapproval>,
    val accountFragment: SubmitApprovalsFragment
) : RecyclerView.Adapter<SubmitApprovalsAdapter.DataViewHolder>() {

    /**
     * Set by the select-all toggle; while true every row is drawn checked.
     */
    var selectAll = false

    /**
     * Carries the fragment's openOrderDetails and resetSelection as callbacks, so listeners that
     * receive only the holder can reach them.
     */
    class DataViewHolder(
        val binding: SubmitApprovalsProductUiBinding,
        val onApprovalClick: (Orderapproval) -> Unit,
        val onRetry: () -> Unit
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Every holder gets callbacks bound to the same fragment.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataViewHolder {
        val binding = SubmitApprovalsProductUiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataViewHolder(binding, accountFragment::openOrderDetails, accountFragment::resetSelection)
    }

    override fun getItemCount(): Int = banners.size

    override fun onBindViewHolder(holder: DataViewHolder, position: Int) {
        val item = banners[position]
        holder.binding.textViewOne.text = "Submitted by ${item.submittedby}"
        holder.binding.textViewTwo.text = Common.formatDate(item.dateplaced)
        // Checked on each bind, so a change in price visibility shows on rows as they are rebound.
        if (accountFragment.sharedPrefManager.isPriceVisible()) {
            // Fixed at two fraction digits with the default locale's grouping: 1234.5 becomes
            // "1,234.50" in a US locale, and a null total becomes "0.00".
            val formatter = NumberFormat.getNumberInstance()
            formatter.minimumFractionDigits = 2
            formatter.maximumFractionDigits = 2
            holder.binding.textViewThree.text = "Total: $${formatter.format(item.orderdetails.ordertotal ?: 0.0)}"
            holder.binding.textViewThree.show()
        } else {
            // Hidden in the else branch so a recycled row does not keep a total it showed earlier.
            holder.binding.textViewThree.hide()
        }
        // Set from the fragment's state rather than left from the view, because a recycled
        // checkbox keeps its last checked state.
        holder.binding.checkBox.isChecked = selectAll || accountFragment.selectedOrders.contains(item.cartid)
        // Type 1 with the position at bind time; the listener also gets this adapter.
        holder.binding.checkBox.setOnClickListener(GarageItemClickListener(holder, position, 1, this))
        // Code 3 hands the row's order on to be opened in detail.
        holder.binding.textViewOne.setOnClickListener(ActionClickListener(3, holder, item))
    }
}
