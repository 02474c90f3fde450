package com.syretor.atdmobileapp.models

/**
 * The customer of a location. The app only stores and passes it on whole and reads none of its
 * values, so no field is declared.
 */
class Customer {
}
