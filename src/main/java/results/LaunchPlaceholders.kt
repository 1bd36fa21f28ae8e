package results

/**
 * What a launch's cleanup slot holds until the real cleanup (LauncherCleanup) is stored: a result
 * that arrived before it would find nothing to undo.
 */
object LaunchPlaceholders {
    @JvmField
    val launch: () -> Unit = {}

    @JvmField
    val register: () -> Unit = {}
}
