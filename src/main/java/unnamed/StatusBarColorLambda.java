package unnamed;

import android.view.Window;

import androidx.fragment.app.Fragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Colours the status bar of the binder's fragment for each value of the bound flow (the first commit's
 * MultiTaskContinuation kind 14): one theme colour while a value is present, the
 * other for null.
 */
public final class StatusBarColorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object argument;
    public final ViewModelBinder captured;

    public StatusBarColorLambda(Continuation continuation, ViewModelBinder binder) {
        super(2, continuation);
        this.captured = binder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StatusBarColorLambda lambda = new StatusBarColorLambda(continuation, this.captured);
        lambda.argument = obj;
        return lambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((StatusBarColorLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Only whether argument is null matters here. Its value is not used.
        boolean b = this.argument != null;
        ResultKt.throwOnFailure(obj);
        paint(this.captured, b);
        return Unit.INSTANCE;
    }

    /**
     * Sets the status bar of the binder's fragment to the alert colour when a value is present,
     * else to the normal bar colour (FlowLifecycleObserver repaints through it too).
     */
    public static void paint(ViewModelBinder binder, boolean b) {
        Fragment fragment = binder.viewModel;
        int color = b ? ThemeUtils.resolveAttrOrThrow(fragment.requireContext(), 2130969593) : ThemeUtils.resolveAttrOrThrow(fragment.requireContext(), 2130969648);
        Window window = fragment.requireActivity().getWindow();
        // With no window, the status bar is left unchanged.
        if (window != null) {
            // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS
            window.addFlags(Integer.MIN_VALUE);
            window.setStatusBarColor(color);
        }
    }
}
