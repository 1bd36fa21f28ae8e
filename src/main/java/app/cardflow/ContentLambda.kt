/*
 * Composable body used at two nesting levels. Kind 0 calls the owner's composeScreen with its
 * screen type, update list and edit flag. Other kinds place a kind-0 instance, wrapped by
 * composableLambda, as the content of a Material 3 Surface. Both branches first check whether the
 * composer may skip the whole group.
 */
package app.cardflow

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambda
import app.compose.runComposable
import kotlin.jvm.internal.Lambda

/** Kind 0 renders the screen; any other kind hands a kind-0 instance to F0_2.a as content. */
class ContentLambda(
    val owner: NameIdCollectionFragment,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(composerArg: Any?, changedArg: Any?) {
        when (kind) {
            0 -> {
                val composer = composerArg as Composer
                // Masking the changed flags with 0xb yields 2 only when no input changed, so a
                // skipping composer jumps to the group end; e.g. flags 3 give 3 and the body
                // recomposes.
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    composer.runComposable { owner.composeScreen(
                        owner.screenType,
                        owner.updateDataList,
                        owner.isEditable
                    ) }
                }
            }

            else -> {
                val composer = composerArg as Composer
                if (((changedArg as Number).toInt() and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // composableLambda keys the inner kind-0 body with a fixed number so it keeps
                    // its identity across recompositions.
                    composer.runComposable { Surface(
                        content = composableLambda(
                            composer, -1626451937, true,
                            ContentLambda(owner, 0)
                        ) as @Composable () -> Unit
                    ) }
                }
            }
        }
    }
}
