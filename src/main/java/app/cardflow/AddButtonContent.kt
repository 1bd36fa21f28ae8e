package app.cardflow

import com.evravex.renlavex.R
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

/**
 * [addButtonLambda] shows the "Add" icon, [noOpLambda] ignores both of its arguments.
 */
object AddButtonContent {
    val addButtonLambda: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.unused_variable), contentDescription = "Add")
    }

    /**
     * Accepts any first argument and a query factory, and does nothing with either.
     */
    val noOpLambda: (Any, AccountsQueryFactory) -> Unit = { _, _ -> }
}
