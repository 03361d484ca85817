#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars/files, joins their classes into
# target/aars/classes.jar, and runs Debian's aapt over their resources and the app's: the R classes of
# the app and of every library package go, compiled, to target/aars/r.jar, and the resource APK that
# Robolectric loads to target/resources.ap_. Each step runs again only when its inputs changed.
set -euo pipefail
exec 9>/tmp/android-build.lock && flock 9
here=$(cd "$(dirname "$0")" && pwd)
root=$(cd "$1" && pwd)
aars=$root/target/aars
jar=$aars/classes.jar
framework=/usr/share/android-framework-res/framework-res.apk

[ -f "$aars/framework-attrs.txt" ] || aapt dump resources "$framework" | grep -oE 'android:attr/\w+' \
  | sed 's|android:attr/||' | sort -u > "$aars/framework-attrs.txt"
for f in "$aars"/files/*.aar; do
  d=$aars/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"
    unzip -qo "$f" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$d" 2>/dev/null || [ -d "$d" ]
    # The support library's resources clash with AndroidX's in one package: only its classes are used.
    case $(basename "$d") in
      com.android.support.*) ;;
      *) [ -d "$d/res" ] && python3 "$here/fix-res.py" "$d/res" "$d/res-v1" "$aars/framework-attrs.txt" ;;
    esac
  fi
done

if [ ! -f "$jar" ] || [ -n "$(find "$aars" -name '*.jar' -newer "$jar" -print -quit)" ]; then
  rm -rf "$aars/.classes" && mkdir -p "$aars/.classes"
  for j in "$aars"/*/classes.jar "$aars"/*/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$aars/.classes"
  done
  (cd "$aars/.classes" && rm -f "$jar.new" && zip -qr "$jar.new" . && mv "$jar.new" "$jar")
  rm -rf "$aars/.classes"
fi

# Each library package gets its R class, as AGP makes them; so does each R package the app's code names.
packages=(com.yandex.passport ru.yandex.searchlib.common ru.yandex.common ru.yandex.searchlib
  ru.yandex.mt.tr_dialog_mode ru.yandex.mt.ui com.yandex.suggest.richview com.google.devrel.wcl
  ru.yandex.mt.translate.lang_chooser.impl ru.yandex.mt.translate.ocr.impl com.yandex.mobile.ads
  ru.yandex.mt.translate.lang_chooser.base ru.yandex.mt.translate.collections.impl ru.yandex.mt
  ru.yandex.android.searchlib.suggestview com.yandex.suggest com.yandex.strannik
  com.yandex.passport.social.facebook ru.yandex.searchlib.widget.ext
  # The support library's RecyclerView (ContextMenuRecyclerView extends it) reads its own R: the same
  # names as AndroidX's recyclerview resources, which the build holds.
  android.support.v7.recyclerview)
sources=()
for d in "$aars"/*/; do
  [ -d "$d/res-v1" ] || continue
  sources+=(-S "$d/res-v1")
  packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
r=$aars/r.jar
# The app's assets (src/main/assets) go into the resource APK, where Robolectric's asset manager reads them.
assets=()
[ -d "$root/src/main/assets" ] && assets=(-A "$root/src/main/assets")
[ -f "$r" ] && [ -z "$(find "$root/src/main/res" "$root/src/main/AndroidManifest.xml" "$aars"/*/res-v1 ${assets[1]:+"${assets[1]}"} -newer "$r" -print -quit)" ] && exit 0
out=$aars/r
rm -rf "$out" && mkdir -p "$out/src" "$out/classes"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${sources[@]}" -I "$framework" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)" \
  "${assets[@]}" -J "$out/src" -F "$root/target/resources.ap_"
# A styleable index for a framework attribute that framework-res.apk lacks (android:lStar) names the
# library's own attribute of the same name in that styleable, as the libraries' R.txt asks for it.
for f in "$aars"/files/*.aar; do unzip -p "$f" R.txt 2>/dev/null || true; done \
  | grep -oE 'styleable \w+_android_\w+' | cut -d' ' -f2 | sort -u > "$out/android-indexes.txt"
find "$out/src" -name R.java > "$out/files.txt"
python3 - "$out/android-indexes.txt" "$out/files.txt" <<'PY'
import re, sys
names = set(open(sys.argv[1]).read().split())
for path in open(sys.argv[2]).read().split():
    text = open(path).read()
    fields = dict(re.findall(r'public static final int (\w+) = (\d+);', text))
    extra = ['public static final int %s = %s;' % (n, fields[n.replace('_android_', '_', 1)])
             for n in sorted(names) if n not in fields and n.replace('_android_', '_', 1) in fields]
    if extra:
        at = text.index('public static final class styleable {') + len('public static final class styleable {')
        open(path, 'w').write(text[:at] + '\n' + '\n'.join(extra) + text[at:])
PY
javac -J-Xmx4g -nowarn --release 17 -encoding UTF-8 -d "$out/classes" @"$out/files.txt"
(cd "$out/classes" && rm -f "$r.new" && zip -qr "$r.new" . && mv "$r.new" "$r")
