package ru.yandex.translate.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.devrel.wcl.R;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.utils.CommonUtils;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.favsync.auth.am.AccountManager;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;
import ru.yandex.translate.storage.db.models.HistoryItem;
import ru.yandex.translate.storage.db.models.ListHistoryItem;
import ru.yandex.translate.ui.viewholder.HistoryViewHolder;

/**
* Bridge (RecyclerView) between data list and view
*/
public class RecyclerViewHistoryAdapter extends RecyclerView.Adapter
{
    private final List<ListHistoryItem> items = new ArrayList<>();

    private final IRecyclerAdapterCallback callback;

    private TextPaint titlePaint;

    private TextPaint subtitlePaint;

    private int maxTextWidth;

    public RecyclerViewHistoryAdapter(IRecyclerAdapterCallback callback)
    {
        this.callback = callback;
        // The paints are built from the application context, not from the parent view.
        initPaints(TranslateApp.instance);
    }

    /**
     * Инициализация перьев для рисования текста
     *
     * @param context контекст, использованный для извлечения размера экрана
     */
    private void initPaints(Context context)
    {
        int defaultTextColor = ContextCompat.getColor(context, R.color.black_color);
        Typeface textTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL);
        // Text is cut to the full screen width, not to the width of the row.
        maxTextWidth = CommonUtils.getScreenWidth(context);
        titlePaint = new TextPaint();
        titlePaint.setTextAlign(Paint.Align.LEFT);
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(defaultTextColor);
        titlePaint.setTypeface(textTypeface);
        titlePaint.setSubpixelText(true);
        // Paint text sizes are in pixels. These paints are used only to measure text in ellipsize.
        titlePaint.setTextSize(16.0F);
        subtitlePaint = new TextPaint();
        subtitlePaint.setTextAlign(Paint.Align.LEFT);
        subtitlePaint.setAntiAlias(true);
        subtitlePaint.setColor(defaultTextColor);
        subtitlePaint.setTypeface(textTypeface);
        subtitlePaint.setSubpixelText(true);
        subtitlePaint.setTextSize(14.0F);
    }

    /**
     * Обрезает строку на длинну, подходящую для отображения в строке избранного
     *
     * @param text строка для обрезки
     * @param p    соответствующее перо
     * @return обрезанную строку
     */
    private String ellipsize(String text, Paint p)
    {
        // breakText returns how many leading characters fit within maxTextWidth.
        int finalWidth = p.breakText(text, true, maxTextWidth, null);
        int textLength = text.length();
        // The clamp keeps the substring below from going past the end of the string.
        if (finalWidth > textLength) {
            finalWidth = textLength;
        }

        return finalWidth < textLength && p.measureText(text) < maxTextWidth ?
                text : text.substring(0, finalWidth);
    }

    /**
     * Callback-интерфейс адаптера
     */
    public interface IRecyclerAdapterCallback
    {
        boolean onItemToggled(int position, boolean isChecked, boolean needConvert);

        void onViewClick(View view, int position);
    }

    /**
     * Устанавливает элементы для отображения, переформировывает строки согласно шрифтам
     *
     * @param items        Список подготовленных данных
     * @param mode         Режим отображения (История или избранное)
     * @param needToUpdate флаг для немедленного уведомления и обновления вида списка
     */
    public void setItems(List<HistoryItem> items, int mode, boolean needToUpdate)
    {
        // The list is cleared even when needToUpdate is false; the caller then has to notify the
        // adapter itself.
        this.items.clear();
        boolean isLoggedIn = AccountManager.getInstance().isAuthorized();
        for (HistoryItem item : items) {
            // This reads as (mode 1 and DELETED) or not visible. DELETED items are hidden only in
            // mode 1, and invisible items are hidden in every mode.
            if (mode == 1 && item.getSyncStatus() == SyncRequestStatus.DELETED ||
                !item.isVisible())    continue;
            String sourceText = ellipsize(item.getSourceText(), titlePaint);
            String translation = ellipsize(item.getTranslation(), subtitlePaint);
            boolean isChecked = false;
            // In any other mode, a favorite marked DELETED is still listed but shown as not
            // selected.
            if (item.getSyncStatus() != SyncRequestStatus.DELETED && item.isFavorite()) {
                isChecked = true;
            }
            // The mode is stored as the item's position, and the login state as its checked flag.
            ListHistoryItem i = new ListHistoryItem.Builder(item).setSourceText(sourceText.trim())
                                                                 .setTranslationText(translation.trim())
                                                                 .setPosition(mode)
                                                                 .setSelected(isChecked)
                                                                 .setChecked(isLoggedIn)
                                                                 .build();
            this.items.add(i);
        }
        if (needToUpdate) notifyDataSetChanged();
    }

    public HistoryViewHolder createHistoryViewHolder(
            ViewGroup parent,
            int viewType)
    {
        View v = LayoutInflater.from(parent.getContext())
                                .inflate(R.layout.history_item, parent, false);
        return new HistoryViewHolder(v, callback);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        bindHistoryViewHolder((HistoryViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return createHistoryViewHolder(parent, viewType);
    }

    public void bindHistoryViewHolder(HistoryViewHolder holder, int position)
    {
        ListHistoryItem listHistoryItem = items.get(position);
        holder.bind(listHistoryItem);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Возвращает элемент по его положению
     *
     * @param position Положение
     * @return Исомый элемент из списка
     */
    public HistoryItem getItem(int position) {
        return items.get(position).getItem();
    }

    /**
     * Установка списка элементов для отображения через метод {@link RecyclerViewHistoryAdapter#setItems(List, int, boolean)}, обновляет вид списка
     */
    public void setItemsAndRefresh(List<HistoryItem> items, int mode)
    {
        setItems(items, mode, true);
    }

    /**
     * Очищает список записей
     */
    public void clearItems()
    {
        // The count is read before clearing, so the removed range covers every old row.
        int itemCount = items.size();
        items.clear();
        notifyItemRangeRemoved(0, itemCount);
    }

    /**
     * Устанавливает дополнительный флаг выделения у элемента
     *
     * @param position   Положение элемента в списке
     * @param isSelected Выбранность
     */
    public void setItemChecked(int position, boolean isSelected)
    {
        items.get(position).setSelected(isSelected);
        // Only the flag changes and the item stays in place, so a change notification for its
        // position is enough.
        notifyItemChanged(position);
    }

    /**
     * Удаляет элемент на заданной позиции из списка
     *
     * @param position Позиция удаляемого элемента
     * @return Удаленный элемент
     */
    public HistoryItem removeItem(int position)
    {
        ListHistoryItem item = items.remove(position);
        // The item leaves the list before the notification, so the adapter size already matches
        // when the callback runs.
        notifyItemRemoved(position);
        return item.getItem();
    }

    /**
     * Проверяет, содержит ли список элементы
     *
     * @return да, если список содержит минимум один элемент
     */
    public boolean hasItems()
    {
        return items.size() > 0;
    }

    /**
     * Whether some row is marked selected (a favourite shown as such, see setItems).
     */
    // GUESS: its caller, HistoryFavoritesFragment.hasSelection, is called by nothing.
    public boolean hasSelection()
    {
        for (ListHistoryItem item : items) {
            if (item.isSelected()) return true;
        }
        return false;
    }
}
