/*
 * Writes a fixed ASCII text to a temporary file and compares IOUtils.fileMd5 with the expected
 * 32-character hex digest.
 */
package ru.yandex.common.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IOUtilsTest {

    /** The offline download compares this with the config's 32-digit checksum. */
    @Test
    public void aFileChecksumKeepsItsLeadingZeros() throws Exception {
        File file = File.createTempFile("archive", ".zip");
        try {
            Files.write(file.toPath(), "package 131".getBytes(StandardCharsets.US_ASCII));
            // The expected digest starts with 00. A hex form that drops leading zeros would be 30
            // characters long and fail this check.
            assertEquals("0042ffca8a7829321785b9bf0044cec8", IOUtils.fileMd5(file));
        } finally {
            // The delete is in finally, so the temporary file is removed even when the assertion
            // fails.
            file.delete();
        }
    }
}
