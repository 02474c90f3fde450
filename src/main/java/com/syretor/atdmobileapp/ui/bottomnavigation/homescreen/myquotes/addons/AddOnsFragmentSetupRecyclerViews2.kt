/*
 * A callable of type (Addon, Int) -> Unit, matching AddOnsAdapter's click handler. Its invoke
 * casts the receiver to AddOnsFragment and reads only its class.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes.addons

import com.syretor.atdmobileapp.models.myquotes.createquote.Addon
import kotlin.jvm.internal.FunctionReferenceImpl

internal class AddOnsFragmentSetupRecyclerViews2 protected constructor() :
    FunctionReferenceImpl(0, null, null, null, 0),
    Function2<Addon, Int, Any?> {

    override fun invoke(p1: Addon, p2: Int) {
        (receiver as AddOnsFragment).javaClass
    }
}
