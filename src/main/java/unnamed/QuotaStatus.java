package unnamed;

/**
 * The two quota states that carry no values: enough left, and a status the server sent that is
 * missing or not known.
 */
public enum QuotaStatus implements TimeStamp {
    ENOUGH,
    UNKNOWN
}
