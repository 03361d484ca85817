package unnamed.ttspanel;

import android.view.View;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import ru.yandex.common.utils.CommonUtils;
import unnamed.ListCache;
import unnamed.TtsControlsPresenter;

/**
 * TtsControlsPresenter's bound reference to toggleAiChatButton(boolean), the collector of its
 * combined state (unnamed.CallableReferenceAdapter is the merged reference bag; this is its kind
 * 18, with the presenter's field names in place of the short ones). Each value shows
 * (true) or hides the AI chat entry button: the tablet one (secondExtraControl) or the phone one
 * (firstExtraControl), swaps the spacers and sets the controls container's end margin and, on
 * tablets, its bottom padding.
 */
public final class CallableReferenceAdapter extends FunctionReferenceImpl implements Function2 {
    public CallableReferenceAdapter(TtsControlsPresenter receiver) {
        super(2, receiver, TtsControlsPresenter.class, "toggleAiChatButton", "toggleAiChatButton(Z)V", 4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                TtsControlsPresenter ttsControlsPresenter = (TtsControlsPresenter) getBoundReceiver();
                View view2 = ttsControlsPresenter.rootView;
                boolean z5 = ttsControlsPresenter.isTablet;
                View view3 = ttsControlsPresenter.secondExtraControl;
                View view4 = ttsControlsPresenter.firstExtraControl;
                View view5 = ttsControlsPresenter.bottomSpacer;
                View view6 = ttsControlsPresenter.topSpacer;
                Lazy expandedPadding = ttsControlsPresenter.containerPaddingDp;
                Lazy collapsedPadding = ttsControlsPresenter.iconSizeDp;
                View view8 = ttsControlsPresenter.controlsContainer;
                if (zBooleanValue) {
                    // isSpeaking is a latch, so callbacks.a() runs only the first time the button is shown.
                    if (!ttsControlsPresenter.isSpeaking) {
                        ttsControlsPresenter.isSpeaking = true;
                        ttsControlsPresenter.callbacks.a();
                    }
                    // Every one of these views may be null and is guarded separately.
                    if (view6 != null) {
                        view6.setVisibility(View.GONE);
                    }
                    if (view5 != null) {
                        view5.setVisibility(View.VISIBLE);
                    }
                    // With isTablet set, the end margin passed to ListCache.setMargins depends on
                    // CommonUtils.isLandscape of the context, and the bottom padding is then set
                    // separately from expandedPadding. Without isTablet, only the ListCache.setMargins call
                    // applies.
                    if (z5) {
                        if (view3 != null) {
                            view3.setVisibility(View.VISIBLE);
                        }
                        if (view3 != null) {
                            view3.setOnClickListener(new ClickHandler(ttsControlsPresenter, (byte) 0));
                        }
                        ListCache.setMargins(view8, null, null, CommonUtils.isLandscape(view2.getContext()) ? ((Number) ttsControlsPresenter.iconMarginDp.getValue()).intValue() : ((Number) expandedPadding.getValue()).intValue(), null, 11);
                        int iIntValue = ((Number) expandedPadding.getValue()).intValue();
                        view8.setPadding(view8.getPaddingLeft(), view8.getPaddingTop(), view8.getPaddingRight(), iIntValue);
                    } else {
                        if (view4 != null) {
                            view4.setVisibility(View.VISIBLE);
                        }
                        if (view4 != null) {
                            view4.setOnClickListener(new ClickHandler(ttsControlsPresenter, (byte) 1));
                        }
                        ListCache.setMargins(view8, null, null, CommonUtils.isLandscape(view2.getContext()) ? ((Number) ttsControlsPresenter.marginDp.getValue()).intValue() : ((Number) ttsControlsPresenter.bottomInsetDp.getValue()).intValue(), null, 11);
                    }
                } else {
                    if (view6 != null) {
                        view6.setVisibility(View.VISIBLE);
                    }
                    if (view5 != null) {
                        view5.setVisibility(View.GONE);
                    }
                    if (view3 != null) {
                        view3.setVisibility(View.GONE);
                    }
                    if (view4 != null) {
                        view4.setVisibility(View.GONE);
                    }
                    // The collapsed branch mirrors the expanded one: bottom padding is set again
                    // only when isTablet is true.
                    if (z5) {
                        ListCache.setMargins(view8, null, null, CommonUtils.isLandscape(view2.getContext()) ? ((Number) collapsedPadding.getValue()).intValue() : ttsControlsPresenter.getSpacing(), null, 11);
                        int iIntValue2 = ((Number) collapsedPadding.getValue()).intValue();
                        view8.setPadding(view8.getPaddingLeft(), view8.getPaddingTop(), view8.getPaddingRight(), iIntValue2);
                    } else {
                        ListCache.setMargins(view8, null, null, CommonUtils.isLandscape(view2.getContext()) ? ttsControlsPresenter.getSpacing() : ((Number) ttsControlsPresenter.topInsetDp.getValue()).intValue(), null, 11);
                    }
                }
                return Unit.INSTANCE;
    }
}
