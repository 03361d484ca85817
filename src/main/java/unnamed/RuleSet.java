package unnamed;

import java.util.List;

/**
 * A word with fixed splits: key is the word without hyphens and parts are its pieces.
 */
public final class RuleSet {
    public final String key;
    public final List parts;

    public RuleSet(String key, List parts) {
        this.key = key;
        this.parts = parts;
    }
}
