#!/usr/bin/env bash
# Makes R.java for the app and for every AAR package with Debian's aapt, the resource package
# that Robolectric loads, and puts the AARs' classes on the class path (target/classes).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aars" "$T/aar-res" "$T/generated-sources/r"; mkdir -p "$T/aars"
for f in "$T"/aar-files/*.aar; do unzip -qo "$f" -d "$T/aars/$(basename "$f" .aar)"; done
mkdir -p "$T/aar-res" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res_args=()
sup_args=()
pkgs=()
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  dest="$T/classes"
  [ "$name" = monitor ] && dest="$T/test-classes"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$dest" 
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$dest" ; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$name"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    case "$name" in
      com.android.support.*) sup_args+=(-S "$T/aar-res/$name") ;;
      *) res_args+=(-S "$T/aar-res/$name") ;;
    esac
  fi
done
# uCrop's support library repeats AndroidX's resource names: its res goes last (aapt keeps the first
# of a name) without the attrs, styleables, styles and drawables AndroidX defines, and its layouts,
# which name android.support views, go under sup_ names that its R maps back (below)
drawables=$(find src/main/res "$T/aar-res" -path "$T/aar-res/com.android.support.*" -prune -o -path '*/drawable*' -type f -print | sed 's|.*/||; s|\..*||' | sort -u)
for d in "$T"/aar-res/com.android.support.*; do
  [ -d "$d" ] || continue
  for f in "$d"/drawable*/*; do
    n=$(basename "$f"); grep -qxF "${n%%.*}" <<< "$drawables" && rm "$f"
  done
  find "$d" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
    s/<declare-styleable\b.*?<\/declare-styleable>//gs; s/<attr\b[^>]*?\/>//g; s/<attr\b.*?<\/attr>//gs; s/<style\b[^>]*?\/>//g; s/<style\b.*?<\/style>//gs'
  for f in "$d"/layout*/*.xml; do
    [ -f "$f" ] || continue
    sed -i 's/"@layout\//"@layout\/sup_/g' "$f"; mv "$f" "$(dirname "$f")/sup_$(basename "$f")"
  done
done
# What this aapt (Android 10) rejects in newer library resources
find "$T/aar-res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r perl -0pi -e '
  s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
  s/(<declare-styleable\b.*?<\/declare-styleable>)/my $s=$1; $s =~ s{(<attr name="android:[^"]*")\s+format="[^"]*"}{$1}g; $s =~ s{<attr\s+format="[^"]*"\s+(name="android:[^"]*")}{<attr $1}g; my %seen; $s =~ s{(<attr name="([^"]*)"[^>]*?(?:\/>|>.*?<\/attr>))}{$seen{$2}++ ? "" : $1}gse; $s/gse'
# android:lStar (API 31) is unknown to this aapt: core reads it under its own lStar attribute (see R below)
find "$T/aar-res" -name '*.xml' -path '*/values*' -print0 | xargs -0 -r sed -i 's/<attr name="android:lStar"\/>//g'
find "$T/aar-res" -name '*.xml' -path '*/layout*' -print0 | xargs -0 -r sed -i 's/"@id\//"@+id\//g'
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" "${sup_args[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -F "$T/resources.ap_" 2>&1 | { grep -v 'nothing matches overlay' || true; }
[ "${PIPESTATUS[0]}" -eq 0 ]
find "$T/generated-sources/r" -name R.java -print0 | xargs -0 -r sed -i -E 's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
find "$T/generated-sources/r/android/support" -name R.java -print0 | xargs -0 -r perl -0pi -e '
  s{(class layout \{.*?\n\s*\})}{my $b = $1; my %sup = $b =~ /int sup_(\w+)=(\w+);/g; $b =~ s/int (\w+)=\w+;/exists $sup{$1} ? "int $1=$sup{$1};" : $&/ge; $b}se'
top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$top/$T/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=in.brasaro.crafty
PROPS
