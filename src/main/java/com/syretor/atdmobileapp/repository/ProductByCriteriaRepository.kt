/*
 * Declares a repository class that holds no state and defines no methods.
 */
package com.syretor.atdmobileapp.repository

class ProductByCriteriaRepository {
}
