/*
 * Places a popup next to its anchor. calculatePosition tests whether the popup fits to the right
 * of, centered on or to the left of the anchor, and it takes the top from an ordered list of
 * vertical candidates. It then reports the chosen horizontal alignment and the above flag through
 * onPopupPositionFound and returns the offset. contentOffset is converted to pixels with the held
 * density, so the same Dp offset gives larger pixel gaps on denser screens.
 */
package app.ui.compose

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider

data class CustomPopupPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPopupPositionFound: (Alignment.Horizontal, Boolean) -> Unit
) : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        with(density) {
            val offset = contentOffset
            val horizontalOffset = offset.x.roundToPx()
            val verticalOffset = offset.y.roundToPx()

            val anchorLeft = anchorBounds.left
            // Worked example: anchor left 100, offset 0, popup width 200 and window width 1080
            // give canFitRight true (300 < 1080) and canFitLeft false (100 - 200 is negative).
            val canFitRight = anchorLeft + horizontalOffset + popupContentSize.width < windowSize.width
            val canFitLeft = anchorLeft - horizontalOffset - popupContentSize.width > 0
            val anchorCenter = (anchorBounds.right - anchorLeft) / 2 + anchorLeft
            val canFitCenter = anchorCenter + popupContentSize.width / 2 < windowSize.width && anchorCenter - popupContentSize.width / 2 > 0

            val menuHeight = popupContentSize.height
            val isMenuTooShort = anchorBounds.top - menuHeight > 20
            val isAnchorNearTop = anchorBounds.top <= windowSize.height
            // The position above the anchor is tried first when it leaves more than 20 px or the anchor lies below the window
            val isMenuTooTall = isMenuTooShort || !isAnchorNearTop

            val leftFromRight = anchorBounds.right + horizontalOffset - popupContentSize.width
            val leftFromCenter = anchorCenter - popupContentSize.width / 2 + horizontalOffset
            val leftFromLeft = anchorLeft - horizontalOffset

            val topBelow = anchorBounds.bottom + verticalOffset
            val topAbove = anchorBounds.top - verticalOffset - menuHeight
            val topCentered = anchorBounds.top - menuHeight / 2

            val screenHeight = windowSize.height

            // Candidates are tried in order, and the first whose bottom edge stays within the
            // window wins. With anchor top 500, menu height 300, offset 0 and window height 2000,
            // the above position 200 ends at 500 and is taken.
            val topFallbacks = listOfNotNull(
                if (isMenuTooTall) topAbove else topBelow,
                topCentered,
                screenHeight - menuHeight
            )

            val top = topFallbacks.firstOrNull { it + menuHeight <= screenHeight } ?: topAbove

            val menuOptions = listOf(
                Alignment.Start to leftFromLeft,
                Alignment.CenterHorizontally to leftFromCenter,
                Alignment.End to leftFromRight
            )

            val shouldCheckPositions = listOf(
                canFitRight,
                canFitCenter,
                canFitLeft
            )

            // Fits are paired with options by position: canFitRight selects Start, canFitCenter
            // selects CenterHorizontally and canFitLeft selects End. In the example, anchor right
            // 300 puts the center at 200, so Start at x 100 comes first.
            val availablePositions = shouldCheckPositions.mapIndexedNotNull { index, fits ->
                if (fits) menuOptions[index] else null
            }

            val preferredIndex = if (canFitLeft) 0 else if (!canFitRight) 1 else 2

            val chosen = availablePositions.firstOrNull() ?: menuOptions[preferredIndex]

            onPopupPositionFound(chosen.first, isMenuTooTall)

            return IntOffset(chosen.second, top)
        }
    }
}
