package builtins

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion

class BuiltInsVersion(vararg numbers: Int): BinaryVersion(*numbers) {

    companion object {
        /**
         * Created once when the companion loads; every caller shares this 1.0.7 instance.
         */
        val latestVersion = BuiltInsVersion(1, 0, 7)

        init {
            // An empty version is built here and not kept
            BuiltInsVersion()
        }
    }
}
