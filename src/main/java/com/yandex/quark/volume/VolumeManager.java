package com.yandex.quark.volume;

/**
 * Device volume control handed to the native engine. The two flags tell native code how levels are
 * expressed when the manager is registered.
 */
public interface VolumeManager {
    /**
     * Whether volume levels can be given in percent.
     */
    boolean getSupportPercentLevel();

    /**
     * Whether the coarse volume scale is used instead of the fine one.
     */
    boolean getUseCoarseScale();
}
