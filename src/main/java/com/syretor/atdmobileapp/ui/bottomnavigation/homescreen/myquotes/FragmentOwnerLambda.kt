/*
 * Returns the fragment it was built with on every call, acting as a producer of that fragment.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(val fragment: EditQuoteFragment) :
    Lambda<EditQuoteFragment>(0), Function0<EditQuoteFragment> {

    override fun invoke(): EditQuoteFragment {
        return this.fragment
    }
}
