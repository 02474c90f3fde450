/*
 * Binds parallel arrays of titles and icon resources to RecyclerView rows, tinting the icons with
 * one color resource and passing row taps to the fragment's onItemClicked. onCreateViewHolder
 * inflates a row and fills the holder's lateinit view fields, which onBindViewHolder then sets per
 * position. The titles array sets the row count, so icons must have at least as many entries.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R

class AccountAdapter(
    val titles: Array<String>,
    val icons: Array<Int>,
    val fragment: AccountFragment,
    val activity: FragmentActivity,
    val tintColor: Int,
) : RecyclerView.Adapter<AccountAdapter.viewHolder>() {

    /**
     * The fields are lateinit and are set in onCreateViewHolder's apply block, so reading one
     * before that throws.
     */
    class viewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var icon: ImageView
        lateinit var title: TextView
        lateinit var arrow: ImageView
        lateinit var trailingIcon: ImageView
    }

    /**
     * Only titles sets the count, but icons is read at the same position, so a shorter icons array
     * throws during binding.
     */
    override fun getItemCount() = titles.size


    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        val title = titles[position]
        holder.title.text = title
        val icon = icons[position]
        holder.icon.setImageResource(icon)
        // tintColor is used as a color resource id and is resolved against the activity into a
        // state list.
        holder.icon.imageTintList = ContextCompat.getColorStateList(activity, tintColor)
        holder.trailingIcon.imageTintList = ContextCompat.getColorStateList(activity, tintColor)

        if (titles[position] == "Log Out") {
            holder.arrow.visibility = View.GONE
        } else {
            holder.arrow.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // The lambda captures position at bind time, so a tap reports the index this holder
            // was last bound to.
            fragment.onItemClicked(holder.itemView, position)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.account_list_item, parent, false)
        return viewHolder(view).apply {
            icon = view.findViewById(R.id.iv_icon_account)
            title = view.findViewById(R.id.tv_menu_item_name_garage)
            arrow = view.findViewById(R.id.imageView13_garage)
            trailingIcon = view.findViewById(R.id.imageView13_garage)
        }
    }

}
