package app.testing

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Whether Espresso is on the class path, looked up once by the component.
 */
object EspressoDetector {
    @JvmStatic
    var espressoPresent: AtomicBoolean? = null
}
