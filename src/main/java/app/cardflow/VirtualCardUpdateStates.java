/*
 * An immutable value object with seven booleans that mark which fields of a virtual card have been
 * changed. copy builds a changed instance: each bit of mask selects a field to take from the
 * source, and the other fields take the given arguments. equals and hashCode compare and hash all
 * seven flags, so two instances with the same flags are interchangeable as map keys.
 */
package app.cardflow;


public final class VirtualCardUpdateStates {
    public final boolean isCreditLimitUpdated;
    public final boolean isVirtualCardHolderNameUpdated;
    public final boolean isDescriptionUpdated;
    public final boolean isTimeToLiveDateUpdated;
    public final boolean isInvoiceUpdated;
    public final boolean isMccUpdated;
    public final boolean isMerchantsUpdated;

    public VirtualCardUpdateStates(boolean isCreditLimitUpdated, boolean isVirtualCardHolderNameUpdated, boolean isDescriptionUpdated, boolean isTimeToLiveDateUpdated, boolean isInvoiceUpdated, boolean isMccUpdated, boolean isMerchantsUpdated) {
        this.isCreditLimitUpdated = isCreditLimitUpdated;
        this.isVirtualCardHolderNameUpdated = isVirtualCardHolderNameUpdated;
        this.isDescriptionUpdated = isDescriptionUpdated;
        this.isTimeToLiveDateUpdated = isTimeToLiveDateUpdated;
        this.isInvoiceUpdated = isInvoiceUpdated;
        this.isMccUpdated = isMccUpdated;
        this.isMerchantsUpdated = isMerchantsUpdated;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32 and 64 map, in declaration order, to the credit limit, holder name,
     * description, time to live, invoice, MCC and merchant flags. A set bit keeps the source's
     * value and a clear bit uses the argument. For example, mask 126 keeps everything but the
     * credit limit, which comes from the argument.
     */
    public static VirtualCardUpdateStates copy(VirtualCardUpdateStates virtualCardUpdateStates, boolean isCreditLimitUpdated, boolean isVirtualCardHolderNameUpdated, boolean isDescriptionUpdated, boolean isTimeToLiveDateUpdated, boolean isInvoiceUpdated, boolean isMccUpdated, boolean isMerchantsUpdated, int mask) {
        if ((mask & 1) != 0) {
            isCreditLimitUpdated = virtualCardUpdateStates.isCreditLimitUpdated;
        }
        if ((mask & 2) != 0) {
            isVirtualCardHolderNameUpdated = virtualCardUpdateStates.isVirtualCardHolderNameUpdated;
        }
        if ((mask & 4) != 0) {
            isDescriptionUpdated = virtualCardUpdateStates.isDescriptionUpdated;
        }
        if ((mask & 8) != 0) {
            isTimeToLiveDateUpdated = virtualCardUpdateStates.isTimeToLiveDateUpdated;
        }
        if ((mask & 16) != 0) {
            isInvoiceUpdated = virtualCardUpdateStates.isInvoiceUpdated;
        }
        if ((mask & 32) != 0) {
            isMccUpdated = virtualCardUpdateStates.isMccUpdated;
        }
        if ((mask & 64) != 0) {
            isMerchantsUpdated = virtualCardUpdateStates.isMerchantsUpdated;
        }
        // Throws NullPointerException when the source is null, even if mask is zero and no field
        // was read above.
        virtualCardUpdateStates.getClass();
        return new VirtualCardUpdateStates(isCreditLimitUpdated, isVirtualCardHolderNameUpdated, isDescriptionUpdated, isTimeToLiveDateUpdated, isInvoiceUpdated, isMccUpdated, isMerchantsUpdated);
    }

    /**
     * Equal only to another VirtualCardUpdateStates whose seven flags all match; a subclass cannot
     * occur because the class is final.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualCardUpdateStates)) {
            return false;
        }
        VirtualCardUpdateStates virtualCardUpdateStates = (VirtualCardUpdateStates) obj;
        // One mismatched flag is enough to return false.
        if (this.isCreditLimitUpdated != virtualCardUpdateStates.isCreditLimitUpdated || this.isVirtualCardHolderNameUpdated != virtualCardUpdateStates.isVirtualCardHolderNameUpdated || this.isDescriptionUpdated != virtualCardUpdateStates.isDescriptionUpdated || this.isTimeToLiveDateUpdated != virtualCardUpdateStates.isTimeToLiveDateUpdated || this.isInvoiceUpdated != virtualCardUpdateStates.isInvoiceUpdated || this.isMccUpdated != virtualCardUpdateStates.isMccUpdated || this.isMerchantsUpdated != virtualCardUpdateStates.isMerchantsUpdated) {
            return false;
        }
        return true;
    }

    /**
     * Applies the usual multiply-by-31 fold over the seven flags in declaration order, with
     * Boolean.hashCode giving 1231 for true and 1237 for false. The merchants flag is added last
     * without a multiplier. Overflow wraps silently under int arithmetic.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.isMerchantsUpdated) + ((((((((((Boolean.hashCode(this.isCreditLimitUpdated) * 31) + Boolean.hashCode(this.isVirtualCardHolderNameUpdated)) * 31) + Boolean.hashCode(this.isDescriptionUpdated)) * 31) + Boolean.hashCode(this.isTimeToLiveDateUpdated)) * 31) + Boolean.hashCode(this.isInvoiceUpdated)) * 31) + Boolean.hashCode(this.isMccUpdated)) * 31;
    }

    /**
     * Lists every flag by name in declaration order, inside the class name and parentheses.
     */
    public final String toString() {
        return "VirtualCardUpdateStates(isCreditLimitUpdated=" + this.isCreditLimitUpdated + ", isVirtualCardHolderNameUpdated=" + this.isVirtualCardHolderNameUpdated + ", isDescriptionUpdated=" + this.isDescriptionUpdated + ", isTimeToLiveDateUpdated=" + this.isTimeToLiveDateUpdated + ", isInvoiceUpdated=" + this.isInvoiceUpdated + ", isMccUpdated=" + this.isMccUpdated + ", isMerchantsUpdated=" + this.isMerchantsUpdated + ")";
    }
}
