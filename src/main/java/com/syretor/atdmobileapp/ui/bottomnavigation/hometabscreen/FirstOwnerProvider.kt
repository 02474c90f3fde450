/*
 * Returns the wrapped HomeTabFragment as Any, as the owner source for FirstOwnerCast.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.hometabscreen

class FirstOwnerProvider(
    private val fragment: HomeTabFragment
) : Function0<Any> {
    override fun invoke(): Any {
        return fragment as Any
    }
}
