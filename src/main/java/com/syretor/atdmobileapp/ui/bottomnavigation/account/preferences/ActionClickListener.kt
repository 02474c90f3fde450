/*
 * Runs one of many screen-specific actions when a view is clicked, picking the action by an
 * integer code. The target and argument arrive untyped and are cast to the types that code
 * expects. A caller builds the listener with a code and two objects and attaches it to a view, and
 * onClick then runs the matching branch. If the objects do not match their code's types, the click
 * throws ClassCastException. Any code outside 0 to 23 falls through to the year-selection branch.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.preferences

import android.app.AlertDialog
import android.app.Dialog
import android.view.View
import com.syretor.atdmobileapp.models.CartItem
import com.syretor.atdmobileapp.models.keywordsearch.Product
import com.syretor.atdmobileapp.models.myapprovals.Orderapproval
import com.syretor.atdmobileapp.models.myordersdata.Orderstatuse
import com.syretor.atdmobileapp.models.myquotes.Retailquote
import com.syretor.atdmobileapp.models.quotedetails.response.QuoteDetailResponseItem
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.MyApprovalsViewModel
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.approvals.submitaprovals.SubmitApprovalsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders.myorderdetails.MyOrderDetailsFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.DeleteQuoteFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.EditQuoteFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.MyQuotesAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.ProductParentAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.StatusAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.ViewMyQuotesFragment
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.ViewQuotesAdapter
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.EditQuoteFeesAdapterNew
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.ProductChildAdapterNew
import com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.quotedetails.ProductParentAdapterNew
import com.syretor.atdmobileapp.ui.cart.CartAdapter
import com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches.KeyWordSearchFragment
import com.syretor.atdmobileapp.ui.licenceplate.OCRLicencePlate
import com.syretor.atdmobileapp.ui.product.tires.brands.TiresBrandFragment
import com.syretor.atdmobileapp.ui.vehicle.make.MakeAdapter
import com.syretor.atdmobileapp.ui.vehicle.year.YearsAdapter
import com.syretor.atdmobileapp.utils.resetView
import com.syretor.atdmobileapp.utils.selectAllText
import com.syretor.atdmobileapp.utils.showKeyboard
import com.google.gson.Gson
import kotlin.jvm.internal.Ref

/**
 * The clicked view is never used: every branch acts only on the stored target and argument.
 */
class ActionClickListener(val actionCode: Int, val target: Any?, val argument: Any?) : View.OnClickListener {
  override fun onClick(view: View) {
    when (actionCode) {
      // Passes the option string to the adapter's callback.
      0 -> (target as OptionAdapter).onOptionClick.invoke(argument as String)

      1 -> {
        (target as Dialog).dismiss()
        (argument as PreferencesFragment).let {
          // The confirmation dialog closes first. Then the fragment's current preferences,
          // including times written by PreferencesTimeListener, are serialized with Gson and saved
          // before the fragment's own dialog closes.
          it.sharedPrefManager.savePreferencesJson(Gson().toJson(it.storedUserPreferences))
          it.onPreferencesSaved()
          it.dialog?.dismiss()
        }
      }

      // Hands the approval to the view holder's click callback.
      2 -> (target as MyApprovalsAdapter.DataViewHolder).onApprovalClick.invoke(argument as Orderapproval)

      3 -> (target as SubmitApprovalsAdapter.DataViewHolder).let {
        // The retry callback always runs before the approval is passed to the click callback.
        it.onRetry.invoke()
        it.onApprovalClick.invoke(argument as Orderapproval)
      }

      4 -> (target as Dialog).let { view ->
        view.dismiss()
        (argument as SubmitApprovalsFragment).let {
          // The query is stored, used as a lowercased filter and followed by the loading view only
          // when it is non-null. A null query just leaves the dialog closed.
          it.searchParams().query()?.let {  query ->
            it.searchQuery = query
            (it.viewModel.value as MyApprovalsViewModel).filterApprovals(query.lowercase())
            // Throws if the fragment's binding is null, so this must run while its view exists.
            it.binding!!.loadingView.visibility = View.VISIBLE
          }
        }
      }

      // Codes 5 and 6 both forward the order to the callback. The secondary constructor always
      // builds code 5.
      5 -> (target as (Orderstatuse) -> Unit).invoke(argument as Orderstatuse)

      6 -> (target as (Orderstatuse) -> Unit).invoke(argument as Orderstatuse)

      7 -> (target as Dialog).let {
        it.dismiss()
        (argument as MyOrderDetailsFragment).navigateTo("SubmitApprovals")
      }

      8 -> (target as Dialog).let {
        // Closes both the clicked dialog and the delete fragment's own dialog.
        it.dismiss()
        (argument as DeleteQuoteFragment).dialog?.dismiss()
      }

      9 -> (target as EditQuoteFragment)?.let {
        // Changes are saved before the dialog is dismissed.
        it.saveChanges()
        (argument as Dialog)?.dismiss()
      }

      10 -> (target as MyQuotesAdapter.DataViewHolder).onQuoteClick.invoke(argument as Retailquote)

      // Only the product number comes from the argument. The other values are fixed: "item", 0,
      // 0.0 and an empty string.
      11 -> (target as ProductParentAdapter).onProductClick.invoke(
        "item",
        0,
        (argument as Product).atdproductnumber,
        0.0,
        ""
      )

      12 -> (target as StatusAdapter).onItemClick.invoke(argument as String)

      13 -> (target as ViewMyQuotesFragment).let {
        // Speech recognition stops before the dialog closes. The search input is then set to a
        // single space.
        it.speechRecognizer.stopListening()
        (argument as AlertDialog).dismiss()
        it.binding!!.searchInput.setText(" ")
      }

      14 -> (target as ViewQuotesAdapter).onQuoteClick.invoke(argument as Retailquote)

      // Puts a fee row into edit mode. It resets textViewThree, selects the text, fills the field
      // with the item's amount, then focuses it and opens the keyboard.
      15 -> (target as EditQuoteFeesAdapterNew.ViewHolder).let { holder ->
        (argument as QuoteDetailResponseItem).let { item ->
          holder.binding.let {
            it.textViewThree.resetView()
            it.editText.selectAllText()
            it.editText.setText(item.amount.toString())
            it.editText.requestFocus()
            it.editText.showKeyboard(it.editText)
          }
        }
      }

      // The same edit sequence as code 15, applied to a child product row and its amount.
      16 -> (target as ProductChildAdapterNew.ViewHolder).let { holder ->
        (argument as QuoteDetailResponseItem).let { item ->
          holder.binding.let {
            it.textViewThree.resetView()
            it.editText.selectAllText()
            it.editText.setText(item.amount.toString())
            it.editText.requestFocus()
            it.editText.showKeyboard(it.editText)
          }
        }
      }

      // Parent product rows edit unit price instead of amount, using textViewSeven and
      // editTextTwo.
      17 -> (target as ProductParentAdapterNew.ViewHolder).let { holder ->
        (argument as QuoteDetailResponseItem).let { item ->
          holder.binding.let {
            it.textViewSeven.resetView()
            it.editTextTwo.selectAllText()
            it.editTextTwo.setText(item.unitprice.toString())
            it.editTextTwo.requestFocus()
            it.editTextTwo.showKeyboard(it.editTextTwo)
          }
        }
      }

      // Passes the supplier string to the cart's supplier callback.
      18 -> (target as CartAdapter).onSupplierClick.invoke(argument as String)

      // Passes the cart item to the cart's item callback.
      19 -> (target as CartAdapter).onItemClick.invoke(argument as CartItem)

      20 -> (target as KeyWordSearchFragment).let {
        // Unlike codes 13 and 22, this branch leaves the search text unchanged.
        it.speechRecognizer.stopListening()
        (argument as AlertDialog).dismiss()
      }

      // The ref's element is read at click time, so it saves whatever text the ref holds when the
      // button is pressed.
      21 -> (target as Ref.ObjectRef<String>).let { ref ->
        (argument as OCRLicencePlate).let { fragment ->
          // Only store the plate when it is not blank; the untrimmed text is saved
          if (ref.element.trim { it <= ' ' }.toString().isNotEmpty()) {
            fragment.sharedPrefManager.setLicencePlate(ref.element)
            // The screen only goes back after a plate is saved, so blank text leaves it open.
            fragment.onBackPressed()
          }
        }
      }

      22 -> (target as TiresBrandFragment).let {
        it.speechRecognizer.stopListening()
        (argument as AlertDialog).dismiss()
        // Like code 13, this stops listening, closes the dialog and sets the search bar to a
        // single space.
        it.binding!!.searchBar.searchInput.setText(" ")
      }

      // Passes the chosen make string to the adapter's callback.
      23 -> (target as MakeAdapter).onMakeSelected.invoke(argument as String)

      else -> (target as YearsAdapter).onYearClick.invoke(argument as String)
    }
  }

  // Order click action (code 5) that forwards the order to the given callback
  constructor(myOrdersClick: (Orderstatuse) -> Unit, orderstatuse: Orderstatuse) : this(5, myOrdersClick, orderstatuse)
}
