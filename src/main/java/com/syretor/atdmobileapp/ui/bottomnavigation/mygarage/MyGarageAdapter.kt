/*
 * Builds the My Garage menu list from three parallel arrays of titles, subtitles and icon resource
 * ids, all read at the same position. The size of titles alone sets the row count. Rows are
 * inflated from my_garage_rc, and their views are looked up once in onCreateViewHolder and kept in
 * the ViewHolder. onBindViewHolder then fills and tints them. A tap passes the position and holder
 * to the fragment's myGarageListener. Only the row titled exactly "Approvals" shows badgeCount,
 * which is fixed when the adapter is built.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.mygarage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R

/**
 * tintColor is a color resource id, since it is resolved through ContextCompat.getColorStateList
 * for both the icon and the chevron.
 */
class MyGarageAdapter(val titles: Array<String>, private val subtitles: Array<String>, private val icons: Array<Int>, private val badgeCount: Int, val fragment: MyGarageFragment,private val activity: FragmentActivity,private val tintColor: Int
) :
    RecyclerView.Adapter<MyGarageAdapter.ViewHolder>() {

    /**
     * Number of menu items in the list.
     */
    override fun getItemCount(): Int {
        return titles.size
    }

    /**
     * Bind data to the ViewHolder items at the position in the list.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // subtitles and icons are indexed by the same position as titles, so an array shorter than
        // titles throws ArrayIndexOutOfBoundsException when that row binds.
        val title = titles[position]
        val subTitle = subtitles[position]
        val imageRes = icons[position]

        holder.titleText.text = title
        holder.subtitleText.text = subTitle
        holder.iconView.setImageResource(imageRes)
        holder.iconView.imageTintList = ContextCompat.getColorStateList(activity, tintColor)
        holder.chevronView.imageTintList = ContextCompat.getColorStateList(activity, tintColor)

        // Show badge only for "Approvals"
        if (titles[position] == "Approvals") {
            holder.badgeText.visibility = View.VISIBLE
            holder.badgeText.text = badgeCount.toString()
        } else {
            // Both branches set visibility because holders are recycled: a holder last bound to
            // the Approvals row would otherwise keep its badge on another row.
            holder.badgeText.visibility = View.GONE
        }

        // Handle item click
        holder.itemView.setOnClickListener{
            fragment.myGarageListener.onItemClicked(position,holder)
        }
    }

    /**
     * Add/Inflate a layout to the list.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val listItem = inflater.inflate(R.layout.my_garage_rc, parent, false)

        // Initialize ViewHolder
        val vh = ViewHolder(listItem)
        vh.iconView = listItem.findViewById<ImageView>(R.id.imageView12_garage) as ImageView
        vh.badgeText = listItem.findViewById<TextView>(R.id.ellipse_red_garage) as TextView
        vh.chevronView = listItem.findViewById<ImageView>(R.id.imageView13_garage) as ImageView
        vh.titleText = listItem.findViewById<TextView>(R.id.tv_menu_item_name_garage) as TextView
        vh.subtitleText = listItem.findViewById<TextView>(R.id.textView5_garage) as TextView

        return vh
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var titleText: TextView
        lateinit var subtitleText: TextView
        lateinit var iconView: ImageView
        lateinit var badgeText: TextView
        lateinit var chevronView: ImageView
    }
}
