#!/usr/bin/env bash
# Build step (maven-antrun, generate-sources): unpacks the AARs that maven-dependency-plugin copied
# to target/aars/<scope>/, puts their jars' classes into target/classes (test scope: test-classes)
# and makes R with aapt from src/main/res and the resources of the compile-scope AARs.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
res=()
pkgs=()
for aar in "$t"/aars/*/*.aar; do
  scope=$(basename "$(dirname "$aar")")
  dir="$t/aar/$(basename "$aar" .aar)"
  rm -rf "$dir"
  mkdir -p "$dir"
  unzip -qo "$aar" -d "$dir"
  dest="$t/classes"
  [ "$scope" = test ] && dest="$t/test-classes"
  mkdir -p "$dest"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF"
  if [ "$scope" != test ] && [ -d "$dir/res" ] && [ -n "$(find "$dir/res" -type f | head -n 1)" ]; then
    res+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done
mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-crunch \
  -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
