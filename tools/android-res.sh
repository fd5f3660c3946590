#!/bin/bash
# Unpacks the AAR libraries (copied to target/aar by maven-dependency-plugin) into target/classes
# and makes R with Debian's aapt from src/main/res and the libraries' res.
set -e
cd "$(dirname "$0")/.."
T=${1:-target}
case "$T" in /*) ;; *) T=$(pwd)/$T ;; esac
AAR=$T/aar
EX=$T/aar-unpacked
mkdir -p $EX $T/classes $T/generated-sources/r $T/test-classes/com/android/tools
RES_ARGS=()
PKGS=()
for a in $AAR/*.aar; do
  n=$(basename "$a" .aar)
  d=$EX/$n
  if [ ! -d "$d" ] || [ "$a" -nt "$d" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$a" -d "$d"
  fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # exit code 11: a jar that holds nothing but META-INF
    [ -f "$j" ] && { unzip -qq -o "$j" -d $T/classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done
for a in $T/aar-test/*.aar; do
  [ -f "$a" ] || continue
  d=$EX/test-$(basename "$a" .aar); rm -rf "$d"; mkdir -p "$d"; unzip -qq -o "$a" -d "$d"
  # kept apart from test-classes, where surefire would take its *Test* classes for tests
  [ -f "$d/classes.jar" ] && { unzip -qq -o "$d/classes.jar" -d $T/aar-test-classes -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]; }
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J $T/generated-sources/r -F $T/resources.ap_ ${EXTRA:+--extra-packages $EXTRA}
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$(pwd)/src/main/assets
android_custom_package=trade.juniu
P
