/*
 * Decodes 3GPP timed-text (tx3g) subtitle samples into one styled cue each. The constructor reads
 * default style flags, text color, font and vertical placement from a single 48- or 53-byte
 * initialization blob, or falls back to plain defaults. decode reads a length-prefixed cue string
 * and applies the defaults as spans over the whole text. It then walks the trailing atoms: a TBOX
 * atom can move the line position, and a STYLE atom adds style and color spans for a range. The
 * parse buffer is a shared field, so concurrent decode calls on one instance would interfere.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

public final class Tx3gSubtitleDecoder extends nzg {
    private static final String DEFAULT_FONT_FACE = "sans-serif";
    private static final String DEFAULT_FONT_FACE_SERIF = "serif";
    private static final String TX3G_SERIF = "Serif";
    private static final int TYPE_TBOX = 1952608120;
    private static final int TYPE_STYLE = 1937013100;
    /**
     * Bit 0 means bold, bit 1 italic and bit 2 underline, as applyStyleSpans reads them.
     */
    public final int defaultStyleFlags;
    public final boolean customVerticalPlacement;
    public final float defaultVerticalPlacement;
    public final androidx.media3.common.util.ParsableByteArray parsableBuffer = new androidx.media3.common.util.ParsableByteArray();
    public final String fontFamily;
    /**
     * Byte 25 of the init data times 20, or -1 without valid init data. TBOX placement values are
     * divided by it.
     */
    public final int verticalDivisor;
    /**
     * -1 means no default color, and decode then adds no whole-cue color span.
     */
    public final int textColor;

    public Tx3gSubtitleDecoder(List initializationData) {
        int size = initializationData.size();
        String fontFace = DEFAULT_FONT_FACE;
        boolean hasTextBox = false;
        // Any other list size or blob length takes the default branch at the end.
        if (size == 1 && (((byte[]) initializationData.get(0)).length == 48 || ((byte[]) initializationData.get(0)).length == 53)) {
            byte[] initData = (byte[]) initializationData.get(0);
            defaultStyleFlags = initData[24];
            // Bytes 26 to 29 are read big-endian into one int.
            textColor = (initData[26] & 0xff) << 24 | (initData[27] & 0xff) << 16 | (initData[28] & 0xff) << 8 | initData[29] & 0xff;
            // The font name runs from byte 43 to the end of the blob, and only the name Serif
            // switches the font to serif.
            fontFamily = TX3G_SERIF.equals(TextBytes.decodeString(43, initData.length - 43, initData)) ? DEFAULT_FONT_FACE_SERIF : fontFace;
            // Example: byte 25 holding 18 gives divisor 360.
            int divisor = this.verticalDivisor = initData[25] * 20;
            // Bit 0x20 of byte 0 turns on placement from the text box.
            if ((initData[0] & 0x20) != 0) {
                hasTextBox = true;
            }
            customVerticalPlacement = hasTextBox;
            if (hasTextBox) {
                int high = (initData[10] & 0xff) << 8;
                // Example: bytes 10 and 11 forming 180 with divisor 360 place the line at 0.5.
                // Results are clamped to the range 0 to 0.95.
                defaultVerticalPlacement = Math.max(0.0F, Math.min((float) (initData[11] & 0xff | high) / divisor, 0.95F));
                return;
            }
            // Without the text box flag, the line sits at 0.85.
            defaultVerticalPlacement = 0.85F;
            return;
        }
        // Defaults: no style flags, no color, sans-serif and a fixed 0.85 placement.
        defaultStyleFlags = 0;
        textColor = -1;
        fontFamily = DEFAULT_FONT_FACE;
        customVerticalPlacement = false;
        defaultVerticalPlacement = 0.85F;
        this.verticalDivisor = -1;
    }

    @Override
    public final pph decode(int size, boolean reset, byte[] subtitleData) throws SubtitleException {
        androidx.media3.common.util.ParsableByteArray parsableBuffer = this.parsableBuffer;
        // The shared buffer is pointed at this sample's bytes on each call.
        parsableBuffer.reset(subtitleData, size);
        // At least the two-byte text length is required.
        if (size < 2) {
            throw new SubtitleException("Unexpected subtitle format.");
        } else {
            int textLength = parsableBuffer.readUnsignedShort();
            String cueTextString;
            if (textLength == 0) {
                cueTextString = "";
            } else {
                int limit = parsableBuffer.limit();
                int position = parsableBuffer.getPosition();
                // The two bytes are read straight from the data array, so the buffer position does
                // not move and readString below still starts at the text.
                if (limit - position >= 2) {
                    byte[] data = parsableBuffer.getData();
                    int high = (data[position] & 0xff) << 8;
                    position++;
                    // A byte order mark selects the UTF-16 reading.
                    char firstChar = (char) (data[position] & 0xff | high);
                    if (firstChar == '\ufeff' || firstChar == '\ufffe') {
                        // Either charset reads exactly textLength bytes.
                        cueTextString = parsableBuffer.readString(textLength, TextCharsets.UTF_16);
                    } else {
                        cueTextString = parsableBuffer.readString(textLength, TextCharsets.UTF_8);
                    }
                } else {
                    cueTextString = parsableBuffer.readString(textLength, TextCharsets.UTF_8);
                }
            }
            // An empty cue, including a zero length, returns the shared empty result without
            // reading any atoms.
            if (cueTextString.isEmpty()) {
                return SubtitleResult.EMPTY;
            } else {
                SpannableStringBuilder cueText = new SpannableStringBuilder(cueTextString);
                int cueLength = cueText.length();
                // The defaults are compared against 0, so any nonzero default flags become spans
                // over the whole cue, with a priority value ORed into the span flags.
                applyStyleSpans(cueText, this.defaultStyleFlags, 0, 0, cueLength, 16711680);
                cueLength = cueText.length();
                if (this.textColor != -1) {
                    // The stored color is RGBA. Rotating it by one byte turns 0xRRGGBBAA into
                    // 0xAARRGGBB, the ARGB form that ForegroundColorSpan takes.
                    cueText.setSpan(new ForegroundColorSpan(this.textColor << 24 | this.textColor >>> 8), 0, cueLength, 16711713);
                }

                cueLength = cueText.length();
                // fontFamily is only ever assigned one of the two constants, so a reference
                // comparison tells serif apart from the default.
                if (this.fontFamily != DEFAULT_FONT_FACE) {
                    cueText.setSpan(new TypefaceSpan(this.fontFamily), 0, cueLength, 16711713);
                }

                // Starts at the default placement, which a TBOX atom may override.
                float linePosition = this.defaultVerticalPlacement;

                // Each atom starts with a 4-byte size and a 4-byte type, so at least 8 bytes must
                // remain.
                while(parsableBuffer.limit() - parsableBuffer.getPosition() >= 8) {
                    int atomPosition = parsableBuffer.getPosition();
                    int atomSize = parsableBuffer.readInt();
                    int atomType = parsableBuffer.readInt();
                    // TBOX is used only when the init data enabled custom placement; otherwise it
                    // is skipped like any other atom.
                    if (atomType == TYPE_TBOX && this.customVerticalPlacement) {
                        if (parsableBuffer.limit() - parsableBuffer.getPosition() < 2) {
                            throw new SubtitleException("Unexpected subtitle format.");
                        }

                        // Example: 90 with divisor 360 gives 0.25, and the result is clamped to
                        // the range 0 to 0.95.
                        float placement = (float) parsableBuffer.readUnsignedShort() / this.verticalDivisor;
                        int platformLevel = TextBytes.platformLevel;
                        linePosition = Math.max(0.0F, Math.min(placement, 0.95F));
                    } else if (atomType == TYPE_STYLE) {
                        if (parsableBuffer.limit() - parsableBuffer.getPosition() < 2) {
                            throw new SubtitleException("Unexpected subtitle format.");
                        }

                        int styleRecordCount = parsableBuffer.readUnsignedShort();

                        for(int i = 0; i < styleRecordCount; ++i) {
                            // Each record takes 12 bytes: start and end (2 each), 2 skipped bytes,
                            // flags (1), 1 skipped byte and a color (4).
                            if (parsableBuffer.limit() - parsableBuffer.getPosition() < 12) {
                                throw new SubtitleException("Unexpected subtitle format.");
                            }

                            int styleRecordStartIndex = parsableBuffer.readUnsignedShort();
                            int styleRecordEndIndex = parsableBuffer.readUnsignedShort();
                            parsableBuffer.setPosition(parsableBuffer.getPosition() + 2);
                            int styleFlags = parsableBuffer.readUnsignedByte();
                            parsableBuffer.setPosition(parsableBuffer.getPosition() + 1);
                            int colorRgba = parsableBuffer.readInt();
                            // An end past the cue is cut to the cue's length, with a warning.
                            if (styleRecordEndIndex > cueText.length()) {
                                cueText.length();
                                DebugLog.warn();
                                styleRecordEndIndex = cueText.length();
                            }

                            // Empty or reversed ranges are only warned about, and no span is
                            // added.
                            if (styleRecordStartIndex >= styleRecordEndIndex) {
                                DebugLog.warn();
                            } else {
                                // Flags equal to the defaults add nothing, since the whole-cue
                                // spans already apply them.
                                applyStyleSpans(cueText, styleFlags, this.defaultStyleFlags, styleRecordStartIndex, styleRecordEndIndex, 0);
                                // A record color equal to the default color adds no span.
                                if (colorRgba != this.textColor) {
                                    cueText.setSpan(new ForegroundColorSpan(colorRgba << 24 | colorRgba >>> 8), styleRecordStartIndex, styleRecordEndIndex, 33);
                                }
                            }
                        }
                    }

                    // Jumping by the declared size reaches the next atom no matter how much of
                    // this atom was read.
                    parsableBuffer.setPosition(atomPosition + atomSize);
                }

                // The single cue carries the styled text and the computed line position.
                return new SubtitleResult(new d4i(
                        cueText,
                        null,
                        null,
                        null,
                        linePosition,
                        0,
                        0,
                        -3.4028235E38F,
                        Integer.MIN_VALUE,
                        Integer.MIN_VALUE,
                        -3.4028235E38F,
                        -3.4028235E38F,
                        -3.4028235E38F,
                        false,
                        -16777216,
                        Integer.MIN_VALUE,
                        0.0F));
            }
        }
    }

    /**
     * Adds bold or italic, underline, or normal style spans from start to end, but only when
     * styleFlags differs from defaultStyleFlags. spanPriority is ORed into the span flags.
     */
    public static void applyStyleSpans(SpannableStringBuilder cueText, int styleFlags, int defaultStyleFlags, int start, int end, int spanPriority) {
        if (styleFlags != defaultStyleFlags) {
            int spanFlags = spanPriority | 33;
            boolean bold = (styleFlags & 1) != 0;
            boolean italic = (styleFlags & 2) != 0;
            // Bold and italic together produce one combined style span.
            if (bold) {
                if (italic) {
                    cueText.setSpan(new StyleSpan(3), start, end, spanFlags);
                } else {
                    cueText.setSpan(new StyleSpan(1), start, end, spanFlags);
                }
            } else if (italic) {
                cueText.setSpan(new StyleSpan(2), start, end, spanFlags);
            }

            boolean isUnderlined = (styleFlags & 4) != 0;
            if (isUnderlined) {
                cueText.setSpan(new UnderlineSpan(), start, end, spanFlags);
            }

            // Example: with bold defaults (1), a record with flags 0 still differs, so a normal
            // style span covers its range.
            if (!isUnderlined && !bold && !italic) {
                cueText.setSpan(new StyleSpan(0), start, end, spanFlags);
            }

        }
    }
}
