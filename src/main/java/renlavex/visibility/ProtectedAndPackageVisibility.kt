/*
 * Like the package visibility, but built with true: a() gives 0 for itself, null for E8.a0_2.c, 1
 * for E8.d0_2.c or E8.e0_2.c, and -1 otherwise.
 */
package renlavex.visibility

object ProtectedAndPackageVisibility : E8.j0_2("protected_and_package", true) {
    override fun b(): String = "protected/*protected and package*/"

    override fun a(visibility: E8.j0_2): Int? {
        when (this) {
            visibility -> return 0
        }

        return when {
            visibility === E8.a0_2.c -> null
            visibility === E8.d0_2.c -> 1
            visibility === E8.e0_2.c -> 1
            else -> -1
        }
    }

    override fun c(): E8.j0_2 =
        E8.f0_2.c
}
