package unnamed;

import androidx.compose.ui.text.TextLayoutResult;

/**
 * Finds the range of text around an offset of laid-out text, packed into one long (start in the
 * upper 32 bits, end in the lower).
 */
public interface TextRangeFinder {
    long wordRange(TextLayoutResult layoutResult, int offset);
}
