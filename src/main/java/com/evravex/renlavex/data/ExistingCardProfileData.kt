/*
 * Wraps a mutable AccountsExisting list, which starts empty when no argument is given.
 */
package com.evravex.renlavex.data

import java.io.Serializable
import java.util.ArrayList

data class ExistingCardProfileData(
    var account: ArrayList<AccountsExisting> = ArrayList()
) : Serializable
