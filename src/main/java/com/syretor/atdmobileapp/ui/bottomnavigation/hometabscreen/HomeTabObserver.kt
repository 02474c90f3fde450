/*
 * Drives the home tab's views from several LiveData streams, one observer instance per stream,
 * picked by selector: 0 user permissions, 1 quotes, 2 orders, 3 product configuration, any other
 * value approvals. Each value is cast to NetworkResult, and its Success, Error or Loading case
 * drives progress bars, text views, the quotes adapter and fragment callbacks. The full-screen
 * progressBar and the per-section sectionProgressBar share state: a section's Loading case checks
 * progressBar before showing its own spinner.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

import android.view.View
import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.models.locationconfig.Locationconfiguration
import com.syretor.atdmobileapp.models.myapprovals.MyApprovalsData
import com.syretor.atdmobileapp.models.myordersdata.MyOrdersData
import com.syretor.atdmobileapp.models.myquotes.MyQuotesData
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * selector is fixed for each instance and decides how every value is cast and which views it
 * touches; a value of the wrong type for its selector fails the cast with ClassCastException.
 */
class HomeTabObserver(private val fragment: HomeTabFragment, private val selector: Int) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when(selector) {
            0  -> {
                // progressBar is hidden for every value, null included, before the case is
                // checked; the Loading case then shows it again.
                val response = t as NetworkResult<*>?
                fragment.binding.progressBar.hide()

                when(response) {
                    null -> {}
                    is NetworkResult.Success -> {
                        // handleUserPermissionDetails runs in a new coroutine on the IO
                        // dispatcher, so onChanged returns at once and the spinner is already
                        // hidden when it starts.
                        CoroutineScope(Dispatchers.IO).launch {
                            fragment.handleUserPermissionDetails(response)
                        }
                    }
                    is NetworkResult.Error -> {
                        fragment.binding.progressBar.hide()
                        fragment.enableClicks()
                    }
                    is NetworkResult.Loading -> {
                        fragment.binding.progressBar.show()
                    }
                }
            }
            1 -> {
                val response = t as NetworkResult<*>?
                when (response) {
                    null -> {}
                    is NetworkResult.Success -> {
                        fragment.binding.sectionProgressBar.hide()
                        // A null body or a null retailquote list leaves the quotes views as they
                        // were; only a non-null list reaches the size checks.
                        val myQuotes: MyQuotesData? = response.data as MyQuotesData?
                        if (myQuotes != null) {
                            if (myQuotes.retailquote != null) {
                                if (myQuotes.retailquote.size > 0) {
                                    // More than three quotes shows the limit notice, yet the whole
                                    // list still goes to the adapter: with 5 quotes the notice
                                    // appears and setMyQuotesItems receives all 5.
                                    if (myQuotes.retailquote.size > 3) {
                                        fragment.binding.quotesLimitText.show()
                                        fragment.binding.quotesLimitText.setText(R.string.sorry_we_show_only_3_quotes)

                                    } else {
                                        fragment.binding.quotesLimitText.hide()
                                    }
                                    fragment.myQuotesAdapter.setMyQuotesItems(listOf())
                                    fragment.myQuotesAdapter.setMyQuotesItems(myQuotes.retailquote)
                                    fragment.myQuotesAdapter.notifyDataSetChanged()
                                    fragment.binding.noQuotesText.hide()

                                } else {
                                    // An empty list shows the no-quotes text and does not touch
                                    // the adapter, so its earlier items stay in place.
                                    fragment.binding.noQuotesText.show()
                                    val noquotesfound =  fragment.getString(R.string.noquotesfound)
                                    fragment.binding.noQuotesText.text = noquotesfound
                                }
                            }
                        }
                    }
                    is NetworkResult.Error -> {
                        fragment.binding.sectionProgressBar.hide()
                    }
                    is NetworkResult.Loading -> {
                        // When the full-screen progressBar is already visible, the section spinner
                        // is hidden so the two never show together; the orders and approvals
                        // branches repeat this check.
                        if((fragment.binding.progressBar.visibility ==  View.VISIBLE))
                        {
                            println("Look for me")
                            fragment.binding.sectionProgressBar.hide()
                        }
                        else
                        {
                            fragment.binding.sectionProgressBar.show()
                        }
                    }
                }
            }
            2 -> {
                val response = t as NetworkResult<*>?
                when (response) {
                    null -> {}
                    is NetworkResult.Success -> {
                        fragment.binding.sectionProgressBar.hide()
                        // Null data skips showMyOrders and leaves the orders section unchanged.
                        val myOrder: MyOrdersData? = response?.data as MyOrdersData?
                        myOrder?.let { fragment.showMyOrders(it) }
                    }
                    is NetworkResult.Error -> {
                        fragment.binding.progressBar.visibility = View.GONE
                        // Error calls showMyOrders with an empty order list, the same call a
                        // success with no orders would make, and also clears the full-screen
                        // progressBar.
                        fragment.showMyOrders(MyOrdersData(listOf()))
                        fragment.binding.sectionProgressBar.hide()
                    }
                    is NetworkResult.Loading -> {
                        if((fragment.binding.progressBar.visibility ==  View.VISIBLE))
                        {
                            println("Look for me")
                            fragment.binding.sectionProgressBar.hide()
                        }
                        else
                        {
                            fragment.binding.sectionProgressBar.show()
                        }
                    }
                }
            }
            // Unlike the other branches, this cast is non-null and ignores whether the result is
            // Success, Error or Loading. Null data makes products null and the stored products stay as they were.
            3 -> {
                val response = t as NetworkResult<*>
                // Each configuration is reduced to its value field: three Locationconfiguration
                // entries give a list of three values, which replaces mainViewModel.products.
                val products = (response.data as List<Locationconfiguration>?)?.map {
                    it.value
                }?.toList()
                products?.let { fragment.mainViewModel.products = it }
            }
            else ->{
                // Every selector outside 0 to 3 treats the value as approvals data.
                val response = t as NetworkResult<*>?

                when (response) {
                    null -> {}
                    is NetworkResult.Success -> {
                        fragment.binding.sectionProgressBar.hide()
                        val myOrder: MyApprovalsData? = response?.data as MyApprovalsData?
                        myOrder?.let { fragment.showMyApprovals(it) }
                    }
                    is NetworkResult.Error -> {
                        fragment.binding.sectionProgressBar.hide()
                        // Error hands showMyApprovals an empty approvals list, while the quotes
                        // branch only hides its spinner on error.
                        fragment.showMyApprovals(MyApprovalsData(listOf()))
                    }
                    is NetworkResult.Loading -> {
                        if((fragment.binding.progressBar.visibility ==  View.VISIBLE))
                        {
                            println("Look for me")
                            fragment.binding.sectionProgressBar.hide()
                        }
                        else
                        {
                            fragment.binding.sectionProgressBar.show()
                        }
                    }


                }
            }


        }
    }
}
