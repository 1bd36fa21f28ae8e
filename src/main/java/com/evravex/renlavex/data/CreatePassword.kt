package com.evravex.renlavex.data

/** Body of the account-activation password request. */
class CreatePassword {
    var password: String? = null
    var email: String? = null
}
