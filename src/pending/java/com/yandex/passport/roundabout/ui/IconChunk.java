/*
 * Chunk whose view host is a SimpleViewHost built on the activity. Each processed CustomBranding
 * value sets the root image to the drawable for the branding's resource, looked up through the
 * context from ContextHolder rather than the activity.
 */
package com.yandex.passport.roundabout.ui;

import android.app.Activity;
import android.widget.ImageView;

import com.yandex.passport.roundabout.model.CustomBranding;

import unnamed.SimpleViewHost;
import kotlin.coroutines.Continuation;
import unnamed.SuspendingValueHolder;
import kotlin.Unit;
import unnamed.ViewHost;

public final class IconChunk extends SuspendingValueHolder {
    public final SimpleViewHost view;
    public IconChunk(Activity activity) {
        this.view = new SimpleViewHost(activity, (byte) 2);
    }
    @Override
    public final ViewHost getViewHost() {
        return this.view;
    }
    /**
     * Completes without suspending and returns Unit; the root must be an ImageView or the cast
     * throws.
     */
    @Override
    public final Object process(Object obj, Continuation aVar) {
        CustomBranding customBranding = (CustomBranding) obj;
        ((ImageView) this.view.getRoot()).setImageDrawable(com.yandex.passport.common.resources.DrawableResources.get(com.yandex.passport.internal.util.ContextHolder.getContext(), customBranding.resource));
        return Unit.INSTANCE;
    }
}
