package unnamed;

import java.io.IOException;

/**
 * What an object encoder writes its fields into. Each add writes one field and returns this
 * context, so calls can be chained.
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor field, Object value) throws IOException;

    EncoderContext add(FieldDescriptor field, int value) throws IOException;

    EncoderContext add(FieldDescriptor field, long value) throws IOException;
}
