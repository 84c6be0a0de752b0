#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (their classes onto target/classes), compiles
# their resources and the app's with aapt2, and links them into the R classes and the resource
# APK that Robolectric loads (named in com/android/tools/test_config.properties), with the app's
# assets (src/main/assets; aapt2 stores .mp3 uncompressed, so AssetManager.openFd can open it).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar-x $T/aapt $T/classes $T/test-classes/com/android/tools
for aar in $T/aar/*.aar; do
  n=$(basename "$aar" .aar)
  d=$T/aar-x/$n
  [ -f "$d/.done" ] && continue
  rm -rf "$d"; mkdir -p "$d"
  # SmartRefreshLayout 2.x is built against the old support library: jetify it to AndroidX.
  case "$n" in refresh-*) java -cp "$T/jetifier/*" build/Jetify.java "$aar" "$T/aar-x/$n.aar"; aar="$T/aar-x/$n.aar";; esac
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes -x 'META-INF/MANIFEST.MF'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $T/classes -x 'META-INF/MANIFEST.MF'; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then aapt2 compile --dir "$d/res" -o "$T/aapt/$n.zip"; fi
  touch "$d/.done"
done
# Each library package that reads its own R gets one, with the app's ids.
pkgs="net.youmi.overseas.android:com.fenreria.sdk"
for d in $T/aar-x/*/; do
  if [ -s "$d/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$p"
  fi
done
rm -f $T/aapt/app.zip
aapt2 compile --dir src/main/res -o $T/aapt/app.zip
rm -rf $T/generated-sources/r; mkdir -p $T/generated-sources/r
overlays=()
for z in $T/aapt/*.zip; do [ "$z" != "$T/aapt/app.zip" ] && overlays+=(-R "$z"); done
aapt2 link -I $FW --manifest src/main/AndroidManifest.xml --java $T/generated-sources/r \
  --auto-add-overlay --no-version-vectors --stable-ids build/stable-ids.txt \
  --extra-packages "$pkgs" -A src/main/assets -o $T/resources.apk "${overlays[@]}" -R $T/aapt/app.zip
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.apk
PROPS
