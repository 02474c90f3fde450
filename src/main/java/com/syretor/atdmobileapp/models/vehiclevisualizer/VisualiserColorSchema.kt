/*
 * Wraps a list of Scheme objects with a code, message and success flag.
 */
package com.syretor.atdmobileapp.models.vehiclevisualizer

import java.util.ArrayList

data class VisualiserColorSchema(
    var Code: Int,
    var Message: String,
    var Schemes: ArrayList<Scheme>,
    var Success: Boolean,
    var UsingGenericSchemes: Boolean
)
