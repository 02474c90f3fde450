/*
 * Wraps a five-argument fee callback (two strings, an int, a double and a nullable string) as a
 * function reference, with the constructor values only describing that reference.
 */
package com.syretor.atdmobileapp.ui.bottomnavigation.homescreen.myquotes

import kotlin.jvm.internal.FunctionReferenceImpl

internal class FeeClickReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function5<String, Int, String, Double, String?, Any?> {

    override fun invoke(p0: String, p1: Int, p2: String, p3: Double, p4: String?) {
        // The referenced fragment method does nothing with these values.
    }
}
