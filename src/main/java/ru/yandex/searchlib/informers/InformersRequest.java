/*
 * GET request for several informers in one call; the InformersSource turns the ids into the URI
 * and InformersDataResponseParser reads the reply. Requests are made through the nested Builder,
 * which collects the ids and refuses to build an empty request.
 */
package ru.yandex.searchlib.informers;

import android.net.Uri;

import java.util.Collection;
import java.util.HashSet;

import ru.yandex.searchlib.json.StandaloneJsonAdapterFactory;
import ru.yandex.searchlib.network.Parser;
import ru.yandex.searchlib.network.Request;

class InformersRequest implements Request<InformersDataResponse> {

    /**
     * Builder for {@link InformersRequest} objects.
     */
    public static class Builder {
        private final InformersSource source;
        private final StandaloneJsonAdapterFactory jsonAdapterFactory;
        private final Collection<String> informerIds;

        public Builder(InformersSource source,
                       StandaloneJsonAdapterFactory jsonAdapterFactory) {
            // A HashSet, so a repeated id is sent once and the order of ids is not kept.
            this.informerIds = new HashSet<>();
            this.source = source;
            this.jsonAdapterFactory = jsonAdapterFactory;
        }

        Builder addInformerId(String informerId) {
            informerIds.add(informerId);
            return this;
        }

        public InformersRequest build() {
            // At least one id is required; InformerDataUpdater calls build only with a non-empty
            // list.
            if (informerIds.isEmpty()) {
                throw new IllegalStateException("At least one informer must be added");
            }
            // The builder's own set is passed in, not a copy, so ids added after build also show
            // up in that request.
            return new InformersRequest(informerIds, source, jsonAdapterFactory);
        }
    }

    private final Collection<String> informerIds;
    private final InformersSource source;
    private final StandaloneJsonAdapterFactory jsonAdapterFactory;

    InformersRequest(Collection<String> informerIds,
                     InformersSource source,
                     StandaloneJsonAdapterFactory jsonAdapterFactory) {
        this.informerIds = informerIds;
        this.source = source;
        this.jsonAdapterFactory = jsonAdapterFactory;
    }

    @Override
    public Uri getUri() {
        return source.buildUri(informerIds);
    }

    @Override
    public String getMethod() {
        return "GET";
    }

    @Override
    public Parser<InformersDataResponse> getParser() {
        // A new parser per call, using the factory given to the builder.
        return new InformersDataResponseParser(jsonAdapterFactory);
    }
}
