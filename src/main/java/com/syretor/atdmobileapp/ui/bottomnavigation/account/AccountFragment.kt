// Scaffold: the screen's issue completes this class.
package com.syretor.atdmobileapp.ui.bottomnavigation.account

import androidx.fragment.app.Fragment
import com.syretor.atdmobileapp.utils.SharedPrefManager

class AccountFragment : Fragment() {

    lateinit var sharedPrefManager: SharedPrefManager
}
