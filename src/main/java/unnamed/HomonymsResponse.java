package unnamed;

/**
 * A translation response that asks the user to pick one of several meanings: the homonyms with
 * their translations, and the request limit state that came with them.
 */
public final class HomonymsResponse implements PairLike {
    public final TextResult homonyms;
    public final LimitState limitState;

    public HomonymsResponse(TextResult homonyms, LimitState limitState) {
        this.homonyms = homonyms;
        this.limitState = limitState;
    }

    /** The limit state, as SourceTargetPair.getTarget gives it for a plain translation. */
    public final LimitState getResult() {
        return this.limitState;
    }

    /** The homonyms: a TextResult whose entries are Homonym values. */
    public final TextResult getExtras() {
        return this.homonyms;
    }
}
