#!/bin/bash
# Unpacks the AARs, generates R.java (app package + every AAR package) and a binary resource apk with Debian's aapt,
# then writes the Robolectric binary-resources config. Args: basedir targetdir framework-res.apk
set -euo pipefail
BASE=$1; TARGET=$2; FW=$3
AAR=$TARGET/aar; FILTERED=$TARGET/aar-res; GEN=$TARGET/generated-sources/r
# unpack the AARs that maven-dependency-plugin copied to target/aar-files
mkdir -p "$AAR" "$TARGET/aar-classes"
for f in "$TARGET"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  if [ ! -f "$AAR/$n/.unzipped2" ] || [ "$f" -nt "$AAR/$n/.unzipped2" ]; then
    rm -rf "$AAR/$n"; mkdir -p "$AAR/$n"
    unzip -q -o "$f" -d "$AAR/$n"
    # META-INF/*.kotlin_module stays: kotlinc finds the AARs' top-level functions (viewModelScope ...) by it
    for j in "$AAR/$n"/classes.jar "$AAR/$n"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d "$TARGET/aar-classes" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' || [ $? -eq 11 ]; }
    done
    touch "$AAR/$n/.unzipped2"
  fi
done
# target/classes starts each build as the AARs' classes alone, so no class of an earlier build (a file since
# left out) stays on the class path
rm -rf "$TARGET/classes"; cp -a "$TARGET/aar-classes" "$TARGET/classes"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
test_config() {
  # Robolectric reads this from the test class path (binary resources mode)
  mkdir -p "$TARGET/test-classes/com/android/tools"
  cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PKG
PROPS
}
# aapt runs only when a resource, the manifest or an AAR changed since its last run
if [ -f "$TARGET/resources.ap_" ] && [ -d "$GEN" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" "$BASE/fix-res.py" "$TARGET/aar-files" -newer "$TARGET/resources.ap_" | head -1)" ]; then
  test_config; echo "aapt: up to date"; exit 0
fi
rm -rf "$FILTERED" "$GEN"; mkdir -p "$FILTERED" "$GEN"
RES_ARGS=(-S "$BASE/src/main/res"); PKGS=()
for d in "$AAR"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    mkdir -p "$FILTERED/$name"
    for q in "$d"/res/*/; do
      qn=$(basename "$q")
      # framework-res.apk here is API 29: drop folders for API 30+ (values-v31, values-night-v31, ...)
      if [[ "$qn" =~ -v(3[0-9]|[4-9][0-9])$ ]]; then continue; fi
      cp -r "$q" "$FILTERED/$name/$qn"
    done
    RES_ARGS+=(-S "$FILTERED/$name")
    [ -n "$pkg" ] && PKGS+=("$pkg")
  elif [ -s "$d/R.txt" ] && [ -n "$pkg" ]; then
    PKGS+=("$pkg")
  fi
done
# aapt 1 rejects aapt2-only syntax in AAR resources: rewrite it (macros, <id>, android:lStar, ...)
python3 "$BASE/fix-res.py" "$FILTERED"
# com.easy.core (the in-house library) reads the same resources; BRVAH 4's R is the tree's own
# com/chad/library/adapter4/R.java, whose literal ids res/values/public.xml keeps
PKGS+=(com.easy.core)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | grep -vx -e "$APP_PKG" -e com.chad.library.adapter4 | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${RES_ARGS[@]}" \
  -I "$FW" \
  --extra-packages "$EXTRA" \
  -J "$GEN" \
  -F "$TARGET/resources.ap_"
test_config
echo "aapt: R.java for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) extra packages; apk $TARGET/resources.ap_"
