/*
 * Background job that asks the shared component's experiments fetcher to fetch for each queued
 * work item; the static method makes the same call without the job queue.
 */
package com.yandex.passport.internal.experiments;

import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.yandex.passport.core.di.ComponentHolder;

public class FetchExperimentsService extends JobIntentService {
    public static void fetchExperiments() {
        ComponentHolder.getComponent().getExperimentsFetcher().fetch();
    }

    @Override // androidx.core.app.JobIntentService
    public void onHandleWork(Intent intent) {
        fetchExperiments();
    }
}
