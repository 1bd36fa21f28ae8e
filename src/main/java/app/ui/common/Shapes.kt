/*
 * Holds five shapes, from extraSmall to extraLarge, each defaulting to a value from J.z0_2, and
 * gives the class value semantics. equals compares all five fields, and hashCode folds the same
 * five with the factor 31. So instances with equal shapes are equal and also hash alike.
 */
package app.ui.common

class Shapes(
        val extraSmall: E.d = J.z0_2.a,

        val small: E.d = J.z0_2.b,

        val medium: E.d = J.z0_2.c,

        val large: E.d = J.z0_2.d,

        val extraLarge: E.d = J.z0_2.e
) {

    override fun toString(): String {
        return "Shapes(" +
                "extraSmall=$extraSmall, " +
                "small=$small, " +
                "medium=$medium, " +
                "large=$large, " +
                "extraLarge=$extraLarge" +
                ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Shapes) return false

        if (extraSmall != other.extraSmall) return false
        if (small != other.small) return false
        if (medium != other.medium) return false
        if (large != other.large) return false
        if (extraLarge != other.extraLarge) return false

        return true
    }

    /**
     * Has to stay in step with equals: a field added to one must be added to the other, or equal
     * instances could hash differently.
     */
    override fun hashCode(): Int {
        var result = extraSmall.hashCode()
        result = 31 * result + small.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + large.hashCode()
        result = 31 * result + extraLarge.hashCode()
        return result
    }
}
