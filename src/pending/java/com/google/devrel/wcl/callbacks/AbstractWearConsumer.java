/*
 * Gives an empty body to each wearable callback it overrides, so a subclass overrides only the
 * events it cares about and the rest are ignored. It holds no state and calls nothing. Each method
 * returns at once without touching its arguments, so every event that is not overridden is
 * silently dropped.
 */
package com.google.devrel.wcl.callbacks;

import android.os.Bundle;

import com.google.android.gms.wearable.Channel;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Set;

/**
 * The class is declared abstract although it has no abstract methods, so it can only be used
 * through a subclass, such as an anonymous class that overrides a few callbacks.
 */
public abstract class AbstractWearConsumer implements WearConsumer {


    /**
     * Callbacks that take a status code report the outcome of an earlier request; the empty
     * default discards that outcome.
     */
    @Override
    public void onWearableAddCapabilityResult(int statusCode) {

    }


    @Override
    public void onWearableRemoveCapabilityResult(int statusCode) {

    }

    @Override
    public void onWearableCapabilityChanged(String capability, Set<Node> connectedNodes) {

    }

    @Override
    public void onWearableSendMessageResult(int statusCode) {

    }

    /**
     * Incoming messages are lost unless a subclass overrides this method; no error or log marks
     * the drop.
     */
    @Override
    public void onWearableMessageReceived(MessageEvent messageEvent) {

    }

    @Override
    public void onWearableApiConnected() {

    }

    @Override
    public void onWearableApiConnectionSuspended() {

    }

    @Override
    public void onWearableApiConnectionFailed() {

    }

    @Override
    public void onWearableApplicationLaunchRequestReceived(Bundle payload, boolean showVersionMismatchMessage) {

    }

    @Override
    public void onWearableHttpRequestReceived(String url, String httpVerb, String body, String charset, String nodeId, String requestId) {

    }

    @Override
    public void onWearableChannelOpened(Channel paramChannel) {

    }

    @Override
    public void onWearableFileReceivedResult(int statusCode, String tag, File destinationFile, String remoteFile) {

    }

    @Override
    public void onWearableChannelClosed(Channel channel, int closeReason, int appSpecificErrorCode) {

    }

    @Override
    public void onWearableInputClosed(Channel channel, int closeReason, int appSpecificErrorCode) {

    }

    @Override
    public void onWearableOutputClosed(Channel channel, int closeReason, int appSpecificErrorCode) {

    }

    @Override
    public void onWearableDataChanged(DataEventBuffer dataEventBuffer) {

    }

    @Override
    public void onWearableConnectedNodes(List<Node> connectedNodes) {

    }

    /**
     * The peer connect and disconnect defaults do nothing, so a subclass that tracks nodes has to
     * override both to keep its view consistent.
     */
    @Override
    public void onWearablePeerDisconnected(Node node) {

    }

    @Override
    public void onWearablePeerConnected(Node node) {

    }

    @Override
    public void onWearableSendDataResult(int statusCode) {

    }

    @Override
    public void onWearableGetDataItems(int statusCode, DataItemBuffer dataItems) {

    }

    @Override
    public void onWearableGetDataItem(int statusCode, DataApi.DataItemResult dataItem) {

    }

    @Override
    public void onWearableDeleteDataItemsResult(int statusCode) {

    }

    @Override
    public void onWearableInputStreamForChannelOpened(int statusCode, String tag, Channel channel, InputStream inputStream) {

    }

    @Override
    public void onWearableSendFileResult(int statusCode, String tag) {

    }

    @Override
    public void onOutputStreamForChannelReady(int statusCode, Channel channel, OutputStream outputStream) {

    }

}
