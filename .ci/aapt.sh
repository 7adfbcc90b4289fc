#!/bin/bash
# Unpacks the AAR libraries (classes into target/classes) and compiles src/main/res, with the AARs' and
# the PullToRefresh apklib's resources, into target/resources.ap_ and R.java.
set -e
cd "$(dirname "$0")/.."
args=() pkgs=()
rm -rf target/apklib; mkdir -p target/apklib; unzip -q -o target/pulltorefresh.apklib -d target/apklib
for a in target/aar/*.aar; do
  d="${a%.aar}"
  rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$a" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d target/classes -x "META-INF/*" || true; done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  args+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
if [ -d target/apklib/res ]; then
  args+=(-S target/apklib/res)
  pkgs+=(com.handmark.pulltorefresh.library)
fi
# AARs that only the tests use (Robolectric's androidx.test): their classes go on the test class path
for a in target/aar-test/*.aar; do
  [ -f "target/aar/$(basename "$a")" ] && continue
  unzip -p "$a" classes.jar > target/aar-test.jar && unzip -q -o target/aar-test.jar -d target/test-classes -x "META-INF/*" || true
done
mkdir -p target/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -I /usr/share/android-framework-res/framework-res.apk \
  -J target/generated-sources/r -F target/resources.ap_
rm -f target/generated-sources/r/cn/ixtavel/cashregister/Manifest.java  # the first commit holds it
