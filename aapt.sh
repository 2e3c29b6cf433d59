#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied the
# AARs to target/aar/main (compile scope) and target/aar/test (test scope).
set -e
cd "$(dirname "$0")"
B=$(pwd) T=$(pwd)/target
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r
res="" pkgs=""
for aar in $T/aar/main/*.aar $T/aar/test/*.aar; do
  [ -f "$aar" ] || continue
  d=${aar%.aar} out=$T/classes
  case $aar in $T/aar/test/*) out=$T/test-classes;; esac
  rm -rf "$d" && unzip -q "$aar" -d "$d"
  # An AAR's code is classes.jar (+ libs/*.jar): unpack it where javac and surefire look anyway.
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $out; done
  [ $out = $T/classes ] || continue
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  [ -d "$d/res" ] && res="$res -S $d/res"
done
# One link of app + library resources; an R class for the app and for every library package.
aapt package -f -m --auto-add-overlay \
  -M $B/src/main/AndroidManifest.xml -S $B/src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "${pkgs#:}" -J $T/generated-sources/r -F $T/app.ap_
# Robolectric's binary-resources mode reads this from the test class path.
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.quanolia.free.antivirus
PROPS
