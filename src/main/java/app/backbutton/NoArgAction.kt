/*
 * Named no-op callbacks, where DEFAULT is BackAction's initial reloadAction.
 */
package app.backbutton

object NoArgAction {
    val DEFAULT =
        {}

    val RELOAD =
        {}

    val RETRY =
        {}

    val REFRESH =
        {}

    val DISMISS =
        {}
}
