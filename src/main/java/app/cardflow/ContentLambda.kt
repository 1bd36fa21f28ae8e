package app.cardflow

import J.F0_2
import kotlin.jvm.internal.Lambda

/** Kind 0 renders the screen; any other kind hands a kind-0 instance to F0_2.a as content. */
class ContentLambda(
    val owner: NameIdCollectionFragment,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as L.l_2
                // If the changed bits masked with 0xb equal 2 and D() is true, Q() runs and
                // composeScreen is not called again.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as L.p_2).D()) {
                    (composer as L.p_2).Q()
                } else {
                    owner.composeScreen(
                        owner.screenType,
                        owner.updateDataList,
                        owner.isEditable,
                        composer,
                        4160
                    )
                }
            }

            else -> {
                val composer = composerArg as L.l_2
                // Same skip check as kind 0. Otherwise a new kind-0 instance is wrapped each time
                // and passed to F0_2.a.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as L.p_2).D()) {
                    (composer as L.p_2).Q()
                } else {
                    F0_2.a(
                        null, null, 0L, 0L, 0.0f, 0.0f, null,
                        T.f_2.b(
                            composer, -1626451937,
                            ContentLambda(owner, 0)
                        ),
                        composer, 12582912, 127
                    )
                }
            }
        }
    }
}
