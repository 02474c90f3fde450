/*
 * Lists team contacts in rows where email and phone come from each Teamcontact, but the name and
 * info lines come from SharedPrefManager, so every row shows the same name and info. Tapping a
 * row's contact icon or action icon passes that row's Teamcontact to onContactClick or
 * onActionClick. The rows come from the list that ListAdapter holds and diffs with
 * ComparatorDiffUtil.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.TeamcommunicationItemBinding
import com.syretor.atdmobileapp.models.Teamcontact
import com.syretor.atdmobileapp.utils.SharedPrefManager

class TeamCommunicationAdapter(
    val onContactClick: (Teamcontact) -> Unit,
    val onActionClick: (Teamcontact) -> Unit,
    val prefManager: SharedPrefManager
) : ListAdapter<Teamcontact, TeamCommunicationAdapter.TeamCommunicationHolder> (ComparatorDiffUtil()) {

    class TeamCommunicationHolder(val binding: TeamcommunicationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
            companion object {
                const val DEFAULT_VALUE = 0
            }
        }
    override fun onBindViewHolder(holder: TeamCommunicationHolder, position: Int) {
        val teamcontact = getItem(position)
        // If getItem gives null, nothing is rebound and the recycled holder keeps its previous
        // content.
        teamcontact?.let {
            with(holder.binding) {
                // If getDisplayName returns null, toString() renders it as the text "null".
                label.text = prefManager.getDisplayName().toString()
                emailText.text = it.email
                infoText.text = prefManager.getDisplayInfo()
                // A missing phone is set to an empty string so the recycled holder's previous
                // number is cleared.
                phoneText.text = it.phone ?: ""
                // The brand colour is resolved here but not applied to any view
                val brand = prefManager.getWebsite()
                if (brand == "tirepros") {
                    ContextCompat.getColor(root.context, R.color.atd_silver_gray)
                } else if (brand == "atdonline") {
                    ContextCompat.getColor(root.context, R.color.atd_red)
                }
                contactIcon.setOnClickListener { onContactClick(teamcontact)}
                actionIcon.setOnClickListener { onActionClick(teamcontact)}
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TeamCommunicationHolder(
            TeamcommunicationItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )


    /**
     * Both checks use equals, so a contact whose fields change is treated as one removal plus one
     * insertion rather than an in-place update.
     */
    class ComparatorDiffUtil : DiffUtil.ItemCallback<Teamcontact>() {
        override fun areItemsTheSame(oldItem: Teamcontact, newItem: Teamcontact) = oldItem == newItem

        override fun areContentsTheSame(oldItem: Teamcontact, newItem: Teamcontact) = oldItem == newItem
    }


}
