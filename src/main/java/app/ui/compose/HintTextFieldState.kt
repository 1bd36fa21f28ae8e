package app.ui.compose

/** Whether a hint text field (the card details sheet's values) can be edited. */
enum class HintTextFieldState {
    ENABLED,
    DISABLED,
}
