package app.lambdas

import androidx.compose.ui.modifier.modifierLocalOf

/** The modifier local through which a FocusNode finds the node above it (none at the root). */
val FocusNodeKey = modifierLocalOf<FocusNode?> { null }
