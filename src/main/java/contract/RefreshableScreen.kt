package contract

/** A screen that reloads its content on request and then runs an action; retainOnDestroy says whether it keeps its state when its view goes. */
interface RefreshableScreen {
    val retainOnDestroy: Boolean

    fun refreshAndRun(action: () -> Unit)
}
