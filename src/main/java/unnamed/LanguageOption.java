package unnamed;

/**
 * One language to choose from: its code and the name shown for it (both null for the "all
 * languages" option).
 */
public final class LanguageOption {
    public final String code;
    public final String label;

    public LanguageOption(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public final String label() {
        return this.label;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LanguageOption)) {
            return false;
        }
        LanguageOption option = (LanguageOption) other;
        return java.util.Objects.equals(this.code, option.code) && java.util.Objects.equals(this.label, option.label);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(this.code, this.label);
    }
}
