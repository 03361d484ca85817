package unnamed.textmap;

import androidx.compose.ui.text.input.OffsetMapping;

import unnamed.MediaMetadataUtils;

/**
 * The identity offset mapping MediaMetadataUtils hands out with a transformed text (ZERO_RANGE for
 * empty text, createOffsetMapping otherwise): offsets map to themselves, and every offset inside
 * the text is checked against the other side's length.
 */
public final class ScanCounter implements OffsetMapping {
    public final int originalLength;
    public final int transformedLength;

    public ScanCounter(int originalLength, int transformedLength) {
        this.originalLength = originalLength;
        this.transformedLength = transformedLength;
    }

    @Override
    public int originalToTransformed(int offset) {
        if (offset >= 0 && offset <= this.originalLength) {
            MediaMetadataUtils.checkOriginalToTransformed(offset, this.transformedLength, offset);
        }
        return offset;
    }

    @Override
    public int transformedToOriginal(int offset) {
        if (offset >= 0 && offset <= this.transformedLength) {
            MediaMetadataUtils.checkTransformedToOriginal(offset, this.originalLength, offset);
        }
        return offset;
    }
}
