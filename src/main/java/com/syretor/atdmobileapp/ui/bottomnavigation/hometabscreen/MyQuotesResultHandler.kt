/*
 * Handles the quote products result. On success it bundles the fragment's quote and the result
 * data as Gson JSON, plus the fragment's quoteStatus, and navigates to the first retail quote
 * step. On error it hides the progress bar and shows a toast. On loading it shows the progress
 * bar. The statuses come from MyQuotesStatusHandler, so they are empty or stale if that result has
 * not arrived yet.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.navigation.fragment.findNavController
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.showView
import com.google.gson.Gson

class MyQuotesResultHandler(
    private val fragment: HomeTabFragment
) : Function1<NetworkResult<*>, Unit> {
    override fun invoke(result: NetworkResult<*>) {
        when (result) {
            is NetworkResult.Success<*> -> {
                val bundle = Bundle()
                bundle.putString("quoteToSend", Gson().toJson(fragment.quote))
                bundle.putString("quoteProductToSend", Gson().toJson(result.data))
                // putStringArrayList needs an ArrayList, so the status list is copied into one.
                bundle.putStringArrayList("quoteStatusToSend", ArrayList(fragment.quoteStatus))
                // Navigation is skipped when already on step one, so a repeated success does not
                // push that screen again.
                if (fragment.findNavController().currentDestination?.id != R.id.stepOneRetailQuoteFragment) {
                    fragment.findNavController().navigate(
                        R.id.action_home_tab_to_stepOneRetailQuoteFragment,
                        bundle
                    )
                }
            }
            is NetworkResult.Error -> {
                fragment.binding?.llProgressBar?.visibility = View.GONE
                // The toast appears only while the fragment has a context.
                fragment.context?.let {
                    Toast.makeText(it, result.message, Toast.LENGTH_SHORT).show()
                }
            }
            is NetworkResult.Loading -> {
                // The binding must exist here, because the non-null assertion throws otherwise,
                // while the error branch tolerates a null binding.
                fragment.binding!!.llProgressBar.showView()
            }
        }
    }
}
