package com.syretor.atdmobileapp.ui.mylists

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.databinding.MylistDetailsItemBinding
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.ui.bottomnavigation.account.GarageItemClickListener
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.AdapterClickListener
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import kotlin.jvm.internal.Ref

/**
 * The products of one list: name, number and a quantity stepper (1 to 50) per row, with a select
 * box in selection mode. [onItemChanged] gets (row count, total quantity, product or null, "true"
 * / "false" / "") when a box or a checked row's quantity changes; [onQuantityUpdated] gets a row's
 * new quantity; [isChecked] tells which products are selected.
 */
class MyListDetailsAdapter(
    val productList: MutableList<Any>,
    val onProductClick: (Any) -> Unit,
    val onItemChanged: (Int, Int, Any?, String) -> Unit,
    val onQuantityUpdated: (Int, Any) -> Unit,
    private val isChecked: (Any) -> Boolean
) : RecyclerView.Adapter<MyListDetailsAdapter.ViewHolder>() {

    var selectionMode = false
    var totalQuantity = productList.sumOf { (it as Product).quantity ?: 1 }

    class ViewHolder(val binding: MylistDetailsItemBinding) : RecyclerView.ViewHolder(binding.root)

    /** Redraws every row, e.g. after selection mode changed. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = productList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(MylistDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = productList[position] as Product
        holder.binding.productName.text = listOfNotNull(product.brand, product.style).joinToString(" ").ifEmpty { product.productgroup }
        holder.binding.productNumber.text = product.atdproductnumber
        val quantity = Ref.IntRef()
        quantity.element = product.quantity ?: 1
        holder.binding.quantityText.text = quantity.element.toString()
        if (selectionMode) holder.binding.checkBox.show() else holder.binding.checkBox.hide()
        holder.binding.checkBox.isChecked = isChecked(product)
        holder.binding.itemCheckBox.setOnClickListener(GarageItemClickListener(holder, position, 5, this))
        holder.binding.plusButton.setOnClickListener(MyListQuantityClickListener(quantity, this, position, holder, 0))
        holder.binding.minusButton.setOnClickListener(MyListQuantityClickListener(quantity, this, position, holder, 1))
        holder.binding.root.setOnClickListener(AdapterClickListener(this, position, 4))
    }
}
