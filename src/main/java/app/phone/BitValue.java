/*
 * An immutable value that converts one bit count into bytes and into decimal (powers of 1000) and
 * binary (powers of 1024) multiples up to tera and tebi. All of them are computed once in the
 * constructor. Equality and hashing use only toBits, since every other field is derived from it.
 */
package app.phone;

public final class BitValue {

    public final double toBits;

    public final double toBytes;

    public final double toKibibytes;

    public final double toKilobytes;

    public final double toMebibytes;

    public final double toMegabytes;

    public final double toGibibytes;

    public final double toGigabytes;

    public final double toTebibytes;

    public final double toTerabytes;

    /**
     * Example: 8,388,608 bits is 1,048,576 bytes, which is 1024 KiB or 1 MiB, and also 1048.576 kB
     * or 1.048576 MB.
     */
    public BitValue(double bits) {
        this.toBits = bits;
        this.toBytes = bits / ((double) 8);
        double bytes = this.toBytes;
        this.toKibibytes = bytes / ((double) 1024);
        this.toKilobytes = bytes / ((double) 1000);
        this.toMebibytes = this.toKibibytes / 1024.0d;
        this.toMegabytes = this.toKilobytes / ((double) 1000);
        this.toGibibytes = this.toMebibytes / 1024.0d;
        this.toGigabytes = this.toMegabytes / ((double) 1000);
        this.toTebibytes = this.toGibibytes / 1024.0d;
        this.toTerabytes = this.toGigabytes / ((double) 1000);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BitValue)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Double.hashCode.
        return Double.compare(this.toBits, ((BitValue) other).toBits) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.toBits);
    }

    @Override
    public final String toString() {
        return "BitValue(toBits=" + this.toBits + ')';
    }
}
