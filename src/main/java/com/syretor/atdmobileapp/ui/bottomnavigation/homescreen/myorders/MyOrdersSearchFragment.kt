// Scaffold: the screen's issue completes this class.
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myorders

import androidx.fragment.app.Fragment

class MyOrdersSearchFragment : Fragment()
