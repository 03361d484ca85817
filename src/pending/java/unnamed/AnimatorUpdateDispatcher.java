/*
 * One update listener class shared by unrelated animations: type chooses how the target is cast
 * and where each frame's value goes, so the target must match the type or the cast throws. Cases
 * cover overlay alpha, horizontal scroll, fade, view alpha, fan-out to listeners, drawable
 * progress, paint alpha and corner clipping.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Path;
import android.view.View;

import com.google.android.material.internal.ClippableRoundedCornerLayout;

import java.util.WeakHashMap;

import ru.yandex.mt.translate.realtime.ocr.impl.widgets.AllTextResultViewImpl;

public final class AnimatorUpdateDispatcher implements ValueAnimator.AnimatorUpdateListener {
    public final byte type;
    public final Object target;

    public AnimatorUpdateDispatcher(Object obj, byte b) {
        this.type = b;
        this.target = obj;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (this.type) {
            case 0:
                AllTextResultViewImpl allTextResultViewImpl = (AllTextResultViewImpl) this.target;
                Path path = AllTextResultViewImpl.tmpPath;
                // The animator must produce Integer values here; a Float would fail the cast.
                allTextResultViewImpl.overlayAlpha = (Integer) animation.getAnimatedValue();
                break;
            case 1:
                View scrollingView = (ScrollingTabsView) this.target;
                ScrollingTabsCompanion companion = ScrollingTabsView.Companion;
                // The animated value is the x scroll offset; y is pinned to 0.
                scrollingView.scrollTo((Integer) animation.getAnimatedValue(), 0);
                break;
            case 2:
                FadeOutView fadeOutView = (FadeOutView) this.target;
                // Fraction 0 to 1 becomes fadeProgress 1 to 0, and the redraw is posted for the
                // next frame.
                fadeOutView.fadeProgress = 1.0f - animation.getAnimatedFraction();
                WeakHashMap weakHashMap = ViewCompatHelper.viewPropertyAnimators;
                fadeOutView.postInvalidateOnAnimation();
                break;
            case 3:
                AnimatedViewController viewController = (FadeViewController) this.target;
                float alpha = (Float) animation.getAnimatedValue();
                viewController.view.setAlpha(alpha);
                break;
            case 4:
                CompositeAnimator compositeAnimator = (CompositeAnimator) this.target;
                // The optional overall listener runs first, then every ValueListener gets the same
                // Float value.
                ValueAnimator.AnimatorUpdateListener animatorUpdateListener = compositeAnimator.updateListener;
                if (animatorUpdateListener != null) {
                    animatorUpdateListener.onAnimationUpdate(animation);
                }
                Float animatedValue = (Float) animation.getAnimatedValue();
                ValueListener[] valueListeners = compositeAnimator.valueListeners;
                if (valueListeners == null) {
                    valueListeners = null;
                }
                for (ValueListener valueListener : valueListeners) {
                    valueListener.callback.invoke(animatedValue);
                }
                break;
            case 5:
                StyledDrawable styledDrawable = (StyledDrawable) this.target;
                // Null asyncUpdates counts as AUTOMATIC; unless ENABLED, the layer progress is set
                // right away from the animator, while ENABLED only invalidates.
                AsyncUpdateMode asyncUpdateMode = styledDrawable.asyncUpdates;
                if (asyncUpdateMode == null) {
                    asyncUpdateMode = AsyncUpdateMode.AUTOMATIC;
                }
                if (asyncUpdateMode != AsyncUpdateMode.ENABLED) {
                    LayerGroup layerGroup = styledDrawable.layerGroup;
                    if (layerGroup != null) {
                        layerGroup.setProgress(styledDrawable.animator.currentValue());
                    }
                } else {
                    styledDrawable.invalidateSelf();
                }
                break;
            case 6:
                FadingIndicator fadingIndicator = (FadingIndicator) this.target;
                float fraction = (Float) animation.getAnimatedValue();
                // Maps 0 to 1 onto paint alpha 0 to 255, truncating, so 0.5 gives 127.
                fadingIndicator.paint.setAlpha((int) (255.0f * fraction));
                fadingIndicator.fadeFraction = fraction;
                break;
            case 7:
                ClippableRoundedCornerLayout clippableRoundedCornerLayout = (ClippableRoundedCornerLayout) this.target;
                float cornerValue = (Float) animation.getAnimatedValue();
                // Passes the layout's current bounds along with the animated value.
                clippableRoundedCornerLayout.a(clippableRoundedCornerLayout.getLeft(), clippableRoundedCornerLayout.getTop(), clippableRoundedCornerLayout.getRight(), clippableRoundedCornerLayout.getBottom(), cornerValue);
                break;
            case 8:
                ProgressDrawable progressDrawable = (ProgressDrawable) this.target;
                float progress = (Float) animation.getAnimatedValue();
                // Equal progress skips invalidation, so repeated values cause no redraw.
                if (progressDrawable.progress != progress) {
                    progressDrawable.progress = progress;
                    progressDrawable.invalidateSelf();
                }
                break;
            case 9:
                ((AnimatedValueListener) this.target).onValue((Float) animation.getAnimatedValue());
                break;
            default:
                // Any other type: once the drawable has no callback, so no view draws it, the
                // animator is cancelled; the drawable is still invalidated.
                AnimatedDrawable animatedDrawable = (AnimatedDrawable) this.target;
                if (animatedDrawable.getCallback() == null) {
                    animatedDrawable.animator.cancel();
                }
                animatedDrawable.invalidateSelf();
                break;
        }
    }
}
