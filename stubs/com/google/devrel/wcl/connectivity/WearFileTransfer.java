// Stand-in for the Wear Companion Library's WearFileTransfer (com.google.devrel.wcl): only its listener type.
package com.google.devrel.wcl.connectivity;

import com.google.android.gms.wearable.Channel;

import java.io.OutputStream;

public class WearFileTransfer {

    public interface OnWearableChannelOutputStreamListener {
        void onOutputStreamForChannelReady(int statusCode, Channel channel, OutputStream outputStream);
    }
}
