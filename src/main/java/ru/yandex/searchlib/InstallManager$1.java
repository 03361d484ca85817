package ru.yandex.searchlib;

/**
 * Runs after a deeplink turned the bar on: plans an informers update so the bar gets its data.
 */
public final class InstallManager$1 implements Runnable {
    public final InstallManager installManager;

    public InstallManager$1(final InstallManager installManager) {
        this.installManager = installManager;
    }

    @Override
    public void run() {
        SearchLibInternalCommon.getInformersUpdater().scheduleUpdate(installManager.context);
    }
}
