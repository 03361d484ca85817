// Stand-in for the Varioqub SDK's AppMetrica adapter: experiments and triggered test ids are not reported anywhere.
package com.yandex.varioqub.appmetricaadapter;

import java.util.Set;

public final class AppMetricaAdapter {
    public void setExperiments(String experiments) {
    }

    public void setTriggeredTestIds(Set triggeredTestIds) {
    }
}
