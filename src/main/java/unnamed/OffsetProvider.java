/*
 * Single method returning a long word range for a character index in a Compose text layout.
 */
package unnamed;

public interface OffsetProvider {
    long wordRange(androidx.compose.ui.text.TextLayoutResult target, int index);
}
