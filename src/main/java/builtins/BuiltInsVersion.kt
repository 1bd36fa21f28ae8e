package builtins

class BuiltInsVersion(vararg numbers: Int): Z8.a_2(*numbers) {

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
