/*
 * Process-wide singleton that loads the config through NetworkManager and announces its arrival.
 * init must run before getInstance, which otherwise throws; later init calls are ignored whatever
 * they pass. Network results come in through update and are routed by tag. A config result is
 * applied to PackageManager, its etag is saved, and observers are sent a ConfigUpdateEvent.
 */
package ru.yandex.translate.core.interactor;

import android.os.Message;

import java.util.Observable;
import java.util.Observer;

import ru.yandex.translate.core.ExecutorTaskResult;
import ru.yandex.translate.core.NetworkManager;
import ru.yandex.translate.core.NetworkManager$ConfigTaskResult;
import ru.yandex.translate.core.PackageManager;
import ru.yandex.translate.storage.AppPreferences;

public class AppInteractor extends Observable implements Observer {

    private final NetworkManager networkManager;
    private final PackageManager packageManager;
    private final AppPreferences preferences;

    public static synchronized AppInteractor getInstance() {
        if (null == instance) {
            throw new IllegalStateException("AppInteractor is not initialized!");
        }
        return instance;
    }

    public static synchronized void init(AppPreferences preferences,
                                         NetworkManager networkManager, PackageManager packageManager) {
        if (null == instance) {
            instance = new AppInteractor(preferences, networkManager, packageManager);
        }
    }

    private static AppInteractor instance;

    private AppInteractor(AppPreferences preferences,
                          NetworkManager networkManager, PackageManager packageManager) {
        this.preferences = preferences;
        this.networkManager = networkManager;
        networkManager.addObserver(this);
        this.packageManager = packageManager;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof NetworkManager) {
            handleNetworkMessage((Message) data);
        }
    }

    /**
     * Sends a fixed version string along with the etag saved by the last applied config.
     */
    public void requestConfig() {
        networkManager.loadConfig("19.11", preferences.getTrConfigEtag());
    }

    /**
     * Observable notifies nobody unless setChanged ran first.
     */
    private void notifyChanged(Object data) {
        setChanged();
        notifyObservers(data);
    }

    /**
     * A switch on a null tag throws NullPointerException; tags other than config are ignored.
     */
    private void handleNetworkMessage(Message msg) {
        ExecutorTaskResult result = (ExecutorTaskResult) msg.obj;

        switch (result.tag) {
            case "config":
                handleConfigResult(msg.what, result);
                break;
        }
    }

    private void handleConfigResult(int what, ExecutorTaskResult result) {
        // Only a successfully loaded config is applied
        if (what != 2) {
            return;
        }
        NetworkManager$ConfigTaskResult successResult = (NetworkManager$ConfigTaskResult) result.result;
        // The config is applied before the etag is stored and observers are notified, so anyone
        // receiving the event already sees the new config.
        packageManager.applyConfig(successResult.config);
        preferences.setTrConfigEtag(successResult.etag);
        notifyChanged(new AppInteractor$ConfigUpdateEvent());
    }
}
