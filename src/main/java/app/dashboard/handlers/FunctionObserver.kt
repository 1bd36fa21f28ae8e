/*
 * Wraps a Kotlin function value so it can be registered as a LiveData Observer and also exposes it
 * through FunctionAdapter. The constructor casts the given function to a one-argument function
 * once and stores it. onChanged forwards each emitted value to that function, and equals, hashCode
 * and getFunctionDelegate all read the same stored function, so two wrappers around equal
 * functions compare equal and hash alike. Every method switches on kind, but each branch in each
 * switch runs the same code, so kind has no effect on any result. The wrapper holds no other state
 * and needs no call order beyond construction.
 */
package app.dashboard.handlers

import androidx.lifecycle.Observer

/**
 * Adapts a one-argument Kotlin function to a LiveData [Observer]; equality and hashing
 * follow the wrapped function so the same function maps to the same observer.
 */
class FunctionObserver(
    val kind: Int,
    function: Function<*>
) : Observer<Any?>, kotlin.jvm.internal.FunctionAdapter {
    /**
     * Set exactly once in init. Every branch there assigns it, which is what lets the compiler
     * accept it as a definitely initialised val. Its type is Function1<Any?, Unit>, so onChanged
     * and callers can invoke it directly with any value, null included.
     */
    val function: Function1<Any?, Unit>

    /**
     * Because of erasure the cast does not check type arguments; it only verifies that the object
     * is a Function1. A function of any other arity makes construction throw ClassCastException. A
     * Function1 that expects, say, a String passes here and fails only later, when onChanged hands
     * it a value of another type.
     */
    init {
        // kinds 1 through 29 each have their own branch, and anything else, including 0 and
        // negative numbers, falls to else. All thirty branches perform the identical cast and
        // assignment.
        when (kind) {
            1 -> this.function = function as Function1<Any?, Unit>
            2 -> this.function = function as Function1<Any?, Unit>
            3 -> this.function = function as Function1<Any?, Unit>
            4 -> this.function = function as Function1<Any?, Unit>
            5 -> this.function = function as Function1<Any?, Unit>
            6 -> this.function = function as Function1<Any?, Unit>
            7 -> this.function = function as Function1<Any?, Unit>
            8 -> this.function = function as Function1<Any?, Unit>
            9 -> this.function = function as Function1<Any?, Unit>
            10 -> this.function = function as Function1<Any?, Unit>
            11 -> this.function = function as Function1<Any?, Unit>
            12 -> this.function = function as Function1<Any?, Unit>
            13 -> this.function = function as Function1<Any?, Unit>
            14 -> this.function = function as Function1<Any?, Unit>
            15 -> this.function = function as Function1<Any?, Unit>
            16 -> this.function = function as Function1<Any?, Unit>
            17 -> this.function = function as Function1<Any?, Unit>
            18 -> this.function = function as Function1<Any?, Unit>
            19 -> this.function = function as Function1<Any?, Unit>
            20 -> this.function = function as Function1<Any?, Unit>
            21 -> this.function = function as Function1<Any?, Unit>
            22 -> this.function = function as Function1<Any?, Unit>
            23 -> this.function = function as Function1<Any?, Unit>
            24 -> this.function = function as Function1<Any?, Unit>
            25 -> this.function = function as Function1<Any?, Unit>
            26 -> this.function = function as Function1<Any?, Unit>
            27 -> this.function = function as Function1<Any?, Unit>
            28 -> this.function = function as Function1<Any?, Unit>
            29 -> this.function = function as Function1<Any?, Unit>
            else -> this.function = function as Function1<Any?, Unit>
        }
    }

    /**
     * Equal only to objects that implement both Observer and FunctionAdapter and whose delegate
     * equals this function by ==; any other object, including null, gives false. kind is never
     * compared. For example, wrapping one lambda twice, with kinds 3 and 17, yields two observers
     * that are equal in both directions.
     */
    override fun equals(other: Any?): Boolean {
        when (kind) {
            // After both is checks, Kotlin smart-casts other to FunctionAdapter, which is what
            // allows getFunctionDelegate to be called on it.
            0 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                // == delegates to the stored function's own equals. The function's equality rules
                // decide the outcome, not whether the two wrappers are the same object.
                function == other.getFunctionDelegate()
            } else {
                // Reached for null and for Observers that are not FunctionAdapters, such as plain
                // object observers. Those are never equal to a FunctionObserver.
                false;
            }
            1 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            2 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            3 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            4 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            5 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            6 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            7 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            8 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            9 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            10 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            11 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            12 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            13 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            14 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            15 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            16 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            17 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            18 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            19 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            20 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            21 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            22 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            23 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            24 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            25 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            26 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            27 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            28 -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                function == other.getFunctionDelegate()
            } else {
                false;
            }
            else -> return if (other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter) {
                // Runs for kind 29 and above and for negative kinds. The comparison is the same as
                // in every numbered branch, so adding or removing branches changes nothing.
                function == other.getFunctionDelegate()
            } else {
                false;
            }
        }
    }

    /**
     * Returns the stored function unchanged, whatever kind is. equals on another adapter calls
     * this to get the function it compares against, so the two sides use the same value.
     */
    override fun getFunctionDelegate(): Function<*> {
        when (kind) {
            0 -> return function
            1 -> return function
            2 -> return function
            3 -> return function
            4 -> return function
            5 -> return function
            6 -> return function
            7 -> return function
            8 -> return function
            9 -> return function
            10 -> return function
            11 -> return function
            12 -> return function
            13 -> return function
            14 -> return function
            15 -> return function
            16 -> return function
            17 -> return function
            18 -> return function
            19 -> return function
            20 -> return function
            21 -> return function
            22 -> return function
            23 -> return function
            24 -> return function
            25 -> return function
            26 -> return function
            27 -> return function
            28 -> return function
            else -> return function
        }
    }

    /**
     * Hashes only the stored function, which matches equals: two wrappers that are equal by their
     * delegate return the same hash. That keeps hash-based sets and maps keyed by observers
     * consistent. kind is not mixed in, and it must stay out because equals ignores it too.
     */
    override fun hashCode(): Int {
        when (kind) {
            0 -> return function.hashCode()
            1 -> return function.hashCode()
            2 -> return function.hashCode()
            3 -> return function.hashCode()
            4 -> return function.hashCode()
            5 -> return function.hashCode()
            6 -> return function.hashCode()
            7 -> return function.hashCode()
            8 -> return function.hashCode()
            9 -> return function.hashCode()
            10 -> return function.hashCode()
            11 -> return function.hashCode()
            12 -> return function.hashCode()
            13 -> return function.hashCode()
            14 -> return function.hashCode()
            15 -> return function.hashCode()
            16 -> return function.hashCode()
            17 -> return function.hashCode()
            18 -> return function.hashCode()
            19 -> return function.hashCode()
            20 -> return function.hashCode()
            21 -> return function.hashCode()
            22 -> return function.hashCode()
            23 -> return function.hashCode()
            24 -> return function.hashCode()
            25 -> return function.hashCode()
            26 -> return function.hashCode()
            27 -> return function.hashCode()
            28 -> return function.hashCode()
            else -> return function.hashCode()
        }
    }

    /**
     * Called with each value the observed LiveData delivers, and passes it straight to the stored
     * function, null included. The cast repeats the field's declared type, so it cannot fail here.
     * A mismatch between the function's real parameter type and the delivered value shows up
     * instead as a ClassCastException thrown from inside invoke.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            // Nothing here catches exceptions, so any exception thrown by the function propagates
            // out of onChanged to whatever dispatched the change.
            0 -> (function as Function1<Any?, Unit>).invoke(value)
            1 -> (function as Function1<Any?, Unit>).invoke(value)
            2 -> (function as Function1<Any?, Unit>).invoke(value)
            3 -> (function as Function1<Any?, Unit>).invoke(value)
            4 -> (function as Function1<Any?, Unit>).invoke(value)
            5 -> (function as Function1<Any?, Unit>).invoke(value)
            6 -> (function as Function1<Any?, Unit>).invoke(value)
            7 -> (function as Function1<Any?, Unit>).invoke(value)
            8 -> (function as Function1<Any?, Unit>).invoke(value)
            9 -> (function as Function1<Any?, Unit>).invoke(value)
            10 -> (function as Function1<Any?, Unit>).invoke(value)
            11 -> (function as Function1<Any?, Unit>).invoke(value)
            12 -> (function as Function1<Any?, Unit>).invoke(value)
            13 -> (function as Function1<Any?, Unit>).invoke(value)
            14 -> (function as Function1<Any?, Unit>).invoke(value)
            15 -> (function as Function1<Any?, Unit>).invoke(value)
            16 -> (function as Function1<Any?, Unit>).invoke(value)
            17 -> (function as Function1<Any?, Unit>).invoke(value)
            18 -> (function as Function1<Any?, Unit>).invoke(value)
            19 -> (function as Function1<Any?, Unit>).invoke(value)
            20 -> (function as Function1<Any?, Unit>).invoke(value)
            21 -> (function as Function1<Any?, Unit>).invoke(value)
            22 -> (function as Function1<Any?, Unit>).invoke(value)
            23 -> (function as Function1<Any?, Unit>).invoke(value)
            24 -> (function as Function1<Any?, Unit>).invoke(value)
            25 -> (function as Function1<Any?, Unit>).invoke(value)
            26 -> (function as Function1<Any?, Unit>).invoke(value)
            27 -> (function as Function1<Any?, Unit>).invoke(value)
            28 -> (function as Function1<Any?, Unit>).invoke(value)
            else -> (function as Function1<Any?, Unit>).invoke(value)
        }
    }
}
