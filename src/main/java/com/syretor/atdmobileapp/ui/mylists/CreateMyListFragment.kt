// Scaffold: the screen's issue completes this class.
package com.syretor.atdmobileapp.ui.mylists

import androidx.fragment.app.Fragment

class CreateMyListFragment : Fragment()
