package unnamed;

/**
 * One entry of a "context" array (ContextEntryReader): the source and target language codes and
 * the entry's third string field.
 */
public final class LanguageDirection {
    public final String src;
    public final String dst;
    public final String tag;

    public LanguageDirection(String src, String dst, String tag) {
        this.src = src;
        this.dst = dst;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageDirection)) {
            return false;
        }
        LanguageDirection other = (LanguageDirection) obj;
        return this.src.equals(other.src) && this.dst.equals(other.dst) && this.tag.equals(other.tag);
    }

    @Override
    public final int hashCode() {
        return (this.src.hashCode() * 31 + this.dst.hashCode()) * 31 + this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return "LanguageDirection(src=" + this.src + ", dst=" + this.dst + ", tag=" + this.tag + ")";
    }

    /** Whether text in the language runs right to left (LanguageUtils.isRtl). */
    public static boolean isRtl(String languageCode) {
        return LanguageUtils.isRtl(languageCode);
    }
}
