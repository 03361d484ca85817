/*
 * Dispatches a view click to one of many unrelated handlers. The byte actionType, fixed at
 * construction, selects a switch branch in onClick, and that branch casts target to the type it
 * needs and acts on it. Many branches read a field or listener off target, do nothing when it is
 * null, and return. Others forward a fixed index to an IndexListener, add an overlay window and
 * report analytics, build and show a popup menu, toggle password masking, copy text, or open the
 * input text for translation.
 */
package unnamed;

import androidx.collection.ArrayMap;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.yandex.mobile.ads.features.debugpanel.ui.IntegrationInspectorActivity;

import java.util.List;

import ru.yandex.mt.translate.ocr.ui.OcrImageLayout;
import ru.yandex.mt.translate.realtime.ocr.button.RealtimeOcrButtonNewFlow;
import ru.yandex.mt.ui.MtUiTextInput;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.quicktr.copydrop.FastTrService;
import ru.yandex.translate.ui.activities.AbtActivity;
import ru.yandex.translate.ui.activities.FullscreenActivity;
import ru.yandex.translate.ui.activities.MainActivity;
import ru.yandex.translate.ui.activities.NewYearActivity;
import ru.yandex.translate.ui.activities.QuickTrActivity;
import unnamed.divmenu.ActionHandler;
import unnamed.divmenu.MultiRoleHelper;
import unnamed.toolbarclick.HostHolder;

/**
 * One listener serves many screens. actionType picks the branch, and target must be the type that
 * branch casts to, or the click throws ClassCastException. Values outside 0 to 28 use the default
 * branch (15 is now RelatedWordsExpandListener).
 */
public final class ClickActionListener2 implements View.OnClickListener {
    /**
     * Byte values 3, 4 and 15 have no case, so like out-of-range values they reach the default
     * branch and need a CollectionFragment target.
     */
    public final byte actionType;
    /**
     * Typed as Object because its real type depends on actionType; no branch checks it with
     * instanceof before casting.
     */
    public final Object target;

    public ClickActionListener2(Object target, byte actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (actionType) {
            case 0:
                // Toggles the content view's visibility, and shows the overlay only when the
                // presenter has focusRequested set. It then stores false under the
                // word-placeholder key.
                RealtimeOcrView ocrView = (RealtimeOcrView) target;
                RealtimeOcrPresenter presenter = ocrView.getPresenter();
                RealtimeOcrView bubble = presenter.view;
                ViewUtils.toggleVisibility(bubble.contentView);
                if (presenter.focusRequested) {
                    bubble.setOverlayVisible(true);
                }
                OcrPopupPresenter controller = presenter.controller;
                controller.ucidProvider.putBoolean("realtime_ocr_word_placeholder_enabled", false);
                return;
            case 1:
                // Clears the text in place through its Editable. When the input field is null,
                // refresh is skipped as well.
                SearchField searchField = (SearchField) target;
                EditText editText = searchField.inputField;
                if (editText != null) {
                    Editable editable = editText.getText();
                    if (editable != null) {
                        editable.clear();
                    }
                    searchField.refresh();
                }
                return;
            case 2:
                // This branch tolerates a null holder, and it acts only when the host has a
                // collection fragment.
                HostHolder hostHolder = (HostHolder) target;
                if (hostHolder != null) {
                    CollectionFragment fragment = hostHolder.host.collectionFragment;
                    if (fragment != null) {
                        fragment.handleAction();
                    }
                }
                return;
            case 5:
                ((ClickableItem) target).performAction();
                return;
            case 6:
                // Each view-holder branch sends its listener a fixed index: 12 here, 10 for text
                // items, 9 for history, 4 for placeholders, 5 for related words and 0 for titles.
                // A holder without a listener ignores the click.
                IndexListener listener = ((SuggestionsViewHolder) target).callback;
                if (listener != null) {
                    listener.onIndex(12);
                }
                return;
            case 7:
                // Shows the overlay view first. Only when pendingText is not blank does the branch
                // add a popup window carrying that text, then report an open event.
                FastTrService fastTrService = (FastTrService) target;
                Handler handler = FastTrService.handler;
                FastTrOverlayController flexLayoutManager = fastTrService.overlayController;
                if (flexLayoutManager != null) {
                    OverlayView overlayView = flexLayoutManager.overlayView;
                    if (overlayView != null) {
                        overlayView.show();
                    }
                    if (!TextUtils3.isBlank(fastTrService.pendingText)) {
                        String str = fastTrService.pendingText;
                        Object system = fastTrService.getSystemService("window");
                        WindowManager windowManager = (WindowManager) system;
                        // The intent is not started here. It is handed to TranslateResultView with
                        // the source text under intent_source_text.
                        Intent intent = new Intent(fastTrService, QuickTrActivity.class);
                        intent.addFlags(0x10000000);
                        intent.addFlags(0x800000);
                        intent.putExtra("intent_source_text", str);
                        intent.setAction("ru.yandex.translate.ALERT_FAST_TR");
                        intent.setType("text/plain");
                        TranslateResultView popupView = new TranslateResultView(fastTrService, null, 0, intent);
                        // Width and height are MATCH_PARENT (-1), the window type is 2038
                        // (TYPE_APPLICATION_OVERLAY) and the pixel format is translucent (-3).
                        // Gravity 48 (Gravity.TOP) pins the window to the top.
                        WindowManager.LayoutParams params = new WindowManager.LayoutParams(-1, -1, 2038, 288, -3);
                        params.gravity = 48;
                        windowManager.addView(popupView, params);
                        // If the language controller was never set, the error is reported and the
                        // analytics event is skipped, although the popup has already been added.
                        ViewHolderFactory2 preferenceController = SecondaryEngineHolder.instance;
                        if (preferenceController == null) {
                            ErrorReporter.report("PopupPrefLanguageController is not initialized!");
                            return;
                        }
                        String from = preferenceController.getCurrent().getDirection();
                        int length = fastTrService.pendingText.length();
                        TranslateAnalytics trReporter = Metrica.analytics;
                        // The fast_translation_open event carries ucid, the session id, the text
                        // length as len, and the current direction as dir.
                        ArrayMap params2 = Analytics.newParams(trReporter, 0);
                        params2.put("ucid", trReporter.ucidProvider.getUcid());
                        Analytics.putPairs(params2, "sid", TranslateApp.sessionId, length, "len");
                        Analytics.putAndReport(params2, "dir", from, "fast_translation_open", params2);
                        return;
                    }
                    return;
                }
                return;
            case 8:
                FullscreenActivity activity = (FullscreenActivity) target;
                int fullscreenCompanion = FullscreenActivity.DEFAULT_FLAG;
                activity.finish();
                return;
            case 9:
                IntegrationInspectorActivity.d((IntegrationInspectorActivity) target, view);
                return;
            case 10:
                BottomSheetPopup popup = (BottomSheetPopup) target;
                // Dismisses only when the popup is draggable, showing and outside-touchable all at
                // once; otherwise the click does nothing.
                if (popup.draggable && popup.isShowing() && popup.outsideTouchable) {
                    popup.dismiss();
                    return;
                }
                return;
            case 11:
                FlagEditDialog dialog = (FlagEditDialog) target;
                // With a null flagType nothing happens. Otherwise the input is trimmed. A null
                // trim result keeps the dialog open. A non-null result is saved through the
                // listener, if one is set, with flagKey, and the dialog is then dismissed.
                Integer position = dialog.flagType;
                if (position != null) {
                    int idx = position;
                    MtUiTextInput flagValueView = dialog.valueInput;
                    MtUiTextInput it = flagValueView != null ? flagValueView : null;
                    String string = it.getInputText();
                    String changedString = Encoder.trimWhitespace(string);
                    if (changedString != null) {
                        AbtActivity abtActivity = dialog.listener;
                        if (abtActivity != null) {
                            abtActivity.saveFlagValue(idx, changedString, dialog.flagKey);
                        }
                        dialog.dismiss();
                    }
                }
                return;
            case 12:
                IndexListener listener2 = ((TextListViewHolder) target).listener;
                if (listener2 != null) {
                    listener2.onIndex(10);
                }
                return;
            case 13:
                IndexListener listener3 = ((HistoryHolder) target).listener;
                if (listener3 != null) {
                    listener3.onIndex(9);
                }
                return;
            case 14:
                IndexListener listener4 = ((PlaceholderViewHolder) target).listener;
                if (listener4 != null) {
                    listener4.onIndex(4);
                }
                return;
            case 16:
                IndexListener listener7 = ((RelatedWordsViewHolder) target).listener;
                if (listener7 != null) {
                    listener7.onIndex(5);
                }
                return;
            case 17:
                IndexListener listener8 = ((TitleViewHolder) target).listener;
                if (listener8 != null) {
                    listener8.onIndex(0);
                }
                return;
            case 18:
                NewYearActivity activity2 = (NewYearActivity) target;
                int newYearCompanion = NewYearActivity.DEFAULT_VALUE;
                activity2.sendCloseEvent();
                return;
            case 19:
                OcrImageLayout ocrImageLayout = (OcrImageLayout) target;
                // A set result listener is cast to PatchOwner, so any other listener type throws
                // ClassCastException. Only a live session is switched to tap mode with
                // fromLongPress true.
                ImagePatch listener9 = ocrImageLayout.resultListener;
                if (listener9 != null) {
                    PatchOwner baseOcrView = (PatchOwner) listener9;
                    OcrPresenter2 presenter2 = baseOcrView.ocrSession;
                    if (presenter2 == null) {
                        return;
                    }

                    String mode = "tap";
                    boolean fromLongPress = true;
                    presenter2.switchMode(mode, fromLongPress);
                }
                return;
            case 20:
                // Builds a fresh helper around the clicked view on each click: a menu, and a popup
                // anchored at that view with gravity 83 (bottom, left). The options stored on the
                // old helper's holder become menu items whose titles are resolved against the
                // binding's expression scope. The new helper is then stored in the old helper's
                // payload.
                MultiRoleHelper helper = (MultiRoleHelper) target;
                Context context = view.getContext();
                MultiRoleHelper helper2 = new MultiRoleHelper();
                helper2.holder = view;
                kf9 menu = new kf9(context);
                helper2.menu = menu;
                mj3 drawer = new mj3(helper2);
                menu.callback = drawer;
                StyleUtils mopupHelper = new StyleUtils(context, menu, view, false, androidx.appcompat.R.attr.popupMenuStyle, 0);
                helper2.payload = mopupHelper;
                mopupHelper.gravity = 83;
                PopoverPopup listener10 = new PopoverPopup();
                mopupHelper.closeListener = listener10;
                PushMessageHandler optionsData = (PushMessageHandler) helper.holder;
                if (optionsData != null) {
                    BindingContext bindingContext = (BindingContext) optionsData.tertiary;
                    DivContext divView = bindingContext.divContext;
                    ExpressionScope resolver = bindingContext.scope;
                    kf9 mopup = (kf9) helper2.menu;
                    for (ConfigEntry optionObj : (List<ConfigEntry>) optionsData.state) {
                        // itemId is the menu size before add, so items are numbered 0, 1, 2 in
                        // option order and each click listener receives its own position.
                        int itemId = mopup.items.size();
                        CharSequence title = (CharSequence) optionObj.value.resolve(resolver);
                        tf9 item2 = mopup.add(0, 0, 0, title);
                        ActionHandler handler2 = (ActionHandler) optionsData.secondary;
                        MenuItemClickListener menuItemClickListener = new MenuItemClickListener(divView, optionObj, handler2, resolver, itemId);
                        item2.clickListener = menuItemClickListener;
                    }
                }
                StyleUtils mopup2 = (StyleUtils) helper2.payload;
                // The popup is shown only if it is not already showing. Without an anchor, the
                // error is reported and helper.payload stays unchanged.
                if (!mopup2.isShowing()) {
                    if (mopup2.anchor == null) {
                        ErrorReporter.report("MenuPopupHelper cannot be used without an anchor");
                        return;
                    } else {
                        mopup2.show(0, 0, false, false);
                    }
                }
                helper.payload = helper2;
                return;
            case 21:
                // Flips masking: a PasswordTransformationMethod is removed, and any other method,
                // or none, is replaced by one. The cursor end is saved first because swapping the
                // transformation can move the cursor. It is restored only when non-negative, since
                // getSelectionEnd returns -1 without a selection.
                PasswordToggle toggle = (PasswordToggle) target;
                TextView textView = toggle.textView;
                if (textView != null) {
                    int savedPosition = textView.getSelectionEnd();
                    TextView textView2 = toggle.textView;
                    boolean masked = false;
                    if (textView2 != null) {
                        TransformationMethod transformationMethod = textView2.getTransformationMethod();
                        if (transformationMethod instanceof PasswordTransformationMethod) {
                            masked = true;
                        }
                    }
                    if (masked) {
                        TextView textView3 = toggle.textView;
                        PasswordTransformationMethod passwordTransformationMethod = null;
                        textView3.setTransformationMethod(passwordTransformationMethod);
                    } else {
                        TextView textView4 = toggle.textView;
                        PasswordTransformationMethod instance = PasswordTransformationMethod.getInstance();
                        textView4.setTransformationMethod(instance);
                    }
                    if (savedPosition >= 0) {
                        toggle.textView.setSelection(savedPosition);
                    }
                    toggle.refresh();
                }
                return;
            case 22:
                RealtimeOcrButtonNewFlow layout = (RealtimeOcrButtonNewFlow) target;
                // Passes the button's current appearance to the listener, if one is set.
                IntCallback listener11 = layout.listener;
                if (listener11 != null) {
                    listener11.onChanged(layout.getAppearance());
                    return;
                }
                return;
            case 23:
                // A Runnable target is simply run on the click thread.
                Runnable runnable = (Runnable) ((Runnable) target);
                runnable.run();
                return;
            case 24:
                // This action always throws, so clicking a view whose listener was built with 24
                // raises IllegalStateException.
                throw new IllegalStateException("action 24 waits in ClickActionListener2Rest.action24");
            case 25:
                // Opens the input text for translation through the main activity, then suppresses
                // the transition animation. On API 34 and up this goes through
                // ActivityTransitions; below 34 it calls overridePendingTransition with two
                // animation resources.
                SearchInputController searchController = (SearchInputController) target;
                String text = searchController.inputField.getText().toString();
                MainActivity activity3 = searchController.viewModel.activity;
                ViewUtils4.openUrlInTranslate(activity3, text);
                if (Build.VERSION.SDK_INT >= 34) {
                    ActivityTransitions.overrideNoAnimation(activity3);
                    return;
                } else {
                    activity3.overridePendingTransition(2130772057, 2130772059);
                    return;
                }
            case 26:
                // Copies the holder's text through the controller's clipboard. Unlike action 27,
                // this branch does not null-check the clipboard holder.
                CopyableItem binder2 = (CopyableItem) target;
                ClipboardHolder clipboard2 = binder2.clipboardHolder;
                TextHolder textHolder2 = binder2.textHolder;
                TranslationSerializer translationSerializer2 = clipboard2.controller.clipboard;
                translationSerializer2.copy(textHolder2.text);
                return;
            case 27:
                CopyItem binder3 = (CopyItem) target;
                ClipboardHolder clipboard3 = binder3.clipboardHolder;
                if (clipboard3 != null) {
                    TextHolder textHolder3 = binder3.textHolder;
                    TranslationSerializer translationSerializer3 = clipboard3.controller.clipboard;
                    translationSerializer3.copy(textHolder3.text);
                    return;
                }
                return;
            case 28:
                ColorToggle colorToggle = (ColorToggle) target;
                int[][] colorToggleCompanion = ColorToggle.Companion;
                // Forwards the click to clickView only while that view is enabled, so a disabled
                // view swallows it.
                View view2 = colorToggle.clickView;
                if (view2.isEnabled()) {
                    view2.performClick();
                    return;
                }
                return;
            default:
                // Default branch: refreshes the toolbar of a CollectionFragment target when it has
                // one.
                ToolbarHelper toolbarHelper = ((CollectionFragment) target).toolbarHelper;
                if (toolbarHelper != null) {
                    toolbarHelper.refresh();
                    return;
                }
                return;
        }
    }
}
