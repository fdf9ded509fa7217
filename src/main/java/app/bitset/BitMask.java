/*
 * Holds a mutable int of flag bits that can be merged in place, tested for overlap, intersected
 * into a new mask, or compared with a shared default.
 */
package app.bitset;

class BitMask {
    static final BitMask DEFAULT = new BitMask(0x80FF);

    private int bits;

    BitMask() {
        this(0);
    }

    BitMask(int bits) {
        this.bits = bits;
    }

    /**
     * Changes this mask in place and only reads the argument.
     */
    void orWith(BitMask bitMask) {
        bits |= bitMask.getBits();
    }

    int getBits() {
        return bits;
    }

    boolean anyBitSetWith(BitMask bitMask) {
        // Returns true only when the two masks share at least one set bit.
        return (bits & bitMask.getBits()) != 0;
    }

    /**
     * Returns a new mask and leaves both inputs unchanged; 0b1100 with 0b1010 gives 0b1000.
     */
    BitMask intersect(BitMask bitMask) {
        BitMask intersection = new BitMask();
        intersection.orWith(new BitMask(bits & bitMask.getBits()));
        return intersection;
    }

    /**
     * Compares raw bits, so any mask with the same value counts as default.
     */
    boolean isDefault() {
        return bits == DEFAULT.bits;
    }
}
