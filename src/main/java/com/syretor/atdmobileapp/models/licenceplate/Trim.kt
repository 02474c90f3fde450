/*
 * Groups trim choices as a list of Trimoption; data-class equality compares that list element by
 * element.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class Trim(
    var trimoptions: List<Trimoption>
)
