/*
 * Scans a pack directory and builds a ScanResult of pack bundles plus free disk space. A first
 * pass turns every spec in the manifest, per PackType, into a PackEntry, marks it installed when
 * any required file exists, and flags version changes against an on-disk version file. A second
 * pass gathers those entries by the id lists of each PackGroup, summing sizes and deciding bundle
 * status. Finally StatFs supplies the available bytes under rootDir.
 */
package unnamed;

import androidx.collection.ArrayMap;
import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

public final class PackScanner implements Callable {
    /**
     * PackGroup values keyed by strings that PackKey.parse must accept; unparsable keys are
     * skipped.
     */
    public final Map entries;
    public final PackManifest manifest;
    public final String rootDir;

    /**
     * Arguments are the root directory, the manifest and the group map, in that order.
     */
    public PackScanner(String controller_class, PackManifest controller_highListener, Map controller_lowListener) {
        this.rootDir = controller_class;
        this.entries = controller_lowListener;
        this.manifest = controller_highListener;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // One key-to-PackEntry map per PackType, looked up again in the grouping pass.
        EnumMap map = new EnumMap<>(PackType.class);
        for (PackType type : PackType.values()) {
            ArrayMap typeEntries = new ArrayMap(0);
            map.put(type, typeEntries);
            Map specs;
            // Each of the six ordinals selects its own spec map from the manifest; any further
            // type goes to ErrorHelper.fail and call returns null instead of a ScanResult.
            switch (type.ordinal()) {
                case 0:
                    specs = (Map) this.manifest.firstTypeSpecs;
                    break;
                case 1:
                    specs = (Map) this.manifest.secondTypeSpecs;
                    break;
                case 2:
                    specs = (Map) this.manifest.thirdTypeSpecs;
                    break;
                case 3:
                    specs = (Map) this.manifest.fourthTypeSpecs;
                    break;
                case 4:
                    specs = (Map) this.manifest.fifthTypeSpecs;
                    break;
                case 5:
                    specs = (Map) this.manifest.sixthTypeSpecs;
                    break;
                default:
                    ErrorHelper.fail("Invalid type!");
                    return null;
            }
            for (Map.Entry specEntry : (Set<Map.Entry>) specs.entrySet()) {
                String key = (String) specEntry.getKey();
                PackSpec spec = (PackSpec) specEntry.getValue();
                PackEntry packEntry;
                // The byte given to PackEntry differs per type and does not follow the ordinal.
                switch (type.ordinal()) {
                    case 0:
                        packEntry = new PackEntry(spec, key, (byte) 5);
                        break;
                    case 1:
                        packEntry = new PackEntry(spec, key, (byte) 4);
                        break;
                    case 2:
                        packEntry = new PackEntry(spec, key, (byte) 0);
                        break;
                    case 3:
                        packEntry = new PackEntry(spec, key, (byte) 2);
                        break;
                    case 4:
                        packEntry = new PackEntry(spec, key, (byte) 3);
                        break;
                    case 5:
                        packEntry = new PackEntry(spec, key, (byte) 1);
                        break;
                    default:
                        throw new IncompatibleClassChangeError();
                }
                // Installed when any of the required files exists in the pack directory.
                boolean installed = false;
                Iterator iterator = packEntry.requiredFiles().iterator();
                while (iterator.hasNext()) {
                    String file = (String) iterator.next();
                    if (PathUtils.exists(PathUtils.join(new String[]{packEntry.directory(this.rootDir), file}))) {
                        installed = true;
                        break;
                    }
                }
                // Status 7 marks an installed entry and 1 a missing one; the grouping pass tests
                // for 7.
                packEntry.status = installed ? 7 : 1;
                if (installed) {
                    String version = packEntry.version;
                    Pattern versionPattern = VersionUtils.VERSION_PATTERN;
                    // Both sides default to 1.0, so a missing declared version and an unreadable
                    // version file compare equal.
                    String installedVersion = "1.0";
                    if (version == null) {
                        version = "1.0";
                    }
                    String readVersion;
                    try {
                        // The installed version is the text of a file named after the entry with a
                        // .version suffix in the entry directory; any read error leaves the
                        // default.
                        readVersion = FileHelper.readText(new File(packEntry.directory(this.rootDir), MessageFormatter.format("{0}.version", packEntry.name)));
                    } catch (Exception e) {
                        readVersion = null;
                    }
                    if (readVersion != null) {
                        installedVersion = readVersion;
                    }
                    if (!version.equals(installedVersion)) {
                        boolean majorUpdate = false;
                        // forcesUpdate on the installed version marks a major update without
                        // comparing numbers.
                        if (VersionUtils.forcesUpdate(installedVersion)) {
                            majorUpdate = true;
                        } else {
                            String[] installedParts = installedVersion.split("\\.");
                            if (installedParts.length >= 1) {
                                // Only the leading dot-separated parts are parsed, and a
                                // non-numeric part makes Integer.parseInt throw out of call.
                                int installedMajor = Integer.parseInt(installedParts[0]);
                                String[] newParts = version.split("\\.");
                                if (newParts.length >= 1) {
                                    int newMajor = Integer.parseInt(newParts[0]);
                                    boolean newRelease = false;
                                    if (installedMajor == newMajor) {
                                        int leadingDigit = installedMajor;
                                        // Reduces the major to its first digit, e.g. 345 to 34 to
                                        // 3; that digit is 0 only when the major is 0, so a major
                                        // of 0 never counts.
                                        while (leadingDigit < -9 || 9 < leadingDigit) {
                                            leadingDigit /= 10;
                                        }
                                        // Same major with the declared minor at 0 counts as a
                                        // major update: installed 2.3 and declared 2.0 give true,
                                        // while 2.3 and 2.4 do not.
                                        newRelease = Math.abs(leadingDigit) > 0 && newParts.length > 1 && Integer.parseInt(newParts[1]) == 0;
                                    }
                                    if (newRelease) {
                                        majorUpdate = true;
                                    } else if (newMajor > installedMajor) {
                                        int leadingDigit = newMajor;
                                        while (leadingDigit < -9 || 9 < leadingDigit) {
                                            leadingDigit /= 10;
                                        }
                                        majorUpdate = Math.abs(leadingDigit) > 0;
                                    }
                                }
                            }
                        }
                        packEntry.majorUpdate = majorUpdate;
                        // Set for any mismatch, whether or not it is major.
                        packEntry.versionChanged = true;
                    }
                }
                typeEntries.put(key, packEntry);
            }
        }
        ArrayList list = new ArrayList<>();
        for (Map.Entry groupEntry : (Set<Map.Entry>) this.entries.entrySet()) {
            PackKey packKey = PackKey.parse((String) groupEntry.getKey());
            if (packKey == null) {
                continue;
            }
            PackGroup group = (PackGroup) groupEntry.getValue();
            ArrayList packEntries = new ArrayList<>();
            int downloadSize = 0;
            int totalSize = 0;
            boolean needsUpdate = false;
            boolean translationsInstalled = true;
            for (PackType type : PackType.values()) {
                Map typeEntries = (Map) map.get(type);
                List ids;
                switch (type.ordinal()) {
                    case 0:
                        ids = group.firstTypeIds;
                        break;
                    case 1:
                        ids = group.secondTypeIds;
                        break;
                    case 2:
                        ids = group.thirdTypeIds;
                        break;
                    case 3:
                        ids = group.fourthTypeIds;
                        break;
                    case 4:
                        ids = group.fifthTypeIds;
                        break;
                    case 5:
                        ids = group.sixthTypeIds;
                        break;
                    default:
                        ErrorHelper.fail("Invalid type!");
                        return null;
                }
                if (typeEntries != null) {
                    boolean isTranslation = type == PackType.TRNSL;
                    for (String id : (List<String>) ids) {
                        PackEntry packEntry = (PackEntry) typeEntries.get(id);
                        // Ids with no entry of this type are skipped; an id listed twice is
                        // counted and added twice.
                        if (packEntry == null) {
                            continue;
                        }
                        boolean installed = packEntry.status == 7;
                        // An entry needs download when it is missing or its version changed; only
                        // those add to downloadSize, while totalSize sums every listed entry.
                        boolean pending = !installed || packEntry.versionChanged;
                        if (pending) {
                            downloadSize = (int) (downloadSize + packEntry.downloadSize);
                        }
                        needsUpdate |= pending;
                        totalSize = (int) (totalSize + packEntry.totalSize);
                        // Turns false once any translation entry is not installed; other types
                        // never affect it.
                        translationsInstalled &= !(isTranslation && !installed);
                        packEntries.add(packEntry);
                    }
                }
            }
            PackBundle bundle = new PackBundle(packKey, packEntries, downloadSize, totalSize, true);
            // Bundle status follows only the translation entries: installed translations give
            // status 7 with needsUpdate taken from all types, otherwise status 1 and needsUpdate
            // is not set here.
            if (translationsInstalled) {
                bundle.needsUpdate = needsUpdate;
                bundle.status = 7;
            } else {
                bundle.status = 1;
            }
            list.add(bundle);
        }
        long availableBytes = -1L;
        try {
            // StatFs throws IllegalArgumentException for a path it cannot stat.
            availableBytes = new StatFs(this.rootDir).getAvailableBytes();
        } catch (IllegalArgumentException e) {
            // Unknown free space stays -1.
        }
        return new ScanResult(availableBytes, list);
    }
}
