/*
 * Singleton gateway to the shared Jackson ObjectMapper held by JacksonObjectMapperHolder, which
 * each method fetches on every call. It reads values from streams by Class or TypeReference and
 * opens streaming parsers for hand-written readers. It also writes objects either to a String or
 * to an OutputStream.
 */
package ru.yandex.searchlib.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringWriter;

public class JacksonAdapterInternal {

    private static final JacksonAdapterInternal INSTANCE = new JacksonAdapterInternal();

    private JacksonAdapterInternal() {
        // Do nothing
    }

    public static JacksonAdapterInternal get() {
        return INSTANCE;
    }

    private static ObjectMapper getObjectMapper() {
        return JacksonObjectMapperHolder.INSTANCE.get();
    }

    public <T> T parse(final InputStream inputStream, final Class<T> tClass) throws IOException {
        return getObjectMapper().readValue(inputStream, tClass);
    }

    public <T> T parse(final InputStream inputStream, final TypeReference<T> typeReference) throws IOException {
        return getObjectMapper().readValue(inputStream, typeReference);
    }

    /**
     * Returns an open parser that has no current token yet. The caller must advance and close it,
     * as the suggest adapter does in a finally block.
     */
    public JsonParser getParser(final InputStream inputStream) throws IOException {
        return getObjectMapper().getFactory().createParser(inputStream);
    }

    /**
     * writerWithType fixes the root type, so a generic value such as a List of DTOs serializes
     * with its declared element type rather than being inferred from runtime objects.
     */
    public <T> String write(final Object object, final TypeReference<T> typeReference) throws IOException {
        final StringWriter stringWriter = new StringWriter();
        getObjectMapper().writerWithType(typeReference).writeValue(stringWriter, object);
        return stringWriter.toString();
    }

    public  <T> String write(final Object object, final Class<T> tClass) throws IOException {
        final StringWriter stringWriter = new StringWriter();
        getObjectMapper().writerWithType(tClass).writeValue(stringWriter, object);
        return stringWriter.toString();
    }

    /**
     * Uses the object's runtime class as the root type; a null object throws NullPointerException
     * at getClass.
     */
    public String write(final Object object) throws IOException {
        return write(object, object.getClass());
    }

    public void write(final OutputStream stream, final Object object) throws IOException {
        getObjectMapper().writer().writeValue(stream, object);
    }
}
