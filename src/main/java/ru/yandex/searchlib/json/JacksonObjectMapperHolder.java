/*
 * Builds one shared ObjectMapper on first use with double-checked locking. It is set to ignore
 * unknown JSON properties instead of failing on them.
 */
package ru.yandex.searchlib.json;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Holds the one ObjectMapper of the library, built on first use.
 */
enum JacksonObjectMapperHolder {
    INSTANCE;

    private volatile ObjectMapper objectMapper;

    ObjectMapper get() {
        // The volatile field is read once into a local, which skips the lock after the first
        // build.
        ObjectMapper mapper = objectMapper;
        if (mapper == null) {
            synchronized (this) {
                mapper = objectMapper;
                if (mapper == null) {
                    mapper = new ObjectMapper();
                    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
                    objectMapper = mapper;
                }
            }
        }
        return mapper;
    }
}
