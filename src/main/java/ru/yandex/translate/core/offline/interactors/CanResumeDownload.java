/*
 * Single yes-or-no check on whether a download may resume.
 */
package ru.yandex.translate.core.offline.interactors;

public interface CanResumeDownload {
    boolean canResume();
}
