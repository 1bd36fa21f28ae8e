/*
 * A visibility named "package": a() returns 0 for itself, 1 for E8.d0_2.c or E8.e0_2.c, and -1
 * otherwise.
 */
package renlavex.visibility

object PackageVisibility : E8.j0_2("package", false) {
    override fun b(): String = "public/*package*/"

    override fun a(visibility: E8.j0_2): Int? = when {
        this === visibility -> 0
        visibility === E8.d0_2.c || visibility === E8.e0_2.c -> 1
        else -> -1
    }

    override fun c(): E8.j0_2 =
        E8.f0_2.c
}
