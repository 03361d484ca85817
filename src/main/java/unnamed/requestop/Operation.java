package unnamed.requestop;

/** The operation a failed request is reported under. */
public enum Operation {
    DESTROY
}
