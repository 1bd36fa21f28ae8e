/*
 * Constant S_2: b yields kotlinBuiltIns.o() read once, a yields OUT_VARIANCE, c is true, and d
 * returns this for any refiner.
 */
package app.typesystem

import B8.i_2
import app.typesystem.S_2
import app.typesystem.e0_2
import app.typesystem.u_2
import u9.f_2

internal class StarProjectionType(kotlinBuiltIns: i_2) : S_2() {
    private val anyType = kotlinBuiltIns.o()

    override fun b(): u_2 = anyType

    override fun a(): e0_2 = e0_2.OUT_VARIANCE

    override fun c(): Boolean = true

    override fun d(kotlinTypeRefiner: f_2): S_2 = this
}
