/*
 * Zero-argument Kotlin function whose behaviour is chosen by the byte kind fixed at construction.
 * invoke casts target to the type that kind expects, then returns it, calls its invoke, reads a
 * field, sets a flag, or computes a result. Kind 17 lists classpath roots: plain file directories
 * from the class loader, plus each jar, which is opened and has its zip central directory parsed
 * into an index. Kinds with no case of their own group the keys of a map by their values. Any
 * throwable, including a checked IOException from zip parsing, leaves invoke unchecked through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import kotlin.LazyKt;

public final class DispatchingCallable extends Lambda implements Function0 {
  /**
   * Receiver for the chosen branch; its runtime type must match the kind, for example a
   * DeferredFactory for kind 12, or invoke fails with ClassCastException.
   */
  public final Object target;
  /**
   * Every value from 0 to 28 has an explicit case; any other byte takes the grouping branch.
   */
  public final byte kind;

  public DispatchingCallable(Object obj, byte b8) {
    // Arity 0 matches Function0.
    super(0);
    this.kind = b8;
    this.target = obj;
  }

  @Override // Function0
  public final Object invoke() {
    // Wrapping the whole switch lets checked exceptions from getResources, toURI and zip reads
    // escape through sneakyThrow.
    try {
      byte b8 = this.kind;
      Unit unit = Unit.INSTANCE;
      Object obj = this.target;
      switch ((int) b8) {
        case 0:
          return (SourceTextEditorSheet) obj;
        case 1:
        case 9:
        case 11:
        case 23:
          // These kinds chain to another DispatchingCallable; the nested instance must itself
          // produce a Deferred or the cast fails.
          return (Deferred) ((DispatchingCallable) obj).invoke();
        case 2:
        case 3:
          return (Deferred) ((DeferredSupplier) obj).invoke();
        case 5:
        case 20:
        case 24:
        case 25:
        case 26:
          return (Deferred) ((CachedDeferredSupplier) obj).invoke();
        case 12:
          return (Deferred) ((DeferredFactory) obj).invoke();
        case 13:
        case 14:
        case 15:
        case 16:
          return (Deferred) ((DeferredProvider) obj).invoke();
        case 27:
        case 28:
          return (Deferred) ((DeferredSource) obj).invoke();
        case 4:
          // Reads the value field directly instead of calling invoke as kinds 5, 20, 24, 25 and 26
          // do; kind 21 does the same.
          return ((CachedDeferredSupplier) obj).value;
        // Sets the flag to true and returns Unit.
        case 6:
          ((MutableFlag) obj).value = true;
          return unit;
        case 7:
          PopupState popupState = (PopupState) obj;
          LongPair3 coordinates = PopupState.parentCoordinates(popupState);
          // True only when parent coordinates exist and are attached and the popup content size is
          // known; a detached parent gives false even when a size is set.
          return ((coordinates != null && coordinates.isAttached()) ? coordinates : null) != null
              && popupState.getPopupContentSize_bOM6tXw() != null;
        case 8:
          return (StoriesDetailsFragment) obj;
        case 10:
          throw new IllegalStateException("DispatchingCallable kind 10 waits in DispatchingCallableRest");
        case 17:
          ClasspathResources classpathResources = (ClasspathResources) obj;
          ClassLoader classLoader = classpathResources.classLoader;
          FileSystemHost fileSystemHost = classpathResources.systemHost;
          // Only file: URLs from the empty-name lookup are kept, as directories; any other
          // protocol yields null and is dropped.
          List listAddAll = Collections.list(classLoader.getResources(""));
          ArrayList arrayList = new ArrayList();
          Iterator<URL> it = listAddAll.iterator();
          while (it.hasNext()) {
            URL nextUrl = it.next();
            Pair2 systemAndPath = null;
            if (!Intrinsics.areEqual(nextUrl.getProtocol(), "file")) {
              systemAndPath = null;
            } else {
              String str = ZipPath.SEPARATOR;
              ZipPath zipPathFromFile = ComparatorOwner.fromFile(new File(nextUrl.toURI()));
              systemAndPath = new Pair2(fileSystemHost, zipPathFromFile);
            }
            if (systemAndPath != null) {
              arrayList.add(systemAndPath);
            }
          }
          // Jars are found through their manifests, whose URLs have the form
          // jar:file:...!/META-INF/MANIFEST.MF.
          List listAddAll2 = Collections.list(classLoader.getResources("META-INF/MANIFEST.MF"));
          ArrayList arrayList2 = new ArrayList();
          Iterator<URL> it2 = listAddAll2.iterator();
          while (it2.hasNext()) {
            String url = it2.next().toString();
            Pair2 systemAndPath2 = null;
            if (kotlin.text.StringsKt.startsWith(url, "jar:file:", false)) {
              int iIndexOf = StringsKt.indexOf(url, "!", 0, false);
              if (iIndexOf != -1) {
                String str2 = ZipPath.SEPARATOR;
                // Example: "jar:file:/a/b.jar!/META-INF/MANIFEST.MF" becomes "file:/a/b.jar" by
                // dropping the "jar:" prefix and everything from "!".
                ZipPath pathFromSourceFileAndOutputModule = ComparatorOwner.fromFile(new File(URI.create(url.substring(4, iIndexOf))));
                ReadHandle fileHandle = fileSystemHost.openReadOnly(pathFromSourceFileAndOutputModule);
                ZipFileTree zipFileTree;
                try {
                  long fileSize = fileHandle.size();
                  // The end-of-central-directory record needs 22 bytes, so smaller files are
                  // rejected, and the scan starts at the last offset where the record fits.
                  long eocdOffset = fileSize - 22L;
                  if (eocdOffset < 0L) {
                    throw new IOException("not a zip: size=" + fileHandle.size());
                  }
                  // The end of central directory record may be followed by a comment of up to 65535 bytes,
                  // so it is searched for backwards from the end of the file.
                  long scanLimit = Math.max(fileSize - 65558L, 0L);
                  TimeRange2 timeRange2;
                  int iV3;
                  // Steps back one byte at a time until the signature matches; a 100-byte file
                  // tries offsets 78 down to 0 before failing.
                  while (true) {
                    ZipFileSource fileSourceC = fileHandle.sourceAt(eocdOffset);
                    ZipDataReader zipDataReader = new ZipDataReader(fileSourceC);
                    try {
                      if (zipDataReader.readIntLe() == 101010256) {
                        int iV = zipDataReader.readShortLe() & 65535;
                        int iV2 = zipDataReader.readShortLe() & 65535;
                        long jV = zipDataReader.readShortLe() & 65535;
                        long jV2 = zipDataReader.readShortLe() & 65535;
                        // Spanned archives are rejected: both disk numbers must be 0 and this
                        // disk's entry count must equal the total.
                        if (jV != jV2 || iV != 0 || iV2 != 0) {
                          throw new IOException("unsupported zip: spanned");
                        }
                        // Skips the 4-byte central directory size; the offset read next is masked
                        // to an unsigned 32-bit value.
                        zipDataReader.skip(4L);
                        long jN = zipDataReader.readIntLe() & 4294967295L;
                        iV3 = zipDataReader.readShortLe() & 65535;
                        // TimeRange2 serves as a plain holder here: startUs is the entry count and
                        // endUs the central directory offset, as the entry loop below reads them.
                        timeRange2 = new TimeRange2(jV, jN, iV3);
                        // Consumes the archive comment; its text is discarded.
                        zipDataReader.readString(iV3);
                        break;
                      }
                    } finally {
                      zipDataReader.close();
                    }
                    eocdOffset--;
                    if (eocdOffset < scanLimit) {
                      throw new IOException("not a zip: end of central directory signature not found");
                    }
                  }
                  // A zip64 end of central directory locator may precede the record.
                  long j = eocdOffset - 20L;
                  // The 20-byte locator is only looked for when the record is far enough from the
                  // start for one to fit.
                  if (j > 0) {
                    ZipFileSource fileSourceC2 = fileHandle.sourceAt(j);
                    ZipDataReader zipDataReader2 = new ZipDataReader(fileSourceC2);
                    try {
                      if (zipDataReader2.readIntLe() == 117853008) {
                        int iN = zipDataReader2.readIntLe();
                        long jR = zipDataReader2.readLongLe();
                        // The locator must report exactly one disk and its record on disk 0,
                        // otherwise the archive is treated as spanned.
                        if (zipDataReader2.readIntLe() != 1) {
                          throw new IOException("unsupported zip: spanned");
                        }
                        if (iN != 0) {
                          throw new IOException("unsupported zip: spanned");
                        }
                        ZipFileSource fileSourceC3 = fileHandle.sourceAt(jR);
                        ZipDataReader zipDataReader3 = new ZipDataReader(fileSourceC3);
                        TimeRange2 timeRange22;
                        try {
                          int iN2 = zipDataReader3.readIntLe();
                          if (iN2 != 101075792) {
                            throw new IOException("bad zip: expected " + PropertyReference.toHexString(101075792)
                                + " but was " + PropertyReference.toHexString(iN2));
                          }
                          // Skips the 8-byte record size and the two 2-byte version fields.
                          zipDataReader3.skip(12L);
                          int iN3 = zipDataReader3.readIntLe();
                          int iN4 = zipDataReader3.readIntLe();
                          long jR2 = zipDataReader3.readLongLe();
                          long jR3 = zipDataReader3.readLongLe();
                          if (jR2 != jR3 || iN3 != 0 || iN4 != 0) {
                            throw new IOException("unsupported zip: spanned");
                          }
                          zipDataReader3.skip(8L);
                          long jR4 = zipDataReader3.readLongLe();
                          // The 64-bit entry count and directory offset replace the 32-bit ones,
                          // while the comment length is kept from the regular record.
                          timeRange22 = new TimeRange2(jR2, jR4, iV3);
                        } catch (Throwable th2) {
                          try {
                            zipDataReader3.close();
                          } catch (Throwable th3) {
                            kotlin.ExceptionsKt.addSuppressed(th2, th3);
                          }
                          throw th2;
                        }
                        zipDataReader3.close();
                        timeRange2 = timeRange22;
                      }
                    } catch (Throwable th4) {
                      try {
                        zipDataReader2.close();
                      } catch (Throwable th5) {
                        kotlin.ExceptionsKt.addSuppressed(th4, th5);
                      }
                      throw th4;
                    }
                    zipDataReader2.close();
                  }
                  ArrayList arrayList3 = new ArrayList();
                  ZipFileSource fileSourceC4 = fileHandle.sourceAt(timeRange2.endUs);
                  ZipDataReader zipDataReader4 = new ZipDataReader(fileSourceC4);
                  try {
                    long j2 = timeRange2.startUs;
                    // Reads exactly the declared number of central directory records in sequence.
                    for (long j3 = 0; j3 < j2; j3++) {
                      ZipEntryHeader zipEntryHeaderY = PropertyReference.readEntry(zipDataReader4);
                      // A local header must lie before the central directory, or the entry is
                      // taken as corrupt and the whole archive fails.
                      if (zipEntryHeaderY.localHeaderOffset >= timeRange2.endUs) {
                        throw new IOException("bad zip: local file header offset >= central directory offset");
                      }
                      ZipPath zipPath = ClasspathResources.ROOT;
                      // Entries whose path fails isValidEntry are skipped rather than failing the
                      // archive.
                      if (ViewLayoutUtils.isValidEntry(zipEntryHeaderY.path)) {
                        arrayList3.add(zipEntryHeaderY);
                      }
                    }
                  } catch (Throwable th6) {
                    try {
                      zipDataReader4.close();
                    } catch (Throwable th7) {
                      kotlin.ExceptionsKt.addSuppressed(th6, th7);
                    }
                    throw th6;
                  }
                  zipDataReader4.close();
                  LinkedHashMap linkedHashMapM = PropertyReference.buildIndex(arrayList3);
                  zipFileTree = new ZipFileTree(pathFromSourceFileAndOutputModule, fileSystemHost, linkedHashMapM);
                } catch (Throwable th) {
                  if (fileHandle != null) {
                    try {
                      fileHandle.close();
                    } catch (Throwable th1) {
                      kotlin.ExceptionsKt.addSuppressed(th, th1);
                    }
                  }
                  throw th;
                }
                // After a successful parse the index is already built, so a close error is
                // ignored.
                try {
                  fileHandle.close();
                } catch (Throwable unused) {
                }
                // Each jar is exposed as a ZipFileTree, paired with ClasspathResources.ROOT.
                systemAndPath2 = new Pair2(zipFileTree, ClasspathResources.ROOT);
              }
            }
            if (systemAndPath2 != null) {
              arrayList2.add(systemAndPath2);
            }
          }
          // Directory roots come first, then jar roots, each in class loader order.
          return CollectionsKt.plus(arrayList, arrayList2);
        case 18:
          // Completes with null and returns Unit.
          Completer completer = (TaskCompleter) obj;
          completer.complete(null);
          return unit;
        case 19:
          // lazyOf gives an already-initialized Lazy holding the config's value.
          return LazyKt.lazyOf(new WrapperHolder3(((Config) ((Holder) obj).get()).value));
        case 21:
          return ((CachedDeferredSupplier) obj).value;
        case 22:
          throw new IllegalStateException("DispatchingCallable kind 22 waits in DispatchingCallableRest");
        default:
          // Groups keys by value: {"a"->"x", "b"->"x", "c"->"y"} gives x mapped to MultiGroup[a,
          // b] and y mapped to SingleGroup(c).
          EntryGroupMap entryGroupMap = (EntryGroupMap) obj;
          LinkedHashMap linkedHashMap = entryGroupMap.entries;
          // The result is a HashMap, so value order is not kept, though names inside each
          // MultiGroup follow the source map's iteration order.
          HashMap map = new HashMap(linkedHashMap.size());
          Iterator it3 = linkedHashMap.entrySet().iterator();
          while (it3.hasNext()) {
            Map.Entry entry = (Map.Entry) it3.next();
            String str5 = (String) entry.getKey();
            String str6 = (String) entry.getValue();
            Group multiGroup = (Group) map.get(str6);
            if (multiGroup == null) {
              multiGroup = new SingleGroup(str5);
            } else if (multiGroup instanceof SingleGroup) {
              ArrayList list = CollectionsKt.arrayListOf(new String[]{((SingleGroup) multiGroup).name, str5});
              multiGroup = new MultiGroup(list);
            } else {
              // Any other Group subtype is reported through ErrorReporter, and the whole call
              // returns null.
              if (!(multiGroup instanceof MultiGroup)) {
                ErrorReporter.report();
                return null;
              }
              ((MultiGroup) multiGroup).names.add(str5);
            }
            // Storing on every pass is needed because a new or promoted group replaces the
            // previous map entry.
            map.put(str6, multiGroup);
          }
          return map;
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Under erasure the cast is unchecked, so the original throwable propagates as it is; the
    // RuntimeException return type only lets callers write throw.
    throw (T) thrown;
  }
}
