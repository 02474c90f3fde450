/*
 * Shows the create-list form as a dialog by hosting it as a child fragment. onCreateView makes a
 * bare container, onViewCreated puts the form in it with type "add", and onStart widens the
 * window. The form reports back through parentFragment, calling onListCreated and dismissing this
 * dialog when it is done.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.syretor.atdmobileapp.R

/**
 * The create-list form ([CreateMyListFragment], type "add") as a dialog over the lists screen;
 * [onListCreated] gets true once the new list is saved.
 */
class CreateListFragment(val onListCreated: (Boolean) -> Unit = {}) : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val frame = FrameLayout(requireContext())
        // The child transaction finds its container by this id.
        frame.id = R.id.create_list_container
        return frame
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; after a recreation the child fragment manager restores the form
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val form = CreateMyListFragment()
            form.arguments = bundleOf("type" to "add")
            childFragmentManager.beginTransaction().replace(R.id.create_list_container, form).commit()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
