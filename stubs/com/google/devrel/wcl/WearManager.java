// Stand-in for the Wear Companion Library's WearManager (com.google.devrel.wcl): no watch is ever connected.
package com.google.devrel.wcl;

import android.content.Context;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;

import java.util.Collections;
import java.util.Set;

public class WearManager {
    private static WearManager instance;

    private WearManager() {
    }

    public static synchronized WearManager initialize(Context context) {
        if (instance == null) {
            instance = new WearManager();
        }
        return instance;
    }

    public static synchronized WearManager getInstance() {
        if (instance == null) {
            instance = new WearManager();
        }
        return instance;
    }

    public Set<Node> getConnectedNodes() {
        return Collections.emptySet();
    }

    public boolean isConnected() {
        return false;
    }

    /**
     * Both overloads drop the message and never invoke the callback, whereas the library sends it
     * to the given node.
     */
    public void sendMessage(String nodeId, String path, byte[] bytes) {
    }

    public void sendMessage(String nodeId, String path, DataMap dataMap,
                            ResultCallback<MessageApi.SendMessageResult> callback) {
    }
}
