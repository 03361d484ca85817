/*
 * An HTTP stack that answers a request from a response cache when an entry for it exists and
 * parses, and otherwise sends the request through a NetworkStack built on the given SSL socket
 * factory. A cached entry is JSON text that is parsed into headers and a body and then served with
 * status 200.
 */
package unnamed;

import com.monetization.ads.network.core.Header;
import com.monetization.ads.network.core.NetworkResponse;
import com.monetization.ads.network.core.Request;
import com.monetization.ads.network.core.toolbox.HttpResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;

public final class CachingHttpStack extends IoUtils {

    public final NativeAdHolder cacheHolder;
    public final NetworkStack network;

    public CachingHttpStack(SSLSocketFactory sslSocketFactory, UrlRewriter urlRewriter, NativeAdHolder cacheHolder, ViewHelper viewHelper, AdParser adParser) {
        this.cacheHolder = cacheHolder;
        this.network = new NetworkStack(sslSocketFactory);
    }

    public final HttpResponse performCachedRequest(Request request, HashMap map) {
        ResponseCache cache = (ResponseCache) this.cacheHolder.delegate;
        String cachedResponse;
        // a cached response is served only once
        synchronized (ResponseCache.LOCK) {
            // Getting the entry and removing it happen together under ResponseCache.LOCK, so two
            // calls through this method cannot both receive the same entry.
            cachedResponse = (String) cache.responses.get(request);
            cache.responses.remove(request);
        }

        NetworkResponse holder;
        if (cachedResponse != null) {
            try {
                // The first part of the parsed pair is the header map and the second is the body
                // text.
                TypedHolder4 localHolder = CachedResponseParser.parse(cachedResponse);
                byte[] body = ((String) localHolder.second).getBytes(TextCharsets.DEFAULT);
                HashMap cachedHeaders = (HashMap) localHolder.first;
                // The body is encoded with TextCharsets.DEFAULT, and the status is fixed at 200
                // whatever the cached response said.
                holder = new NetworkResponse(200, body, cachedHeaders, NetworkResponse.toHeaderList(cachedHeaders), false);
            } catch (JSONException e) {
                // An entry that cannot be parsed has already been removed, so the request falls
                // through to the network and the entry is lost.
                holder = null;
            }
        } else {
            holder = null;
        }

        HttpResponse response;
        if (holder != null) {
            ArrayList<Header> headers = new ArrayList<>();
            Map networkHeaders = holder.headers;
            // The header map is flattened into Header objects in map iteration order. A null map
            // gives an empty list.
            if (networkHeaders != null) {
                for (Map.Entry e : (Set<Map.Entry>) networkHeaders.entrySet()) {
                    String headerName = (String) e.getKey();
                    String headerValue = (String) e.getValue();
                    headers.add(new Header(headerName, headerValue));
                }
            }
            response = new HttpResponse(holder.statusCode, headers, holder.data);
        } else {
            // This path is also taken when no entry was cached. The extra header map is used only
            // on this network call.
            response = this.network.performRequest(request, map);
        }
        return response;
    }
}
