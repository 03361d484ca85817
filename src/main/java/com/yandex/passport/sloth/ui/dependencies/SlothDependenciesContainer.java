package com.yandex.passport.sloth.ui.dependencies;

import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.sloth.dependencies.SlothUrlProvider;
import com.yandex.passport.sloth.ui.SlothComposeUIReporter;
import com.yandex.passport.sloth.ui.SlothNetworkStatus;
import com.yandex.passport.sloth.ui.SlothUiInteractor;
import com.yandex.passport.sloth.ui.string.SlothStringRepository;

import unnamed.WebViewSslErrorHandler;

/**
 * What the sign-in WebView screen takes from its host. Named only by SlothScreenKt (the sign-in WebView screen,
 * which the start does not reach): the
 * getters it calls, no implementation known.
 */
public interface SlothDependenciesContainer {
    SlothUiInteractor getSlothUiInteractor();

    SlothUrlProvider getSlothUrlProvider();

    SlothComposeUIReporter getSlothComposeUIReporter();

    SlothStringRepository getStringRepository();

    SlothDebugInformationDelegate getSlothDebugInformationDelegate();

    SlothWishConsumer getSlothWishConsumer();

    SlothNetworkStatus getSlothNetworkStatus();

    ApplicationDetailsProvider getApplicationDetailsProvider();

    WebViewSslErrorHandler getWebViewSslErrorHandler();
}
