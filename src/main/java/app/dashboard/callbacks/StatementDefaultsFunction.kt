package app.dashboard.callbacks

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.bumptech.glide.c_2
import com.evravex.renlavex.data.AccountStatement
import app.ui.cardflow.CachedDrawBlock
import app.ui.cardflow.PointerIconType
import app.interaction.PointerIconKey
import app.interaction.PointerIconValue

/**
 * timestamp is read as a time only in type 0. Type 1 reads it as a colour, and other types pass it
 * to the pointer icon.
 */
class StatementDefaultsFunction(
    private val type: Int,
    private val timestamp: Long
) : (Any?) -> Any? {
    override fun invoke(data: Any?): Any? {
        when (type) {
            1 -> {
                val withParams = data as CacheDrawScope
                // The radius is half the smaller side. For example, a 48×32 size gives 16.
                val radius = withParams.size.minDimension / 2.0F
                val image = c_2.q(withParams, radius)
                // the stored long is the packed colour value
                val imageFilter = ColorFilter.tint(Color(timestamp.toULong()))
                return withParams.onDrawWithContent(CachedDrawBlock(radius, image, imageFilter))
            }
            0 -> {
                val statement = data as AccountStatement
                // Both dates get the same value. BalanceBroughtForwardCallback relies on this to
                // stamp the default statement.
                statement.statementDt = timestamp
                statement.paymentDueDt = timestamp
            }
            else -> {
                val semanticsSheet = data as SemanticsPropertyReceiver
                semanticsSheet[PointerIconKey] = PointerIconValue(PointerIconType.Cursor, timestamp)
            }
        }
        // Type 1 returns its draw result. Every other type returns Unit.
        return Unit
    }
}
