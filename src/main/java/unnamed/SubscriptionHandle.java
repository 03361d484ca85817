/*
 * Turns a composition progress into an animated value by finding the keyframe that progress falls
 * in and letting a subclass compute the value inside it. The constructor picks one of three
 * keyframe strategies by list size. setProgress clamps the progress to the strategy's range and
 * stores it, and it tells listeners when the strategy reports a possible change. getValue then
 * reads the stored progress and the strategy's current keyframe, so setProgress must run first for
 * the value to follow it.
 */
package unnamed;

import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * An animated value driven by keyframes: setProgress moves it through the composition (0..1),
 * listeners are told when the value changes, and getValue gives the value at the current
 * progress. A value callback, when set, may replace the computed value.
 */
public abstract class SubscriptionHandle {
    /**
     * notifyListeners casts every entry to InvalidationListener, so only that type may be added.
     */
    public final List listeners = new ArrayList(1);
    public final KeyframesWrapper keyframes;
    /**
     * Starts at 0, so a first setProgress that clamps to 0 returns early without notifying anyone.
     */
    public float progress = 0.0f;
    public LottieValueCallback valueCallback;
    public Object cachedValue = null;
    /**
     * -1 means not yet read from the wrapper; once read, the value is kept for good, since the
     * keyframes field is final.
     */
    public float cachedStartDelayProgress = -1.0f;
    public float cachedEndProgress = -1.0f;

    public SubscriptionHandle(List keyframes) {
        this.keyframes = wrap(keyframes);
    }

    public static KeyframesWrapper wrap(List keyframes) {
        // Empty lists get a wrapper whose getCurrentKeyframe throws, so calling getValue on such a
        // handle raises IllegalStateException.
        if (keyframes.isEmpty()) {
            return new EmptyKeyframes();
        }
        if (keyframes.size() == 1) {
            return new SingleKeyframe(keyframes);
        }
        return new KeyframeList(keyframes);
    }

    public void addUpdateListener(InvalidationListener listener) {
        this.listeners.add(listener);
    }

    /**
     * Progress outside the keyframes' range is clamped to it. Listeners are told only when the
     * value can have changed.
     */
    public void setProgress(float progress) {
        KeyframesWrapper keyframes = this.keyframes;
        // With no keyframes the progress stays at 0 and no listener is told.
        if (keyframes.isEmpty()) {
            return;
        }
        // Example: with keyframes spanning 0.2 to 0.8, setProgress(0.9) stores 0.8 and
        // setProgress(0.1) stores 0.2.
        if (progress < getStartProgress()) {
            progress = getStartProgress();
        } else if (progress > getEndProgress()) {
            progress = getEndProgress();
        }
        // A repeated clamped value changes nothing, so listeners are not told twice.
        if (progress == this.progress) {
            return;
        }
        // Stored before isValueChanged, which for KeyframeList also moves the current keyframe
        // that the later getValue reads.
        this.progress = progress;
        if (keyframes.isValueChanged(progress)) {
            notifyListeners();
        }
    }

    public void notifyListeners() {
        // The size is read on each pass, so a listener added during notification is called in the
        // same pass.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((InvalidationListener) this.listeners.get(i)).onInvalidated();
        }
    }

    public Keyframe getCurrentKeyframe() {
        return this.keyframes.getCurrentKeyframe();
    }

    /**
     * How far the progress is into the current keyframe, 0..1, before its interpolator.
     */
    public float getLinearProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        // A null keyframe, or one whose c() is true, yields 0 without dividing.
        if (keyframe == null || keyframe.c()) {
            return 0.0f;
        }
        // Example: for a keyframe from 0.2 to 0.6 at progress 0.3, this gives 0.1 / 0.4 = 0.25.
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    /**
     * The linear progress through the current keyframe after its interpolator; 0 for a keyframe
     * without one.
     */
    public float getInterpolatedProgress() {
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe == null || keyframe.c() || keyframe.interpolator == null) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public float getStartProgress() {
        // Read from the wrapper on first use and then served from the field.
        if (this.cachedStartDelayProgress == -1.0f) {
            this.cachedStartDelayProgress = this.keyframes.getStartDelayProgress();
        }
        return this.cachedStartDelayProgress;
    }

    public float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    /**
     * The value at the current progress. Without a value callback the last value is reused while
     * neither the keyframe nor the progress through it changed. A keyframe with separate x and y
     * interpolators is evaluated per dimension.
     */
    public Object getValue() {
        float linearProgress = getLinearProgress();
        // isCachedValueEnabled also records the current keyframe and progress. A second getValue
        // with no setProgress in between therefore returns the same object without calling
        // getValueAt. While a callback is set this check is skipped entirely.
        if (this.valueCallback == null && this.keyframes.isCachedValueEnabled(linearProgress)) {
            return this.cachedValue;
        }
        Keyframe keyframe = getCurrentKeyframe();
        Object value;
        // When both e and f are set, the four-argument form is used, which throws here unless a
        // subclass overrides it.
        if (keyframe.e != null && keyframe.f != null) {
            value = getValueAt(keyframe, linearProgress, keyframe.e.getInterpolation(linearProgress), keyframe.f.getInterpolation(linearProgress));
        } else {
            value = getValueAt(keyframe, getInterpolatedProgress());
        }
        // Stored even when a callback is set, so the cache holds the latest computed value once
        // the callback is cleared.
        this.cachedValue = value;
        return value;
    }

    public void setValueCallback(LottieValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }

    /**
     * Subclasses build the value from the keyframe and its interpolated progress.
     */
    public abstract Object getValueAt(Keyframe keyframe, float progress);

    public Object getValueAt(Keyframe keyframe, float linearProgress, float xProgress, float yProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    /**
     * The keyframes of an animation, with the one the progress is in.
     */
    public interface KeyframesWrapper {
        boolean isEmpty();

        /**
         * May move the current keyframe as a side effect, so it must be called with the already
         * clamped progress.
         */
        boolean isValueChanged(float progress);

        Keyframe getCurrentKeyframe();

        /** getCurrentKeyframe under the name the split point animation reads it by. */
        default Keyframe getCurrent() {
            return getCurrentKeyframe();
        }

        float getStartDelayProgress();

        float getEndProgress();

        /**
         * Returns true when the arguments match the previous call and otherwise records them, so
         * it reports a hit at most on the second identical call.
         */
        boolean isCachedValueEnabled(float progress);
    }

    public static final class EmptyKeyframes implements KeyframesWrapper {
        @Override
        public boolean isEmpty() {
            return true;
        }

        @Override
        public boolean isValueChanged(float progress) {
            return false;
        }

        @Override
        public Keyframe getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public float getStartDelayProgress() {
            // setProgress returns before clamping for an empty wrapper, so this range is only seen
            // through direct calls to getStartProgress and getEndProgress.
            return 0.0f;
        }

        @Override
        public float getEndProgress() {
            return 1.0f;
        }

        @Override
        public boolean isCachedValueEnabled(float progress) {
            throw new IllegalStateException("not implemented");
        }
    }

    public static final class SingleKeyframe implements KeyframesWrapper {
        public final Keyframe keyframe;
        public float cachedProgress = -1.0f;

        public SingleKeyframe(List keyframes) {
            this.keyframe = (Keyframe) keyframes.get(0);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean isValueChanged(float progress) {
            // Reports a change for any progress unless c() is true.
            return !this.keyframe.c();
        }

        @Override
        public Keyframe getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override
        public float getStartDelayProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        @Override
        public boolean isCachedValueEnabled(float progress) {
            // Floats are compared exactly; only the very same progress counts as cached.
            if (this.cachedProgress == progress) {
                return true;
            }
            this.cachedProgress = progress;
            return false;
        }
    }

    public static final class KeyframeList implements KeyframesWrapper {
        public final List keyframes;
        public Keyframe currentKeyframe;
        public Keyframe cachedKeyframe = null;
        public float cachedProgress = -1.0f;

        public KeyframeList(List keyframes) {
            this.keyframes = keyframes;
            // currentKeyframe is still null during this search, so the skip in findKeyframe
            // excludes nothing.
            this.currentKeyframe = findKeyframe(0.0f);
        }

        @Override
        public boolean isEmpty() {
            return false;
        }

        @Override
        public boolean isValueChanged(float progress) {
            Keyframe current = this.currentKeyframe;
            // The range is half-open: a progress equal to the current keyframe's end leads to a
            // new search.
            if (progress >= current.getStartProgress() && progress < current.getEndProgress()) {
                return !current.c();
            }
            // Any progress outside the current keyframe's range is treated as a change.
            this.currentKeyframe = findKeyframe(progress);
            return true;
        }

        /**
         * The last keyframe holds every progress from its start on; before the second keyframe
         * the first one holds.
         */
        public Keyframe findKeyframe(float progress) {
            List keyframes = this.keyframes;
            Keyframe last = (Keyframe) keyframes.get(keyframes.size() - 1);
            if (progress >= last.getStartProgress()) {
                return last;
            }
            // Walks from the second-to-last keyframe down to index 1, skipping the current one,
            // which the caller has just found not to contain the progress. Example: with keyframes
            // [0,0.3), [0.3,0.6) and [0.6,1], progress 0.45 returns index 1, and 0.1 falls through
            // to index 0.
            for (int i = keyframes.size() - 2; i >= 1; i--) {
                Keyframe keyframe = (Keyframe) keyframes.get(i);
                if (this.currentKeyframe != keyframe && progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                    return keyframe;
                }
            }
            return (Keyframe) keyframes.get(0);
        }

        @Override
        public Keyframe getCurrentKeyframe() {
            return this.currentKeyframe;
        }

        @Override
        public float getStartDelayProgress() {
            // The overall range runs from the first keyframe's start to the last keyframe's end,
            // which setProgress clamps to.
            return ((Keyframe) this.keyframes.get(0)).getStartProgress();
        }

        @Override
        public float getEndProgress() {
            return ((Keyframe) this.keyframes.get(this.keyframes.size() - 1)).getEndProgress();
        }

        @Override
        public boolean isCachedValueEnabled(float progress) {
            // A hit needs the same keyframe instance and an exactly equal linear progress.
            if (this.cachedKeyframe == this.currentKeyframe && this.cachedProgress == progress) {
                return true;
            }
            this.cachedKeyframe = this.currentKeyframe;
            this.cachedProgress = progress;
            return false;
        }
    }
}
