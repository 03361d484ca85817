/*
 * WebChromeClient that routes the page's file chooser and its camera or microphone requests
 * through two activity-result launchers registered on the host. Each pending page-side object
 * waits in host or handler until the matching answer arrives. onPermissionRequest stores the
 * request, maps web resources to Android permissions and launches the permission dialog.
 * onPermissionsResult maps the granted permissions back to web resources, then grants or denies
 * the stored request. The launchers are registered in the constructor, because
 * registerForActivityResult has to be called before the caller is started.
 */
package unnamed;

import androidx.activity.result.ActivityResultCaller;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The constructor sets the mode. Mode 0 serves file choosing and camera or microphone requests
 * through result launchers (mode 1, the warm-up page, moved to WarmUpChromeClient). The untyped fields hold
 * different objects in each mode.
 */
public final class PassportWebChromeClient extends WebChromeClient {
    /**
     * In mode 0, the page's pending file-chooser callback; it is null when no chooser is open.
     */
    public Object host;
    /**
     * In mode 0, the pending PermissionRequest that waits for the user's answer; it is cleared
     * once answered.
     */
    public Object handler;
    /**
     * Launches the file-chooser intent built in onShowFileChooser, through the
     * StartActivityForResult contract.
     */
    public final Object cameraLauncher;
    /**
     * Launches the Android runtime permission request built in onPermissionRequest.
     */
    public final Object permissionLauncher;
    public final byte mode;

    public PassportWebChromeClient(ActivityResultCaller hostFragment) {
        this.mode = 0;
        // ChromeClientResultCallback kind 0 serves this launcher; kind 1, below, serves the
        // permissions launcher.
        this.cameraLauncher = hostFragment.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChromeClientResultCallback(this, (byte) 0));
        ActivityResultContracts.RequestMultiplePermissions streamReader = new ActivityResultContracts.RequestMultiplePermissions();
        ChromeClientResultCallback resultCallback = new ChromeClientResultCallback(this, (byte) 1);
        this.permissionLauncher = hostFragment.registerForActivityResult(streamReader, resultCallback);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        switch (mode) {
            case 0:
                ValueCallback valueCallback = (ValueCallback) this.host;
                // An earlier chooser that is still waiting gets null, which cancels it, so that it
                // is not left pending when the new callback replaces it.
                if (valueCallback != null) {
                    valueCallback.onReceiveValue(null);
                    this.host = null;
                }
                this.host = filePathCallback;
                try {
                    Intent intent = fileChooserParams.createIntent();
                    ((ActivityResultLauncher) this.cameraLauncher).launch(intent);
                    // Returning true tells WebView that the result will arrive through
                    // filePathCallback.
                    return true;
                } catch (ActivityNotFoundException e) {
                    // No activity can handle the intent, so the callback is dropped and false
                    // returns the chooser to WebView.
                    this.host = null;
                    return false;
                }
            default:
                return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    }


    /**
     * Answers the stored PermissionRequest from a map of Android permission to grant result. Only
     * granted entries are kept; CAMERA becomes VIDEO_CAPTURE and RECORD_AUDIO becomes
     * AUDIO_CAPTURE, and an empty result denies the request. For example, {CAMERA=true,
     * RECORD_AUDIO=false} grants only VIDEO_CAPTURE.
     */
    public void onPermissionsResult(Map map) {
        LinkedHashMap grantedPermissions = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Boolean) entry.getValue()) {
                grantedPermissions.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList arrayList = new ArrayList(grantedPermissions.size());
        for (Map.Entry entry : (Set<Map.Entry>) grantedPermissions.entrySet()) {
            String str = (String) entry.getKey();
            String resource;
            if (!Intrinsics.areEqual(str, "android.permission.CAMERA")) {
                if (Intrinsics.areEqual(str, "android.permission.RECORD_AUDIO")) {
                    resource = "android.webkit.resource.AUDIO_CAPTURE";
                } else {
                    // Any other granted permission is reported, and the method returns without
                    // answering, which leaves handler set.
                    ErrorReporter.report(HashCodes.concat("Unsupported permission = ", str));
                    return;
                }
            } else {
                resource = "android.webkit.resource.VIDEO_CAPTURE";
            }
            arrayList.add(resource);
        }
        String[] strArr = (String[]) arrayList.toArray(new String[0]);
        PermissionRequest permissionRequest = (PermissionRequest) this.handler;
        // Null when no request is pending, as in the empty-map call that onPermissionRequest makes
        // when nothing is stored.
        if (permissionRequest != null) {
            if (strArr.length == 0) {
                permissionRequest.deny();
            } else {
                permissionRequest.grant(strArr);
            }
            // Clearing the request ensures that a later result cannot answer it a second time.
            this.handler = null;
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        String str2;
        switch (mode) {
            case 0:
                // Settles any earlier request first: the empty map gives no resources, so a stored
                // request is denied before the new one replaces it.
                onPermissionsResult(kotlin.collections.MapsKt.emptyMap());
                this.handler = permissionRequest;
                String[] resources = permissionRequest.getResources();
                ArrayList arrayList = new ArrayList();
                for (String str3 : resources) {
                    // Only audio and video capture are forwarded; other resources the page asks
                    // for are never requested or granted.
                    if (Intrinsics.areEqual(str3, "android.webkit.resource.AUDIO_CAPTURE") || Intrinsics.areEqual(str3, "android.webkit.resource.VIDEO_CAPTURE")) {
                        arrayList.add(str3);
                    }
                }
                ArrayList arrayList2 = new ArrayList(
                        CollectionsKt.collectionSizeOrDefault((Iterable) arrayList, 10));
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String str4 = (String) it.next();
                    if (Intrinsics.areEqual(str4, "android.webkit.resource.VIDEO_CAPTURE")) {
                        str2 = "android.permission.CAMERA";
                    } else if (Intrinsics.areEqual(str4, "android.webkit.resource.AUDIO_CAPTURE")) {
                        str2 = "android.permission.RECORD_AUDIO";
                    } else {
                        ErrorReporter.report(HashCodes.concat("Unsupported permission = ", str4));
                        return;
                    }
                    arrayList2.add(str2);
                }
                Object[] array = arrayList2.toArray(new String[0]);
                String[] strArr = (String[]) array;
                ((ActivityResultLauncher) this.permissionLauncher).launch(strArr);
                return;
            default:
                // Outside mode 0, WebChromeClient's default handling applies.
                super.onPermissionRequest(permissionRequest);
                return;
        }
    }
}
