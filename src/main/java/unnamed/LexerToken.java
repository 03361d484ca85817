/*
 * Adapts an EventInfo to the Textual interface: params come from its source and target languages,
 * the title from its translation and the text from its text. Equality and hashing both delegate to
 * the wrapped EventInfo.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class LexerToken implements Textual {
    
    public final EventInfo range;
    
    public LexerToken(final EventInfo range) {
        this.range = range;
    }
    
    @Override
    public final ActionParams getParams() {
        // Builds a new ActionParams on each call, from source then target language.
        return new ActionParams(this.range.getSourceLanguage(), this.range.getTargetLanguage());
    }
    
    @Override
    public final String getTitle() {
        return this.range.getTranslation();
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LexerToken)) {
            return false;
        }
        final LexerToken lexerToken = (LexerToken) other;
        // Two tokens are equal exactly when their wrapped ranges are equal, in line with hashCode
        // returning the range's hash.
        return Intrinsics.areEqual(this.range, lexerToken.range);
    }
    
    @Override
    public final String getText() {
        return this.range.getText();
    }
    
    @Override
    public final int hashCode() {
        return this.range.hashCode();
    }
}
