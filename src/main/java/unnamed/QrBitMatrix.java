package unnamed;

/** A QR matrix: bit (x & 31) of bits[y * rowSize + x / 32] is set for a dark module. */
public class QrBitMatrix {
    public final int rowSize;
    public final int[] bits;

    public QrBitMatrix(int rowSize, int[] bits) {
        this.rowSize = rowSize;
        this.bits = bits;
    }
}
