/*
 * Holds two static helpers. One logs a capability registration failure under the
 * "WebChatCapabilityRegistrar" tag, joining the formatted capability id with the failure message.
 * The other assembles an ad client in layers: an SSL socket factory feeds an HTTP transport, the
 * transport and request defaults form a dispatcher, the dispatcher backs an AdManager, and that
 * manager goes into an AdClient. The client is started before it is returned.
 */
package unnamed;

import android.content.Context;

import javax.net.ssl.SSLSocketFactory;

/**
 * What CommonUtils2 held that nothing calls: a capability registrar's failure log
 * line, which pulled CapabilityProvider into the start, and an ads HTTP client factory.
 */
public final class CommonUtils2Rest {
    public static final void logRegistrationFailure(Logger3 logger5, CapabilityProvider capability, Failure failure) {
        logger5.log("WebChatCapabilityRegistrar", Analytics.concat("Failed to register ", IdFormatter.format(capability.getId_BChDJ4A()), ": ", failure.getMessage()));
    }

    public static final AdClient createHttpClient(Context context, int i) {
        SslSocketFactoryProvider socketFactorySupplier = new SslSocketFactoryProvider(ListCache.get());

        context.getApplicationContext();
        Context applicationContext = context.getApplicationContext();
        // The socket factory is built from the application context, so the returned client holds
        // that context rather than the caller's.
        SSLSocketFactory createSocketFactory = socketFactorySupplier.createSocketFactory(applicationContext);

        // LogUtils is initialised before the transport and client are built, so logging is ready
        // when the client starts.
        LogUtils.init(applicationContext);

        HttpTransport httpTransport = new HttpTransport(createSocketFactory, new RequestConfigurator((byte) 1), new ResponseParser((byte) 1), new TaggedAction((byte) 24), new ConnectionSettings((byte) 2));
        RequestDispatcher m2 = new RequestDispatcher(httpTransport, RequestDefaults.create());

        AdManager adManager = new AdManager(m2, new AdPresenter());
        AppSetIdCallback appSetIdCallback = new AppSetIdCallback();
        // The int argument goes unchanged to the AdClient constructor, and start() runs before the
        // return, so callers always receive a client that has already been started.
        AdClient apiClient = new AdClient(appSetIdCallback, adManager, i);
        apiClient.start();
        return apiClient;
    }
}
