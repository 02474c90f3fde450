/*
 * The keyword search screen: a search bar with voice input, the recent searches (newest first,
 * from Room) and the cart, auto parts and rewards header actions. A search saves the keyword and
 * opens the results screen for it; an empty keyword is refused.
 */
package com.syretor.atdmobileapp.ui.keywordsearch.keywordrecentsearches

import android.os.Bundle
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.privacysandbox.ads.adservices.adid.addCartQuantity
import com.syretor.atdmobileapp.MainViewModel
import com.syretor.atdmobileapp.R
import com.syretor.atdmobileapp.databinding.FragmentKeyWordSearchBinding
import com.syretor.atdmobileapp.models.Cart
import com.syretor.atdmobileapp.roomdatabase.keywordsearch.PreviousKeywordSearchEntity
import com.syretor.atdmobileapp.utils.NetworkResult
import com.syretor.atdmobileapp.utils.SharedPrefManager
import com.syretor.atdmobileapp.utils.hide
import com.syretor.atdmobileapp.utils.hideKeyboard
import com.syretor.atdmobileapp.utils.show
import com.syretor.atdmobileapp.utils.showToast
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class KeyWordSearchFragment : Hilt_KeyWordSearchFragment() {

    @Inject
    lateinit var sharedPrefManager: SharedPrefManager

    var binding: FragmentKeyWordSearchBinding? = null
    lateinit var mainViewModel: MainViewModel
    private val viewModel: RecentKeywordSearchViewModel by viewModels()
    lateinit var firebaseAnalytics: FirebaseAnalytics
    lateinit var navController: NavController
    lateinit var speechRecognizer: SpeechRecognizer
    var textToSpeech: TextToSpeech? = null

    // The keyword being searched; the search listeners copy the typed text in first.
    var keyword: String = ""

    private val recentKeywords = ArrayList<PreviousKeywordSearchEntity>()
    private var adapter: KeywordRecentSearchesAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentKeyWordSearchBinding.inflate(inflater, container, false)
        this.binding = binding
        mainViewModel = ViewModelProvider(requireActivity())[MainViewModel::class.java]
        firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        navController = findNavController()
        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(requireContext())
        textToSpeech = TextToSpeech(requireContext(), TtsInitListener(this))

        // Header and search bar actions
        binding.cartIcon.setOnClickListener(SearchActionClickListener(this, 0))
        binding.searchLayout.imageViewTwo.setOnClickListener(SearchActionClickListener(this, 1))
        binding.searchCartButton.setOnClickListener(SearchActionClickListener(this, 2))
        binding.searchLayout.imageViewOne.setOnClickListener(SearchActionClickListener(this, 3))
        binding.rewardsIcon.setOnClickListener(SearchActionClickListener(this, 4))
        binding.searchLayout.searchInput.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.searchLayout.searchInput.setText(mainViewModel.searchQuery)

        // Recent searches, newest first
        adapter = KeywordRecentSearchesAdapter(recentKeywords, this, requireActivity())
        binding.recentSearchesList.layoutManager = LinearLayoutManager(requireContext())
        binding.recentSearchesList.adapter = adapter
        viewModel.myKeywords.observe(viewLifecycleOwner, ObserverDispatcher({ result: Any? ->
            if (result is NetworkResult.Success<*>) {
                recentKeywords.clear()
                (result.data as List<*>?)?.forEach { recentKeywords.add(it as PreviousKeywordSearchEntity) }
                adapter?.notifyDataSetChanged()
            }
        }, 0))
        viewModel.getMyKeywords()

        // Cart badge: the total quantity in the signed-in user's cart at this location
        viewModel.getAllCartRecords().observe(viewLifecycleOwner, ObserverDispatcher({ carts: Any? ->
            var total = 0
            (carts as List<*>).forEach { total = addCartQuantity(it as Cart?, total) }
            this.binding?.let {
                if (total > 0) {
                    it.cartBadge.show()
                    it.cartBadge.text = total.toString()
                } else {
                    it.cartBadge.hide()
                }
            }
        }, 1))
    }

    fun hasKeyword(): Boolean = binding!!.searchLayout.searchInput.text.toString().isNotBlank()

    fun searchKeyword(keyword: String) = searchKeyword(keyword, false)

    /**
     * Opens the results for the keyword; an empty keyword is refused with a message. A recent
     * search tapped in the list comes with fromRecent true.
     */
    fun searchKeyword(keyword: String, fromRecent: Boolean) {
        if (keyword.isBlank()) {
            showToast(getString(R.string.keyword_empty))
            return
        }
        this.keyword = keyword
        if (fromRecent) {
            binding?.searchLayout?.searchInput?.setText(keyword)
        }
        binding?.root?.hideKeyboard()
        mainViewModel.searchQuery = keyword
        mainViewModel.searchKeyword.value = keyword
        val bundle = Bundle().apply {
            putString("keyword", keyword)
            putString("type", "productByKeyword")
            putString("category", "Keyword Search")
        }
        navController.navigate(R.id.keywordSearchResultsFragment, bundle)
    }

    /**
     * Saves the keyword as the newest recent search; a recent search already in the list is not
     * saved again.
     */
    fun saveKeyword(keyword: String, fromRecent: Boolean) {
        if (keyword.isBlank() || fromRecent) {
            return
        }
        viewModel.saveKeyword(PreviousKeywordSearchEntity().apply { this.keyword = keyword })
    }

    // A tap on a recent search searches that keyword.
    fun setClickedItem(position: Int) {
        searchKeyword(recentKeywords[position].keyword, true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        speechRecognizer.destroy()
        textToSpeech?.shutdown()
        textToSpeech = null
        binding = null
    }
}
