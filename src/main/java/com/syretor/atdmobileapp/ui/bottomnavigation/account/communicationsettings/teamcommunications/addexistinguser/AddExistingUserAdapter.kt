/*
 * Shows user profiles in a RecyclerView, filling each row from the profile and from shared
 * preferences. ListAdapter diffs each submitted list with the comparator below, and each bind
 * reads the current item, sets three text fields and checks the stored website value.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.AddExistingUserItemBinding
import com.syretor.atdmobileapp.models.Userprofile
import com.syretor.atdmobileapp.utils.SharedPrefManager

class AddExistingUserAdapter(
    private val sharedPrefManager: SharedPrefManager
): ListAdapter<Userprofile,AddExistingUserAdapter.TeamCommunicationHolder>(ComparatorDiffUtil()){

    inner class TeamCommunicationHolder(val binding: AddExistingUserItemBinding): RecyclerView.ViewHolder(binding.root)
    /**
     * Both checks use equals, so a profile whose fields change is matched as a removed item plus a
     * new one, not as an in-place update.
     */
    class ComparatorDiffUtil : DiffUtil.ItemCallback<Userprofile>(){
        override fun areItemsTheSame(oldItem: Userprofile, newItem: Userprofile): Boolean {
            return  oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Userprofile, newItem: Userprofile): Boolean {
            return  oldItem == newItem
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamCommunicationHolder {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself; the binding
        // is built from that inflated view.
        return TeamCommunicationHolder(AddExistingUserItemBinding.bind(LayoutInflater
            .from(parent.context)
            .inflate(R.layout.add_existing_user_item,parent,false)
        ))
    }

    override fun onBindViewHolder(holder: TeamCommunicationHolder, position: Int) {
        val userProfile = getItem(position)
        userProfile?.let {contact ->

            holder.binding.apply {
                // Shows the stored user name, the same on every row.
                value.text = sharedPrefManager.getUserName().toString()
                title.text = contact.email
                // A missing phone shows as empty text instead of null.
                subtitle.text = (contact.phone ?: "") as CharSequence
                val brandName = sharedPrefManager.getWebsite()
                val isTireProsBrand = brandName == "tirepros"
                root.apply {
                    // A website value matching neither string takes no branch.
                    when{
                        isTireProsBrand -> { ContextCompat.getColor(root.context, R.color.tire_pros_primary)
                        }
                        brandName == "atdonline" -> { ContextCompat.getColor(context, R.color.primary)
                        }

                    }

                }

            }

        }

    }
}
