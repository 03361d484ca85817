/*
 * Lists three failure reasons for getting an OTP code: an intent from an unexpected sender, no
 * code received, or any other exception.
 */
package unnamed;

public enum OtpFailureReason {
    INTENT_IS_NOT_FROM_WHATSAPP,
    OTP_CODE_NOT_RECEIVED,
    GENERIC_EXCEPTION
}
