/*
 * Feeds CollectionRecord items to a swipe-card container as a stack in which each card is inset
 * according to its position, reusing ViewHolder instances through view tags. The holder drawn at
 * position 0 is remembered so playArrowAnimations can flip the top card. removeTopCard drops the
 * first record and marks the next render to fade in the card that moves into third place. runOnUi
 * refreshes the adapter on the main looper and then runs the given command.
 */
package ru.yandex.translate.core.favsync.cards.view;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import java.util.Collection;
import java.util.List;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.translate.R;
import ru.yandex.translate.core.Command;
import ru.yandex.translate.storage.db.models.CollectionRecord;

class CardAdapter extends ArrayAdapter<CollectionRecord> implements RunOnUI {

    interface SpeakerViewListener {
        void onSpeakerClick(ViewHolder viewHolder);
    }

    private static final int VIEW_TYPE_REGULAR = 1;

    /**
     * The same list is also handed to the ArrayAdapter constructor; getCount and getView read it
     * directly through this field.
     */
    private List<CollectionRecord> records;
    private final LayoutInflater inflater;
    final SpeakerViewListener speakerListener;

    private final int pxMargin;
    /**
     * Subtracted from each margin in getView. The shown code only ever sets it to 0, so the
     * margins depend on position alone.
     */
    private float swipeOffset = 0.0f;
    private final Animation fadeIn;

    private final AnimatorSet arrowRememberAnim;
    private final AnimatorSet arrowForgetAnim;
    private ViewHolder speakerHolder;

    /**
     * Set by removeTopCard and cleared by the next getView call for position 2, so the fade plays
     * once per removal.
     */
    private boolean animatePending = false;
    private final StaticHandler handler = new StaticHandler(Looper.getMainLooper());

    CardAdapter(Context context, List<CollectionRecord> records, SpeakerViewListener speakerListener) {
        super(context, 0, records);
        this.inflater = LayoutInflater.from(context);
        this.records = records;
        this.speakerListener = speakerListener;

        pxMargin = CommonUtils.dpToPx(10.0f, context);
        fadeIn = new AlphaAnimation(0f, 1f);
        fadeIn.setDuration(500);

        this.arrowRememberAnim = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.arrow_right);
        this.arrowForgetAnim = (AnimatorSet) AnimatorInflater.loadAnimator(context, R.animator.arrow_left);
    }

    /**
     * Clears and refills the adapter, then notifies once so the stack redraws with the new
     * records.
     */
    public void replaceAll(Collection<CollectionRecord> records) {
        clear();
        addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int pos) {
        return VIEW_TYPE_REGULAR;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        final CollectionRecord collectionRecord = records.get(position);
        final ViewHolder holder;
        // A new view gets a holder stored as its tag and a recycled view reuses that holder. In
        // both cases the holder is rebound to this position's record below.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.view_card_word, parent, false);
            holder = new ViewHolder(convertView, this, collectionRecord);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.bind(getContext(), collectionRecord);
        holder.updateCameraDistance(getContext());
        // A fresh click listener is set on every bind so the callback refers to the holder now
        // showing this position.
        holder.setClickListeners(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                speakerListener.onSpeakerClick(holder);
            }
        });
        // Whichever holder last rendered position 0 becomes the target of playArrowAnimations.
        if (position == 0) {
            speakerHolder = holder;
        }

        // each card in the stack is shifted by its position
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) convertView.getLayoutParams();
        // With pxMargin at 30 px, the card at position 2 gets 60 px of top, left and right margin,
        // so lower cards show around the top one.
        lp.topMargin = position * pxMargin - (int) (pxMargin * swipeOffset);
        lp.leftMargin = position * pxMargin - (int) (pxMargin * swipeOffset);
        lp.rightMargin = position * pxMargin - (int) (pxMargin * swipeOffset);

        // Only the card now at position 2 fades in, and only on the first render after a removal.
        if (animatePending && position == 2) {
            animatePending = false;
            convertView.startAnimation(fadeIn);
        }

        return convertView;
    }

    void playArrowAnimations() {
        if (speakerHolder != null) {
            speakerHolder.flip(arrowRememberAnim, arrowForgetAnim);
        }
    }

    void removeTopCard() {
        // Removing from an empty stack does nothing.
        if (records.size() == 0) {
            return;
        }
        records.remove(0);
        this.swipeOffset = 0;
        animatePending = true;
        notifyDataSetChanged();
    }

    @Override
    public void runOnUi(final Command command) {
        // The command runs on the main thread after the adapter has been refreshed, so it acts on
        // the updated views.
        handler.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
                command.execute();
            }
        });
    }
}
