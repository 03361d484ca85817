package unnamed;

import android.view.View;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Adapts bound member references to a two-argument call. invoke() chooses its branch by kind and
 * casts the receiver and the arguments without checking, so each kind must be paired with a
 * receiver of the type its branch expects. Other kinds wait in CallableReferenceAdapterRest.
 */
public final class CallableReferenceAdapter extends FunctionReferenceImpl implements Function2 {
    // Selects which bound function reference this instance dispatches to in invoke().
    public final byte kind;

    /**
     * The caller picks the kind, and it must match the receiver's type. A kind with no branch here
     * is reported as unreachable.
     */
    public CallableReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    public CallableReferenceAdapter(TtsControlsPresenter receiver) {
        super(2, receiver, TtsControlsPresenter.class, "toggleAiChatButton", "toggleAiChatButton(Z)V", 4);
        this.kind = (byte) 18;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Handled input returns Unit.INSTANCE. Input that matches none of a branch's expected variants
        // calls ErrorReporter.unreachable() and returns null, because obj3 is never reassigned. obj2 is read only
        // by kind 4. The local i is always 1 and is compared against enum ordinals.
        boolean z = false;
        byte b = this.kind;
        int i = 1;
        Navigator navigator = null;
        Object obj3 = null;
        switch (b) {
            case 3:
                // CameraOpenActivity's reference: the OCR screen's handleViewState, given each
                // view state the flow emits.
                ((OcrScreen) this.receiver).handleViewState(obj);
                return Unit.INSTANCE;
            case 18:
                boolean zBooleanValue = ((Boolean) obj).booleanValue();
                TtsControlsPresenter ttsControlsPresenter = (TtsControlsPresenter) this.receiver;
                View view2 = ttsControlsPresenter.a;
                boolean z5 = ttsControlsPresenter.p;
                View view3 = ttsControlsPresenter.n;
                View view4 = ttsControlsPresenter.m;
                View view5 = ttsControlsPresenter.l;
                View view6 = ttsControlsPresenter.k;
                Lazy expandedPadding = ttsControlsPresenter.s;
                Lazy collapsedPadding = ttsControlsPresenter.w;
                View view8 = ttsControlsPresenter.o;
                if (zBooleanValue) {
                    // y is a latch, so d.a() runs only the first time the button is shown.
                    if (!ttsControlsPresenter.y) {
                        ttsControlsPresenter.y = true;
                        ttsControlsPresenter.d.a();
                    }
                    // Every one of these views may be null and is guarded separately.
                    if (view6 != null) {
                        view6.setVisibility(8);
                    }
                    if (view5 != null) {
                        view5.setVisibility(0);
                    }
                    // With p set, the spacing passed to AppInfoProvider.C depends on
                    // CharacterUtils.x of the context, and the bottom padding is then set
                    // separately from expandedPadding. Without p, only the AppInfoProvider.C call
                    // applies.
                    if (z5) {
                        if (view3 != null) {
                            view3.setVisibility(0);
                        }
                        if (view3 != null) {
                            view3.setOnClickListener(new ClickHandler(ttsControlsPresenter, (byte) 0));
                        }
                        AppInfoProvider.C(view8, null, null, CharacterUtils.x(view2.getContext()) ? ((Number) ttsControlsPresenter.v.getValue()).intValue() : ((Number) expandedPadding.getValue()).intValue(), null, 11);
                        int iIntValue = ((Number) expandedPadding.getValue()).intValue();
                        view8.setPadding(view8.getPaddingLeft(), view8.getPaddingTop(), view8.getPaddingRight(), iIntValue);
                    } else {
                        if (view4 != null) {
                            view4.setVisibility(0);
                        }
                        if (view4 != null) {
                            view4.setOnClickListener(new ClickHandler(ttsControlsPresenter, (byte) 1));
                        }
                        AppInfoProvider.C(view8, null, null, CharacterUtils.x(view2.getContext()) ? ((Number) ttsControlsPresenter.u.getValue()).intValue() : ((Number) ttsControlsPresenter.r.getValue()).intValue(), null, 11);
                    }
                } else {
                    if (view6 != null) {
                        view6.setVisibility(0);
                    }
                    if (view5 != null) {
                        view5.setVisibility(8);
                    }
                    if (view3 != null) {
                        view3.setVisibility(8);
                    }
                    if (view4 != null) {
                        view4.setVisibility(8);
                    }
                    // The collapsed branch mirrors the expanded one: bottom padding is set again
                    // only when p is true.
                    if (z5) {
                        AppInfoProvider.C(view8, null, null, CharacterUtils.x(view2.getContext()) ? ((Number) collapsedPadding.getValue()).intValue() : ttsControlsPresenter.a(), null, 11);
                        int iIntValue2 = ((Number) collapsedPadding.getValue()).intValue();
                        view8.setPadding(view8.getPaddingLeft(), view8.getPaddingTop(), view8.getPaddingRight(), iIntValue2);
                    } else {
                        AppInfoProvider.C(view8, null, null, CharacterUtils.x(view2.getContext()) ? ttsControlsPresenter.a() : ((Number) ttsControlsPresenter.q_2.getValue()).intValue(), null, 11);
                    }
                }
                return Unit.INSTANCE;
            default:
                ErrorReporter.unreachable();
                return obj3;
        }
    }
}
