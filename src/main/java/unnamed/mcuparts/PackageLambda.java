package unnamed.mcuparts;

import android.content.Context;
import android.text.format.Formatter;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import unnamed.ComposeValueCalls;
import unnamed.OfflineSettingsSteps;
import unnamed.PackageEntry;
import unnamed.ScaffoldHelper;
import unnamed.TypographyStyles;

/**
 * One package row of the offline packages list (MediaComposeUtils.addPackageList adds it keyed by
 * the list and the package's name): the package's name over its size; a click on the row hands the
 * entry to the list's first action, or an installed package's to the third (delete). The second
 * action and the row's position are kept for the row. GUESS: the row's look (icons, progress,
 * buttons) is not in the tree: one text, 16 dp in from the sides, the size as Android formats a file
 * size (the download size of the package).
 */
public final class PackageLambda implements Function3 {
    public final PackageEntry entry;
    public final Function1 onClick;
    public final int index;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;

    public PackageLambda(PackageEntry entry, Function1 headerLabel, int index, Function1 headerSubtitle, Function1 spaceExtender) {
        this.entry = entry;
        this.onClick = headerLabel;
        this.index = index;
        this.onSecondAction = headerSubtitle;
        this.onThirdAction = spaceExtender;
    }

    @Override
    public Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Context context = composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            String size = Formatter.formatShortFileSize(context, this.entry.offlinePackage.downloadSize);
            PackageEntry row = this.entry;
            // GUESS: no delete control is in the tree; a tap on an installed row is the delete action.
            Function1 action = row.offlinePackage.state == OfflineSettingsSteps.STATE_INSTALLED ? this.onThirdAction : this.onClick;
            Modifier modifier = ComposeValueCalls.paddingSymmetric(ComposeValueCalls.clickableEnabled(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), true, () -> {
                action.invoke(row);
                return Unit.INSTANCE;
            }), 16.0f, 12.0f);
            TypographyStyles typography = composer.consume(ScaffoldHelper.typography);
            // 131068 leaves modifier (bit 1) and style (bit 17) given, every other parameter at its default.
            ComposeValueCalls.text(row.name + "\n" + size, modifier, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, typography.text16, 131068, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
