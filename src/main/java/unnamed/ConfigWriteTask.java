package unnamed;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.Charset;

import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

import ru.yandex.mt.io.StreamParser;

/** Parses a new translator config and writes its text to the loader's config file. */
public final class ConfigWriteTask implements Function0 {
    public final ConfigLoader loader;
    public final String serialized;

    public ConfigWriteTask(ConfigLoader loader, String serialized) {
        this.loader = loader;
        this.serialized = serialized;
    }

    @Override
    public final Object invoke() {
        ConfigLoader cl = this.loader;
        String serialized = this.serialized;
        StreamParser parser = cl.serializer;
        Charset charset = Charsets.UTF_8;
        // Parsing happens before any file write, so text that fails to parse is never
        // saved.
        ConfigResult result;
        try {
            result = (ConfigResult)parser.parse(new ByteArrayInputStream(serialized.getBytes(charset)));
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            // invoke cannot declare the parser's checked exceptions: a parse failure leaves as
            // an unchecked one, still before any write.
            throw new RuntimeException(e);
        }
        File file = cl.file;
        File dir = file.getParentFile();
        if (dir != null) {
            try {
                // A SecurityException from mkdirs is ignored, and the write is
                // attempted regardless.
                dir.mkdirs();
            } catch (SecurityException em) {
            }
        }
        FilesKt.writeText(file, serialized, charset);
        return result;
    }
}
