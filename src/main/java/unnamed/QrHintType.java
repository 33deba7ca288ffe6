package unnamed;

import com.google.zxing.EncodeHintType;

/** The hints of the QR encoder the poster uses, as zxing's. */
public enum QrHintType {
    CHARACTER_SET(EncodeHintType.CHARACTER_SET),
    ERROR_CORRECTION(EncodeHintType.ERROR_CORRECTION),
    MARGIN(EncodeHintType.MARGIN);

    public final EncodeHintType zxing;

    QrHintType(EncodeHintType zxing) {
        this.zxing = zxing;
    }
}
