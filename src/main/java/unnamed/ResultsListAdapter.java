/*
 * Supplies items and view holders for view types 12, 13 and 14 to a delegating RecyclerView
 * adapter. isSelectable clears and refills one backing list from MetadataInfo: a header item with
 * the visible word variants, one styled item per example entry, and an extra trailing item when
 * more than ten entries exist. getItems exposes that same list. createViewHolder builds holders
 * for the three types. bindViewHolder casts each holder by the view type that the attached
 * DictionaryResultAdapter reports for its position, so setClickListener must run before binding.
 */
package unnamed;
import ru.yandex.mt.ui.dict.NonInterceptedTouchRecyclerView;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import androidx.lifecycle.LifecycleOwner;

public final class ResultsListAdapter implements AdapterDelegate {
    public final ResultItemMapper itemMapper;
    public final ArrayList items;
    public final ArrayList mutableItems;
    public final StateListener eventHandler;
    public final NonInterceptedTouchRecyclerView.BlockListener clickHandler;
    public final SpanFormatter spanFormatter;
    public final Context context;
    public DictionaryResultAdapter adapter;
    public IndexListener listener;

    public ResultsListAdapter(Context context, NonInterceptedTouchRecyclerView.BlockListener clickHandler, SpanFormatter spanFormatter, StateListener stateListener, ResultItemMapper itemMapper, LifecycleOwner lifecycleHost) {
        super();
        this.context = context;
        this.clickHandler = clickHandler;
        this.spanFormatter = spanFormatter;
        this.eventHandler = stateListener;
        this.itemMapper = itemMapper;
        ArrayList alist = new ArrayList();
        // items and mutableItems refer to the same ArrayList, so what isSelectable writes is what
        // getItems returns.
        this.mutableItems = alist;
        this.items = alist;
        // The observer holds this adapter and is registered on the host's lifecycle at
        // construction.
        lifecycleHost.getLifecycle().addObserver(new LifecycleObserverLambda(this, (byte) 2));
    }

    @Override  // unnamed.AdapterDelegate
    public final boolean supportsViewType(int viewType) {
        // Only these three view types are handled; every other type belongs to other delegates.
        switch (viewType) {
            case 12:
            case 13:
            case 14:
                return true;
            default:
                return false;
        }
    }

    @Override  // unnamed.AdapterDelegate
    public final void bindViewHolder(ListItem listItem, androidx.recyclerview.widget.RecyclerView.ViewHolder holder) {
        int position;
        ResultItem item = (ResultItem) listItem;
        // The view type comes from the attached adapter for the holder's current position, not
        // from the item. If no adapter is set yet, nothing is bound.
        position = holder.getAdapterPosition();
        DictionaryResultAdapter adapter = this.adapter;
        if (adapter != null) {
            switch (adapter.getItemViewType(position)) {
                case 12:
                    ((SuggestionsViewHolder) holder).bindItem(item);
                    break;
                case 13:
                    ((PromoViewHolder) holder).bind(item);
                    return;
                case 14:
                    ((ButtonViewHolder) holder).bindItem(item);
                    return;
                default:
                    break;
            }
        }
    }

    @Override  // unnamed.AdapterDelegate
    public final boolean isSelectable(MetadataInfo metadataInfo) {
        ArrayList mutableItems = this.mutableItems;
        // The list is cleared first, so stale items are dropped even when the method returns
        // false.
        mutableItems.clear();
        if (metadataInfo != null) {
            List entries = metadataInfo.entries;
            if (!entries.isEmpty()) {
                Context context = this.context;
                String header = context.getString(2131952206);
                SpanFormatter spanFormatter = this.spanFormatter;
                Context formatterContext = spanFormatter.context;
                SpannableStringBuilder headerBuilder = new SpannableStringBuilder(header);
                ArrayList variantSpans = new ArrayList();
                ArrayList variants = metadataInfo.variants;
                int size = variants.size();
                int index = 0;
                // Hidden variants are skipped, as are variants with no word and words whose form
                // text is null. Each remaining word becomes a span tagged with the target-language
                // locale.
                while (index < size) {
                    Object object = variants.get(index);
                    index++;
                    VariantEntry variant = (VariantEntry) object;
                    if (variant.isHidden()) {
                        continue;
                    }
                    SpannableStringBuilder variantBuilder = new SpannableStringBuilder();
                    WordInfo word = variant.getWord();
                    if (word != null) {
                        String text = word.getForm().getText();
                        if (text == null) {
                            continue;
                        }
                        SpanUtils.append(variantBuilder, text, LocaleSpans.getLocaleSpan(metadataInfo.targetLanguage));
                        variantSpans.add(SpannableString.valueOf(variantBuilder));
                    }
                }
                // The label string is put in front only when at least one variant survived.
                if (!variantSpans.isEmpty()) {
                    variantSpans.add(0, SpannableString.valueOf(formatterContext.getString(2131952208)));
                }
                // The header item is added even when no variant survived.
                mutableItems.add(DivRenderUtils.buildSpannedListItem(headerBuilder, variantSpans));
                boolean hasMore = false;
                int shownCount = 0;
                for (ExampleEntry entry : (List<ExampleEntry>) entries) {
                    EntryDecoration decoration = this.itemMapper.map(entry);
                    SpannableStringBuilder content = new SpannableStringBuilder();
                    EntrySource source = entry.getSource();
                    String title;
                    // The title source depends on the entry. Idiom entries use the original text.
                    // Other entries use the source name, and if there is none they fall back to
                    // the host of the original parsed as a URI.
                    if (Intrinsics.areEqual(source != null ? source.getType() : null, "idiom")) {
                        title = entry.getOriginal();
                    } else {
                        EntrySource namedSource = entry.getSource();
                        if (namedSource == null || (title = namedSource.getName()) == null) {
                            Uri uri = Uri.parse(entry.getOriginal());
                            if (uri != null && (title = uri.getHost()) != null) {
                                if (StringUtils.startsWith(title, "", false)) {
                                    title = title.substring(4);
                                }
                            } else {
                                title = null;
                            }
                        }
                    }
                    // A missing title becomes an empty string, so the styled append below never
                    // gets null.
                    if (title == null) {
                        title = "";
                    }
                    // The text size comes from a theme attribute, with a fixed dimension resource
                    // as the fallback when the attribute is not set.
                    int textSize = AndroidUtils.getDimensionFromAttr(formatterContext, 2130969644, AndroidUtils.getDimensionPixelSize(formatterContext, 2131166194));
                    Typeface typeface = AndroidUtils.resolveTypeface(formatterContext, 2130969643, null);
                    AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textSize);
                    ForegroundColorSpan colorSpan = AndroidUtils.foregroundColorSpan(formatterContext, 2130969651);
                    TypefaceSpan2 typefaceSpan;
                    if (typeface != null) {
                        typefaceSpan = new TypefaceSpan2(typeface, (byte) 1);
                    } else {
                        typefaceSpan = null;
                    }
                    // filterNotNull drops the typeface span when no typeface was resolved, so only
                    // real spans are applied to the title.
                    Object[] spans = kotlin.collections.ArraysKt.filterNotNull(new Object[]{sizeSpan, colorSpan, typefaceSpan}).toArray(new Object[0]);
                    SpanUtils.append(content, title, Arrays.copyOf(spans, spans.length));
                    Integer iconRes = decoration.getIconRes();
                    Integer iconTint = decoration.getIconTint();
                    String sourceLanguage = metadataInfo.sourceLanguage;
                    SpannableStringBuilder cost = new SpannableStringBuilder();
                    EntrySource typedSource = entry.getSource();
                    // For idioms the secondary line is the plain translation. Otherwise it is the
                    // original styled for the source language, and it stays empty when the
                    // original is null.
                    if (Intrinsics.areEqual(typedSource != null ? typedSource.getType() : null, "idiom")) {
                        cost = new SpannableStringBuilder(entry.getTranslation());
                    } else {
                        String original = entry.getOriginal();
                        if (original != null) {
                            spanFormatter.appendStyled(cost, original, sourceLanguage, 2130969654);
                        }
                    }
                    String targetLanguage = metadataInfo.targetLanguage;
                    SpannableStringBuilder details = new SpannableStringBuilder();
                    String translation = entry.getTranslation();
                    // The details line holds the translation styled for the target language, or
                    // stays empty without one.
                    if (translation != null) {
                        spanFormatter.appendStyled(details, translation, targetLanguage, 2130969655);
                    }
                    ResultItem item = DivRenderUtils.buildSpannedItem(content, iconRes, iconTint, cost, details, entry.getMeta(), entry);
                    item.setExtra(decoration.getExtra());
                    // Only the first ten entries are shown; the rest sit behind a "more" item.
                    if (shownCount < 10) {
                        item.expanded = true;
                        shownCount++;
                    } else {
                        // Entries past the tenth are still added, just not marked expanded. For
                        // example, 13 entries give 10 expanded and 3 collapsed items.
                        hasMore = true;
                    }
                    mutableItems.add(item);
                }
                if (hasMore) {
                    // The trailing item is added after every entry and gets shownCount + 1, which
                    // is always 11 when it is reached.
                    mutableItems.add(DivRenderUtils.createErrorItem(shownCount + 1, context.getString(2131952203)));
                }
                // The header item was added above, so this is always true once the entries were
                // non-empty.
                return !mutableItems.isEmpty();
            }
        }
        return false;
    }

    @Override  // unnamed.AdapterDelegate
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup, int viewType) {
        // An unknown view type is reported and yields a null holder. The suggestions holder
        // receives the listener as it is at creation time.
        switch (viewType) {
            case 12: {
                int initial = SuggestionsViewHolder.INITIAL;
                return SuggestionsViewHolderFactory.create(viewGroup, this, this.clickHandler, this.listener);
            }
            case 13: {
                int promoViewType = PromoViewHolder.DEFAULT_POSITION;
                return PromoViewHolderFactory.create(viewGroup, this);
            }
            case 14: {
                int buttonViewType = ButtonViewHolder.STABLE;
                return ButtonViewHolderFactory.create(viewGroup, this);
            }
            default:
                ErrorReporter.report(CommonHelpers.concatIntSuffix(viewType, "Unknown itemViewType "));
                return null;
        }
    }

    @Override  // unnamed.AdapterDelegate
    public final void setClickListener(DictionaryResultAdapter adapter) {
        // Stores the adapter that bindViewHolder asks for view types. Until this is called,
        // binding does nothing.
        this.adapter = adapter;
    }

    @Override  // unnamed.AdapterDelegate
    public final void setObserver(IndexListener listener) {
        // Only suggestion holders created after this call receive the new listener.
        this.listener = listener;
    }

    @Override  // unnamed.AdapterDelegate
    public final List getItems() {
        // Returns the live backing list, which the next isSelectable call clears and refills.
        return this.items;
    }
}
