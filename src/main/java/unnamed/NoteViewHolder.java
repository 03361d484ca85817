/*
 * Note row holder: create inflates the note layout under the parent list, the constructor finds
 * the message TextView once, and bind puts a message's text into it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ru.yandex.translate.R;

/**
 * A note row of the dictionary result list (view type 7): the message's styled text.
 */
public final class NoteViewHolder extends RecyclerView.ViewHolder {
    public final TextView textView;

    public NoteViewHolder(View itemView) {
        super(itemView);
        this.textView = (TextView) itemView.findViewById(R.id.dict_message_text);
    }

    public static NoteViewHolder create(ViewGroup parent) {
        return new NoteViewHolder(ViewInflater.inflate(parent, R.layout.dict_note_item));
    }

    /**
     * SPANNABLE makes the view store the text as a Spannable, so spans can still be added or
     * removed after binding.
     */
    public final void bind(MessageItem item) {
        this.textView.setText(item.text, TextView.BufferType.SPANNABLE);
    }
}
