/*
 * Three logo categories: Merchant, Industry or Unknown.
 */
package com.evravex.renlavex.data

enum class LogoType {
    Merchant, Industry, Unknown
}
