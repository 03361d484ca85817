/*
 * One dialogue row. It inflates the left or the right layout by view type and binds an item's text
 * and translation. It also sets whether the retry button, the progress bar and the play button
 * show. Each of the four buttons reports its click as the row's adapter position to a
 * ViewHolderListener. The row is also the swipe provider for DialogOnItemTouchListener, which
 * moves only the content view, up to the swipe menu's width to the left and not at all to the
 * right.
 */
package ru.yandex.mt.tr_dialog_mode;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import unnamed.ViewUtils;

public class DialogViewHolder
        extends RecyclerView.ViewHolder
        implements DialogOnItemTouchListener.DialogSwipeableProvider {

    private final View swipeMenu;
    private final View contentView;

    private final TextView textView;
    private final TextView translationView;

    private final View playButton;
    private final View editButton;
    private final View retryButton;
    private final View deleteButton;

    private final View progressBar;

    @NonNull
    public static DialogViewHolder create(
            ViewGroup viewGroup, int viewType, @NonNull ViewHolderListener listener) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());

        View view;

        // view type 0 uses the left-aligned layout
        if (viewType == 0) {
            view = inflater
                    .inflate(R.layout.mt_dialog_viewholder_left, viewGroup, false);
        } else {
            view = inflater
                    .inflate(R.layout.mt_dialog_viewholder_right, viewGroup, false);
        }

        return new DialogViewHolder(view, listener);
    }

    /**
     * Private, so rows are made only through create, which picks the layout for the view type.
     */
    private DialogViewHolder(View itemView, @NonNull ViewHolderListener listener) {
        super(itemView);

        DialogViewHolder _this = this;

        this.swipeMenu = itemView.findViewById(R.id.swipe_menu);
        this.contentView = itemView.findViewById(R.id.content);
        this.textView = itemView.findViewById(R.id.text_tv);
        this.translationView = itemView.findViewById(R.id.translation_tv);
        this.playButton = itemView.findViewById(R.id.play_btn);
        // The position is read when the click happens, not when the row is bound, so it follows
        // moves in the adapter; it is -1 while the row has no position.
        this.playButton.setOnClickListener(v -> _this.handlePlayClick(listener, v));
        this.editButton = itemView.findViewById(R.id.edit_btn);
        this.editButton.setOnClickListener(v -> _this.handleEditClick(listener, v));
        this.retryButton = itemView.findViewById(R.id.retry_btn);
        this.retryButton.setOnClickListener(v -> _this.handleRetryClick(listener, v));
        this.deleteButton = itemView.findViewById(R.id.delete_btn);
        this.deleteButton.setOnClickListener(v -> _this.handleDeleteClick(listener, v));
        this.progressBar = itemView.findViewById(R.id.progress_bar);
    }

    private void handlePlayClick(@NonNull ViewHolderListener listener, View view) {
        listener.onPlayClick(getAdapterPosition());
    }

    private void handleEditClick(@NonNull ViewHolderListener listener, View view) {
        listener.onEditClick(getAdapterPosition());
    }

    private void handleRetryClick(@NonNull ViewHolderListener listener, View view) {
        listener.onRetryClick(getAdapterPosition());
    }

    private void handleDeleteClick(@NonNull ViewHolderListener listener, View view) {
        listener.onDeleteClick(getAdapterPosition());
    }

    @Override
    public View getSwipeView() {
        return contentView;
    }

    @Override
    public float getSwipeThreshold() {
        // Measured on the whole item view, not on the content: a 1080 px row has a threshold of
        // 270 px, and the threshold is 0 before layout.
        return this.itemView.getWidth() * 0.25f;
    }

    @Override
    public float getLeftLimit() {
        // Returned as a positive width that the touch listener negates, so a 240 px menu lets the
        // content slide to -240.
        return swipeMenu.getWidth();
    }

    @Override
    public float getRightLimit() {
        // Zero, so rightward drags are clamped to 0 and a rightward fling settles at 0.
        return 0f;
    }

    public void bind(DialogItem item) {
        // Holders are recycled, so without this a row left swiped open would show its old offset
        // on the new item.
        this.contentView.setTranslationX(0);

        if (item.hasError()) {
            ViewUtils.show(retryButton);
        } else {
            ViewUtils.hide(retryButton);
        }

        if (item.isLoading()) {
            ViewUtils.show(progressBar);
        } else {
            ViewUtils.hide(progressBar);
        }

        textView.setText(item.getText());
        translationView.setText(item.getTranslation());

        if (item.isPlayable()) {
            ViewUtils.show(playButton);
        } else {
            ViewUtils.makeInvisible(playButton);
        }
    }

}
