package unnamed;

/**
 * Split off AppComposeUtils: the conjugation table's percent values ("50%") read as
 * numbers (ConjugationAdapter).
 */
public final class PercentParser {
    /**
     * "%" is removed before parsing, so "50%" gives 50. Empty or non-numeric text throws
     * NumberFormatException.
     */
    public static final PercentPair parsePercentPair(Example kl) {
        return new PercentPair(Integer.parseInt(TextReplacer.replace(kl.first, "%", "", false)), Integer.parseInt(TextReplacer.replace(kl.second, "%", "", false)));
    }

    public static final ProgressTick parsePercentPoint(PercentSpec psf1) {
        return new ProgressTick(psf1.x, Integer.parseInt(TextReplacer.replace(psf1.yPercent, "%", "", false)));
    }

    private PercentParser() {
    }
}
