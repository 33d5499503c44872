#!/usr/bin/env bash
# Android steps of the build: unpacks each AAR's classes onto the class path, packages the app's
# and the AARs' resources with aapt (writing an R for each package that uses one) and tells
# Robolectric where that resource package is.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aars" "$T/generated-sources/r"
mkdir -p "$T/aars" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=()
pkgs=(com.dralelix.app.seller.member com.dralelix.app.seller.listingmanagement
  com.dralelix.app.seller.ordermanagement com.dralelix.app.seller.withdrawal com.dralelix.app.seller.feedback
  com.dralelix.app.seller.address com.dralelix.app.seller.logisticmanagement com.dralelix.app.chat
  com.dralelix.app.module.base com.dralelix.framework.core com.instabug.survey)
for aar in "$T"/aar/test/*.aar; do
  n=$(basename "$aar" .aar); d=$T/aars/$n
  mkdir -p "$d"; unzip -qo "$aar" -d "$d"
  out=$T/test-classes; [ -e "$T/aar/main/$n.aar" ] && out=$T/classes
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out"
  done
  if [ -e "$T/aar/main/$n.aar" ]; then
    # androidx.core (for permissionsdispatcher's PermissionUtils) repeats support-compat's resources
    [ -d "$d/res" ] && [ "$n" != androidx.core.core-1.0.0 ] && res+=(-S "$d/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    # these two R classes stand in the sources
    case "$p" in com.android.databinding.library|uk.co.glass_software.android.shared_preferences) ;; *) pkgs+=("$p") ;; esac
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" --extra-packages "$extra" -F "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_custom_package=com.dralelix.app.seller\n' "$T/resources.ap_" \
  > "$T/test-classes/com/android/tools/test_config.properties"
