/*
 * Bundles the PassportConfig and the WebViewConfig into one object, which is handed to
 * SlothDependencies together; it only holds them.
 */
package com.yandex.passport.internal.sloth;

import com.yandex.passport.internal.config.PassportConfig;
import com.yandex.passport.internal.ui.common.web.WebViewConfig;

public final class SlothConfig {
    public final PassportConfig passportConfig;
    public final WebViewConfig webViewConfig;

    public SlothConfig(PassportConfig passportConfig, WebViewConfig webViewConfig) {
        this.passportConfig = passportConfig;
        this.webViewConfig = webViewConfig;
    }
}
