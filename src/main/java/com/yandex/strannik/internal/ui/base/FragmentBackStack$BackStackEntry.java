/*
 * Records one back-stack screen: its tag, fragment class name, arguments, push and pop animation
 * types, and saved fragment and view state. The record can be written to a Parcel and rebuilt from
 * it. While it observes its fragment's lifecycle, it saves the fragment's instance state and view
 * hierarchy on destroy and restores them on create. A fragment rebuilt from the class name
 * therefore gets its earlier state back. After unparcelling, the fragment is null until
 * FragmentBackStack.peekTransaction resolves it again.
 */
package com.yandex.strannik.internal.ui.base;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.Fragment;
import android.util.SparseArray;

public class FragmentBackStack$BackStackEntry implements LifecycleObserver, Parcelable {

    public static final Creator<FragmentBackStack$BackStackEntry> CREATOR = new Creator<FragmentBackStack$BackStackEntry>() {
        @Override
        public FragmentBackStack$BackStackEntry createFromParcel(Parcel parcel) {
            return new FragmentBackStack$BackStackEntry(parcel);
        }

        @Override
        public FragmentBackStack$BackStackEntry[] newArray(int size) {
            return new FragmentBackStack$BackStackEntry[size];
        }
    };
    /**
     * A value of 0 means no pop animation has been set. FragmentBackStack then treats this entry
     * as a push transition.
     */
    int popAnimType;
    private Bundle fragmentState;
    final String tag;
    final String className;
    Bundle arguments;
    final int pushAnimType;
    /**
     * Not written to the Parcel. It stays null after a restore until the back stack finds or
     * creates the fragment.
     */
    Fragment fragment;
    private SparseArray<Parcelable> viewState;

    FragmentBackStack$BackStackEntry(String str, String str2, Bundle bundle, Fragment fragment, int animType) {
        this.popAnimType = 0;
        this.viewState = new SparseArray();
        this.fragmentState = new Bundle();
        this.tag = str;
        this.className = str2;
        this.arguments = bundle;
        this.fragment = fragment;
        this.pushAnimType = animType;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so a change to either
     * method must be mirrored in the other.
     */
    private FragmentBackStack$BackStackEntry(Parcel parcel) {
        this.popAnimType = 0;
        this.viewState = new SparseArray();
        this.fragmentState = new Bundle();
        this.tag = parcel.readString();
        this.className = parcel.readString();
        this.arguments = parcel.readBundle(getClass().getClassLoader());
        this.pushAnimType = FragmentRequest$AnimationType.values()[parcel.readInt()];
        int readInt = parcel.readInt();
        // A stored -1 marks a pop type of 0 and is mapped back to 0 here.
        this.popAnimType = readInt >= 0 ? FragmentRequest$AnimationType.values()[readInt] : 0;
        int readInt2 = parcel.readInt();
        // With a count of 0, the empty SparseArray created above is kept, so viewState is never
        // null after unparcelling.
        if (readInt2 > 0) {
            this.viewState = new SparseArray();
            int i = 0;
            while (i < readInt2) {
                this.viewState.put(parcel.readInt(), parcel.readParcelable(getClass().getClassLoader()));
                i++;
            }
        }
        this.fragmentState = parcel.readBundle(getClass().getClassLoader());
        this.fragment = null;
    }

    /**
     * For a new entry, fragmentState and viewState are still empty. The view step is skipped while
     * the fragment has no view.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onViewCreated() {
        if (this.fragment != null) {
            this.fragment.onViewStateRestored(this.fragmentState);
            if (this.fragment.getView() != null) {
                this.fragment.getView().restoreHierarchyState(this.viewState);
            }
        }
    }

    /**
     * Saves into the same bundle and array that onViewCreated reads, so a later recreation sees
     * this state.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onViewDestroy() {
        if (this.fragment != null) {
            this.fragment.onSaveInstanceState(this.fragmentState);
            if (this.fragment.getView() != null) {
                this.fragment.getView().saveHierarchyState(this.viewState);
            }
        }
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.tag);
        parcel.writeString(this.className);
        parcel.writeBundle(this.arguments);
        parcel.writeInt(this.pushAnimType - 1);
        // A pop type of 0 is written as -1 so the reader can tell "unset" apart from a real type.
        parcel.writeInt(this.popAnimType == 0 ? -1 : this.popAnimType - 1);
        int i = 0;
        // A null viewState is written as size 0, with no key/value pairs following.
        parcel.writeInt(this.viewState == null ? 0 : this.viewState.size());
        if (this.viewState != null) {
            while (i < this.viewState.size()) {
                parcel.writeInt(this.viewState.keyAt(i));
                parcel.writeParcelable(this.viewState.valueAt(i), flags);
                i++;
            }
        }
        parcel.writeBundle(this.fragmentState);
    }
}
