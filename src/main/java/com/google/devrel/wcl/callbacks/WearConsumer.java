/*
 * Declares the callbacks a consumer implements to hear about wearable connectivity. They cover
 * readiness and disconnection, node connects, disconnects and selection, incoming messages and
 * data changes, and the channel lifecycle with its close reasons. They also cover files and
 * streams received per task id, config bundles, and result and error codes. It inherits the
 * channel output stream callback from WearFileTransfer.
 */
package com.google.devrel.wcl.callbacks;

import android.os.Bundle;

import com.google.android.gms.wearable.Channel;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.devrel.wcl.connectivity.WearFileTransfer;

import java.io.File;
import java.io.InputStream;
import java.util.List;
import java.util.Set;

public interface WearConsumer extends WearFileTransfer.OnWearableChannelOutputStreamListener {

    void onWearableReady();

    void onResultCode(int resultCode);

    void onChannelInputReceived(int taskId, String path, Channel channel, InputStream inputStream);

    void onFileReceived(int taskId, String path, File file, String fileName);

    void onConfigReceived(Bundle result, boolean isResult);

    void onChannelOpened(Channel channel);

    void onChannelProgress(Channel channel, int closeReason, int appSpecificErrorCode);

    void onDataChanged(DataEventBuffer dataEvents);

    void onMessageReceived(MessageEvent messageEvent);

    void onNodeConnected(Node node);

    void onFieldsReceived(String f, String v, String extra, String requestCode, String path, String requestId);

    void onNodesSelected(String array, Set<Node> set);

    void onNodesChanged(List<Node> allConnectedNodes);

    void onWearableDisconnected();

    void onErrorCode(int resultCode);

    /**
     * Takes the same close-reason and app-specific error code pair as onChannelProgress and
     * onChannelFailed.
     */
    void onChannelClosed(Channel channel, int closeReason, int appSpecificErrorCode);

    void onNodeDisconnected(Node node);

    void onCancelled();

    void onChannelFailed(Channel channel, int closeReason, int appSpecificErrorCode);
}
