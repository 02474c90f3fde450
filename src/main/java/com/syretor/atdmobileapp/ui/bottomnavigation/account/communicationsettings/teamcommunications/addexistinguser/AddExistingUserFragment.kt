/*
 * Shows a full-screen dialog where the user types a login and adds it to a list. The typed text
 * decides whether the add button can be tapped and which color it shows. A tap goes through
 * AddExistingUserClickListener to the view model. The fragment watches the result stream on the
 * view's lifecycle: loading shows a spinner, success fills the list adapter with the returned user
 * profiles, and an error shows a message. The binding exists only between onCreateView and
 * onDestroyView, and onCreateView must build the adapter before onViewCreated attaches it.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.account.communicationsettings.teamcommunications.addexistinguser

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentAddExistingUserBinding
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showError
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/*
Dialog to add an existing user to the account.
The request carries the current user's ID and the login entered in the search field.
*/
@AndroidEntryPoint
class AddExistingUserFragment: Hilt_AddExistingUserFragment() {

    /**
     * This is scoped to this fragment. The click listener calls it from outside, so it is public.
     */
    val viewModel by viewModels<AddExistingUserViewModel>()
    /**
     * This is set in onCreateView and cleared in onDestroyView. It is public because the click
     * listener reads the input through it, so any access outside that window fails on the !!.
     */
    var binding: FragmentAddExistingUserBinding? = null
    /**
     * This is created in onCreateView with the injected preferences, before onViewCreated attaches
     * it to the list.
     */
    private lateinit var addExistingUserAdapter: AddExistingUserAdapter
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.requestFeature(DialogFragment.STYLE_NO_TITLE)
        // Taps outside the dialog are ignored, so the back and close buttons are the visible ways
        // out.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.setBackgroundDrawableResource(R.color.blackTranslucent)
        binding = FragmentAddExistingUserBinding.inflate(inflater,container,false)
        addExistingUserAdapter = AddExistingUserAdapter(sharedPrefManager)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        //hijack the size of the dialog and ensure it is full screen
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        //dismiss the dialog
        binding!!.back.setOnClickListener(AddExistingUserClickListener(this,1))
        //dismiss the dialog
        binding!!.close.setOnClickListener(AddExistingUserClickListener(this,2))
        //setting recycler view layout manager to this context

        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        //setting recycler view's adapter to addExistingUserAdapter
        binding!!.recyclerView.adapter = addExistingUserAdapter

        // Only one field is watched. The loop and list keep the same styling logic for any fields
        // added later.
        val inputs = listOf(
            binding!!.input,
        )
        for (i in inputs) {
            i.addTextChangedListener(object: TextWatcher{
                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                // This reads binding.input rather than s. With a single watched field, both hold
                // the same text.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    //highlight the add button in the brand's color when the field is filled
                    if (binding!!.input.text.toString().trim().isNotEmpty()) {
                        binding!!.add.isClickable = true
                        // The stored website value picks the button color: "tirepros" gets red,
                        // and "atdonline" or any other value gets orange.
                        when (sharedPrefManager.getWebsite()) {
                            "tirepros" -> {
                                binding!!.add.setBackgroundDrawable(requireActivity().getDrawable(R.drawable.red_rounded_button))
                                binding!!.add.setTextColor(requireActivity().getColor(R.color.blackTranslucent))
                            }
                            "atdonline" -> {
                                binding!!.add.setBackgroundDrawable(requireActivity().getDrawable(R.drawable.orange_rounded_button))
                                binding!!.add.setTextColor(requireActivity().getColor(R.color.blackTranslucent))
                            }
                            else -> {
                                binding!!.add.setBackgroundDrawable(requireActivity().getDrawable(R.drawable.orange_rounded_button))
                                binding!!.add.setTextColor(requireActivity().getColor(R.color.blackTranslucent))
                            }
                        }
                    } else {
                        binding!!.add.isClickable = false
                        binding!!.add.setBackgroundDrawable(requireActivity().getDrawable(R.drawable.grey_rounded_button))
                        binding!!.add.setTextColor(requireActivity().getColor(R.color.translucentWhite))
                    }
                }
            }
            )
        }

        binding!!.add.setOnClickListener(AddExistingUserClickListener(this,0))
        // setOnClickListener makes a view clickable, so this line must come after it. It resets
        // clickability to match the current input, because the watcher only runs on later edits.
        binding!!.add.isClickable = binding!!.input.text.toString().trim().isNotEmpty()



        // The observer is tied to viewLifecycleOwner, so it stops with the view, before the
        // binding is nulled. The spinner is hidden on every emission and shown again only for
        // Loading, so it is visible only while a request is in progress.
        viewModel.addExistingUserResult.observe(viewLifecycleOwner, Observer {
            binding!!.spinner.hide()
            when (it) {
                is NetworkResult.Success -> {
                    // The list is replaced with the profiles from the response, so the shown users
                    // follow the latest successful result.
                    addExistingUserAdapter.submitList(it.data?.userprofiles)
                }
                is NetworkResult.Error -> {
                    this@AddExistingUserFragment.showError(it.message)
                }
                is NetworkResult.Loading -> {
                    binding!!.spinner.show()
                }
            }
        })
    }

    companion object
}
