/*
 * Sends messages from the watch to the phone app through WearManager: requests for recognition
 * languages and translations, app-launch statistics, and exception reports. Each send reads the
 * connected nodes, keeps those that NearbyFilter selects, and sends the same path and payload to
 * every one of them. requestTr and reportException return whether messages were dispatched, not
 * whether they arrived. requestTr also tags each request with a per-instance counter.
 */
package ru.yandex.translate.core;

import android.support.annotation.NonNull;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.Node;
import com.google.devrel.wcl.WearManager;
import com.google.devrel.wcl.filters.NearbyFilter;
import com.google.devrel.wcl.filters.NodeSelectionFilter;

import java.util.Set;

import ru.yandex.common.utils.Log;
import ru.yandex.translate.R;

public class MsgMobileManager {

    /**
     * Incremented just before each dispatched translation request, so the first request carries 1
     * and the second 2. A new manager instance starts again from 0.
     */
    private int mTrCounter = 0;

    public MsgMobileManager() {}

    /**
     * Request asr lang pairs
     */
    public void requestAsrLangs() {
        WearManager wearManager = WearManager.getInstance();
        Set<Node> nodes = wearManager.getConnectedNodes();

        // Unlike the other sends, this one does not check isConnected or whether the set is empty.
        // With no nodes, the loop sends nothing. It uses the three-argument sendMessage and sends
        // no payload.
        if (nodes != null) {
            NodeSelectionFilter filter = new NearbyFilter();
            Set<Node> filteredNodes = filter.select(nodes);
            if (filteredNodes != null) {
                for (Node node : filteredNodes) {
                    wearManager.sendMessage(node.getId(), "/get_asr_langs", null);
                }
            }
        }
    }

    /**
     * Contact mobile app by sending several messages with stat
     */
    private void reportEvent(String path, DataMap dataMap) {
        WearManager wearManager = WearManager.getInstance();
        Set<Node> nodes = wearManager.getConnectedNodes();

        // With no nodes, or with the client disconnected, the event is dropped silently. Only a
        // null filter result is logged.
        if (nodes != null && !nodes.isEmpty() && wearManager.isConnected()) {
            NodeSelectionFilter filter = new NearbyFilter();

            Set<Node> filteredNodes = filter.select(nodes);

            if (filteredNodes == null) {
                Log.e("No node was found to match the filter " + filter.describe());
            } else {
                for (Node node : filteredNodes) {
                    wearManager.sendMessage(node.getId(), path, dataMap, null);
                }
            }
        }
    }

    public void reportAppLaunch(boolean bgStart) {

        DataMap dataMap = new DataMap();
        // The key is the stat_wear_app_launch string resource. The value tells whether the launch
        // was a background start.
        dataMap.putBoolean(WearApplication.getInstance().getString(R.string.stat_wear_app_launch),
                        bgStart);
        reportEvent("/send_stat_applaunch_event", dataMap);
    }

    /**
     * Contact mobile app by sending several messages with exceptions
     */
    public boolean reportException(DataMap dataMap) {
        boolean result = false;
        WearManager wearManager = WearManager.getInstance();
        Set<Node> nodes = wearManager.getConnectedNodes();

        if (nodes != null && !nodes.isEmpty() && wearManager.isConnected()) {
            NodeSelectionFilter filter = new NearbyFilter();

            Set<Node> filteredNodes = filter.select(nodes);

            if (filteredNodes == null) {
                Log.e("No node was found to match the filter " + filter.describe());
            } else {
                for (Node node : filteredNodes) {
                    wearManager.sendMessage(node.getId(), "/send_exception", dataMap, null);
                }
                // true only means the filter returned a set. An empty filtered set still returns
                // true with nothing sent.
                result = true;
            }
        }
        return result;
    }

    /**
     * Request translation from mobile app
     */
    public boolean requestTr(@NonNull String dir, @NonNull String text,
                          ResultCallback<MessageApi.SendMessageResult> resultCallback) {

        boolean result = false;
        WearManager wearManager = WearManager.getInstance();
        Set<Node> nodes = wearManager.getConnectedNodes();

        // The counter advances only once a filtered set exists, so a request that fails for lack
        // of nodes, connection or filter match does not use up a number.
        if (nodes != null && !nodes.isEmpty()) {

            if (!wearManager.isConnected()) {
                Log.e("Google Api Client is not connected!");
            } else {
                NodeSelectionFilter filter = new NearbyFilter();

                Set<Node> filteredNodes = filter.select(nodes);

                if (filteredNodes == null) {
                    Log.e("No node was found to match the filter " + filter.describe());
                } else {
                    mTrCounter++;
                    DataMap dataMap = new DataMap();
                    dataMap.putString("text_dir", dir);
                    dataMap.putString("text", text);
                    dataMap.putInt("text_tr_id", mTrCounter);

                    for (Node node : filteredNodes) {
                        // The same resultCallback is passed for every selected node.
                        wearManager.sendMessage(node.getId(),
                                "/get_tr", dataMap, resultCallback);
                    }
                    result = true;
                }
            }
        } else {
            Log.e("No mobile device with the requested capability was found!");
        }

        return result;
    }

}
