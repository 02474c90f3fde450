/*
 * Holds fitment data for both axles together, front and rear separately.
 */
package com.syretor.atdmobileapp.models.licenceplate

data class Position(
    var both: Both,
    var front: Front,
    var rear: Rear
)
