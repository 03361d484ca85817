package ru.yandex.translate.core.offline.unpacker;

import static org.junit.Assert.assertFalse;

import android.app.Application;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The offline package's archive check, as the component unpack task runs it
 * (UnpackerFactory.create(archive, folder, task).unpack(null, files, false)).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ZipUnpackerTest {

    /** An entry whose name leads out of the package's folder fails the unpack, and what was written goes. */
    @Test
    public void anEntryOutsideTheFolderFailsTheUnpackAndLeavesNothing() throws Exception {
        File root = Files.createTempDirectory("unpack").toFile();
        File archive = new File(root, "en-de.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(archive))) {
            zip.putNextEntry(new ZipEntry("en-de.nmt.json.ytxt"));
            zip.write(1);
            zip.putNextEntry(new ZipEntry("../escaped.txt"));
            zip.write(2);
        }
        File folder = new File(root, "en-de");
        List<String> files = new ArrayList<>();

        assertFalse(UnpackerFactory.create(archive.getPath(), folder.getPath(), null).unpack(null, files, false));
        assertFalse(new File(root, "escaped.txt").exists());
        assertFalse(new File(folder, "en-de.nmt.json.ytxt").exists());
    }
}
