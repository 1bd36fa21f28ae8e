package app.expense

import androidx.viewbinding.ViewBinding
import app.binding.BindingOwner

/**
 * Runs one of the expense screens' multi-case function objects (any argument, any result) on the
 * owner's bound view binding, as the owner's own withViewBinding does with a binding lambda.
 */
fun <V : ViewBinding> BindingOwner<*, V>.withViewBinding(action: (Any?) -> Any?) =
    withViewBinding { binding: V -> action(binding) }
