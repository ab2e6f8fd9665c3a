#!/usr/bin/env bash
# Unpacks the AAR libraries that Maven copied to target/aars, puts their classes on the class path
# (target/classes; androidx.test's monitor into target/test-classes), and runs Debian's aapt over the
# app's and the libraries' resources: R classes into target/generated-sources/r, the resources package
# into target/kolornumber-res.apk, and the Robolectric settings that point at them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
framework_res=${1:-/usr/share/android-framework-res/framework-res.apk}
r_packages=$2
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res_dirs=()
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$T/aar/$name"
  classes="$T/classes"
  case "$name" in androidx.test.*) classes="$T/test-classes" ;; esac
  if [ -f "$T/aar/$name/classes.jar" ]; then unzip -qo "$T/aar/$name/classes.jar" -d "$classes"; fi
  if [ -n "$(ls -A "$T/aar/$name/res" 2>/dev/null)" ]; then res_dirs+=(-S "$T/aar/$name/res"); fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$framework_res" \
  -S src/main/res "${res_dirs[@]}" "${assets[@]}" \
  --extra-packages "$r_packages" \
  -J "$T/generated-sources/r" -F "$T/kolornumber-res.apk" 2>&1 | { grep -v "^nothing matches overlay file" || true; }
here=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$here/src/main/AndroidManifest.xml
android_merged_assets=$here/src/main/assets
android_resource_apk=$here/$T/kolornumber-res.apk
android_custom_package=com.dallevex.kolornumber
PROPS
