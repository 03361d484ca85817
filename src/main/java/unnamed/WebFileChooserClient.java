package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * The chrome client of a web screen that lets its page choose files and use the camera or the
 * microphone: the file chooser and the permission requests go through result launchers that the
 * host registers when this client is built.
 */
public final class WebFileChooserClient extends WebChromeClient {
    /**
     * The page's pending file chooser callback, or null.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * The page's pending permission request, or null.
     */
    public PermissionRequest permissionRequest;
    public final ActivityResultLauncher fileLauncher;
    public final ActivityResultLauncher permissionLauncher;

    public WebFileChooserClient(ActivityResultCaller host) {
        // Both launchers are registered once, here, so the host must build this client before it
        // is started.
        this.fileLauncher = host.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                onFileChooserResult(result);
            }
        });
        this.permissionLauncher = host.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ActivityResultCallback<Map<String, Boolean>>() {
            @Override
            public void onActivityResult(Map<String, Boolean> result) {
                onPermissionsResult(result);
            }
        });
    }

    /**
     * Hands the chosen files (null when the chooser was cancelled) to the waiting page.
     */
    public void onFileChooserResult(ActivityResult result) {
        ValueCallback<Uri[]> callback = this.filePathCallback;
        if (callback != null) {
            callback.onReceiveValue(FileChooserParams.parseResult(result.getResultCode(), result.getData()));
            this.filePathCallback = null;
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Only one chooser callback is kept. An earlier one is answered with null so its page
        // stops waiting before it is replaced.
        if (this.filePathCallback != null) {
            this.filePathCallback.onReceiveValue(null);
            this.filePathCallback = null;
        }
        this.filePathCallback = filePathCallback;
        // If no activity handles the chooser intent, the callback is dropped and false tells
        // WebView the chooser was not shown.
        try {
            Intent intent = fileChooserParams.createIntent();
            this.fileLauncher.launch(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            this.filePathCallback = null;
            return false;
        }
    }

    /**
     * Keeps only granted permissions and maps each back to its webkit resource. An unknown
     * permission is reported and returns without answering the pending request.
     */
    public void onPermissionsResult(Map map) {
        LinkedHashMap grantedPermissions = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((Boolean) entry.getValue()) {
                grantedPermissions.put(entry.getKey(), entry.getValue());
            }
        }
        ArrayList resources = new ArrayList(grantedPermissions.size());
        for (Map.Entry entry : (Set<Map.Entry>) grantedPermissions.entrySet()) {
            String permission = (String) entry.getKey();
            if (Intrinsics.areEqual(permission, "android.permission.CAMERA")) {
                resources.add("android.webkit.resource.VIDEO_CAPTURE");
            } else if (Intrinsics.areEqual(permission, "android.permission.RECORD_AUDIO")) {
                resources.add("android.webkit.resource.AUDIO_CAPTURE");
            } else {
                ErrorReporter.report(HashCodes.concat("Unsupported permission = ", permission));
                return;
            }
        }
        String[] granted = (String[]) resources.toArray(new String[0]);
        PermissionRequest request = this.permissionRequest;
        if (request != null) {
            // Nothing granted means deny. The request is cleared after either answer, so it is
            // answered only once.
            if (granted.length == 0) {
                request.deny();
            } else {
                request.grant(granted);
            }
            this.permissionRequest = null;
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest permissionRequest) {
        // An empty result denies any request still pending before the new one replaces it.
        onPermissionsResult(kotlin.collections.MapsKt.emptyMap());
        this.permissionRequest = permissionRequest;
        // Only audio and video capture are asked for, as the matching Android permissions; other
        // resources are left out, and if none remain an empty array is still launched.
        ArrayList permissions = new ArrayList();
        for (String resource : permissionRequest.getResources()) {
            if (Intrinsics.areEqual(resource, "android.webkit.resource.VIDEO_CAPTURE")) {
                permissions.add("android.permission.CAMERA");
            } else if (Intrinsics.areEqual(resource, "android.webkit.resource.AUDIO_CAPTURE")) {
                permissions.add("android.permission.RECORD_AUDIO");
            }
        }
        // The answer comes later through the permission launcher's result, which is why the
        // request is kept.
        this.permissionLauncher.launch(permissions.toArray(new String[0]));
    }
}
