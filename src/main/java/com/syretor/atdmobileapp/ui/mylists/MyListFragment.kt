/*
 * Shows the user's lists and lets them be sorted, created, opened, or used to start a product
 * search. onCreateView asks MyListViewModel for the lists, applies the store colour, sets up the
 * adapter, back handling and click listeners, and logs a screen view. onViewCreated observes the
 * repository's listResult and passes each Success to updateLists, which switches between the list
 * views and the empty-state views. myLists is the state shared by that observer, the sort dialog's
 * SortOptionListener and the click handlers. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.syretor.atdmobileapp.ui.mylists

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentMyListBinding
import com.syretor.atdmobileapp.models.mylist.Productlists
import com.syretor.atdmobileapp.utils.Common
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.show
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.internal.Ref

@AndroidEntryPoint
class MyListFragment : Hilt_MyListFragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; any binding!! outside that window
     * throws.
     */
    private var binding : FragmentMyListBinding? = null
    @Inject
    lateinit var sharedPrefManager: SharedPrefManager
    /**
     * Holds the last non-empty result, possibly reordered by SortOptionListener. An empty or null
     * result does not overwrite it, so it stays the empty list set in onCreateView until lists
     * arrive.
     */
    var myLists : List<Productlists>? = null
    lateinit var adapter : MyListAdapter

    lateinit var mainViewModel : MainViewModel
    lateinit var firebaseAnalytics: FirebaseAnalytics

    //default colour
    var color = R.color.ash
    var selectedSortLabel = ""

    /**
     * Scoped to this fragment, unlike mainViewModel, which is shared through the activity.
     */
    private val viewModel: MyListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyListBinding.inflate(inflater, container, false)

        // sync lists of lists
        myLists = emptyList()
        // The request goes out before onViewCreated attaches the observer, and its result reaches
        // the screen only through listResult. With no stored user name, nothing is requested here.
        sharedPrefManager.getUserName()?.let { viewModel.getMyList(it) }

        // Must be assigned before any click handler or MyListDetails runs, because they all post
        // to it.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())

        // The match ignores case. For example, "TirePros" selects green and "ATDONLINE" selects
        // blue. A null or any other value keeps the default ash, and SortOptionListener later
        // reads color for its tints.
        val storeType = sharedPrefManager.getWebsite()
        if (storeType != null) {
            if (storeType.equals("tirepros", ignoreCase = true)
            ) {
                color = R.color.green
                binding!!.c.setImageResource(R.drawable.green_plus2)
                binding!!.j.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.shape_green,0)
                binding!!.f.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.green_filter))
                binding!!.b.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.green)
                binding!!.e.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.green)
            } else if (storeType.equals("atdonline", ignoreCase = true)
            ) {
                color = R.color.blue
                binding!!.c.setImageResource(R.drawable.blue_plus2)
                binding!!.j.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.shape_blue,0)
                binding!!.f.setImageDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.blue_sort))
                binding!!.b.imageTintList = ContextCompat.getColorStateList(requireContext(), R.color.blue)
                binding!!.e.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.blue)
            }
        }

        // Applied after the store check, so stores that match neither name get ash here.
        binding!!.i.backgroundTintList = ContextCompat.getColorStateList(requireActivity(), color)
        binding!!.j.setTextColor(ContextCompat.getColorStateList(requireActivity(), color))

        // Starts with an empty list, and updateLists fills it through setList. MyListDetails is
        // passed as a function reference.
        adapter = MyListAdapter(requireActivity(), ArrayList(), sharedPrefManager, ::MyListDetails)
        binding!!.h.layoutManager = LinearLayoutManager(requireActivity())
        binding!!.h.adapter = adapter

        //Handle Backpress
        val callback = MyListBackCallback(this)
        // Registered against the activity dispatcher with the view lifecycle, so back presses go
        // through MyListBackCallback while the view is started.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)


        // Clears the shared products and posts the ids of every list before navigating, so the
        // search results screen can read them. Lists with a null id are dropped by mapNotNull.
        binding!!.c.setOnClickListener {
            if (myLists != null) {
                mainViewModel.postProducts(emptyList())
                myLists?.mapNotNull { it.id }?.let { mainViewModel.postSelectedProductIDs(it) }
                findNavController().navigate(R.id.action_myListFragment_to_searchResultsFragment)
            }
        }

        binding!!.j.setOnClickListener {
            // Navigates only when the dialog reports true; otherwise the screen stays as it is.
            val dialog = AddRemoveProductsDialogFragment { buttonPressed ->
                if (buttonPressed) {
                    findNavController().navigate(
                        R.id.action_myListFragment_to_searchResultsFragment
                    )
                }
            }
            dialog.show(parentFragmentManager, "AddRemoveDialog")
        }
        binding!!.i.setOnClickListener {
            // A true result starts a new fetch, and the refreshed lists arrive through the
            // listResult observer in onViewCreated.
            val dialog = CreateListFragment { buttonPressed ->
                if (buttonPressed == true) {
                    //Refresh the List if The User Created The List
                    sharedPrefManager.getUserName()?.let { viewModel.getMyList(it) }
                }

            }
            dialog.show(parentFragmentManager, "CreateListDialog")
        }

        /**
         * Log Impression
         */
        var bundle = Common.createEventBundle(firebaseAnalytics, sharedPrefManager, "Lists Results", "Lists", "Impression", "View lists")
        // Adds SCREEN_NAME to the bundle from Common.createEventBundle before logging it as a
        // SCREEN_VIEW event.
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "Lists Results")
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        binding!!.f.setOnClickListener(object : View.OnClickListener {

            // Created once per listener and reused on every click, so its state carries over
            // between openings.
            private var dialog1: Dialog = Dialog(requireActivity())
            // Mutable holder shared with SortOptionListener, which writes the chosen label that
            // the OK handler reads. Its element is null until the first choice.
            private var selectedLabel = Ref.ObjectRef<String>()

            override fun onClick(v: View?) {
                // Inflates the layout afresh on each click, so the radio buttons start unchecked,
                // while selectedLabel still holds the previous choice.
                dialog1.setContentView(R.layout.layout_sort_options)
                dialog1.window?.apply {
                    setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setGravity(Gravity.CENTER)
                }
                dialog1.setCanceledOnTouchOutside(true)

                val rgSort = dialog1.findViewById<RadioGroup>(R.id.rgSort)
                val tvOk = dialog1.findViewById<TextView>(R.id.tv_ok)
                val rbNameAsc = dialog1.findViewById<RadioButton>(R.id.rbNameAsc)
                val rbNameDesc = dialog1.findViewById<RadioButton>(R.id.rbNameDesc)
                val rbCountDesc = dialog1.findViewById<RadioButton>(R.id.rbCountDesc)
                val rbCountAsc = dialog1.findViewById<RadioButton>(R.id.rbCountAsc)

                val background = ContextCompat.getDrawable(requireActivity(), R.drawable.sort_bg)
                // Replaces the transparent background set above with sort_bg inset 30 pixels on
                // every side.
                val inset = InsetDrawable(background, 30)
                dialog1.window?.setBackgroundDrawable(inset)

                // Sorting happens here as soon as a radio is checked. The OK handler below only
                // reports the choice, scrolls, and shows the result.
                rgSort.setOnCheckedChangeListener(
                    SortOptionListener(tvOk, this@MyListFragment, selectedLabel, rbNameAsc, rbNameDesc, rbCountDesc, rbCountAsc)
                )

                tvOk.setOnClickListener {
                    if (myLists != null){
                        //check if there is more than one element in the sorting
                        if (myLists!!.size > 1){
                            // Matches by the text of the string resources, the same comparison
                            // SortOptionListener uses, so the radio labels must equal these
                            // strings after trimming.
                            if (selectedLabel.element == getResources().getString(R.string.name_a_z)) {

                                Toast.makeText(requireActivity(), "AtoZ", Toast.LENGTH_LONG).show()
                                binding!!.h.smoothScrollToPosition(0)
                            } else if (selectedLabel.element == getResources().getString(R.string.name_z_a)) {

                                Toast.makeText(requireActivity(), "ZtoA", Toast.LENGTH_LONG).show()
                                binding!!.h.smoothScrollToPosition(0)

                            } else if (selectedLabel.element == getResources().getString(R.string.highest)) {

                                Toast.makeText(requireActivity(), "HighestToLowest", Toast.LENGTH_LONG).show()
                                binding!!.h.smoothScrollToPosition(0)

                            } else if (selectedLabel.element == getResources().getString(R.string.lowest)) {

                                Toast.makeText(requireActivity(), "LowestToHighest", Toast.LENGTH_LONG).show()
                                binding!!.h.smoothScrollToPosition(0)

                            }
                        }else{
                            Toast.makeText(requireActivity(), "Can't Sort, Must Be More Than One Element", Toast.LENGTH_LONG).show()
                        }
                    }

                    // The sorted myLists is what the list shows from now on.
                    updateLists(myLists)
                    // Runs after updateLists, whichever branch was taken above.
                    dialog1.dismiss()
                }
                dialog1.show()
            }
        })

        binding!!.b.setOnClickListener {
            MyListFragmentClickListener(this, 4).onClick(it)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observes the repository's LiveData directly, tied to the view lifecycle so emissions
        // stop after onDestroyView.
        viewModel.repository.listResult.observe(viewLifecycleOwner) {
            // Disabled while Loading and enabled on any other emission. In the Success branch,
            // updateLists shows f and j again only for a non-empty result.
            binding!!.f.isEnabled = it !is NetworkResult.Loading
            binding!!.j.isEnabled = it !is NetworkResult.Loading

            when (it) {
                is NetworkResult.Loading -> {
                }
                is NetworkResult.Success -> {
                    // Ensures myLists is non-null before this branch works with it.
                    myLists = myLists ?: emptyList()
                    Log.d("myLists", "myLists = $myLists")

                    // it.data may be null. In that case myList is null, and updateLists(null)
                    // leaves every view and myLists unchanged.
                    val myList = it.data?.lists

                    if (!myList.isNullOrEmpty()) {
                        // updateLists already stores a non-empty list in myLists, so the next
                        // assignment stores the same list again.
                        updateLists(myList)
                        myLists = myList
                        Log.d("MyListsApp", "Mylist is not null and not empty")

                    } else {
                        Log.d("MyListsApp", "myList is null or empty ")
                        Log.d("MyListsApp", "myList =  $myList ")

                        // An empty result shows the empty state but keeps the old myLists. For
                        // example, after all lists are removed, the sort dialog and the c click
                        // still see the previous lists.
                        updateLists(myList)
                    }
                }
                else -> {}

            }
        }

        binding!!.e.setOnClickListener {
            findNavController().navigate(R.id.action_myListFragment_to_scanBarcodeFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here, so any later binding access from a leftover callback throws.
        binding = null
    }

    /**
     * Posts the chosen list before navigating, so the details screen can read it from the shared
     * MainViewModel.
     */
    fun MyListDetails(lists : Productlists){
        mainViewModel.postProductLists(lists)
        findNavController().navigate(R.id.action_myListFragment_to_myListDetailsFragment)
    }



    /**
     * null does nothing. An empty list shows i, k and d and hides f, j and h. A non-empty list
     * does the reverse, stores the list in myLists, and hands it to the adapter.
     */
    fun updateLists(lists: List<Productlists>?){
        if (lists != null){
            if (lists.size > 0){
                myLists = lists
                binding!!.i.hide()
                binding!!.k.hide()
                binding!!.d.hide()
                binding!!.f.show()
                binding!!.j.show()
                binding!!.h.show()

                // notifyDataSetChanged rebinds every row, because setList replaces the whole
                // contents.
                adapter.setList(lists)
                adapter.notifyDataSetChanged()
            }else{
                // Empty state
                binding!!.i.show()
                binding!!.k.show()
                binding!!.d.show()
                binding!!.f.hide()
                binding!!.j.hide()
                binding!!.h.hide()
            }
        }

    }
}
