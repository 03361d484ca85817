package com.yandex.pulse.metrics;

/**
 * Store of unsent logs: one log at a time is staged for upload, then discarded once sent.
 */
abstract class LogStore {
    abstract boolean hasUnsentLogs();

    abstract boolean hasStagedLog();

    abstract byte[] getStagedLog();

    abstract byte[] getStagedLogHash();

    abstract void stageNextLog();

    abstract void discardStagedLog();

    abstract void trimLogs();

    abstract void loadLogs();
}
