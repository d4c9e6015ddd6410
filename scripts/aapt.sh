#!/bin/bash
# Unpacks the AARs (classes into the class output, res/ to aapt), makes R.java for the app and
# each AAR's package, and the resource APK that Robolectric reads.
# usage: aapt.sh <build-dir> <classes-dir>
set -e
OUT=$1; CLASSES=$2
ROOT=$(cd "$(dirname "$0")/.." && pwd)
AARS=$OUT/aars GEN=$OUT/generated-sources/r
mkdir -p "$AARS" "$CLASSES" "$OUT/generated-test-resources/com/android/tools"
for f in "$OUT"/aar-files/*.aar; do
  d=$AARS/$(basename "$f" .aar)
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && unzip -qo "$f")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$CLASSES" && unzip -qo "$j" -x 'META-INF/*'); done
  fi
done
rm -rf "$GEN"; mkdir -p "$GEN"
ARGS=(-S "${RES_DIR:-$ROOT/src/main/res}"); PKGS=()
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && ARGS+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && PKGS+=("$p")
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m -J "$GEN" -M "$ROOT/src/main/AndroidManifest.xml" "${ARGS[@]}" --auto-add-overlay \
  ${EXTRA:+--extra-packages "$EXTRA"} -I /usr/share/android-framework-res/framework-res.apk \
  -F "$OUT/resources.ap_"
cat > "$OUT/generated-test-resources/com/android/tools/test_config.properties" <<P
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_custom_package=com.elmedex.shengbei
P
