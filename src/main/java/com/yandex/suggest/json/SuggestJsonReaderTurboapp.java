/*
 * Builds one turbo-app suggest from a JSON stream. It reads four strings in order, then reads the
 * metadata object through the turbo-app meta reader. The meta's normalized type picks the suggest
 * code, and the factory, which must be a SuggestFactoryImpl, supplies the source type.
 */
package com.yandex.suggest.json;

import android.net.Uri;
import android.util.JsonReader;

import com.yandex.suggest.SuggestFactoryExtended;
import com.yandex.suggest.SuggestFactoryImpl;
import com.yandex.suggest.model.TurboAppSuggest;
import com.yandex.suggest.model.nav.TurboAppSuggestMeta;
import com.yandex.suggest.utils.StringUtils;

import java.io.IOException;

/**
 * чтение турбоприложений
 */
public class SuggestJsonReaderTurboapp {

    public static final SuggestJsonReaderTurboapp INSTANCE = new SuggestJsonReaderTurboapp();

    public static TurboAppSuggest read(JsonReader reader, SuggestFactoryExtended factory) throws IOException {
        String text = reader.nextString();
        String description = reader.nextString();
        String shortUrl = reader.nextString();
        String url = reader.nextString();

        TurboAppSuggestMeta meta = (TurboAppSuggestMeta) SuggestJsonReaderTurboappMeta.INSTANCE.readMeta(reader);

        String serverSrc = meta != null ? StringUtils.normalize(meta.type) : null;

        // Code 13 only for the normalized source "Turbo_cl"; any other source, or no meta at all,
        // gives 14.
        int type = "Turbo_cl".equals(serverSrc) ? 13 : 14;

        // Any other factory implementation makes this cast throw ClassCastException.
        SuggestFactoryImpl factoryImpl = (SuggestFactoryImpl) factory;
        String shownDescription = description == null ? text : description;
        String sourceType = factoryImpl.providerName;
        Uri uri = Uri.parse(url);
        return new TurboAppSuggest(text, shownDescription, 1.0, shortUrl, uri, null, null, sourceType, serverSrc, type, meta, false);
    }

}
