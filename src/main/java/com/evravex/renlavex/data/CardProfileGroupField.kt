/*
 * Immutable description of one field in a card profile group, holding its labels, derivation
 * sources, mirror options and nested path, layout, error, input, policy and secure-field settings.
 * No property has a default, so callers must pass every one, even if only as null.
 */
package com.evravex.renlavex.data

data class CardProfileGroupField(
    val name: String?,
    val dataType: String?,
    val fieldAccess: String?,
    val labelName: String?,
    val fallbackLabelText: String?,
    val derivedFieldSources: List<String>?,
    val optional: Boolean?,
    val mirrorOptions: List<String>?,
    val paths: CardProfileFieldPath?,
    val layouts: CardProfileFieldLayout?,
    val errors: CardProfileFieldError?,
    val input: CardProfileFieldInput?,
    val policies: CardProfileFieldPolicy?,
    val secureField: CardProfileFieldSecureField?
)
