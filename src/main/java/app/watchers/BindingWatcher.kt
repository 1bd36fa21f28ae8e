package app.watchers

/** Told when the binding owner it was added to (BindingOwner.addOnDestroyListener) is destroyed. */
interface BindingWatcher
