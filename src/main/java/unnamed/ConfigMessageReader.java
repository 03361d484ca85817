package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Reads one ConfigMessage from a JSON object (SwitchingFunction's kinds 13 and 14): the reader made
 * for a JSON element hands the object to readJsonObject with a field reader (fieldsReader true)
 * that collects "headers", "description" and "controls" (the latter read by controlsReader).
 */
public final class ConfigMessageReader implements Function1 {
    public final Function1 controlsReader;
    public final boolean fieldsReader;

    public ConfigMessageReader(Function1 controlsReader, boolean fieldsReader) {
        this.controlsReader = controlsReader;
        this.fieldsReader = fieldsReader;
    }

    @Override
    public final Object invoke(Object input) {
        // Every Throwable is rethrown unchanged by sneakyThrow, so IOException from JsonReader
        // escapes invoke, which declares none.
        try {
            if (!this.fieldsReader) {
                return TextUtils2.readJsonObject((JsonReader) input, new ConfigMessageReader(this.controlsReader, true));
            }
            JsonReader reader = (JsonReader) input;
            String description = null;
            ControlsMessage controls = null;
            ArrayList<String> headers = new ArrayList<>();
            while (reader.hasNext()) {
                String name = reader.nextName();
                if ("description".equals(name)) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        description = null;
                    } else {
                        description = reader.nextString();
                    }
                } else if ("controls".equals(name)) {
                    if (reader.peek() == JsonToken.NULL) {
                        reader.nextNull();
                        controls = null;
                    } else {
                        controls = (ControlsMessage) this.controlsReader.invoke(reader);
                    }
                } else if ("headers".equals(name)) {
                    // Every element is read with nextString. A repeated "headers" key appends to
                    // the earlier headers rather than replacing them.
                    List<String> currentHeaders = Analytics.beginList(reader);
                    while (reader.hasNext()) {
                        currentHeaders.add(reader.nextString());
                    }
                    reader.endArray();
                    headers.addAll(currentHeaders);
                } else {
                    reader.skipValue();
                }
            }
            // A fresh message set through its public setters, as the generated builder would:
            // an explicit JSON null and an absent key both leave description and controls unset.
            ConfigMessage message = new ConfigMessage();
            message.addAllHeaders(headers);
            if (description != null) {
                message.setDescription(description);
            }
            if (controls != null) {
                message.setControls(controls);
            }
            return message;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
