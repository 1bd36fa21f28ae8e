/*
 * Represents a major.minor.patch version whose ordering, equality and hash use only the three
 * numbers, with the pre-release label shown only in toString.
 */
package window.core.spec

import java.math.BigInteger

class Version2 constructor(val major: Int, val minor: Int, val patch: Int, val preRelease: String) :
        Comparable<Version2> {
    /**
     * Packs the three parts into one number, computed once on first use. For example, 1.2.3
     * becomes 1·2^64 + 2·2^32 + 3, so comparing these numbers compares major, then minor, then
     * patch, for non-negative parts.
     */
    private val bigInteger: BigInteger by lazy {
        BigInteger.valueOf(major.toLong()).shiftLeft(32).or(BigInteger.valueOf(minor.toLong()))
            .shiftLeft(32).or(BigInteger.valueOf(patch.toLong()))
    }
    companion object {
        init {
            Version2(0, 0, 0, "")
        }
        val DEFAULT = Version2(0, 1, 0, "")
        init {
            Version2(1, 0, 0, "")
        }
    }

    override fun compareTo(other: Version2): Int = bigInteger.compareTo(other.bigInteger)

    /**
     * The pre-release label is ignored here, so 1.0.0-beta equals 1.0.0, which is consistent with
     * compareTo.
     */
    override fun equals(other: Any?): Boolean =
            if (other !is Version2) false
            else major == other.major && minor == other.minor && patch == other.patch

    /**
     * For 1.2.3: 528·31+2 = 16370, then 16370·31+3 = 507473.
     */
    override fun hashCode() = ((527 + major) * 31 + minor) * 31 + patch

    override fun toString(): String {
        var version = "$major.$minor.$patch"
        // Blank labels are omitted; a label of "beta" gives "1.2.3-beta".
        if (!preRelease.isBlank()) version += "-$preRelease"
        return version
    }

}
