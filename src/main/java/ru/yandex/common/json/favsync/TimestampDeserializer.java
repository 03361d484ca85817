/*
 * Jackson deserializer that reads a JSON number as a Double and returns it multiplied by 1000 as a
 * Long.
 */
package ru.yandex.common.json.favsync;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

class TimestampDeserializer extends JsonDeserializer<Long> {
    @Override
    public Long deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException {
        // The cast truncates toward zero after scaling, so 1.2345 becomes 1234.5 and then 1234,
        // and 2 becomes 2000.
        return (long) (1000 * jp.readValueAs(Double.class));
    }
}
