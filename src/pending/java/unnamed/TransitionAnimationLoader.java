package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import unnamed.fxinfo.ConstraintLink;

// Helper to compute and hold an (optional) fragment transition animation.
public final class TransitionAnimationLoader extends ConstraintLink {

    // If true, the second pair of animation ids of the fragment is used.
    public final boolean isReversed;

    // Cached result.
    public AnimationHolder cachedAnimation;
    
    // Whether the animation has been resolved.
    public boolean animationResolved;

    /**
     * isReversed is fixed per loader; it selects the reversed pair of animation ids for the whole
     * life of this object.
     */
    public TransitionAnimationLoader(TransitionOperation operation, CancellationSignal2 signal, boolean isReversed) {
        super(operation, signal);
        this.isReversed = isReversed;
    }

    // Returns the transition animation, or null if no animation should be used.
    public final AnimationHolder getTransitionAnimation(Context context) {
        // The result is resolved only once. Later calls return the cached value, even when it is
        // null, without reading the fragment again, whose ids are reset below.
        if (animationResolved) {
            return cachedAnimation;
        }

        TransitionOperation op = (TransitionOperation) operation;
        ScreenFragment fragment = op.fragment;

        // Operation type 2 selects the pop ids; every other type uses the non-pop ids.
        boolean isPop = op.type == 2;

        // Animation settings of the fragment, if any.
        AnimationSettings state = fragment.animationSettings;
        // Without settings, both the style and the id are 0, so no animation is produced.
        int transitStyle = (state == null) ? 0 : state.transitionStyle;

        // Determine the animation resource id.
        int animResId;
        if (isReversed) {
            if (isPop) {
                animResId = (state != null) ? state.reversedPopAnimId : 0;
            } else {
                animResId = (state != null) ? state.reversedAnimId : 0;
            }
        } else {
            if (isPop) {
                animResId = (state != null) ? state.popAnimId : 0;
            } else {
                animResId = (state != null) ? state.animId : 0;
            }
        }

        // Reset the fragment's animation ids.
        fragment.setAnimationIds(0, 0, 0, 0);

        // Clear the tag of the container, if it is set.
        View container = fragment.container;
        // The tag is cleared only when it is set, so views without it are not written to.
        if (container != null && container.getTag(2131363371) != null) {
            container.setTag(2131363371, null);
        }

        AnimationHolder result = null;

        // If the container has a LayoutTransition, no animation is loaded.
        if (fragment.container == null || fragment.container.getLayoutTransition() == null) {
            // If no explicit animation was provided, derive one from the transition style.
            if (animResId == 0 && transitStyle != 0) {
                int derivedAnimResId = -1;
                switch (transitStyle) {
                    case 4097:
                        derivedAnimResId = isPop ? 2130837511 : 2130837512;
                        break;
                    case 8194:
                        derivedAnimResId = isPop ? 2130837507 : 2130837508;
                        break;
                    case 8197:
                        // These two styles read the ids from the context theme's activity
                        // animation attributes rather than from fixed resources; isPop picks the
                        // enter or the exit attribute.
                        derivedAnimResId = isPop
                                ? ListEventFactory.resolveAnimationAttribute(context, android.R.attr.activityCloseEnterAnimation)
                                : ListEventFactory.resolveAnimationAttribute(context, android.R.attr.activityCloseExitAnimation);
                        break;
                    case 4099:
                        derivedAnimResId = isPop ? 2130837509 : 2130837510;
                        break;
                    case 4100:
                        derivedAnimResId = isPop
                                ? ListEventFactory.resolveAnimationAttribute(context, android.R.attr.activityOpenEnterAnimation)
                                : ListEventFactory.resolveAnimationAttribute(context, android.R.attr.activityOpenExitAnimation);
                        break;
                    default:
                        // leave as -1
                        break;
                }
                // The derived id is used only when no explicit id was given.
                animResId = derivedAnimResId;
            }

            if (animResId != 0) {
                // Determine if the resource is an animation (tween) or animator.
                String resourceType = context.getResources().getResourceTypeName(animResId);
                // Only the "anim" resource type is tried as a tween first; any other type goes
                // straight to the Animator attempt.
                boolean isAnimationResource = "anim".equals(resourceType);

                Animator animator = null;
                if (isAnimationResource) {
                    try {
                        Animation animation = AnimationUtils.loadAnimation(context, animResId);
                        if (animation != null) {
                            result = new AnimationHolder(animation);
                        }
                        // If we got here, we've already set the result.
                        // Return early.
                        this.cachedAnimation = result;
                        // A loaded tween ends the lookup here and is cached; a null animation
                        // caches null.
                        this.animationResolved = true;
                        return result;
                    } catch (Resources.NotFoundException notFound) {
                        // A missing resource is rethrown so it is not retried as an Animator.
                        throw notFound;
                    } catch (RuntimeException ignored) {
                        // Handled in the next try block.
                    }
                }

                // Try to load as an Animator.
                try {
                    animator = AnimatorInflater.loadAnimator(context, animResId);
                    if (animator != null) {
                        result = new AnimationHolder(animator);
                    }
                } catch (RuntimeException runtimeEx) {
                    // If it is an animation resource, rethrow the exception.
                    if (isAnimationResource) {
                        // For an "anim" resource, the tween load has already failed, so the
                        // Animator failure propagates.
                        throw runtimeEx;
                    }
                    // Otherwise, try to load it as an animation (tween)
                    Animation animation = AnimationUtils.loadAnimation(context, animResId);
                    // A non-"anim" resource that fails as an Animator is retried as a tween. A
                    // failure there propagates.
                    if (animation != null) {
                        result = new AnimationHolder(animation);
                    }
                }
            }
        }

        // Cache the result.
        this.cachedAnimation = result;
        // The result is cached even when null, so the lookup and the id reset run at most once per
        // loader.
        this.animationResolved = true;
        return result;
    }
}
