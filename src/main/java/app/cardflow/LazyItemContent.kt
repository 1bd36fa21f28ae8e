package app.cardflow

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.bumptech.glide.c_2

/**
 * Lazy list item contents. All three render the same item composable with a modifier
 * taken from the item scope.
 */
object LazyItemContent {
    /**
     * All three item lambdas render identically, so a change to one should usually be made to all.
     */
    val placeholderItem: @Composable LazyItemScope.() -> Unit = {
        c_2.emptyListContent(Modifier, currentComposer, 0)
    }

    val loadingItem: @Composable LazyItemScope.() -> Unit = {
        c_2.emptyListContent(Modifier, currentComposer, 0)
    }

    val emptyItem: @Composable LazyItemScope.() -> Unit = {
        c_2.emptyListContent(Modifier, currentComposer, 0)
    }
}
