/*
 * Reads a JSON image description into a SuggestImageNetwork. readImage accepts only an object, and
 * a null or any other token is consumed and yields null. JsonImageContainer walks the object's
 * keys, mapping aspect, size and cover/contain codes to integers and collecting URL, color and
 * badge strings. A missing URL makes readImage throw NullPointerException rather than return an
 * image without an address.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.yandex.suggest.helpers.UrlHelper;
import com.yandex.suggest.image.SuggestImageNetwork;
import com.yandex.suggest.utils.Log;

import java.io.IOException;

final class SuggestJsonReaderMetaNetworkImage {

    private static final String TAG = "[SSDK:SuggestJsonReaderMetaNetworkImage]";

    static public SuggestImageNetwork readImage(@NonNull JsonReader jsonReader) throws IOException {
        final JsonToken nextToken = jsonReader.peek();
        final boolean isImageObject = nextToken == JsonToken.BEGIN_OBJECT;
        if (!isImageObject) {
            // Only a JSON null is skipped without a warning. Every other non-object token is
            // logged before it is skipped.
            if (nextToken != JsonToken.NULL) {
                Log.warn(TAG, "SuggestImageNetwork is not JsonObject: %s", nextToken);
            }
            jsonReader.skipValue();
            return null;
        }

        JsonImageContainer jImageContainer = new JsonImageContainer(jsonReader);
        // The URL is mandatory. This also triggers when the "url" key is present but
        // UrlHelper.toUri yields null.
        if (jImageContainer.url == null) {
            throw new NullPointerException();
        }
        SuggestImageNetwork.Badge badge = null;
        // A badge is created when either its text or its color is present, and the other part may
        // be null.
        if (jImageContainer.badge != null || jImageContainer.badgeColor != null) {
            badge = new SuggestImageNetwork.Badge(jImageContainer.badge,
                    jImageContainer.badgeColor);
        }
        return new SuggestImageNetwork(jImageContainer.url,
                jImageContainer.color,
                badge,
                jImageContainer.aspect,
                jImageContainer.size,
                jImageContainer.scaleType);
    }

    /**
     * Holds the parsed fields. Keys that never appear keep the defaults set at the top of the
     * constructor.
     */
    static public class JsonImageContainer {
        @Nullable
        public final Uri url;

        @Nullable
        public final String color;

        public final int aspect;

        public final int size;

        public final int scaleType;

        @Nullable
        public String badge;

        @Nullable
        public String badgeColor;

        public JsonImageContainer(@NonNull JsonReader jsonReader) throws IOException {
            Uri url = null;
            String color = null;
            // The defaults are aspect 2 (the value "square" maps to), size 2 (the value "m" maps
            // to) and scale type 0.
            final int aspectDefault = 2;
            int aspect = aspectDefault;
            int size = 2;
            int scaleType = 0;
            String badge = null;
            String badgeColor = null;

            jsonReader.beginObject();
            // Keys are read until the object's end. Each case consumes exactly one value.
            while (jsonReader.hasNext() && jsonReader.peek() == JsonToken.NAME) {
                final String name = jsonReader.nextName();
                jsonReader.peek();
                switch (name) {
                    case "url":
                        url = UrlHelper.toUri(jsonReader.nextString());
                        break;
                    case "color":
                        color = jsonReader.nextString();
                        break;
                    case "aspect":
                        // Aspect matching is case-sensitive: "square" gives 2, "portrait" 1,
                        // "landscape" 0. Anything else logs a warning and falls back to 2.
                        String aspectAsString = jsonReader.nextString();
                        switch (aspectAsString) {
                            case "square":
                                aspect = 2;
                                break;
                            case "portrait":
                                aspect = 1;
                                break;
                            case "landscape":
                                aspect = 0;
                                break;
                            default:
                                Log.warn(TAG, "Wrong aspect value %s", aspectAsString);
                                aspect = aspectDefault;
                        }
                        break;
                    case "size": {
                        final String sizeAsString = jsonReader.nextString();
                        // Size is lowercased first, so "XL" and "xl" both give 4. The range runs
                        // from -1 for "xxs" up to 4 for "xl", and unknown codes fall back to 2.
                        switch (sizeAsString.toLowerCase()) {
                            case "l":
                                size = 3;
                                break;
                            case "m":
                                size = 2;
                                break;
                            case "s":
                                size = 1;
                                break;
                            case "xl":
                                size = 4;
                                break;
                            case "xs":
                                size = 0;
                                break;
                            case "xxs":
                                size = -1;
                                break;
                            default:
                                Log.debug(TAG, "Unknown size code: %s", sizeAsString);
                                size = 2;
                        }
                        break;
                    }
                    case "contain":
                    case "cover": {
                        // "cover": true gives 1 and "contain": true gives 2. A false value resets
                        // to 0, so when both keys appear the later one wins: {"cover": true,
                        // "contain": false} ends at 0.
                        if (jsonReader.nextBoolean()) {
                            switch (name) {
                                case "cover":
                                    scaleType = 1;
                                    break;
                                case "contain":
                                    scaleType = 2;
                                    break;
                                default:
                                    Log.debug(TAG, "Unknown ScaleType: %s", name);
                                    scaleType = 0;
                            }
                        } else {
                            scaleType = 0;
                        }
                        break;
                    }
                    case "badge":
                        badge = jsonReader.nextString();
                        break;
                    case "badgeColor":
                        badgeColor = jsonReader.nextString();
                        break;
                    // Unrecognized keys are logged and their values skipped, including nested
                    // objects or arrays.
                    default:
                        Log.debug(TAG, "Unknown field: %s", name);
                        jsonReader.skipValue();
                }
            }
            jsonReader.endObject();

            // Fields are assigned only after the whole object has been consumed.
            this.url = url;
            this.color = color;
            this.aspect = aspect;
            this.size = size;
            this.scaleType = scaleType;
            this.badge = badge;
            this.badgeColor = badgeColor;
        }
    }
}
