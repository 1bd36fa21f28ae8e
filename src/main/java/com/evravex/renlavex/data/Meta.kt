/*
 * Serializable record where every argument has a default, so it builds empty; only expense is
 * mutable, exposed as a Java field.
 */
package com.evravex.renlavex.data

import java.io.Serializable

class Meta(
    val createdMillis: String = "",
    val groups: List<Group> = emptyList(),
    val issuingBank: String = "",
    val attributes: MetaAttributes? = MetaAttributes(),
    val publishTime: String = "",
    @JvmField var expense: Expense? = Expense(),
    val user: User = User(),
    val cardHolder: CardHolder? = CardHolder()
) : Serializable
