/*
 * Frees the native offline models; any Exception from release is ignored, so the runnable ends
 * without reporting a failure.
 */
package ru.yandex.translate.core;

import ru.yandex.translate.core.offline.jni.OfflineData;

class OfflineManager$UnloadTaskRunnable implements Runnable {
        @Override
        public void run() {
            try {
                OfflineData.release();
            } catch (Exception ignored) {

            }
        }
    }
