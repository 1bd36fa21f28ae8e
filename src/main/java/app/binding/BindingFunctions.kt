package app.binding

import androidx.viewbinding.ViewBinding

/**
 * Runs a binding action written as a plain one-argument function (the screens' numbered action
 * classes, whose invoke returns a value the caller drops) on the owner's binding, once it is bound.
 */
fun <V : ViewBinding> BindingOwner<*, V>.withViewBinding(action: (V) -> Any?) = withViewBinding { binding: V -> action(binding); Unit }
