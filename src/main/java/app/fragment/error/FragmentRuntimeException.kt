/*
 * Abstract base for runtime exceptions that carry the fragment they concern.
 */
package app.fragment.error

import androidx.fragment.app.Fragment

abstract class FragmentRuntimeException(val fragment: Fragment, message: String?) :
    RuntimeException(message)
