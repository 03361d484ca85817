/*
 * Reads navigation suggest meta objects by extending the shared meta reader with navigation-only
 * keys. The composite reader uses the shared INSTANCE for nav entries. readField decodes counter
 * URL, rating, age, warning text and length, and suggestion, and passes any other key to the base
 * class, which covers marks, type and image and skips the rest.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.text.Html;
import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.utils.Log;

import java.io.IOException;

class SuggestJsonReaderNavMeta extends SuggestJsonReaderBaseMeta<NavigationSuggestMeta, NavigationSuggestMeta.Builder> {
    private static final String TAG = "[SSDK:ReaderNavMeta]";

    public static final SuggestJsonReaderNavMeta INSTANCE = new SuggestJsonReaderNavMeta();

    @NonNull
    @Override
    public NavigationSuggestMeta.Builder createBuilder() {
        // Delegates so that readMeta in the base class receives a navigation builder.
        return createNavigationBuilder();
    }

    @NonNull
    public NavigationSuggestMeta.Builder createNavigationBuilder() {
        return new NavigationSuggestMeta.Builder();
    }

    @Override
    public void readField(@NonNull JsonReader jsonReader, @NonNull NavigationSuggestMeta.Builder builder,
                          @NonNull String name) throws IOException {
        switch (name) {
            case "linkht": {
                // The value is percent-decoded before parsing into a URI.
                Uri counterUrl = Uri.parse(Uri.decode(jsonReader.nextString()));
                builder.setShowCounterUrl(counterUrl);
                break;
            }
            case "rating": {
                // A rating object without "title" or "val" keeps an empty title or 0. Unknown keys
                // inside it are logged and skipped.
                String title = "";
                float val = 0;
                jsonReader.beginObject();
                while (jsonReader.hasNext() && jsonReader.peek() == JsonToken.NAME) {
                    String titleKey = jsonReader.nextName();
                    switch (titleKey) {
                        case "val":
                            val = (float) jsonReader.nextDouble();
                            break;
                        case "title":
                            title = jsonReader.nextString();
                            break;
                        default:
                            Log.i(TAG, "Unknown field: " + titleKey);
                            jsonReader.skipValue();
                    }
                }
                jsonReader.endObject();
                NavigationSuggestMeta.Rating rating = new NavigationSuggestMeta.Rating(title, val);
                builder.setRating(rating);
                break;
            }
            case "age":
                builder.setAge(jsonReader.nextString());
                break;
            case "warn":
                String warnStr = jsonReader.nextString();
                String warnString;
                // From API 24 the flag-taking overload is used, and older releases use the
                // single-argument form. Both convert the HTML to its plain text, so "<b>18+</b>"
                // becomes "18+".
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                    warnString = Html.fromHtml(warnStr, Html.FROM_HTML_MODE_LEGACY).toString();
                } else {
                    //noinspection deprecation
                    warnString = Html.fromHtml(warnStr).toString();
                }
                builder.setWarn(warnString);
                break;
            case "warnlen": {
                final int warnLength = jsonReader.nextInt();
                int warnLengthValidated = 0;
                // Only 0, 1 and 2 are kept. Any other number, for example 5 or -1, is logged and
                // replaced by 0.
                if (warnLength >= 0 && warnLength <= 2) {
                    warnLengthValidated = warnLength;
                } else {
                    Log.warn(TAG, "Wrong value for warnLen", warnLength);
                }
                builder.setWarnLength(warnLengthValidated);
                break;
            }
            case "suggestion":
                final String suggestion = jsonReader.nextString();
                builder.suggestion = suggestion;
                break;
            default:
                // Keys this class does not know go to the base reader, which also skips unknown
                // values.
                super.readField(jsonReader, builder, name);
        }
    }
}
