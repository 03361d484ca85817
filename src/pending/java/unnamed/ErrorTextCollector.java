/*
 * A suspend lambda that puts a received string on an error view's title (kind 0) or subtitle (kind
 * 1). As in the other suspend lambdas here, create copies holder, layout mode and kind into a new
 * instance holding the string, and invoke runs invokeSuspend at once with Unit. A non-empty string
 * is shown. When marginsEnabled is true, padding and margins are then set for the extended or
 * compact layout. A null or empty string hides the view.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import kotlin.Lazy;

public final class ErrorTextCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Set by create from the lambda argument and read as a String in invokeSuspend.
     */
    public Object text;

    /**
     * Selects the extended or compact margin set. It is fixed per instance and carried over by
     * create.
     */
    public final boolean extendedLayout;

    public final byte kind;
    public final ErrorViewHolder holder;

    public ErrorTextCollector(ErrorViewHolder holder, boolean extendedLayout, Continuation continuation, byte kind) {
        // Arity 2: the string plus the continuation.
        super(2, continuation);
        this.kind = kind;
        this.holder = holder;
        this.extendedLayout = extendedLayout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (kind) {
            case 0: {
                ErrorTextCollector errorTextCollector;
                errorTextCollector = new ErrorTextCollector(holder, extendedLayout, continuation, (byte) 0);
                errorTextCollector.text = obj;
                return errorTextCollector;
            }
            default: {
                ErrorTextCollector errorTextCollector;
                errorTextCollector = new ErrorTextCollector(holder, extendedLayout, continuation, (byte) 1);
                errorTextCollector.text = obj;
                return errorTextCollector;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                // The cast runs before create, so a non-String argument fails here with
                // ClassCastException, while null passes and later hides the title.
                ErrorTextCollector errorTextCollector = (ErrorTextCollector) create(
                        (String) obj,
                        (Continuation) obj2
                );
                Unit unit = Unit.INSTANCE;
                errorTextCollector.invokeSuspend(unit);
                return unit;
            }
            default: {
                ErrorTextCollector errorTextCollector = (ErrorTextCollector) create(
                        (String) obj,
                        (Continuation) obj2
                );
                Unit unit = Unit.INSTANCE;
                errorTextCollector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (kind) {
            case 0: {
                Lazy marginsEnabled = holder.marginsEnabled;
                // The container Lazy may yield a null group, and then that group's margin is left
                // alone.
                Lazy container = holder.titleContainer;
                String str = (String) text;
                // Checked after the fields are read; with the Unit passed from invoke it never
                // throws.
                ResultKt.throwOnFailure(obj);
                // Both null and "" take the hide branch below.
                if (str != null && str.length() != 0) {
                    holder.titleView()
                            .setText(str);
                    holder.titleView()
                            .setVisibility(0);
                    // When marginsEnabled is false, the text is shown and its padding and margins
                    // are left as they are.
                    if ((Boolean) marginsEnabled.getValue()) {
                        if (extendedLayout) {
                            View view = holder.titleView();
                            // Vertical padding is set to zero and horizontal padding kept, so the
                            // margins alone set the vertical spacing.
                            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
                            TextView textView = holder.titleView();
                            int startMargin = ((Number) holder.textStartMargin.getValue()).intValue();
                            Integer start = new Integer(startMargin);
                            int topMargin = ((Number) holder.textTopMargin.getValue()).intValue();
                            // Passes start and top margins, with null in the end and bottom
                            // positions and 12 as the last argument.
                            AppInfoProvider.updateMargins(textView, start, new Integer(topMargin), null, null, 12);
                            ViewGroup group = (ViewGroup) container.getValue();
                            if (group != null) {
                                int containerTopMargin = ((Number) holder.containerTopMargin.getValue()).intValue();
                                // In the extended layout the container gets containerTopMargin as
                                // its top margin, while the compact and hidden cases give it 0.
                                AppInfoProvider.updateMargins(group, null, new Integer(containerTopMargin), null, null, 13);
                            }
                        } else {
                            View view = holder.titleView();
                            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
                            TextView textView = holder.titleView();
                            int startMargin = ((Number) holder.compactStartMargin.getValue()).intValue();
                            // The compact layout passes only compactStartMargin, with no top
                            // margin value.
                            AppInfoProvider.updateMargins(textView, new Integer(startMargin), null, null, null, 14);
                            ViewGroup group = (ViewGroup) container.getValue();
                            if (group != null) {
                                AppInfoProvider.updateMargins(group, null, new Integer(0), null, null, 13);
                            }
                        }
                    }
                } else {
                    // 8 is View.GONE, and the 0 used above is View.VISIBLE, so a hidden title
                    // takes no layout space.
                    holder.titleView().setVisibility(8);
                    // On hide, only the container's top margin is reset, and only when
                    // marginsEnabled is true; the text view's own margins stay as they were.
                    if ((Boolean) marginsEnabled.getValue()) {
                        ViewGroup group = (ViewGroup) container.getValue();
                        if (group != null) {
                            AppInfoProvider.updateMargins(group, null, new Integer(0), null, null, 13);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Kind 1 runs the same steps as kind 0 on subtitleView and subtitleContainer,
                // using the same margin values.
                Lazy marginsEnabled = holder.marginsEnabled;
                Lazy container = holder.subtitleContainer;
                String str2 = (String) text;
                ResultKt.throwOnFailure(obj);
                if (str2 != null && str2.length() != 0) {
                    holder.subtitleView()
                            .setText(str2);
                    holder.subtitleView()
                            .setVisibility(0);
                    if ((Boolean) marginsEnabled.getValue()) {
                        if (extendedLayout) {
                            View view = holder.subtitleView();
                            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
                            TextView textView = holder.subtitleView();
                            int startMargin = ((Number) holder.textStartMargin.getValue()).intValue();
                            Integer start = new Integer(startMargin);
                            int topMargin = ((Number) holder.textTopMargin.getValue()).intValue();
                            AppInfoProvider.updateMargins(textView, start, new Integer(topMargin), null, null, 12);
                            ViewGroup group = (ViewGroup) container.getValue();
                            if (group != null) {
                                int containerTopMargin = ((Number) holder.containerTopMargin.getValue()).intValue();
                                AppInfoProvider.updateMargins(group, null, new Integer(containerTopMargin), null, null, 13);
                            }
                        } else {
                            View view = holder.subtitleView();
                            view.setPadding(view.getPaddingLeft(), 0, view.getPaddingRight(), 0);
                            TextView textView = holder.subtitleView();
                            int startMargin = ((Number) holder.compactStartMargin.getValue()).intValue();
                            AppInfoProvider.updateMargins(textView, new Integer(startMargin), null, null, null, 14);
                            ViewGroup group = (ViewGroup) container.getValue();
                            if (group != null) {
                                AppInfoProvider.updateMargins(group, null, new Integer(0), null, null, 13);
                            }
                        }
                    }
                } else {
                    holder.subtitleView().setVisibility(8);
                    if ((Boolean) marginsEnabled.getValue()) {
                        ViewGroup group = (ViewGroup) container.getValue();
                        if (group != null) {
                            AppInfoProvider.updateMargins(group, null, new Integer(0), null, null, 13);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
