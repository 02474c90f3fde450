/*
 * Declares an empty class with no fields or behavior.
 */
package com.syretor.atdmobileapp.models.myquotes

class VehicleinfoX {
}
