package unnamed.adstart;

import kotlinx.coroutines.CoroutineScope;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.MetricaClient;
import unnamed.NativeAdHolder;
import unnamed.RequestAndProcessHelper;

/**
 * Named only by SuspendTask kind 3 (the ad module's start-up), which nothing builds: the
 * constructor and members it uses. started guards the single launch on scope; the handler
 * passed as exceptionReporter is not known from the tree.
 */
public final class AuthSession {
    public final BoxReader boxReader;
    public final CoroutineScope scope;
    public final RequestAndProcessHelper requestHelper;
    public final MetricaWrapper metricaWrapper;
    public final NativeAdHolder nativeAdHolder;
    public final MetricaClient metricaClient;
    public final AtomicBoolean started = new AtomicBoolean();
    public ExceptionReporter exceptionReporter;

    public AuthSession(BoxReader boxReader, CoroutineScope scope, RequestAndProcessHelper requestHelper, MetricaWrapper metricaWrapper, NativeAdHolder nativeAdHolder, MetricaClient metricaClient) {
        this.boxReader = boxReader;
        this.scope = scope;
        this.requestHelper = requestHelper;
        this.metricaWrapper = metricaWrapper;
        this.nativeAdHolder = nativeAdHolder;
        this.metricaClient = metricaClient;
    }
}
