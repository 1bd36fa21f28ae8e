/*
 * Two button roles, primary and negative action, as plain constants.
 */
package com.renlavex.data.enums

enum class ButtonTypes {
    isPrimaryAction,
    isNegativeAction
}
