package app.obroto

import androidx.fragment.app.Fragment

/**
 * A fragment that the back stack never treats as the screen's top fragment (ActionCallbacks skips
 * it when it pops a view).
 */
abstract class SecureFragment : Fragment()
