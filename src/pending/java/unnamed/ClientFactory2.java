/*
 * Builds a new ApiClient on each call to create, joining the dependencies, services and options
 * held by the factory with fresh per-client state, counters and policies. The caller's action and
 * callback go into one RequestHooks object that the request-start, response and failure hooks all
 * read, so all three hooks report to the same pair. Transport settings combine newly made
 * connection, redirect, proxy, DNS and cache policies with the shared cookie and certificate
 * defaults, and timeouts come from the options' limits.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.net.SocketFactory;

import okhttp3.OkHttpClient;

public final class ClientFactory2 {
    public final ClientDependencies dependencies;
    public final ClientServices services;
    public final ClientOptions options;

    public ClientFactory2(ClientDependencies dependencies, ClientServices services, ClientOptions options) {
        this.dependencies = dependencies;
        this.services = services;
        this.options = options;
    }

    public final ApiClient create(MultiActionLambda multiActionLambda, Callback callback) {
        // All hooks below are built over this one object, so the action and callback set on it
        // next are the ones each hook uses.
        RequestHooks hooks = new RequestHooks((byte) 0, false);
        hooks.action = multiActionLambda;
        hooks.callback = callback;
        ClientState clientState = new ClientState();
        ClientOptions clientOptions = this.options;
        // The timeout policy is built from the options' limits, so every client made by this
        // factory gets the same limits.
        TimeoutPolicy timeoutPolicy = new TimeoutPolicy(clientOptions.limits);
        RequestStartHook requestStartHook = new RequestStartHook(hooks);
        HookAdapter requestStartAdapter = new HookAdapter(requestStartHook);
        ResponseHook responseHook = new ResponseHook(hooks);
        HookAdapter responseAdapter = new HookAdapter(responseHook);
        FailureHook failureHook = new FailureHook(hooks);
        RedirectPolicy redirectPolicy = new RedirectPolicy();
        boolean loggingEnabled = clientOptions.loggingEnabled;
        ConnectionPolicy connectionPolicy = new ConnectionPolicy();
        ProxyPolicy proxyPolicy = new ProxyPolicy();
        DnsPolicy dnsPolicy = new DnsPolicy();
        CachePolicy cachePolicy = new CachePolicy();
        RuntimeChecks.ensureInitialized();
        CookiePolicy cookiePolicy = CookiePolicy.DEFAULT;
        CertificatePolicy certificatePolicy = CertificatePolicy.DEFAULT;
        EventDispatcher eventDispatcher = EventDispatcher.INSTANCE;
        // Logging follows the options' loggingEnabled value, and the remaining settings are fixed
        // here, apart from the policies made just above.
        TransportConfig transportConfig = new TransportConfig(true, connectionPolicy, redirectPolicy, cookiePolicy, 1, certificatePolicy, proxyPolicy, dnsPolicy, true, true, eventDispatcher, loggingEnabled, cachePolicy);
        RequestSigner requestSigner = new RequestSigner();
        ResponseStore responseStore = new ResponseStore();
        ConnectivityMonitor connectivityMonitor = new ConnectivityMonitor();
        RequestCounter requestCounter = new RequestCounter(0);
        RequestCounter requestCounter2 = new RequestCounter(0);
        ComponentFactory componentFactory = new ComponentFactory((byte) 21);
        RetryTracker retryTracker = new RetryTracker();
        Locale.getDefault();
        RuntimeChecks.ensureInitialized();
        Requirements.require(SwitchMode.AutoSwitch);
        Requirements.require(DefaultProtocol.INSTANCE);
        new ArrayDeque<>();
        new ArrayDeque<>();
        new ArrayDeque<>();
        ExecutorKind executorKind = ExecutorKind.IO;
        new TaskDispatcher(executorKind);
        new ArrayList<>();
        new ArrayList<>();
        SocketFactory.getDefault();
        List list = OkHttpClient.C;
        PinningConfig pinningConfig = PinningConfig.DEFAULT;
        FeatureFlags featureFlags = new FeatureFlags((byte) 14);
        ClientDependencies clientDependencies = this.dependencies;
        ClientServices clientServices = this.services;
        ResponseParser responseParser = ResponseParser.INSTANCE;
        NoOpHook noOpHook = NoOpHook.INSTANCE;
        // The same noOpHook fills every hook slot that has no real hook. The request-start and
        // response hooks go in wrapped in HookAdapter, while the failure hook is passed as it is.
        // The two counters are separate objects, each starting at 0.
        return new ApiClient(clientDependencies, clientServices, clientState, requestSigner, responseStore, responseParser, transportConfig, timeoutPolicy, connectivityMonitor, noOpHook, noOpHook, responseAdapter, noOpHook, noOpHook, noOpHook, noOpHook, requestStartAdapter, requestCounter, failureHook, requestCounter2, componentFactory, retryTracker, featureFlags);
    }
}
