/*
 * Checks standard Base64 with padding. "hi" (0x68 0x69) gives aGk=, and 0xfb 0xff give +/8=,
 * showing the + and / alphabet.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;

import ru.yandex.translate.Start;

@RunWith(Start.HostRunner.class)
public class MediaMetadataUtilsTest {

    @Test
    public void encodeBase64EncodesAndPads() {
        assertEquals("aGk=", MediaMetadataUtils.encodeBase64("hi".getBytes(StandardCharsets.UTF_8)));
        assertEquals("+/8=", MediaMetadataUtils.encodeBase64(new byte[]{(byte) 0xfb, (byte) 0xff}));
    }
}
