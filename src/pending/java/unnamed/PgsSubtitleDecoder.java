/*
 * Turns one packet of bitmap subtitle data into a list of cues. The packet is first inflated when
 * it looks zlib-compressed, then read as a run of sections, each a type byte followed by a 16-bit
 * length. One section kind fills the palette, one gathers run-length-coded bitmap bytes across
 * fragments, and one sets the plane size and the bitmap offset. Type 128 turns the gathered state
 * into a Bitmap cue. That state lives in bitmapDecoder and is cleared at the start of each call
 * and after each 128 section, so no pieces carry over between calls.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.zip.Inflater;

public final class PgsSubtitleDecoder extends SubtitleDecoderBase {
    public final CueBuilder bitmapDecoder = new CueBuilder((byte) 1);
    public Inflater inflater;
    public final PacketBuffer inputStream = new PacketBuffer((byte) 8);
    public final PacketBuffer outputBuffer = new PacketBuffer((byte) 8);

    @Override
    public final SubtitleResult decode(int length, boolean reset, byte[] data) {
        // The input buffer points at the caller's array, and only the first length bytes are read.
        PacketBuffer buffer = this.inputStream;
        buffer.data = data;
        buffer.limit = length;
        buffer.position = 0;
        // zlib-compressed payload starts with 0x78
        if (length > 0 && (data[0] & 255) == 120) {
            // Created on first use and reused across calls.
            Inflater currentInflater = this.inflater;
            if (currentInflater == null) {
                currentInflater = new Inflater();
                this.inflater = currentInflater;
            }
            PacketBuffer inflated = this.outputBuffer;
            // If inflating fails, the buffer keeps the raw bytes and they are parsed as they are.
            if (IoUtil.inflate(buffer, inflated, currentInflater)) {
                byte[] inflatedData = (byte[]) inflated.data;
                int inflatedLimit = inflated.limit;
                buffer.data = inflatedData;
                buffer.limit = inflatedLimit;
                buffer.position = 0;
            }
        }
        CueBuilder decoder = this.bitmapDecoder;
        decoder.planeWidth = 0;
        int[] palette = decoder.palette;
        PacketBuffer bitmapData = (PacketBuffer) decoder.bitmapData;
        decoder.planeHeight = 0;
        decoder.bitmapX = 0;
        decoder.bitmapY = 0;
        decoder.bitmapWidth = 0;
        decoder.bitmapHeight = 0;
        bitmapData.reset(0);
        decoder.hasPalette = false;
        ArrayList arrayList = new ArrayList<>();
        while (true) {
            int limit = buffer.limit;
            // Fewer than 3 bytes cannot hold a section header (1 type byte and 2 length bytes), so
            // parsing ends and any trailing bytes are ignored.
            if (limit - buffer.position < 3) {
                return new CueList(Collections.unmodifiableList(arrayList), (byte) 3);
            }
            int sectionType = buffer.readUnsignedByte();
            int sectionLength = buffer.readUnsignedShort();
            int sectionStart = buffer.position;
            int nextSection = sectionStart + sectionLength;
            SubtitleCue cue;
            // A section claiming more bytes than remain moves the position to the limit, so the
            // next pass returns what was already collected.
            if (nextSection > limit) {
                buffer.setPosition(limit);
                cue = null;
            } else {
                if (sectionType != 128) {
                    switch (sectionType) {
                        case 20:
                            {
                                // Length must be 5n+2: 2 skipped bytes plus 5-byte entries.
                                // Example: length 12 skips 2 bytes and reads 12/5 = 2 entries. The
                                // palette is zeroed first, so any index missing from this section
                                // maps to 0.
                                if (sectionLength % 5 != 2) {
                                    break;
                                }
                                sectionStart += 2;
                                buffer.setPosition(sectionStart);
                                Arrays.fill(palette, 0);
                                int entryCount = sectionLength / 5;
                                for (int entry = 0; entry < entryCount; entry++) {
                                    int index = buffer.readUnsignedByte();
                                    int luma = buffer.readUnsignedByte();
                                    int chromaRed = buffer.readUnsignedByte();
                                    int chromaBlue = buffer.readUnsignedByte();
                                    int alpha = buffer.readUnsignedByte();
                                    double d = luma;
                                    double d2 = chromaRed - 128;
                                    double d3 = chromaBlue - 128;
                                    int sdkVersion = IoUtil.sdkVersion;
                                    // Luma and chroma are converted to RGB with each channel
                                    // clamped to 0..255 and the read alpha placed on top. Example:
                                    // luma 128 with both chroma bytes at 128 gives gray
                                    // 128,128,128.
                                    int alphaRedGreen = alpha << 24 | Math.max(0, Math.min((int) (1.402 * d2 + d), 255)) << 16
                                            | Math.max(0, Math.min((int) (d - 0.34414 * d3 - d2 * 0.71414), 255)) << 8;
                                    palette[index] = Math.max(0, Math.min((int) (d3 * 1.772 + d), 255)) | alphaRedGreen;
                                }
                                decoder.hasPalette = true;
                                break;
                            }
                        case 21:
                            {
                                // After 3 skipped bytes, the top bit of the flag byte marks a
                                // first fragment. Only a first fragment carries a 24-bit total
                                // that includes 4 bytes of width and height; bitmapData is sized
                                // to the total minus 4.
                                if (sectionLength < 4) {
                                    break;
                                }
                                sectionStart += 3;
                                buffer.setPosition(sectionStart);
                                boolean isFirstFragment = (buffer.readUnsignedByte() & 128) != 0;
                                int remaining = sectionLength - 4;
                                if (isFirstFragment) {
                                    if (remaining < 7) {
                                        break;
                                    }
                                    int totalLength = buffer.readUnsignedInt24();
                                    if (totalLength < 4) {
                                        break;
                                    }
                                    decoder.bitmapWidth = buffer.readUnsignedShort();
                                    decoder.bitmapHeight = buffer.readUnsignedShort();
                                    totalLength -= 4;
                                    bitmapData.reset(totalLength);
                                    // 11 header bytes precede the pixel data here (3 skipped, 1
                                    // flag, 3 length, 4 size); a 100-byte first fragment therefore
                                    // carries 89 bytes.
                                    remaining = sectionLength - 11;
                                }
                                int writePosition = bitmapData.position;
                                int writeLimit = bitmapData.limit;
                                // Fragments append at bitmapData's position, and bytes beyond the
                                // declared total are dropped.
                                if (writePosition < writeLimit && remaining > 0) {
                                    int min = Math.min(remaining, writeLimit - writePosition);
                                    buffer.readBytes(writePosition, min, (byte[]) bitmapData.data);
                                    bitmapData.setPosition(writePosition + min);
                                }
                                break;
                            }
                        case 22:
                            // 19 bytes cover plane width and height, 11 skipped bytes, and the
                            // bitmap x and y.
                            if (sectionLength < 19) {
                                break;
                            }
                            decoder.planeWidth = buffer.readUnsignedShort();
                            decoder.planeHeight = buffer.readUnsignedShort();
                            buffer.setPosition(buffer.position + 11);
                            decoder.bitmapX = buffer.readUnsignedShort();
                            decoder.bitmapY = buffer.readUnsignedShort();
                            break;
                        default:
                            break;
                    }
                    cue = null;
                } else {
                    int dataLimit;
                    // A cue is built only when all sizes are nonzero, a palette was seen and the
                    // bitmap bytes filled the declared total exactly.
                    if (decoder.planeWidth != 0 && decoder.planeHeight != 0 && decoder.bitmapWidth != 0 && decoder.bitmapHeight != 0
                            && (dataLimit = bitmapData.limit) != 0 && bitmapData.position == dataLimit && decoder.hasPalette) {
                        bitmapData.setPosition(0);
                        int pixelCount = decoder.bitmapWidth * decoder.bitmapHeight;
                        int[] pixels = new int[pixelCount];
                        int pixel = 0;
                        // A nonzero byte writes one pixel of that palette color. A zero byte is
                        // followed by a control byte: 0 consumes the pair without writing pixels,
                        // bit 64 extends the run length with the next byte, and bit 128 takes the
                        // run color from the next byte instead of 0. Example: 0x00 0x85 0x03
                        // writes 5 pixels of palette[3]; 0x00 0x45 0x10 writes 1296 pixels of 0.
                        while (pixel < pixelCount) {
                            int colorIndex = bitmapData.readUnsignedByte();
                            int nextPixel;
                            if (colorIndex != 0) {
                                nextPixel = pixel + 1;
                                pixels[pixel] = palette[colorIndex];
                            } else {
                                int switchBits = bitmapData.readUnsignedByte();
                                if (switchBits == 0) {
                                    continue;
                                }
                                int runLength = (switchBits & 64) == 0 ? switchBits & 63 : (switchBits & 63) << 8 | bitmapData.readUnsignedByte();
                                int color = (switchBits & 128) == 0 ? 0 : palette[bitmapData.readUnsignedByte()];
                                // Runs are clipped at the pixel count, so an overlong run cannot
                                // write past the array.
                                nextPixel = Math.min(runLength + pixel, pixelCount);
                                Arrays.fill(pixels, pixel, nextPixel, color);
                            }
                            pixel = nextPixel;
                        }
                        Bitmap createBitmap = Bitmap.createBitmap(pixels, decoder.bitmapWidth, decoder.bitmapHeight, Bitmap.Config.ARGB_8888);
                        float f = decoder.bitmapX;
                        float f2 = decoder.planeWidth;
                        float f3 = decoder.bitmapY;
                        float f4 = decoder.planeHeight;
                        // Position, line, width and height are passed as fractions of the plane.
                        // Example: in a 1920x1080 plane, a 960x120 bitmap at 480,900 gives 0.25,
                        // about 0.833, 0.5 and about 0.111.
                        float widthRatio = decoder.bitmapWidth / f2;
                        float heightRatio = decoder.bitmapHeight / f4;
                        cue = new SubtitleCue(null, null, null, createBitmap, f3 / f4, 0, 0, f / f2, 0, Integer.MIN_VALUE,
                                -3.4028235E38f, widthRatio, heightRatio, false, -16777216, Integer.MIN_VALUE, 0.0f);
                    } else {
                        cue = null;
                    }
                    // Reset after every 128 section, built or not, so each cue needs its own
                    // palette, bitmap and position sections.
                    decoder.planeWidth = 0;
                    decoder.planeHeight = 0;
                    decoder.bitmapX = 0;
                    decoder.bitmapY = 0;
                    decoder.bitmapWidth = 0;
                    decoder.bitmapHeight = 0;
                    bitmapData.reset(0);
                    decoder.hasPalette = false;
                }
                // The next section always starts at the offset computed from the header, so
                // handlers that stop early or move sectionStart cannot shift the parse.
                buffer.setPosition(nextSection);
            }
            if (cue != null) {
                arrayList.add(cue);
            }
        }
    }
}
