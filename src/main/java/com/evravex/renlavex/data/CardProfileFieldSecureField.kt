/*
 * Carries one nullable encrypt flag, so null stays distinct from false.
 */
package com.evravex.renlavex.data

data class CardProfileFieldSecureField(val encrypt: Boolean?)
