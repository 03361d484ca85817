/*
 * Reads turbo-app metadata by reusing the navigation meta reader and adding one field. Both
 * builder hooks return a TurboAppSuggestMeta.Builder, which lets readField cast the builder it is
 * handed and store "app_id". Every other field goes to the parent reader.
 */
package com.yandex.suggest.json;

import android.util.JsonReader;

import androidx.annotation.NonNull;

import com.yandex.suggest.model.base.BaseSuggestMeta;
import com.yandex.suggest.model.nav.NavigationSuggestMeta;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;

import java.io.IOException;

/**
 * чтение меты турбоприложений
 */
class SuggestJsonReaderTurboappMeta extends SuggestJsonReaderNavMeta {

    public static final SuggestJsonReaderTurboappMeta INSTANCE = new SuggestJsonReaderTurboappMeta();

    public SuggestJsonReaderTurboappMeta() {}

    @NonNull
    @Override
    public final NavigationSuggestMeta.Builder createBuilder() {
        // Must stay in step with createNavigationBuilder, or the cast in readField fails.
        return new TurboAppSuggestMeta.Builder();
    }


    @NonNull
    @Override
    public final NavigationSuggestMeta.Builder createNavigationBuilder() {
        return new TurboAppSuggestMeta.Builder();
    }

    @Override
    public final void readField(JsonReader reader, @NonNull NavigationSuggestMeta.Builder navigationBuilder, @NonNull String field) throws IOException {
        @NonNull final TurboAppSuggestMeta.Builder builder = (TurboAppSuggestMeta.Builder) navigationBuilder;
        switch (field) {
            case "app_id":
                // Read as a long, so {"app_id": 42} sets appId to 42; a non-numeric value makes
                // nextLong throw.
                builder.appId = reader.nextLong();
                break;
            default:
                super.readField(reader, builder, field);
                break;
        }
    }
}
