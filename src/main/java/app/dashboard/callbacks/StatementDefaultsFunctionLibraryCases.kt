// Outside the build: kinds 1 and else of StatementDefaultsFunction, copies of Compose UI internals that no served library exposes (README)
package app.dashboard.callbacks

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.bumptech.glide.c_2
import app.ui.cardflow.CachedDrawBlock
import app.ui.cardflow.PointerIconType
import app.interaction.PointerIconKey
import app.interaction.PointerIconValue

            1 -> {
                val withParams = data as CacheDrawScope
                // The radius is half the smaller side. For example, a 48×32 size gives 16.
                val radius = withParams.size.minDimension / 2.0F
                val image = c_2.q(withParams, radius)
                // the stored long is the packed colour value
                val imageFilter = ColorFilter.tint(Color(timestamp.toULong()))
                return withParams.onDrawWithContent(CachedDrawBlock(radius, image, imageFilter))
            }
            else -> {
                val semanticsSheet = data as SemanticsPropertyReceiver
                semanticsSheet[PointerIconKey] = PointerIconValue(PointerIconType.Cursor, timestamp)
            }
