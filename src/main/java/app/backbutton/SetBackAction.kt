package app.backbutton

/**
 * Pushes a back entry set up by [config]; [clickedAction] (with the click's Boolean) runs when the
 * back button is pressed, the manager's default when none is given.
 */
fun BackButtonManager.setBackAction(config: (BackAction) -> Unit, clickedAction: ((Any?) -> Unit)? = null): BackAction? =
    if (clickedAction != null) addBackButton(config, clickedAction) else addBackButton(config)
