package com.syretor.atdmobileapp.models.vehicle

/**
 * The fitment of a trim option for both axles, or for front and rear apart on a staggered
 * fitment; the ones that do not apply are null.
 */
data class Position(
    val both: BothX?,
    val front: BothX?,
    val rear: BothX?
)
