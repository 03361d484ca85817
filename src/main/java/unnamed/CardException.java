package unnamed;

public final class CardException extends Exception {
    public final String cardId;

    // Bits set in defaults mark arguments left at their default value (null).
    public CardException(String message, Exception cause, String cardId, int defaults) {
        // Bit 4 drops cardId and bit 2 drops cause. For example, defaults 6 passes both as null.
        this(message, (defaults & 4) != 0 ? null : cardId, (defaults & 2) != 0 ? null : cause);
    }

    public CardException(String message, String cardId, Throwable cause) {
        // The card id suffix is added only when cardId is non-null.
        super(message.concat(cardId != null ? " Card id: ".concat(cardId) : ""), cause);
        this.cardId = cardId;
    }
}
