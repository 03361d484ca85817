package unnamed;

import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the dictionary result panel: the result list, the strip of section tabs and one tab
 * button per section. Any button may be null when the layout has no such tab. skipSetup tells the
 * tab controller to only keep the views and not set up the list or the tabs. TabViewHolder binds
 * them from a dialog's layout.
 */
public class DictionaryTabsBinding {
    public final RecyclerView recyclerView;
    public final HorizontalScrollView tabScrollView;
    public final RadioGroup tabGroup;
    public final AppCompatRadioButton definitionsButton;
    public final AppCompatRadioButton entriesButton;
    public final AppCompatRadioButton metadataButton;
    public final AppCompatRadioButton translationsButton;
    public final AppCompatRadioButton phrasesButton;
    public final boolean skipSetup;

    public DictionaryTabsBinding(RecyclerView recyclerView, HorizontalScrollView tabScrollView, RadioGroup tabGroup, AppCompatRadioButton definitionsButton, AppCompatRadioButton entriesButton, AppCompatRadioButton metadataButton, AppCompatRadioButton translationsButton, AppCompatRadioButton phrasesButton, boolean skipSetup) {
        this.recyclerView = recyclerView;
        this.tabScrollView = tabScrollView;
        this.tabGroup = tabGroup;
        this.definitionsButton = definitionsButton;
        this.entriesButton = entriesButton;
        this.metadataButton = metadataButton;
        this.translationsButton = translationsButton;
        this.phrasesButton = phrasesButton;
        this.skipSetup = skipSetup;
    }
}
