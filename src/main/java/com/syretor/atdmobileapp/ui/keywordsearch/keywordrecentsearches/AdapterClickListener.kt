/*
 * Routes a row click to the owning adapter. The integer code picks the class that the generic
 * adapter is cast to, and the position fixed at construction indexes that adapter's items. A code
 * that does not match the adapter passed in throws on the cast.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchEntity
import com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults.KeywordSearcheResultAdapter
import com.syretor.atdmobileapp.ui.mylists.FrequencyAdapter
import com.syretor.atdmobileapp.ui.mylists.MyListAdapter
import com.syretor.atdmobileapp.ui.mylists.MyListDetailsAdapter

/**
 * Click listener shared by several adapters; [type] selects which adapter
 * the [adapter] is and which of its callbacks receives the item at [position].
 */
class AdapterClickListener(
    private val adapter: RecyclerView.Adapter<*>,
    private val position: Int,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> (adapter as KeywordRecentSearchesAdapter).apply {
                // Throws if fragment is null; otherwise reruns the stored keyword with the flag
                // set to true.
                fragment!!.searchKeyword(
                    (items[position] as PreviousKeywordSearchEntity).keyword,
                    true
                )
            }
            1 -> (adapter as KeywordSearcheResultAdapter).apply {
                // Calls onProductSelected before onSearchProduct, both for the same item at
                // position.
                onProductSelected(6, items[position], "")
                onSearchProduct(renderId, (items[position] as Product).atdproductnumber)
            }
            2 -> (adapter as FrequencyAdapter).apply {
                onItemClick(list[position])
            }
            3 -> (adapter as MyListAdapter).apply {
                onListClick(lists[position])
            }
            else -> (adapter as MyListDetailsAdapter).apply {
                onProductClick(productList[position])
            }


        }
    }
}
