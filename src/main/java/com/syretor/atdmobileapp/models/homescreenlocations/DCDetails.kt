/*
 * Wraps one Distributioncenter, which holds servicingdc, phonenumber and a nested Address.
 */
package com.syretor.atdmobileapp.models.homescreenlocations

data class DCDetails(val distributioncenter: Distributioncenter)
