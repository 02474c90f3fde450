/*
 * Lists sort options as plain strings and marks the one that matches selectedValue, ignoring case,
 * with a website-specific checked icon. Each bind attaches a MultiActionClickListener built from
 * this adapter, the holder, the option text and mode 3. The companion helper chooses the checked
 * drawable from the stored website value, and the instance overload lets callers mark a row by
 * passing only its view.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.filterandsort

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.CustomLayoutYearsBinding
import com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.mycommunications.MultiActionClickListener
import com.syretor.atdmobileapp.utils.SharedPrefManager

/**
 * selectedValue may be of any type; only its toString form is compared with the option strings.
 */
class SortAdapter(var selectedValue: Any?, val onSortSelected: (String?) -> Unit,
                  val prefManager: SharedPrefManager
) : ListAdapter<String, SortAdapter.ViewHolderSort>(SortOptionsCallback()) {

    inner class ViewHolderSort(internal val binding: CustomLayoutYearsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bind(sortItem: String, adapter: SortAdapter) {
            binding.yearText.text = sortItem
            // toString on a null selectedValue yields "null", so nothing matches when no value is
            // set; for example, a selectedValue of "Price" matches the row "price".
            val isSelected = sortItem.equals(adapter.selectedValue.toString(), true)
            if (isSelected) {
                setSelectedBrandIcon(this@SortAdapter, binding.yearIcon)
            } else {
                binding.yearIcon.setImageResource(R.drawable.ic_unchecked_box_24)
            }

            binding.root.setOnClickListener(
                MultiActionClickListener(this@SortAdapter,this,sortItem,3)
            )
        }
    }

    companion object {
        internal fun setSelectedBrandIcon(adapter: SortAdapter, view: ImageView) {
            // Website values other than the two listed leave the icon as it was.
            when (adapter.prefManager.getWebsite()) {
                "tirepros" -> view.setImageResource(R.drawable.ic_tp_checked_box_filllocation)
                "atdonline" -> view.setImageResource(R.drawable.ic_atd_checked_box_filllocations)
            }
        }
    }

    // The row icon of a tapped option, marked before the option is reported.
    fun setSelectedBrandIcon(view: ImageView) {
        setSelectedBrandIcon(this, view)
    }

    override fun onBindViewHolder(holder: ViewHolderSort, position: Int) {
        val sortItem = getItem(position)
        holder.bind(sortItem, this)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderSort {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = CustomLayoutYearsBinding.inflate(layoutInflater, parent, false)
        return ViewHolderSort(view)
    }

    class SortOptionsCallback : DiffUtil.ItemCallback<String>() {

        /**
         * Both checks use plain string equality, so an option string is both its own identity and
         * its whole content.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
