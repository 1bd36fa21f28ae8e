// Outside the build: the parts of FunctionObserver that copy library internals which no served library
// exposes, moved here as they stood (README, "Files left out of the build"; each block starts
// with the line it stood at in FunctionObserver.kt).
package app.expense

// from line 20
            2 -> (this.delegate as ContentBinderAction).invoke(it)
// from line 39
            2 -> other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter &&
                    (this.delegate as ContentBinderAction).equals(other.getFunctionDelegate())
// from line 59
            2 -> (this.delegate as ContentBinderAction).hashCode()
// from line 74
            2 -> this.delegate as ContentBinderAction
