/*
 * Represents one launcher activity of an installed app as a search result, holding its package,
 * activity, label and an optional icon. drawView shows the icon and title in a row view, and
 * getIntent builds the intent that starts that exact activity. The icon is looked up through the
 * package manager on the first draw that needs it and kept in the field, so later draws reuse it.
 * Equality and hashing use only the package name, so two items for different activities of one
 * package are equal.
 */
package ru.yandex.searchlib.items;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import ru.yandex.searchlib.R;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.lamesearch.BaseSearchActivity;

public class ApplicationSearchItem extends BaseSearchItem {

    private String packageName;
    private String activityName;
    private String appLabel;
    /**
     * Cached icon. It is null until the constructor supplies one or getIcon finds one, and only a
     * non-null result stops further lookups.
     */
    private Drawable icon;

    public ApplicationSearchItem() {
        super();
    }

    public ApplicationSearchItem(final String packageName, final String activityName,
                                 final String title, final String appLabel, final Drawable icon) {
        super(title);
        this.packageName = packageName;
        this.activityName = activityName;
        this.appLabel = appLabel;
        this.icon = icon;
    }

    public ApplicationSearchItem(final String title, final String url, final String packageName,
                                 final String activityName, final String appLabel) {
        super(title, url);
        this.packageName = packageName;
        this.activityName = activityName;
        this.appLabel = appLabel;
    }

    /**
     * Returns the cached icon if there is one. Otherwise it asks the package manager for launcher
     * activities matching the exact package and activity pair, loads the first match's icon and
     * caches it. When nothing matches it returns null without caching, so the query runs again on
     * the next draw.
     */
    private Drawable getIcon(Context context) {
        if (icon != null) {
            return icon;
        }

        final Intent i = new Intent(Intent.ACTION_MAIN, null);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setClassName(packageName, activityName);

        final PackageManager pm = context.getPackageManager();

        final List<ResolveInfo> activities = pm.queryIntentActivities(i, 0);
        if (activities.size() == 0) {
            // No matching launcher activity
            return null;
        }

        icon = activities.get(0).loadIcon(pm);
        return icon;
    }

    /**
     * The application's label becomes the title and the activity's own label becomes appLabel; the
     * activity's icon is cached from the start. Any throwable, such as one from loading a label,
     * is logged and gives a null result, so callers must handle null.
     */
    public static ApplicationSearchItem make(PackageManager pm, ActivityInfo applicationInfo) {
        try {
            CharSequence appLabel = applicationInfo.applicationInfo.loadLabel(pm);
            return new ApplicationSearchItem(applicationInfo.applicationInfo.packageName,
                    applicationInfo.name,
                    appLabel.toString(),
                    applicationInfo.loadLabel(pm).toString(),
                    applicationInfo.loadIcon(pm));
        } catch (Throwable e) {
            SearchLibInternalCommon.logException(e);
            return null;
        }
    }

    @Override
    public void drawView(BaseSearchActivity activity, View view) {
        TextView tv = (TextView) view.findViewById(R.id.text);

        ImageView iconView = (ImageView)view.findViewById(R.id.icon);
        // Both branches set visibility, so a view hidden by an earlier call is shown again.
        // INVISIBLE rather than GONE keeps the icon's space, so the text stays in the same place
        // when there is no icon.
        Drawable icon = getIcon(activity);
        if (icon == null) {
            iconView.setVisibility(View.INVISIBLE);
        } else {
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon);
        }

        tv.setText(getTitle());
    }

    @Override
    public Intent getIntent() {
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_LAUNCHER);
        i.setClassName(packageName, activityName);
        // NEW_TASK lets the intent start from a context that is not an activity.
        // RESET_TASK_IF_NEEDED brings an existing task of the app forward the way a launcher start
        // would.
        i.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                |Intent.FLAG_ACTIVITY_NEW_TASK);
        return i;
    }

    @Override
    public int getItemType() {
        return TYPE_APPLICATION;
    }

    @Override
    public boolean proceedsToSerp() {
        // Opening an app never leads to a search results page.
        return false;
    }

    @Override
    public String toString() {
        return "ApplicationSearchItem{" +
                "packageName='" + packageName + '\'' +
                ", activityName='" + activityName + '\'' +
                ", icon=" + icon +
                "}";
    }

    @Override
    public int getViewId() {
        return R.layout.searchlib_item_application;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getActivityName() {
        return activityName;
    }

    public String getAppLabel() {
        return appLabel;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ApplicationSearchItem that = (ApplicationSearchItem) o;

        // Only packageName is compared; title, activity and label are ignored, which matches
        // hashCode below.
        return packageName.equals(that.packageName);

    }

    @Override
    public int hashCode() {
        return packageName.hashCode();
    }
}
