package ru.yandex.common.clid;

import android.content.Context;

import java.util.Set;

/**
 * Variable part of ClidManager: set-up after the clids are loaded and the clid types it handles.
 */
public interface ClidManagerBehavior {

    void init(Context context, ClidManager clidManager, ClidProvider clidProvider) throws InterruptedException;

    Set<String> getClids();
}
