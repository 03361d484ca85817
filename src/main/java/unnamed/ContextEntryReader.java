package unnamed;

import android.util.JsonReader;

import kotlin.jvm.functions.Function1;

/**
 * Reads one entry of ContextReader's "context" array (SwitchFunction's kind 8): the object's "src"
 * and "dst" strings and its third string field, all three required.
 */
public final class ContextEntryReader implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // Every Throwable is rethrown unchanged by sneakyThrow, so IOException from JsonReader
        // escapes invoke, which declares none.
        try {
            JsonReader jsonReader = (JsonReader) obj;
            String srcValue = null;
            String dstValue = null;
            String emptyKeyValue = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if (nextName != null) {
                    int hashCode = nextName.hashCode();
                    if (hashCode != 3355) {
                        if (hashCode != 99781) {
                            if (hashCode == 114148 && nextName.equals("src")) {
                                srcValue = jsonReader.nextString();
                                continue;
                            }
                        } else if (nextName.equals("dst")) {
                            dstValue = jsonReader.nextString();
                            continue;
                        }
                    } else if (nextName.equals("")) {
                        emptyKeyValue = jsonReader.nextString();
                        continue;
                    }
                }
                jsonReader.skipValue();
            }
            if (srcValue == null || dstValue == null || emptyKeyValue == null) {
                ErrorReporter.report("Required value was null.");
                return null;
            }
            return new LanguageDirection(srcValue, dstValue, emptyKeyValue);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
