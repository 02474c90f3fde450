/*
 * Adapts a Kotlin (Any) -> Boolean lambda into a java.util.function.Predicate.
 */
package com.syretor.atdmobileapp.ui.cart

import java.util.function.Predicate

class FunctionPredicate(private val function: (Any) -> Boolean) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return function(t)
    }

}
