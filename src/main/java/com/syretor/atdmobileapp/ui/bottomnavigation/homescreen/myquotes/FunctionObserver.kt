/*
 * Bridges Observer callbacks either to a wrapped lambda or to the quote list shown by a fragment.
 * Kinds 0 through 11 behave the same: each casts obj1 to a function of Any and passes the emitted
 * value straight through. Any other kind expects obj1 to be the fragment and the value to be a
 * NetworkResult of MyQuotesData. It shows or hides the progress bar and refills the fragment's
 * adapter.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import com.syretor.atdmobileapp.models.myquotes.MyQuotesData
import com.syretor.atdmobileapp.utils.NetworkResult

// kind 0..11 forward the value to a wrapped callback; any other kind handles the quotes result
class FunctionObserver(val obj1 : Any, val kind : Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when(kind){
            0 -> {
                // The cast to (Any) -> Unit is unchecked for the parameter type. A lambda that
                // expects a narrower type therefore fails only when it is invoked with a value of
                // the wrong type.
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            1 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            2 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            3 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            4 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            5 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            6 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            7 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            8 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            9 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            10 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            11 -> {
                obj1 as (Any) -> Unit; obj1.invoke(value)
            }
            else -> {
                // The generic argument is not checked at runtime. A value that is not a
                // NetworkResult throws here, before any UI change.
                value as NetworkResult<MyQuotesData>
                obj1 as MyQuotsFragment
                when (value) {
                    is NetworkResult.Success<*> -> {
                        println("${value.data}" + "SUCCESS?????")
                        // binding!! throws NullPointerException if the fragment's binding is null
                        // when a result arrives.
                        obj1.binding!!.progressBar.visibility = View.GONE
                        val results = value.data
                        // If data or retailquote is null, only the progress bar is hidden and the
                        // list stays unchanged.
                        results?.let {
                            val quote = it.retailquote
                            if (quote != null) {
                                if (quote.isNotEmpty()) {
                                    if (quote.size > 3) {
                                        obj1.binding!!.viewAllLayout.visibility =
                                            LinearLayout.VISIBLE
                                    } else {
                                        obj1.binding!!.viewAllLayout.visibility =
                                            LinearLayout.GONE
                                    }

                                    // Clearing before adding replaces the list, so each Success
                                    // shows only its own quotes. notifyDataSetChanged then rebinds
                                    // every row.
                                    obj1.binding!!.emptyView.visibility = View.GONE
                                    obj1.adapter.quoteList.clear()
                                    obj1.adapter.quoteList.addAll(quote)
                                    obj1.adapter.notifyDataSetChanged()
                                } else {
                                    obj1.adapter.quoteList.clear()
                                    obj1.adapter.notifyDataSetChanged()
                                    obj1.binding!!.viewAllLayout.visibility = LinearLayout.GONE
                                    obj1.binding!!.emptyView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }

                    is NetworkResult.Error<*> -> {
                        println("ERROR?????${value.message}")
                        obj1.binding!!.progressBar.visibility = View.GONE
                    }

                    is NetworkResult.Loading<*> -> {
                        println("loading?????")
                        obj1.binding!!.progressBar.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
