/*
 * Maps the app's hint keys onto zxing's and asks QRCodeWriter for a 645 by 645 matrix. It then
 * copies the rows into one packed int array wrapped in QrBitMatrix. zxing's WriterException and
 * IllegalArgumentException are both rethrown as QrEncodeException.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Hashtable;
import java.util.Map;

/** Encodes the poster's QR code with zxing, scaled to 645 x 645 modules. */
public final class QrEncoder {
    public static final int SIZE = 645;

    private QrEncoder() {
    }

    public static QrBitMatrix encode(String content, Hashtable<QrHintType, String> hints) throws QrEncodeException {
        Map<EncodeHintType, Object> zxingHints = new EnumMap<>(EncodeHintType.class);
        // Each value goes over as a String, and the EnumMap keeps one value per zxing key.
        for (Map.Entry<QrHintType, String> hint : hints.entrySet()) {
            zxingHints.put(hint.getKey().zxing, hint.getValue());
        }
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, zxingHints);
            // rowSize counts ints per row, the width rounded up to 32 bits: (645 + 31) / 32 = 21,
            // so bits holds 21 × 645 = 13545 ints.
            int rowSize = matrix.getRowSize();
            int[] bits = new int[rowSize * matrix.getHeight()];
            for (int y = 0; y < matrix.getHeight(); y++) {
                // Each row's BitArray has exactly rowSize ints, so row y lands at offset y ×
                // rowSize with no gaps.
                System.arraycopy(matrix.getRow(y, null).getBitArray(), 0, bits, y * rowSize, rowSize);
            }
            return new QrBitMatrix(rowSize, bits);
        } catch (WriterException | IllegalArgumentException e) {
            throw new QrEncodeException(e);
        }
    }
}
