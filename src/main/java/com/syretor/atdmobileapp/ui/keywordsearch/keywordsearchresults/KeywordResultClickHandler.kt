/*
 * One click listener serves several views in the keyword search results, and `clickType` selects
 * the action. It can open a rebate link, move the selected row, open the rebate portal and close a
 * dialog, forward a product click to the row's callback, or open a product's image URLs. `target`
 * and `owner` are cast to different types in each case, so the objects passed in must match the
 * `clickType`, or the click throws a `ClassCastException`. The secondary constructor reorders its
 * arguments so the adapter becomes `owner`.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordsearchresults

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.keywordsearch.Rebate
import com.syretor.atdmobileapp.utils.Common

class KeywordResultClickHandler(
    val clickType: Int,
    val target: Any?,
    val owner: Any?
) : View.OnClickListener {

    constructor(adapter: KeywordSearcheResultAdapter, target: Any?, clickType: Int) : this(clickType, target, adapter)

    override fun onClick(v: View) {
        when (clickType) {
            0 -> {
                var rebates = target as List<*>
                var adapter = owner as KeywordSearcheResultAdapter

                // Only the first rebate's `url` is opened.
                val url = (rebates[0] as Rebate).url
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                adapter.context.startActivity(intent)
            }
            1 -> {
                var holder = target as KeywordSearcheResultAdapter.DataViewHolder
                var adapter = owner as KeywordSearcheResultAdapter

                // The old selection is saved before `selected` is overwritten, so both the old row
                // and the new row are redrawn by `higlight`.
                adapter.previousSelected = adapter.selected
                adapter.selected = holder.bindingAdapterPosition
                adapter.higlight(adapter.previousSelected)
                adapter.higlight(adapter.selected)
            }
            2 -> {
                var adapter = owner as KeywordSearcheResultAdapter

                // The browser activity is started before the dialog passed as `target` is
                // dismissed.
                val url = "https://rebates-portal.example/"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                adapter.context.startActivity(intent)

                var dialog = target as AlertDialog
                dialog.dismiss()
            }
            3 -> {
                var holder = target as KeywordSearcheResultAdapter.DataViewHolder
                var product = owner as Product

                // In this case `owner` is the `Product` and `target` the row holder, the reverse
                // of the adapter cases.
                holder.onProductClick.invoke(product)
            }
            else -> {
                var product = target as Product
                var activity = owner as FragmentActivity

                var mysmalUrl = product.images?.large?.image?.firstOrNull()?.url?.replace(" ", "%20")
                    ?.replace("http:", "https:");
                if (mysmalUrl != null) {
                    Common.openUrl(mysmalUrl, activity)
                }

                var myLargeUrl = product.images?.large?.images?.firstOrNull()?.url?.replace(" ", "%20")
                    ?.replace("http:", "https:");

                if (myLargeUrl != null) {
                    Common.openUrl(myLargeUrl, activity)
                }
            }
        }


    }
}
