/*
 * Lists offline packages in a RecyclerView as an installed section followed by an available
 * section, each under a header row (view type 1; packages use type 0). Positions are derived from
 * the two list sizes. With installed packages, 0 is the installed header, 1 to installed are those
 * packages, installed + 1 is the available header and later rows are available packages; with none
 * installed, 0 is the available header. getPkgAt and getPositionOf convert between positions and
 * list entries, the status methods edit a package in place and notify the view, and row clicks are
 * forwarded to the package listener.
 */
package ru.yandex.translate.ui.adapters.offline;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.yandex.common.models.DownloadStatusEnum;
import ru.yandex.common.models.LangPair;
import ru.yandex.translate.R;
import ru.yandex.translate.core.offline.OfflinePkgComparator;
import ru.yandex.translate.core.offline.domains.OfflinePkg;
import ru.yandex.translate.core.offline.domains.OfflinePkgExt;
import ru.yandex.translate.ui.viewholder.OfflinePackageViewHolder;
import ru.yandex.translate.ui.viewholder.OfflinePackageViewHolder$OfflinePackageViewListener;
import ru.yandex.translate.ui.viewholder.OfflineSeparatorViewHolder;

public class OfflineDMListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements OfflinePackageViewHolder$OfflinePackageViewListener {

    private final Context context;
    /**
     * Both lists start as empty synchronized lists and are replaced by the caller's lists in
     * setData.
     */
    private List<OfflinePkgExt> installedPkgs;
    private List<OfflinePkgExt> availablePkgs;

    private final OfflineDMListAdapter$OfflinePackageListener listener;

    public OfflineDMListAdapter(Context context, OfflineDMListAdapter$OfflinePackageListener listener) {
        super();
        this.context = context;
        this.listener = listener;

        availablePkgs = Collections.synchronizedList(new ArrayList<OfflinePkgExt>());
        installedPkgs = Collections.synchronizedList(new ArrayList<OfflinePkgExt>());

    }

    @Override
    public int getItemCount() {
        // Adds one header per non-empty section. For example, 2 installed and 3 available give 5 +
        // 2 = 7 rows, 0 installed and 3 available give 3 + 1 = 4, and with both lists empty there
        // are no rows.
        int installed = installedPkgs.size();
        int available = availablePkgs.size();

        int total = installed + available;

        if (installed > 0 && available > 0) {
            total += 2;
        } else if (installed > 0 || available > 0) {
            total++;
        }

        return total;
    }

    @Override
    public int getItemViewType(int position) {
        int installed = installedPkgs.size();

        // Position 0 is a header whenever any row exists. The second header sits at installed + 1
        // only when installed packages exist; with 2 installed, positions 0 and 3 are headers.
        boolean isEmptyList = position == 0;
        boolean isHeaderInstalled = (installed > 0) && (position == installed + 1);

        if (isEmptyList || isHeaderInstalled) {
            return 1;
        } else {
            return 0;
        }
    }

    public Object getItemAt(int position) {
        int installed = installedPkgs.size();
        int itemType = getItemViewType(position);
        if (itemType == 1) {
            // Chooses the header text. With nothing installed the only header is the available
            // one; otherwise position 0 is the installed header and the header at installed + 1 is
            // the available one.
            boolean isHeaderAvailable = (installed == 0) && (position == 0) || (installed > 0) && (position > 0);
            return isHeaderAvailable ? context.getString(R.string.available_packs_header) : context.getString(R.string.installed_packs_header);
        } else {
            return getPkgAt(position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                ((OfflinePackageViewHolder) holder).bind((OfflinePkgExt) getItemAt(position));
                break;
            case 1:
                ((OfflineSeparatorViewHolder) holder).setTitle((String) getItemAt(position));
                break;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change whenever rows shift.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than 1 gets a package holder, with this adapter as its click listener.
        switch (viewType) {
            case 1:
                return OfflineSeparatorViewHolder.create(parent);
            default:
                return OfflinePackageViewHolder.create(parent, OfflineDMListAdapter.this);
        }
    }

    public OfflinePkgExt getPkgAt(int position) {
        int installed = installedPkgs.size();

        // installed packages
        if (installed > 0 && position <= installed) {
            // Installed rows start at 1 because the installed header takes position 0. Header
            // positions are not valid inputs; for example, position 0 would ask for index -1.
            return installedPkgs.get(position - 1);
        }

        // Subtracts the installed rows and the one or two headers that come before the available
        // section. With 2 installed, position 5 gives 5 - 2 - 2 = 1; with none installed, position
        // 2 gives 2 - 0 - 1 = 1.
        int positionInAvailable = position - installed - (installed != 0 ? 2 : 1);

        // installable packages
        return availablePkgs.get(positionInAvailable);
    }

    // Get package info by lang pair
    @Nullable
    private OfflinePkgExt getPkg(LangPair lang) {
        // Returns null when no package has this pair; otherwise returns the entry found through
        // its adapter position.
        int position = getPositionOf(lang);
        return position == -1 ? null : getPkgAt(position);
    }

    // Get position of package info by lang pair
    public int getPositionOf(LangPair lang) {

        // installable packages
        for (int position = 0; position < availablePkgs.size(); position++) {
            // Available packages are searched first, so if a pair appears in both lists, the
            // available entry's position is returned.
            LangPair pkgLang = availablePkgs.get(position).getLangPair();

            if (pkgLang.equals(lang)) {
                // Inverse of getPkgAt. For example, available index 1 with 2 installed maps to 2 +
                // 1 + 2 = 5.
                int actualPosition = installedPkgs.size() != 0 ?
                        installedPkgs.size() + position + 2 :
                        position + 1;

                return actualPosition;
            }
        }

        // installed packages
        for (int position = 0; position < installedPkgs.size(); position++) {
            LangPair pkgLang = installedPkgs.get(position).getLangPair();

            if (pkgLang.equals(lang)) {
                // Shifted by one for the installed header at position 0.
                int actualPosition = position + 1;
                return actualPosition;
            }
        }

        // -1 when neither list holds the pair.
        return -1;
    }

    public void updateProgress(int position, long progress) {
        // The position must be a package row. The package is marked as downloading on every
        // progress update, and only that row is redrawn.
        final OfflinePkgExt pkg = getPkgAt(position);

        pkg.setDownloadedSize(progress);

        pkg.setStatus(DownloadStatusEnum.DOWNLOADING);

        notifyItemChanged(position);
    }

    // On download started - reset the package and switch its state to downloading
    public void startDownload(OfflinePkgExt pkg) {

        // The resets apply to the passed object itself, so the shown row changes only if that
        // object is one of the adapter's entries; the full redraw covers wherever it sits.
        pkg.setVersion(0);
        pkg.setDownloadedSize(0);
        pkg.setStatus(DownloadStatusEnum.DOWNLOADING);

        notifyDataSetChanged();
    }

    public void markInstalling(int position, int progress) {
        // Same position rule as updateProgress; the progress value is stored alongside the
        // installing status.
        final OfflinePkg pkg = getPkgAt(position);
        pkg.setStatus(DownloadStatusEnum.INSTALLING);
        pkg.setProgress(progress);
        notifyItemChanged(position);
    }

    private void sortPkgs(List<OfflinePkgExt> pkgs) {
        // Sorts twice with one comparator, first with ascending false and then true.
        // Collections.sort is stable, so the second pass keeps the first pass's order among
        // packages it ranks equal.
        final OfflinePkgComparator comparator = new OfflinePkgComparator(false);
        Collections.sort(pkgs, comparator);
        comparator.setAscending(true);
        Collections.sort(pkgs, comparator);
    }

    // Sort and set package lists
    public void setData(List<OfflinePkgExt> installedPkgs, List<OfflinePkgExt> availablePkgs) {
        // The caller's lists are sorted in place and kept by reference, not copied.
        sortPkgs(installedPkgs);
        sortPkgs(availablePkgs);

        this.installedPkgs = installedPkgs;
        this.availablePkgs = availablePkgs;
        notifyDataSetChanged();
    }

    // Update status of the package with the same lang pair
    public void setStatus(OfflinePkgExt completedPkg, DownloadStatusEnum status) {
        // Packages are matched by language pair, so completedPkg may be a different object from
        // the one shown.
        final OfflinePkgExt targetPkg = getPkg(completedPkg.getLangPair());

        // Package not found
        if (targetPkg == null) {
            // An unknown pair leaves the list untouched and triggers no redraw.
            return;
        }

        targetPkg.setStatus(status);

        notifyDataSetChanged();
    }

    @Override
    public void onDownloadClick(int position) {
        // Each click callback turns the holder's position into its package and passes it to the
        // listener, so the position must belong to a package row.
        final OfflinePkgExt pkg = getPkgAt(position);
        listener.onDownload(pkg);
    }

    @Override
    public void onCancelClick(int position) {
        final OfflinePkgExt pkg = getPkgAt(position);
        listener.onDelete(pkg);

    }

    @Override
    public void onDeleteClick(int position) {
        final OfflinePkgExt pkg = getPkgAt(position);
        listener.onCancel(pkg);

    }
}
