package tabs

/** A page of the Expenses screen that reloads its list on a pull to refresh. */
interface RefreshableTab {
    fun refresh(onComplete: () -> Unit)
}
