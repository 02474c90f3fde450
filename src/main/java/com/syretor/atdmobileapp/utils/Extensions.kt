package com.syretor.atdmobileapp.utils

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar

/**
 * View and fragment helpers shared by the screens. Each view helper exists as an extension and,
 * where callers pass the view as an argument, as a top-level function with the same effect.
 */

fun View.show() {
    visibility = View.VISIBLE
}

@JvmName("showOf")
fun show(view: View) = view.show()

fun View.hide() {
    visibility = View.GONE
}

@JvmName("hideOf")
fun hide(view: View?) {
    view?.hide()
}

fun View.showView() = show()

@JvmName("showViewOf")
fun showView(view: View) = view.show()

fun View.hideView() = hide()

@JvmName("hideViewOf")
fun hideView(view: View) = view.hide()

fun View.visible() = show()

fun View.setVisible() = show()

fun View.gone() = hide()

fun View.setGone() = hide()

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("invisibleOf")
fun invisible(view: View) = view.invisible()

/** Flips a view between shown and gone. */
fun View.toggleView() {
    visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
}

/** Takes a view out of the layout, e.g. the read-only label of a row that switches to editing. */
fun View.resetView() = hide()

@JvmName("resetViewOf")
fun resetView(view: View) = view.resetView()

fun View.showLoading() = show()

/** Error labels are cleared by taking them off screen. */
fun clearErrors(view: View) = view.hide()

/** Greys a view out and stops it taking clicks. */
fun disableView(view: View) {
    view.isEnabled = false
    view.alpha = 0.5f
}

/**
 * Marks the previous/next buttons when there is nothing to page through; the no-results teardown
 * in ProductsByCriteriaResultHandler does the same with disableView.
 */
fun View.highlight() = disableView(this)

/** Clears the image left by a recycled row before the new one loads. */
fun ImageView.resetImage() {
    setImageDrawable(null)
}

/** Shows the edit field and selects its text, so typing replaces it. */
fun EditText.selectAllText() {
    show()
    selectAll()
}

fun View.showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

/** Hides the keyboard of the activity behind this context (fragment contexts wrap it). */
fun Context.hideKeyboard() {
    var context: Context? = this
    while (context is ContextWrapper && context !is Activity) {
        context = context.baseContext
    }
    val activity = context as? Activity ?: return
    (activity.currentFocus ?: View(activity)).hideKeyboard()
}

/** Puts the text of the view on the clipboard. */
fun copyText(textView: TextView) {
    val clipboard = textView.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("text", textView.text))
}

fun Fragment.showToast(message: String?) {
    Toast.makeText(requireContext(), message.orEmpty(), Toast.LENGTH_SHORT).show()
}

@JvmName("showToastOf")
fun showToast(fragment: Fragment, message: String?) = fragment.showToast(message)

fun Fragment.showMessage(message: String?) = showToast(message)

@JvmName("showMessageOf")
fun showMessage(fragment: Fragment, message: String?) = fragment.showToast(message)

fun Fragment.showError(message: String?) = showToast(message)

@JvmName("showErrorOf")
fun showError(fragment: Fragment, message: String?) = fragment.showToast(message)

fun showErrorMessage(fragment: Fragment, message: String?) = fragment.showToast(message)

fun Fragment.showErrorToast(message: String?) = showToast(message)

fun Fragment.showSnackBar(message: String) {
    Snackbar.make(requireView(), message, Snackbar.LENGTH_SHORT).show()
}
