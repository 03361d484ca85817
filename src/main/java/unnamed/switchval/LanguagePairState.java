package unnamed.switchval;

/**
 * Named only by SwitchValueProvider's default kind, which nothing builds: the state holding the pair
 * it checks; no body known.
 */
public final class LanguagePairState {
    public final LanguagePair pair;

    public LanguagePairState(LanguagePair pair) {
        this.pair = pair;
    }
}
