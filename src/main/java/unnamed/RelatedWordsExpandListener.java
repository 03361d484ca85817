package unnamed;

import android.view.View;

import ru.yandex.mt.ui.dict.MtUiDictRelatedWordsView;

/**
 * Click on the related-words view's expand control (kind 15 of the first commit's ClickActionListener2): the
 * pending request at the bound holder's position is opened to all its words and its row rebinds.
 */
public final class RelatedWordsExpandListener implements View.OnClickListener {
    public final MtUiDictRelatedWordsView target;

    public RelatedWordsExpandListener(MtUiDictRelatedWordsView target) {
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        MtUiDictRelatedWordsView relatedWordsView = this.target;
        SourceClickListener clickListener2 = relatedWordsView.clickListener;
        if (clickListener2 != null) {
            RelatedWordsViewHolder holder = (RelatedWordsViewHolder) clickListener2;
            DictionaryResultAdapter listener5 = holder.callbacks;
            if (listener5 != null) {
                int i = holder.getPosition();
                ListItem item = listener5.itemAt(i);
                // Only a PendingRequest at the holder's position is changed. Its phase is
                // set to Integer.MAX_VALUE and that row is notified so it rebinds.
                if (item instanceof PendingRequest) {
                    PendingRequest loadingItem = (PendingRequest) item;
                    loadingItem.state = Integer.MAX_VALUE;
                    listener5.notifyItemChanged(i);
                }
            }
        }
    }
}
