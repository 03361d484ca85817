// Stand-in for the ads SDK's merged data holder (R8 gave several SDK classes this one name: the ad-load bridge of a request, an ad's view-finder
// holder, its asset parser and resolver, ...): generic slots the SDK code fills and reads, and the SDK calls answered with nothing (no ads are
// loaded). The player copy's TS descriptor payload (ResourceHolder3.parseClosedCaptions) and TypedHolder6's preferences wrapper use the payload slot.
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class DataSourceHolder3 {
    public final byte kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object payload;
    public Object viewFinder;
    public Object binder;
    /** A bidding source: the values queued for later, its loader and context. */
    public final java.util.ArrayList<Object> pending = new java.util.ArrayList<>();
    public Object loader;
    public Object context;

    /** A bridge of three values (e.g. kind 24: preload request, ad config, ad request). */
    public DataSourceHolder3(byte kind, Object first, Object second, Object third, boolean flag) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /** An ad loader's inputs: context, ad config, reporter, options and the listener. */
    public DataSourceHolder3(Object context, Object config, Object reporter, Object options, Object listener) {
        this.kind = 1;
        this.first = context;
        this.second = config;
        this.third = reporter;
        this.fourth = options;
        this.fifth = listener;
    }

    /** An asset parser's context, reporting client and helper. */
    public DataSourceHolder3(Object context, Object client, Object helper) {
        this.kind = 0;
        this.first = context;
        this.second = client;
        this.third = helper;
    }

    /** A pair of sources (an ad's trackers and provider; a data source and its config). */
    public DataSourceHolder3(Object first, Object second) {
        this.kind = 3;
        this.first = first;
        this.second = second;
    }

    public DataSourceHolder3(Object payload) {
        this.kind = 2;
        this.payload = payload;
    }

    /** The binding of an ad asset to its view; the stand-in binds no assets and answers null. */
    public <T> T resolve(Object asset) {
        return null;
    }

    /** One parsed asset of an ad response; the stand-in parses none and answers null. */
    public Object parseAsset(JSONObject asset, Object context) {
        return null;
    }

    /** The info of a loaded ad; the stand-in loads no ads and answers null. */
    public <T> T createInfo(Object response, Object config, Object biddingData) {
        return null;
    }

    /** A suspend call of the SDK (InvokeSuspendContinuation); the stand-in loads nothing and completes with null. */
    public Object invoke(Object arg, kotlin.coroutines.Continuation continuation) {
        return null;
    }
}
