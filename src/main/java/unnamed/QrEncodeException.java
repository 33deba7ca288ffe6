package unnamed;

/** The QR content could not be encoded. */
public class QrEncodeException extends Exception {

    public QrEncodeException(Throwable cause) {
        super(cause);
    }
}
