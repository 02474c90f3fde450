package com.syretor.atdmobileapp.ui.mylists

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks whether to go and search for products to add to (or remove from) the lists;
 * [onButtonPressed] gets true for "Search Products" and false for "Cancel".
 */
class AddRemoveProductsDialogFragment(val onButtonPressed: (Boolean) -> Unit = {}) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle("Add / Remove Products")
            .setMessage("Search for the products you want to add to or remove from your lists.")
            .setPositiveButton("Search Products") { _, _ -> onButtonPressed(true) }
            .setNegativeButton("Cancel") { _, _ -> onButtonPressed(false) }
            .create()
}
