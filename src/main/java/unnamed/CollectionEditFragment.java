/*
 * Bottom-sheet editor for one collection. onCreateView binds the menu items and the public switch,
 * the click handlers open three dialogs, and the positive button of each dialog copies, deletes or
 * renames the collection. Name and visibility edits stay in the views until onStop, which writes
 * them to the database only when they differ from the stored collection. The shared state is
 * controller, whose primary slot holds the CollectionShareObserver with the current collection,
 * its source registry, the existing names and a name pattern. destroy must run last, since the
 * other methods dereference the fields it nulls without checking.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import ru.yandex.mt.ui.MtUiMenuItem;
import ru.yandex.mt.ui.MtUiMenuItemSwitch;
import ru.yandex.translate.R;

public final class CollectionEditFragment extends BaseSheetDialog implements View.OnClickListener, DialogInterface.OnClickListener, SwitchCheckedListener, SheetContent {
    public View infoView;
    public TextView nameView;
    public MtUiMenuItem renameItem, deleteItem, shareItem, sortItem;
    public MtUiMenuItemSwitch publicSwitch;

    public CollectionDetailFragment parentFragment;
    /**
     * primary is always cast to CollectionShareObserver and secondary to CollectionEditFragment;
     * only the rename click checks secondary for null.
     */
    public DataHolder controller;

    /**
     * nameDialog collects a name for a copy and renameDialog a new display name; the click
     * handlers call show on them unchecked, so they must be set before the sheet is used.
     */
    public NameInputDialog nameDialog, renameDialog;
    public AlertDialog deleteDialog;

    public CollectionEditFragment(Context context, int themeId) {
        super(context, themeId);
    }
    @Override
    public final void onSwitchChanged(MtUiMenuItemSwitch switchItem, boolean isChecked) {
        // Only the public switch is handled: checked shows the unlock glyph and enables
        // deleteItem, unchecked shows the lock glyph and disables it.
        if (switchItem == publicSwitch) {
            int resId = isChecked ? R.drawable.mt_ic_glyph_unlock_24 : R.drawable.mt_ic_glyph_lock_24;
            publicSwitch.setIconDrawable(resId);
            deleteItem.setEnabled(isChecked);
        }
    }
    @Override
    public final View onCreateView() {
        // Each menu item gets this fragment as its click listener and the switch gets it as its
        // listener, which is how the two onClick methods and onSwitchChanged receive events.
        View root = super.onCreateView();
        nameView = (TextView) root.findViewById(R.id.name);
        renameItem = (MtUiMenuItem) root.findViewById(R.id.menu_rename);
        renameItem.setOnClickListener(this);
        deleteItem = (MtUiMenuItem) root.findViewById(R.id.menu_delete);
        deleteItem.setOnClickListener(this);
        infoView = root.findViewById(R.id.info);
        shareItem = (MtUiMenuItem) root.findViewById(R.id.menu_embed);
        shareItem.setOnClickListener(this);
        sortItem = (MtUiMenuItem) root.findViewById(R.id.menu_sort);
        sortItem.setOnClickListener(this);
        publicSwitch = (MtUiMenuItemSwitch) root.findViewById(R.id.menu_public);
        publicSwitch.setListener(this);
        return root;
    }
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_collection_edit;
    }
    @Override
    public final void destroy() {
        super.destroy();
        parentFragment = null;
        // controller is read into a local because it is nulled later in this method; the presenter
        // is removed from its source before its collection is dropped, so the registry stops
        // notifying it.
        DataHolder holder = controller;
        CollectionShareObserver presenter = (CollectionShareObserver) holder.primary;
        presenter.subscriber = null;
        presenter.source.deleteObserver(presenter);
        presenter.collection = null;
        holder.primary = null;
        holder.secondary = null;
        controller = null;
        nameView = null;
        // Listeners and dialog buttons are cleared before the fields are nulled, so no view or
        // dialog keeps a path back to this fragment.
        nameDialog.setButtons(null);
        nameDialog.dialogHolder = null;
        nameDialog = null;
        renameItem.setOnClickListener(null);
        renameItem = null;
        deleteItem.setOnClickListener(null);
        deleteItem = null;
        shareItem.setOnClickListener(null);
        shareItem = null;
        sortItem.setOnClickListener(null);
        sortItem = null;
        publicSwitch.listener = null;
        publicSwitch.setOnClickListener(null);
        publicSwitch.switchView.setOnCheckedChangeListener(null);
        publicSwitch = null;
        deleteDialog = null;
        renameDialog.setButtons(null);
        renameDialog.dialogHolder = null;
        renameDialog = null;
    }
    @Override
    public final void onStop() {
        super.onStop();
        // Reads what is on screen now, which the rename dialog and the switch may have changed
        // since the sheet opened.
        String name = String.valueOf(nameView.getText());
        boolean isPublic = publicSwitch.switchView.isChecked();
        CollectionShareObserver presenter = (CollectionShareObserver) controller.primary;
        CollectionEntity collection = (CollectionEntity) presenter.collection;
        // Only saved collections are updated, and only when the name or visibility changed
        if (collection != null && collection.id > 0L) {
            String oldName = collection.name;
            // && binds tighter than ||, so an update is made when the stored name is non-null and
            // differs, or when visibility differs; for example, stored "Words" with shown "Verbs"
            // and the same visibility gives an update.
            if (oldName != null && !oldName.equals(name) || ((CollectionEntity) presenter.collection).isPublic != isPublic) {
                ObserverRegistry repository = presenter.source;
                RecordBuilder builder = CollectionEntity.toBuilder((CollectionEntity) presenter.collection);
                builder.title = name;
                builder.enabled = isPublic;
                // level becomes 3 when the collection already has a server id and 1 otherwise, and
                // lat is reset to 0.0 on each update.
                builder.level = ((CollectionEntity) presenter.collection).hasServerId() ? 3 : 1;
                builder.lat = 0.0;
                CollectionEntity updated = builder.build();
                DatabaseManager executor = ((ListController) repository).database;
                // The update goes through the repository's database under the tag
                // "collectionUpdate", as a CollectionDbTask built in mode 1.
                executor.submitQuery("collectionUpdate", null, new CollectionDbTask(updated, executor, (byte) 1));
            }
        }
    }
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only the positive button is acted on; which dialog sent it picks copy, delete or rename.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            String newName = null;
            if (dialog == nameDialog) {
                // Without an input view, newName stays null and is passed to normalizeName as
                // null.
                if (nameDialog.getNameInput() != null) {
                    newName = String.valueOf(nameDialog.nameInput.getText());
                }
                String cloneName = CollectionEntity.normalizeName(newName);
                CollectionShareObserver presenter = (CollectionShareObserver) controller.primary;
                if ((CollectionEntity) presenter.collection != null) {
                    ObserverRegistry repository = presenter.source;
                    // Builds a new record from the source: its id goes into timestamp, color into
                    // label, count into height and visibility into enabled, with the normalized
                    // name as title.
                    RecordBuilder builder = new RecordBuilder();
                    CollectionEntity source = (CollectionEntity) presenter.collection;
                    builder.timestamp = source.id;
                    builder.title = cloneName;
                    builder.label = source.color;
                    builder.height = source.count;
                    builder.enabled = source.isPublic;
                    CollectionEntity clone = builder.build();
                    DatabaseManager executor = ((ListController) repository).database;
                    executor.post(new CollectionCloneTask(clone, executor), "collectionClone");
                    // Once the copy is queued, a shared source collection is deleted, so the copy
                    // takes its place.
                    if (((CollectionEntity) presenter.collection).isShared()) {
                        presenter.deleteCollection();
                    }
                }
                dismiss();
            } else if (dialog == deleteDialog) {
                ((CollectionShareObserver) controller.primary).deleteCollection();
                dismiss();
            } else if (dialog == renameDialog) {
                if (renameDialog.getNameInput() != null) {
                    newName = String.valueOf(renameDialog.nameInput.getText());
                }
                // Only the name view changes here; onStop later compares it with the stored name
                // and saves it.
                nameView.setText(CollectionEntity.normalizeName(newName));
            }
        }
    }
    @Override
    public final void onClick(View view) {
        // Opens nameDialog, then prefills the nameDialog of the secondary fragment with the first
        // free copy name built from the current name.
        if (view == renameItem) {
            nameDialog.show();
            if (nameDialog.getNameInput() != null) {
                nameDialog.nameInput.setHint(R.string.new_name_hint);
            }
            DataHolder holder = controller;
            String name = String.valueOf(nameView.getText());
            CollectionEditFragment target = (CollectionEditFragment) holder.secondary;
            // With no secondary fragment, the dialog opens showing only the hint and no suggested
            // name.
            if (target != null) {
                CollectionShareObserver presenter = (CollectionShareObserver) holder.primary;
                ArrayList names = (ArrayList) presenter.items;
                Pattern pattern = (Pattern) presenter.key;
                // Strip an existing copy number to get the base name
                Matcher matcher = pattern.matcher(name);
                if (matcher.matches()) {
                    name = matcher.group(1);
                }
                // Collect the copy numbers already used with this base name
                ArrayList<Integer> taken = new ArrayList<>();
                int size = names.size();
                int index = 0;
                while (index < size) {
                    Object item = names.get(index);
                    index++;
                    String existing = CollectionEntity.normalizeName((String) item);
                    // Only non-empty names starting with the base count. An exact match takes
                    // number 0, and a pattern match whose first group equals the base takes the
                    // number in its second group.
                    if (!existing.isEmpty() && existing.startsWith(name)) {
                        if (existing.equals(name)) {
                            taken.add(0);
                            continue;
                        }
                        Matcher existingMatcher = pattern.matcher(existing);
                        if (existingMatcher.matches() && existingMatcher.group(1).equals(name)) {
                            taken.add(Integer.parseInt(existingMatcher.group(2)));
                        }
                    }
                }
                Collections.sort(taken);
                // Pick the smallest number that is not taken yet
                int number = 0;
                int takenSize = taken.size();
                int takenIndex = 0;
                while (takenIndex < takenSize) {
                    Integer value = taken.get(takenIndex);
                    takenIndex++;
                    if (value > number) {
                        break;
                    }
                    number = value + 1;
                }
                // Number 0 means the base name itself is free, so it is suggested without a
                // suffix.
                if (number != 0) {
                    name = name + " (" + number + ")";
                }
                NameInputDialog targetDialog = target.nameDialog;
                if (targetDialog.getNameInput() != null) {
                    targetDialog.nameInput.setText(name);
                    EditText input = targetDialog.nameInput;
                    // The cursor is placed after the suggested text so typing appends to it.
                    input.setSelection(input.length());
                }
            }
        } else if (view == deleteItem) {
            // Dismisses the parent's options sheet and calls saveCollectionItem on the parent;
            // does nothing when no parent is attached.
            if (parentFragment != null) {
                parentFragment.optionsSheet.dismiss();
                parentFragment.saveCollectionItem();
            }
        } else if (view == this.shareItem) {
            // Opens the dialog whose positive button deletes the collection.
            deleteDialog.show();
        } else if (view == this.sortItem) {
            // Opens renameDialog prefilled with the current name and the cursor after it; the
            // result only reaches the database through onStop.
            renameDialog.show();
            if (renameDialog.getNameInput() != null) {
                renameDialog.nameInput.setHint(R.string.new_name_hint);
            }
            String currentName = String.valueOf(nameView.getText());
            if (renameDialog.getNameInput() != null) {
                renameDialog.nameInput.setText(currentName);
                EditText input = renameDialog.nameInput;
                input.setSelection(input.length());
            }
        }
    }
}
