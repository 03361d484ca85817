/*
 * Loads the icon of an installed application for application suggests that carry a package name.
 * canLoad and createRequest apply the same test: other suggest kinds and a null package name give
 * false and the shared empty request. The nested Request looks up the icon through the package
 * manager when load is called, and it reports to the listener before returning.
 */
package com.yandex.suggest.image.ssdk.suggest;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import com.yandex.suggest.image.Cancellable;
import com.yandex.suggest.image.Cancellables;
import com.yandex.suggest.image.ImageLoadingException;
import com.yandex.suggest.image.SuggestImageBuilder;
import com.yandex.suggest.image.SuggestImageLoader;
import com.yandex.suggest.image.SuggestImageLoaderRequest;
import com.yandex.suggest.model.ApplicationSuggest;
import com.yandex.suggest.model.BaseSuggest;

public class SuggestImageLoaderApp implements SuggestImageLoader {
    @NonNull
    public final PackageManager packageManager;

    public SuggestImageLoaderApp(@NonNull PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    @Override
    public final boolean canLoad(@NonNull BaseSuggest suggest) {
        // Any suggest that is not an ApplicationSuggest becomes null here, so the test below fails
        // for it without a cast error.
        final ApplicationSuggest appSuggest = suggest instanceof ApplicationSuggest ? (ApplicationSuggest) suggest : null;
        return (appSuggest != null ? appSuggest.packageName : null) != null;
    }

    @Override
    @NonNull
    public final SuggestImageLoaderRequest createRequest(@NonNull BaseSuggest suggest) {
        final ApplicationSuggest appSuggest = suggest instanceof ApplicationSuggest ? (ApplicationSuggest) suggest : null;
        final String packageName = appSuggest != null ? appSuggest.packageName : null;
        return packageName != null ? new Request(packageManager, packageName) : SuggestImageLoaderRequest.EMPTY;
    }

    public static class Request implements SuggestImageLoaderRequest {
        @NonNull
        public final PackageManager packageManager;

        @NonNull
        public final String packageName;

        public Request(@NonNull PackageManager packageManager,
                @NonNull String packageName) {
            this.packageManager = packageManager;
            this.packageName = packageName;
        }

        @NonNull
        @Override
        public final Cancellable load(@NonNull SuggestImageLoaderRequest.Listener listener) {
            try {
                // The lookup runs on the calling thread. A package that is not installed throws
                // NameNotFoundException, which is passed to onError with the cause attached.
                listener.onLoaded(SuggestImageBuilder.create(packageManager.getApplicationIcon(packageName)));
            } catch (PackageManager.NameNotFoundException e) {
                listener.onError(new ImageLoadingException(e));
            }
            // The listener has already been called in either branch, so there is nothing left to
            // cancel.
            return Cancellables.DEFAULT_OPTION;
        }
    }
}
