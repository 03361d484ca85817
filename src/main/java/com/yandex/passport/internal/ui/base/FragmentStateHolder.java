/*
 * Keeps one fragment's tag, label, arguments, presentation value and optional state value,
 * together with its saved view hierarchy and instance state, so the fragment can be rebuilt later.
 * As a Parcelable, its Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. As a lifecycle observer, it captures the fragment's state on ON_DESTROY and replays
 * it on ON_CREATE. The fragment itself is not written to the parcel and reads back as null, so
 * nothing is replayed until a fragment is assigned again.
 */
package com.yandex.passport.internal.ui.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import com.yandex.passport.internal.properties.TypedCreator;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Lifecycle.Event;
import unnamed.Analytics;
import androidx.lifecycle.OnLifecycleEvent;

public final class FragmentStateHolder implements Parcelable, LifecycleObserver {

    public static final Parcelable.Creator<FragmentStateHolder> CREATOR = new TypedCreator((byte) 27);
    public final String tag;
    public final String label;
    public final int presentation;
    /**
     * Zero means unset: writeToParcel writes it as -1, and the Parcel constructor turns any
     * negative index back into 0.
     */
    public int state;

    public Bundle arguments;
    public Fragment fragment;
    public SparseArray viewState;
    public Bundle savedState;

    public FragmentStateHolder(String tag, String label, Bundle bundle, Fragment fragment, int i) {
        super();
        state = 0;
        viewState = new SparseArray<>();
        savedState = null;
        this.tag = tag;
        this.label = label;
        arguments = bundle;
        this.fragment = fragment;
        presentation = i;
    }

    public FragmentStateHolder(Parcel parcel) {
        super();
        state = 0;
        viewState = new SparseArray<>();
        savedState = null;
        tag = parcel.readString();
        label = parcel.readString();
        arguments = parcel.readBundle(FragmentStateHolder.class.getClassLoader());
        // The read order must mirror writeToParcel. presentation and state are indexes into
        // Analytics.values(3), written with Analytics.ordinal.
        presentation = Analytics.values(3)[parcel.readInt()];
        final int index = parcel.readInt();
        state = index >= 0 ? Analytics.values(3)[index] : 0;
        // The count comes before the key and value pairs; a count of 0 keeps the empty SparseArray
        // created above instead of null.
        final int count = parcel.readInt();
        if (count > 0) {
            viewState = new SparseArray<>();
            for (int i = 0; i < count; i++) {
                viewState.put(parcel.readInt(), parcel.readParcelable(FragmentStateHolder.class.getClassLoader()));
            }
        }
        // Read last because writeToParcel writes the bundle after the view state entries.
        savedState = parcel.readBundle(FragmentStateHolder.class.getClassLoader());
        fragment = null;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @OnLifecycleEvent(Event.ON_CREATE)
    public void onViewCreated() {
        // The saved bundle is restored first; hierarchy state is applied only when fragment.getView() is
        // not null.
        if (fragment != null) {
            fragment.onViewStateRestored(savedState);
            View view = fragment.getView();
            if (view != null) {
                view.restoreHierarchyState(viewState);
            }
        }
    }

    @OnLifecycleEvent(Event.ON_DESTROY)
    public void onViewDestroy() {
        if (fragment != null) {
            // A new Bundle is made on each destroy, so it replaces any earlier saved state instead
            // of merging with it.
            savedState = new Bundle();
            Fragment fragment = this.fragment;
            fragment.onSaveInstanceState(savedState);
            View view = fragment.getView();
            if (view != null) {
                // Writes into the existing viewState, overwriting entries that have the same view
                // id.
                view.saveHierarchyState(viewState);
            }
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(tag);
        parcel.writeString(label);
        parcel.writeBundle(arguments);
        parcel.writeInt(Analytics.ordinal(presentation));
        int value;
        int state1 = state;
        if (state1 == 0) {
            value = -1;
        } else {
            value = Analytics.ordinal(state1);
        }

        parcel.writeInt(value);
        SparseArray viewState1 = viewState;
        int size1;
        // viewState is public and may be null; in that case a zero count is written, so the reader
        // still finds the int it expects.
        if (viewState1 == null) {
            size1 = 0;
        } else {
            size1 = viewState1.size();
        }
        parcel.writeInt(size1);
        if (viewState1 != null) {
            for (int i = 0; i < viewState1.size(); i++) {
                parcel.writeInt(viewState1.keyAt(i));
                // Each entry is written as its key followed by its value, the same pairing the
                // Parcel constructor reads back.
                parcel.writeParcelable((Parcelable) viewState1.valueAt(i), flag);
            }
        }
        parcel.writeBundle(savedState);
    }
}
