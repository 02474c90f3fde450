package com.syretor.atdmobileapp.models

/**
 * One shipping method a location offers. The app only passes the list on and reads none of its
 * values, so no field is declared.
 */
class ShippingMethods {
}
