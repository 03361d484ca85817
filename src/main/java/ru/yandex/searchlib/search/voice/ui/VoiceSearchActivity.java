/*
 * Runs the voice search screen. onCreate reads the entry point, clid, widget type and initiator,
 * then builds a speech adapter from the popup search UI's speech engine provider. If there is no
 * adapter, it logs an error and finishes at once. Recognition starts in onResume only when the
 * required permissions are granted, and onPause stops it and cancels the adapter. The retry
 * listener touches the same RecognitionController state and view fields. Permission requests go
 * through requestPermissions, which either shows PermissionsRationaleDialogFragment or asks the
 * system. Answers come back through onRequestPermissionsResult, onActivityResult and the dialog's
 * Listener callbacks. A recognized phrase becomes a search deep link, and a tap outside the layout
 * closes the screen.
 */
package ru.yandex.searchlib.search.voice.ui;

import android.app.DialogFragment;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.app.ActivityCompat;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import recognition.RecognitionController;
import recognition.RecognitionView;
import ru.yandex.android.search.voice.ui.VoiceSearchLayout;
import ru.yandex.common.clid.AppEntryPoint;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.deeplinking.SearchUiDeepLinkBuilder;
import ru.yandex.searchlib.search.BaseAnimatedActivity;
import ru.yandex.searchlib.search.PopupSearchUi;
import ru.yandex.searchlib.speechengine.SpeechAdapter;
import ru.yandex.searchlib.speechengine.SpeechEngineProvider;
import ru.yandex.searchlib.stat.ParamsBuilder;
import ru.yandex.searchlib.stat.SearchUiStat;
import ru.yandex.searchlib.util.ArrayUtils;
import ru.yandex.searchlib.util.PermissionUtils;
import ru.yandex.searchlib.util.Utils;
import ru.yandex.searchlib.util.ViewUtils;
import ru.yandex.translate.R;

public class VoiceSearchActivity extends BaseAnimatedActivity
    implements VoiceSearchLayout.RecognitionListener, PermissionsRationaleDialogFragment.Listener {

    /**
     * Lets the activity find a rationale dialog that is already shown, so only one is ever added
     * and it can be dismissed before a system prompt.
     */
    private static final String RATIONALE_DIALOG_TAG = "RationaleDialog";

    /**
     * 248 marks the first request from onCreate, 249 marks repeat requests, and 250 marks the
     * settings screen opened for a result. The difference between 248 and 249 decides whether a
     * denial offers settings or closes the screen.
     */
    private static final int CODE_PERMISSION_INTERRUPT_RECOGNITION = 248;
    private static final int CODE_PERMISSION_START_RECOGNITION = 249;
    private static final int CODE_PERMISSION_FROM_SETTINGS = 250;

    public String initiator = "unknown";
    public VoiceSearchLayout voiceSearchLayout;
    public PopupSearchUi searchUi;
    public String clid;
    public String widgetType;

    public Set<String> requiredPermissions;
    public SpeechEngineProvider speechEngineProvider;
    public SearchUiStat searchUiStat;
    public RecognitionController recognitionController;

    public AppEntryPoint entryPoint;

    /**
     * The result comes back through onActivityResult under code 250, which asks for the
     * permissions again.
     */
    @Override
    public final void openAppSettings() {
        startActivityForResult(
            new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:" + getPackageName())),
            CODE_PERMISSION_FROM_SETTINGS
        );
    }

    @Override
    public final void finish() {
        super.finish();
        // Zero animation ids suppress the default window transition; onCreate does the same on
        // entry, and the visible slide-in comes from onFirstWindowFocus.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onFirstWindowFocus() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.searchlib_searchui_slide_in_bottom);
        voiceSearchLayout.startAnimation(animation);
    }

    public final void requestPermissions(
        final int requestCode,
        final SpeechEngineProvider speech,
        final boolean shouldCheckRationale
    ) {

        // The permissions asked for are the keys of the rationale map, not
        // getRequiredPermissions(). The result handler checks those same keys.
        final Map<String, Integer> rationaleMap = speech.getRationaleMap();
        final Set<String> permissions = rationaleMap.keySet();
        // Only onCreate on a fresh start passes true. Every other caller passes false, so once the
        // user has seen the rationale, the system prompt appears directly.
        boolean shouldShowRationale = shouldCheckRationale && shouldShowRationale(permissions);

        if (shouldShowRationale) {
            showRationaleDialog(rationaleMap, false);
            return;
        }

        // An open rationale dialog is dismissed before the system prompt, so it does not stay
        // behind it.
        DialogFragment fragment = (DialogFragment) getFragmentManager().findFragmentByTag(RATIONALE_DIALOG_TAG);
        if (fragment != null) {
            fragment.dismiss();
        }

        ActivityCompat.requestPermissions(this, permissions.toArray(new String[permissions.size()]), requestCode);
    }

    public final void showRationaleDialog(Map<String, Integer> rationaleMap, boolean openSettings) {

        // This returns early when a dialog with the tag exists, for example one the fragment
        // manager restored after recreation. An open rationale is therefore never replaced by the
        // settings variant or stacked.
        DialogFragment fragment = (DialogFragment) getFragmentManager().findFragmentByTag(RATIONALE_DIALOG_TAG);
        if (fragment != null) {
            return;
        }

        int[] rationale;

        // Without settings, the message ids are the map's values in its iteration order. With
        // settings, one fixed message is used instead.
        if (!openSettings) {
            Integer[] rationaleIds = new Integer[rationaleMap.size()];
            rationale = ArrayUtils.toPrimitive(rationaleMap.values().toArray(rationaleIds));
        } else {
            rationale = new int[]{R.string.searchlib_record_audio_rationale_with_settings};
        }

        fragment = new PermissionsRationaleDialogFragment();
        Bundle args = new Bundle();
        args.putBoolean("show_settings", openSettings);
        args.putIntArray("rationale_messages", rationale);
        fragment.setArguments(args);
        fragment.show(getFragmentManager(), RATIONALE_DIALOG_TAG);
    }

    /**
     * The results are ORed, so one permission that wants a rationale is enough. An empty set gives
     * false.
     */
    public final boolean shouldShowRationale(Set<String> permissions) {
        boolean isRationaleNeeded = false;
        for (String permission: permissions) {
            isRationaleNeeded |= ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }

        return isRationaleNeeded;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case CODE_PERMISSION_FROM_SETTINGS:
                // After returning from settings, the permissions are asked for again with code 249
                // and no rationale check. A denial now closes the screen instead of offering
                // settings a second time.
                requestPermissions(CODE_PERMISSION_START_RECOGNITION, speechEngineProvider, false);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onBackPressed() {
        // When the screen was opened from text search, pressing back logs the return and reopens
        // the text popup with this intent's extras before the activity closes.
        if (getIntent().getBooleanExtra("from_text_search", false)) {
            searchUiStat.metricaLogger.reportEvent(
                "searchlib_voice_ui_return_to_text",
                searchUiStat.createParams(initiator, 0)
            );
            ((PopupSearchUi) SearchLibInternalCommon.getSearchUi()).startSearch(
                this,
                entryPoint,
                clid,
                getIntent().getExtras()
            );
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first because the "searchlib_voice_ui_open" event and the "no_adapter" error
        // both need it, even on the early-finish path.
        searchUiStat = new SearchUiStat(SearchLibInternalCommon.getMetricaLogger());

        overridePendingTransition(0, 0);

        setContentView(R.layout.searchlib_searchui_voice_search_activity);

        searchUi = PopupSearchUi.getInstance();

        Intent intent = getIntent();
        SpeechAdapter speechAdapter = null;
        Bundle extras = intent != null ? intent.getExtras() : null;
        entryPoint = AppEntryPoint.fromBundle(extras);
        clid = intent.getStringExtra("key_clid");
        widgetType = intent.getStringExtra("searchlib_widget_type");
        // Saved state is preferred, so a recreated activity keeps the initiator stored by
        // onSaveInstanceState.
        initiator = PopupSearchUi.getInitiator(savedInstanceState != null ? savedInstanceState : intent.getExtras());

        voiceSearchLayout = (VoiceSearchLayout) ViewUtils.findViewById(this, R.id.voice_search_layout);
        // Puts recognition back in its starting state the same way onResume does: the adapter is
        // cancelled, state and view are reset to 0, then recognition restarts.
        voiceSearchLayout.setOnRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restart recognition from the idle state
                RecognitionController controller = recognitionController;
                controller.adapter.cancel();
                controller.state = 0;
                RecognitionView recognitionView = controller.view;
                if (recognitionView != null) {
                    ((VoiceSearchLayout) recognitionView).setState(0);
                }
                controller.adapter.startRecognition(controller);
            }
        });
        voiceSearchLayout.setRecognitionListener(this);

        // The provider is null when voice search is unavailable. In that case no adapter is made,
        // and the activity logs "no_adapter" and finishes below.
        SpeechEngineProvider speechEngineProvider = SearchLibInternalCommon.isVoiceSearchAvailable(this)
            ? searchUi.speechEngineProvider
            : null;

        this.speechEngineProvider = speechEngineProvider;

        if (speechEngineProvider != null && speechEngineProvider.isAvailable(this)) {
            String uuid = Utils.getUuid(this);
            new SearchLibIdsSource();
            speechAdapter = speechEngineProvider.createAdapter(this, uuid);
        }

        boolean fromTextSearch = getIntent().getBooleanExtra("from_text_search", false);
        ParamsBuilder parameters = searchUiStat.createParams(initiator, 1);
        parameters.params.put("from_text_search", Boolean.valueOf(fromTextSearch));
        // The open event is reported before the adapter check, so it is counted even when the
        // screen closes at once.
        searchUiStat.metricaLogger.reportEvent("searchlib_voice_ui_open", parameters);

        if (speechAdapter == null) {
            searchUiStat.logVoiceError(initiator, "no_adapter");
            finish();
            return;
        }

        recognitionController = new RecognitionController(speechAdapter);

        requiredPermissions = speechEngineProvider.getRequiredPermissions();

        // A request happens only if some permission is missing, runtime permissions apply, and the
        // permissions are declared. Until they are granted, onResume does not start recognition; a
        // later onResume that finds them granted does.
        if (!PermissionUtils.arePermissionsGranted(this, requiredPermissions)
            && PermissionUtils.useRuntimePermissions(this)
            && PermissionUtils.arePermissionsDeclared(this, requiredPermissions)) {
            requestPermissions(
                CODE_PERMISSION_INTERRUPT_RECOGNITION,
                speechEngineProvider,
                savedInstanceState == null
            );
        }
    }

    @Override
    public final void onPause() {
        RecognitionController controller = recognitionController;
        int state = controller.state;
        // An active recognition (state 1 or 2) is stopped first. After that, the view is cleared,
        // the adapter is cancelled and the state is reset to 0 in every case; onResume sets the
        // view back.
        if (state == 2 || state == 1) {
            controller.stopRecognition(2);
        }
        controller.view = null;
        recognitionController.adapter.cancel();
        recognitionController.state = 0;
        super.onPause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Empty arrays mean the request was interrupted, so nothing is decided and the screen
        // stays as it is.
        if (permissions.length == 0) {
            return;
        }

        switch (requestCode) {
            case CODE_PERMISSION_START_RECOGNITION:
            case CODE_PERMISSION_INTERRUPT_RECOGNITION:
                Set<String> grantedPermissions;
                if (permissions.length > 0) {
                    grantedPermissions = new HashSet<>(permissions.length);
                    // Names and results are paired up to the shorter array's length, and only
                    // granted entries are kept.
                    int count = Math.min(permissions.length, grantResults.length);
                    for (int index = 0; index < count; index++) {
                        if (grantResults[index] == PackageManager.PERMISSION_GRANTED) {
                            grantedPermissions.add(permissions[index]);
                        }
                    }
                } else {
                    grantedPermissions = Collections.emptySet();
                }
                Set<String> rationalePermissions = speechEngineProvider.getRationaleMap().keySet();
                // Success is judged against the rationale map keys, the same set that
                // requestPermissions asked for.
                if (grantedPermissions.containsAll(rationalePermissions)) {
                    // All permissions granted, return silently
                    return;
                }
                // After the first request (248), a denial for which the system no longer wants a
                // rationale leads to the settings variant. For example: denied for good, then
                // Settings, then onActivityResult, then request 249, and a denial there closes the
                // screen. After a 249 request, any denial closes it.
                if (requestCode == CODE_PERMISSION_INTERRUPT_RECOGNITION
                    && !shouldShowRationale(rationalePermissions)) {
                    // The person has denied permission, show dialog to go to settings
                    showRationaleDialog(speechEngineProvider.getRationaleMap(), true);
                } else {
                    finish();
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The view is reattached before recognition starts, because onPause cleared it.
        recognitionController.view = voiceSearchLayout;
        // This checks getRequiredPermissions(), while the request flow works on the rationale map
        // keys.
        if (PermissionUtils.arePermissionsGranted(this, requiredPermissions)) {
            RecognitionController controller = recognitionController;
            RecognitionView recognitionView = controller.view;
            if (recognitionView != null) {
                ((VoiceSearchLayout) recognitionView).setState(0);
            }
            controller.adapter.startRecognition(controller);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("initiator", initiator);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Only a down press counts. If its point falls outside the layout's hit rectangle, the
        // screen closes and the event is reported as not handled.
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return super.onTouchEvent(event);
        }

        Rect rect = new Rect();
        voiceSearchLayout.getHitRect(rect);
        if (!rect.contains((int) event.getX(), (int) event.getY())) {
            finish();
            return false;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public final void requestPermissionsAgain() {
        // Uses code 249 with no rationale check, so the system prompt appears right away and a
        // denial closes the screen.
        requestPermissions(CODE_PERMISSION_START_RECOGNITION, speechEngineProvider, false);
    }

    @Override
    public final void onRationaleCancelled() {
        finish();
    }

    @Override
    public final void onRecognitionError(String errorKey) {
        // The error is only logged here; the activity stays open so the layout's retry can be
        // used.
        searchUiStat.logVoiceError(initiator, errorKey);
    }

    // GUESS: the recognized text is searched for as the popup's deep links do (see
    // SearchPopupActivity.openDeepLink), with "voice" as where the query came from.
    @Override
    public final void onRecognitionResult(String text) {
        // "from=voice" is always added, and clid only when it is non-empty; the entry point and
        // widget type are carried over. finish() runs before fromActivity, so the voice screen is
        // already closing when the search opens.
        SearchUiDeepLinkBuilder builder = SearchUiDeepLinkBuilder.forQuery(initiator, text);
        builder.uriBuilder.appendQueryParameter("from", "voice");
        if (!TextUtils.isEmpty(clid)) {
            builder.uriBuilder.appendQueryParameter("clid", clid);
        }
        builder.entryPoint = entryPoint;
        builder.widgetType = widgetType;
        finish();
        builder.fromActivity(this);
    }

    public static class SearchLibIdsSource {}
}
