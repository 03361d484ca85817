/*
 * Turns a metadata buffer into one IcyEntry holding the raw bytes plus any StreamTitle and
 * StreamUrl values. The text is decoded as UTF-8 first, then as ISO-8859-1 if that fails; if both
 * fail, only the bytes are kept. The decoded text is searched for key='value'; pairs.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class IcyMetadataDecoder extends ViewUtils2 {
    /**
     * Flag 32 is Pattern.DOTALL, so values may span line breaks; the reluctant groups end each
     * match at the first quote-semicolon pair.
     */
    public static final Pattern metadataPattern = Pattern.compile("(.+?)='(.*?)';", 32);

    public final CharsetDecoder utf8Decoder = Charsets2.UTF_8.newDecoder();
    public final CharsetDecoder latin1Decoder = Charsets2.ISO_8859_1.newDecoder();

    public IcyMetadataDecoder() {
    }

    @Override
    public final MetadataResult decodeBuffer(MetadataInput inputBuffer, ByteBuffer buffer) {
            CharsetDecoder d2 = this.latin1Decoder;
            CharsetDecoder d = this.utf8Decoder;
            String decoded = null;
            try {
                decoded = d.decode(buffer).toString();
            } catch (CharacterCodingException utf8Error) {
                // Each decode moves the buffer position, so every attempt resets its decoder and
                // rewinds. The outer finally rewinds last, so the copy below reads from the start.
                d.reset();
                ((Buffer) buffer).rewind();
                // Retry with the fallback charset when the primary one can't decode the data.
                try {
                    decoded = d2.decode(buffer).toString();
                } catch (CharacterCodingException fallbackError) {
                    decoded = null;
                } finally {
                    d2.reset();
                    ((Buffer) buffer).rewind();
                }
            } finally {
                d.reset();
                ((Buffer) buffer).rewind();
            }

            // The raw bytes are copied whether or not decoding succeeded.
            byte[] bytes = new byte[buffer.limit()];
        buffer.get(bytes);
            if (decoded == null) {
            return new MetadataResult(new MetadataEntry[]{new IcyEntry(bytes, (String)null, (String)null)});
            } else {
                String title = null;
                String url = null;
            Matcher matcher = metadataPattern.matcher(decoded);

                // Each search starts where the last match ended, and later pairs overwrite earlier
                // ones: StreamTitle='A';StreamTitle='B'; leaves the title as B.
                for (int i = 0; matcher.find(i); i = matcher.end()) {
                    String key = matcher.group(1);
                    String value = matcher.group(2);
                if (key != null) {
                // Keys are compared lower-cased, so StreamTitle and STREAMTITLE both match; all
                // other keys are ignored.
                String lowerKey = LogUtils.toLowerInvariant(key);
                if (!lowerKey.equals("streamurl")) {
                    if (lowerKey.equals("streamtitle")) {
                        title = value;
                    }
                } else {
                    url = value;
                }
                }
                }

                return new MetadataResult(new MetadataEntry[]{new IcyEntry(bytes, title, url)});
            }
    }
}
