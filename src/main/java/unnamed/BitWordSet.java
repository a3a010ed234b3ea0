/*
 * Bit set stored as packed long words, with the bits above the shape's size set from the start.
 * Sizes up to 64 use only tailBits; larger sizes use the words array.
 */
package unnamed;

/**
 * Packed bit words sized from {@code shape.size()}; bits beyond that size
 * start out set.
 */
public final class BitWordSet {
    public static final long[] EMPTY_WORDS = new long[0];

    public final BitWordSetOwner parent;
    public final SizedShape shape;

    public final long[] words;

    public long tailBits;

    public BitWordSet(SizedShape shape, BitWordSetOwner parent) {
        super();
        this.parent = parent;
        this.shape = shape;
        int size = shape.size();
        if (size <= 64) {
            // For size 10, bits 10 to 63 are set; a size of exactly 64 leaves no spare bits.
            this.tailBits = size == 64 ? 0L : (0xFFFFFFFFFFFFFFFFL << size);
            this.words = EMPTY_WORDS;
        } else {
            this.tailBits = 0L;
            // For size 130, this gives two words; the last word is masked by a shift of 130, which
            // Java reduces to 2, so its bits from 2 up are set.
            int wordCount = size - 1 >>> 6;
            long[] packed = new long[wordCount];
            if ((size & 63) != 0) {
                --wordCount;
                packed[wordCount] = 0xFFFFFFFFFFFFFFFFL << size;
            }
            this.words = packed;
        }
    }
}
