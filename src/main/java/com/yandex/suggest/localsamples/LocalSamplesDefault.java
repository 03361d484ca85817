/*
 * Supplies the default local samples by reading the local_samples string array from the given
 * Resources on each getSamples call, returned as a fixed-size list.
 */
package com.yandex.suggest.localsamples;

import android.content.res.Resources;

import com.yandex.suggest.R;

import java.util.Arrays;
import java.util.List;

public class LocalSamplesDefault implements LocalSamples {

    private Resources resources;

    public LocalSamplesDefault(Resources resources) {
        this.resources = resources;
    }

    @Override
    public List<String> getSamples() {
        return Arrays.asList(resources.getStringArray(R.array.local_samples));
    }
}
