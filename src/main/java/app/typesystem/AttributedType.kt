/*
 * Pairs a delegate with fixed attributes; F returns them, and J0 rewraps a new delegate keeping
 * the same attributes.
 */
package app.typesystem

import app.typesystem.H_2
import app.typesystem.m_2
import app.typesystem.n_2
import app.typesystem.y_2

class AttributedType(
    delegate: y_2,
    private val attributes: H_2
) : n_2(delegate) {
    override fun F(): H_2 = attributes
    override fun J0(delegate: y_2): m_2 = AttributedType(delegate, attributes)
}
