package unnamed;

/**
 * The OCR server's reply: the recognized data, the request id and the status string. Fields stay
 * null when the reply lacks them.
 */
public final class OcrResponse {
    public OcrData result;
    public String requestId;
    public String status;
}
