/*
 * Turns a list of EventInfo entries into stacked translation cards: each row shows source and
 * target text with per-language typefaces and is offset by its position so the cards fan out. Rows
 * reuse a ControlPair holder kept in the view's tag. Position 0 is the active card: it becomes
 * currentHolder, stays visible to accessibility, fades in its two controls and has each control's
 * status looked up through the listener's presenter chain. A one-shot fade-in plays on the row at
 * position 2 while animationPending is true.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import java.util.List;

import ru.yandex.mt.ui.MtUiControlView;
import unnamed.cards.ControlClickListener;
import unnamed.cards.FactoryWrapper;

public final class CardListAdapter extends ArrayAdapter {
    /**
     * Holder of the row most recently bound at position 0. The status lookup in getView reaches it
     * through binding.stateController to set a control to state 3.
     */
    public ControlPair currentHolder;
    /**
     * Offset in pixels per position, computed once from 10 dp for this context. Row n gets n times
     * this value as its top, left and right margins.
     */
    public final int spacing;
    /**
     * Shared 500 ms alpha 0-to-1 animation. It is started at most once per pending request, on the
     * row at position 2.
     */
    public final AlphaAnimation fadeIn;
    /**
     * flipIn and flipOut are loaded from animator resources in the constructor, and the casts
     * require each resource to define an animator set.
     */
    public final AnimatorSet flipIn;
    public final AnimatorSet flipOut;
    public final LayoutInflater inflater;
    public final List items;
    public final StatusBinding listener;
    /**
     * Callers set this to request the fade-in, and getView clears it when it plays, so each
     * request runs once.
     */
    public boolean animationPending = false;

    public CardListAdapter(Context context, List items, StatusBinding listener) {
        super(context, 0, items);
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
        this.spacing = DensityUtils2.dpToPx(10.0F, context);
        AlphaAnimation animation = new AlphaAnimation(0.0F, 1.0F);
        animation.setDuration(500L);
        this.fadeIn = animation;
        Animator animator = AnimatorInflater.loadAnimator(context, 2130837539);
        this.flipIn = (AnimatorSet) animator;
        animator = AnimatorInflater.loadAnimator(context, 2130837513);
        this.flipOut = (AnimatorSet) animator;
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final int getItemViewType(int position) {
        return 1;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Rows are cast to EventInfo, so the list must hold only EventInfo instances.
        EventInfo item = (EventInfo) this.items.get(position);
        ControlPair holder;
        // New rows inflate the card layout with attachToRoot false and keep a ControlPair in the
        // view's tag. Recycled rows fetch that holder back instead of finding their views again.
        if (convertView == null) {
            convertView = this.inflater.inflate(2131558642, parent, false);
            holder = new ControlPair(convertView, item);
            convertView.setTag(holder);
        } else {
            holder = (ControlPair) convertView.getTag();
        }

        // A recycled holder still points at the item it showed last, so the item is replaced
        // before any field is bound.
        holder.item = item;
        String text = holder.item.getText();
        String language = holder.item.getSourceLanguage();
        holder.sourceText.setText(text);
        // Each text gets the typeface that the holder's font set picks for that text's language.
        holder.sourceText.setTypeface(holder.fonts.typefaceFor(language));
        holder.sourceLanguage.setText(language);
        text = holder.item.getTranslation();
        String targetLanguage = holder.item.getTargetLanguage();
        holder.targetText.setText(text);
        holder.targetText.setTypeface(holder.fonts.typefaceFor(targetLanguage));
        holder.targetLanguage.setText(targetLanguage);
        ExecutorWrapper.resetControl(holder.sourceControl);
        ExecutorWrapper.resetControl(holder.targetControl);
        // Camera distance scales with screen density at 8000 per density unit (density 2 gives
        // 16000) and applies to any rotation of the two card faces.
        float cameraDistance = convertView.getContext().getResources().getDisplayMetrics().density * (float) 8000;
        holder.frontCard.setCameraDistance(cameraDistance);
        holder.backCard.setCameraDistance(cameraDistance);
        // Both controls share one click handler. Their listeners differ only by the byte: 0 for
        // the source control and 1 for the target control.
        FactoryWrapper clickHandler = new FactoryWrapper(this, item, (byte) 1);
        // Listeners are attached only when both controls exist.
        if (holder.sourceControl != null && holder.targetControl != null) {
            holder.sourceControl.setOnClickListener(new ControlClickListener(holder, clickHandler, (byte) 0));
            holder.targetControl.setOnClickListener(new ControlClickListener(holder, clickHandler, (byte) 1));
        }

        if (position == 0) {
            this.currentHolder = holder;
            convertView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            ViewUtils.fadeIn(holder.sourceControl, 400L);
            ViewUtils.fadeIn(holder.targetControl, 400L);
            CacheIndexStore store = (CacheIndexStore) this.listener.presenter;
            SwipeCardsObserver observer = (SwipeCardsObserver) store.updater;
            // registry and statusRegistry are the same observer.registry object. It is incremented
            // with 20 and 21 and then queried for each text's status.
            ScopedLifecycle registry = observer.registry;
            ScopedLifecycle statusRegistry = observer.registry;
            ((CounterRegistry) registry).increment(20);
            ((CounterRegistry) registry).increment(21);
            text = item.getText();
            language = item.getSourceLanguage();
            byte targetActive = 0;
            byte sourceActive;
            // A status of exactly 2 activates the source control through the binding. Any other
            // status sets the current card's source control to state 3, and nothing happens if the
            // adapter, holder or control is null.
            if (((CounterRegistry) statusRegistry).getStatus(text, language) == 2) {
                sourceActive = 1;
            } else {
                sourceActive = 0;
            }

            StatusBinding binding = (StatusBinding) store.db;
            if (sourceActive != 0) {
                binding.activateControl(true);
            } else {
                CardListAdapter adapter = (CardListAdapter) binding.stateController;
                if (adapter != null) {
                    ControlPair pair = adapter.currentHolder;
                    if (pair != null) {
                        MtUiControlView control = pair.sourceControl;
                        if (control != null) {
                            control.setState(3);
                        }
                    }
                }
            }

            text = item.getTranslation();
            language = item.getTargetLanguage();
            // The target side repeats the source check with the translation and target language,
            // and passes false to activateControl.
            if (((CounterRegistry) statusRegistry).getStatus(text, language) == 2) {
                targetActive = 1;
            }

            if (targetActive != 0) {
                binding.activateControl(false);
            } else {
                CardListAdapter adapter = (CardListAdapter) binding.stateController;
                if (adapter != null) {
                    ControlPair pair = adapter.currentHolder;
                    if (pair != null) {
                        MtUiControlView control = pair.targetControl;
                        if (control != null) {
                            control.setState(3);
                        }
                    }
                }
            }
        } else {
            // Cards behind the top one use 4,
            // View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which hides them and their
            // children from accessibility services.
            convertView.setImportantForAccessibility(4);
        }

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) convertView.getLayoutParams();
        // The subtracted term is always 0, so the margin is position times spacing: with spacing
        // 20 px, position 2 gets 40 px. The cast requires the parent to supply FrameLayout params.
        int margin = position * this.spacing - (int) (this.spacing * 0.0F);
        layoutParams.topMargin = margin;
        layoutParams.leftMargin = margin;
        layoutParams.rightMargin = margin;
        if (this.animationPending && position == 2) {
            this.animationPending = false;
            convertView.startAnimation(this.fadeIn);
        }

        return convertView;
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean isEnabled(int position) {
        return true;
    }
}
