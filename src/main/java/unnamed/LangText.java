package unnamed;

/**
 * A translation response that carries only the translated text result.
 */
public final class LangText implements PairLike {
    public final TextResult textResult;

    public LangText(TextResult textResult) {
        this.textResult = textResult;
    }

    public final TextResult getTextResult() {
        return this.textResult;
    }
}
