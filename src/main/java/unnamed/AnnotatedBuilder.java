package unnamed;

import androidx.compose.ui.text.AnnotatedString;

/**
 * Builds an annotated text (AbstractEncoder.FolderPathRow): the library's AnnotatedString.Builder
 * under the names its caller uses. pushAnnotation adds a string annotation, popTo closes every
 * style or annotation pushed since the given index, build returns the text.
 */
public final class AnnotatedBuilder {
    public final AnnotatedString.Builder builder = new AnnotatedString.Builder(16);

    public final void append(String text) {
        this.builder.append(text);
    }

    public final int pushAnnotation(String tag, String annotation) {
        return this.builder.pushStringAnnotation(tag, annotation);
    }

    public final int pushStyle(TextSpanStyle style) {
        return this.builder.pushStyle(style.toSpanStyle());
    }

    public final void pop() {
        this.builder.pop();
    }

    public final void popTo(int index) {
        this.builder.pop(index);
    }

    public final AnnotatedString build() {
        return this.builder.toAnnotatedString();
    }
}
