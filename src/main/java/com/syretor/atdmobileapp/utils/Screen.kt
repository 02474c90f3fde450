/*
 * Declares Screen as an empty class with no state or behavior.
 */
package com.syretor.atdmobileapp.utils

class Screen
