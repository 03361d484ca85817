/*
 * Runnable that starts loading preload resources. The constructor builds a PreloadCallback from
 * the request parameters and a singleton keyed by the model's instance key. run checks the config,
 * sets the loading stage and launches ResourceLoadingJob in the scope of the environment's
 * DataSourceHolder3. Failures during setup or at the launch call go to the AdPresenter through
 * onError instead of being thrown.
 */
package unnamed;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

public final class ResourceLoadingTask implements Runnable {

    public final PreloadRequest requestSource;
    public final AdEnvironment host;
    public final ResourceConfig config;
    public final AdController loader;
    public final AdPresenter callback;
    public final PreloadCallback resourceCache;

    public ResourceLoadingTask(AdEnvironment environment, PreloadRequest adSource, ResourceConfig config, AdController loader, AdPresenter nextTask, AdResponseHandler requestDispatcher) {

        this.requestSource = adSource;
        this.host = environment;
        this.config = config;
        this.loader = loader;
        this.callback = nextTask;
        // Request parameters are built once here, so the final resourceCache is the same object on
        // every run.
        RequestHelper extras = requestDispatcher.buildAdIdParams((AdConfig) environment.config, adSource);
        Context searchResultPage = (Context) environment.context;
        AdModel model = (AdModel) environment.model;
        this.resourceCache = new PreloadCallback(AndroidUtils.obtainSingleton(searchResultPage, model.getInstanceKey()), extras);
    }

    @Override
    public final void run() {
        LoadError failure = UiHelpers.LOAD_FAILED;
        AdEnvironment host = this.host;
        ResourceConfig config = this.config;
        AdPresenter callback = this.callback;
        try {
            // A null config reports LOAD_FAILED and an empty entries list reports NO_RESOURCES; in
            // both cases nothing is launched.
            if (config == null) {
                callback.onError(failure);
                return;
            }
            if (config.entries.isEmpty()) {
                callback.onError(UiHelpers.NO_RESOURCES);
                return;
            }
            PreloadResult resourceLoader = new PreloadResult(this.requestSource, (AdConfig) host.config, config);
            LoadingStageTracker adController = (LoadingStageTracker) host.stageTracker;
            // This holder wraps the task, presenter and stage tracker, and is passed to the job.
            DataSourceHolder3 dataSource = new DataSourceHolder3(this, callback, adController, (byte) 12);
            // The stage is set to RESOURCES_LOADING before the job is launched.
            adController.setStage(LoadingStage.RESOURCES_LOADING);
            DataSourceHolder3 parser = (DataSourceHolder3) host.dataSourceHolder;
            Context context = (Context) host.context;
            AdConfig params = (AdConfig) host.config;
            PreloadCallback cache = this.resourceCache;
            AdPresenter presenter = this.callback;
            // Exceptions inside the coroutine reach the presenter through this handler; the catch
            // below covers only setup and the launch call.
            PresenterExceptionHandler exceptionHandler = new PresenterExceptionHandler(presenter);
            BuildersKt.launch(((kotlinx.coroutines.CoroutineScope) parser.scope), exceptionHandler, CoroutineStart.DEFAULT, new ResourceLoadingJob(context, presenter, dataSource, parser, params, resourceLoader, cache, null));
        } catch (Exception e) {
            callback.onError(failure);
        }
    }
}
