/*
 * g maps a key found in typeParameters to b0_2.j of its c() value cast to U_2; any other key gets
 * null.
 */
package app.typesystem

import E8.U_2
import app.typesystem.M_2
import app.typesystem.O_2
import app.typesystem.S_2
import app.typesystem.b0_2

internal class TypeParameterSubstitution(
    private val typeParameters: ArrayList<M_2>
) : O_2() {
    override fun g(key: M_2): S_2? = if (key in typeParameters) b0_2.j(key.c() as U_2) else null
}
