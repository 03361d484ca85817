// Stand-in for DivKit's Div2Component (the per-context DI component): holds the render start time and the caches it was built with.
package com.yandex.div.core.dagger;

import android.content.Context;

import unnamed.DivCaches;
import unnamed.RenderTime;

public class Div2Component {
    public final RenderTime renderTime;
    public final DivCaches caches = new DivCaches();

    public Div2Component(RenderTime renderTime) {
        this.renderTime = renderTime;
    }

    /** The render start time given to the builder. */
    public RenderTime m() {
        return this.renderTime;
    }

    /** The action binder (a stand-in that runs no actions). */
    public unnamed.e24 o() {
        return new unnamed.e24();
    }

    /** The variable storage provider: its storage (no database behind it here) is built on first read. */
    public unnamed.divstore.StorageProvider storageProvider() {
        return new unnamed.divstore.StorageProvider(kotlin.LazyKt.lazy(() -> new unnamed.divstore.StorageHolder(
                kotlin.LazyKt.lazy(() -> new unnamed.divstore.RecordStore(new unnamed.divstore.StoreBackend(
                        new unnamed.divstore.Holder(new unnamed.divstore.StorageDatabase())))))));
    }

    /** The attach tracker (a stand-in that tracks nothing). */
    public unnamed.DivAttachTracker getAttachTracker() {
        return new unnamed.DivAttachTracker();
    }

    /** The component's caches. */
    public DivCaches l() {
        return this.caches;
    }

    /** Stand-in for Div2Component.Builder: context e, configuration a, b, render time d, templates c. */
    public static class Builder {
        public RenderTime renderTime;

        public Builder e(Context context) {
            return this;
        }

        public Builder a(Object configuration) {
            return this;
        }

        public Builder b() {
            return this;
        }

        public Builder d(RenderTime renderTime) {
            this.renderTime = renderTime;
            return this;
        }

        public Builder c(Object templates) {
            return this;
        }

        public Div2Component build() {
            return new Div2Component(this.renderTime != null ? this.renderTime : new RenderTime(-1L));
        }
    }
}
