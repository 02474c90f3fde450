/*
 * Drives the order-search screen's views from network results for the orders list. The kind value
 * picks one of two roles for an instance: 0 handles search results and shows them through the
 * fragment's orders adapter, and any other value handles recent orders, which are stored on the
 * fragment and then shown through its 7-day filter. In both roles Loading shows the progress bar,
 * while Success and Error hide it. Every change reads the fragment's binding with !!, so results
 * must only arrive while that binding is set, or a NullPointerException is thrown.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import android.view.View
import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.myordersdata.MyOrdersData
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show

/**
 * kind is fixed at construction, so the search source and the recent-orders source each need their
 * own instance: 0 for search, any other number for recent orders.
 */
class MyOrdersObserver(val fragment: MyOrdersSearchFragment,
                       val kind: Int) : Observer<NetworkResult<MyOrdersData>> {

    override fun onChanged(response: NetworkResult<MyOrdersData>) {
        when(kind) {
            0 -> { // search observer
                when(response) {
                    is NetworkResult.Success -> {
                        println(response.data.toString().plus("SUCCESS?????"))
                        fragment.binding!!.progressBar.visibility = View.GONE

                        // A Success whose data is null changes nothing beyond hiding the progress
                        // bar.
                        val myOrdersData = response.data
                        myOrdersData?.let {
                            val myOrdersDataList = myOrdersData.orderstatuses

                            // Every successful search resets the label to "Date Range", replacing
                            // whatever filter text it showed before.
                            fragment.binding!!.tvDateRange.setText("Date Range")
                            myOrdersDataList?.let {
                                if (it.size>0) { // list is not empty, show results
                                    fragment.binding!!.tvNoResults.hide()
                                    fragment.binding!!.ivNoResults.hide()

                                    // The orders are passed to the adapter before its follow-up
                                    // call, in the same order as in the empty branch.
                                    fragment.getOrdersAdapter().updateOrders(myOrdersDataList)
                                    fragment.getOrdersAdapter().notifyDataSetChanged()
                                } else { // list is empty, show no results found text
                                    fragment.binding!!.tvNoResults.text = "No Results found. Please try again"

                                    fragment.binding!!.tvNoResults.show()
                                    fragment.binding!!.ivNoResults.show()
                                    // The empty list is still passed to the adapter, so rows from
                                    // an earlier search do not stay on screen under the no-results
                                    // message.
                                    fragment.getOrdersAdapter().updateOrders(myOrdersDataList)
                                    fragment.getOrdersAdapter().notifyDataSetChanged()
                                }
                            }

                        }
                    }

                    is NetworkResult.Error -> {
                        println("ERROR?????".plus(response.message))

                        // An error only hides the progress bar; the list and labels keep whatever
                        // they showed before.
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }

                    is NetworkResult.Loading -> {
                        println("loading?????")

                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                    }
                }
            }
            else -> { // recent orders observer
                when(response) {
                    is NetworkResult.Success -> {
                        println(response.data.toString().plus("SUCCESS?????"))
                        fragment.binding!!.progressBar.visibility = View.GONE

                        val myOrdersData = response.data
                        myOrdersData?.let {
                            val myOrdersDataList = myOrdersData.orderstatuses

                            if (myOrdersDataList.size>0) { // display list, list is not empty
                                // The full list is kept on the fragment, and the 7-day filter is
                                // then selected as the default view of it.
                                fragment.recentOrders = myOrdersDataList

                                fragment.selectDaysFilter(fragment.binding!!.tvLast7Days, 7)
                            } else { // display no results found text, list is empty
                                // With no recent orders at all, the whole recent-orders section is
                                // hidden and the empty-state views replace it.
                                fragment.binding!!.tvRecentOrders.hide()
                                fragment.binding!!.recentOrdersHeader.hide()
                                fragment.binding!!.recentOrdersFilters.hide()
                                fragment.binding!!.rvRecentOrders.hide()

                                fragment.binding!!.tvNoResults.show()
                                fragment.binding!!.ivNoResults.show()
                                fragment.binding!!.noOrdersLayout.show()
                                fragment.binding!!.tvNoOrders.show()
                            }

                        }
                    }

                    is NetworkResult.Error -> {
                        println("ERROR?????".plus(response.message))

                        fragment.binding!!.progressBar.visibility = View.GONE
                    }

                    is NetworkResult.Loading -> {
                        println("loading?????")

                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                    }

                }
            }
        }

    }
}
