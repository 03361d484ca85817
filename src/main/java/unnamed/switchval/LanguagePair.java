package unnamed.switchval;

/**
 * Named only by SwitchValueProvider kind 2 and its default kind, which nothing builds: the pair of
 * language codes they hand back (two more strings, always empty there); no body known.
 * (LanguagePair means ActionParams in package unnamed's Kotlin names.)
 */
public final class LanguagePair {
    public final String source;
    public final String target;
    public final String third;
    public final String fourth;

    public LanguagePair(String source, String target, String third, String fourth) {
        this.source = source;
        this.target = target;
        this.third = third;
        this.fourth = fourth;
    }
}
