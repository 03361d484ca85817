/*
 * A RecyclerView list laid out vertically that keeps one DebugAdapter and one DebugListener
 * linked: whichever is set first, the adapter's listener field ends up equal to the view's, until
 * destroy unlinks both.
 */
package ru.yandex.mt.ui.debug;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.DebugAdapter;
import unnamed.DebugListener;

/**
 * A vertical list of debug entries in sections. The adapter's rows report to the listener given
 * with setListener.
 */
public class MtUiDebugView extends RecyclerView {
    @Nullable
    public DebugAdapter sectionAdapter;
    @Nullable
    public DebugListener listener;

    public MtUiDebugView(Context context) {
        this(context, null);
    }

    public MtUiDebugView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MtUiDebugView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setLayoutManager(new LinearLayoutManager(context));
    }

    /**
     * This overloads RecyclerView's setAdapter; a call through a RecyclerView.Adapter-typed
     * reference reaches the plain one and skips the linking.
     */
    public void setAdapter(@Nullable DebugAdapter adapter) {
        this.sectionAdapter = adapter;
        if (adapter != null) {
            adapter.listener = this.listener;
        }
        super.setAdapter(adapter);
    }

    /**
     * Works before or after setAdapter; with no adapter yet, the listener is only kept for it.
     */
    public void setListener(@Nullable DebugListener listener) {
        this.listener = listener;
        if (this.sectionAdapter != null) {
            this.sectionAdapter.listener = listener;
        }
    }

    /**
     * Empties the sections and lets go of the adapter and the listener.
     */
    public void destroy() {
        if (this.sectionAdapter != null) {
            this.sectionAdapter.destroy();
            this.sectionAdapter.listener = null;
            this.sectionAdapter = null;
        }
        this.listener = null;
        // The cast picks RecyclerView's own setAdapter, so the adapter is detached without running
        // this class's linking.
        super.setAdapter((RecyclerView.Adapter) null);
    }
}
