#!/bin/sh
# Makes R.java and the resource package from src/main/res and the res of each unpacked AAR.
# Usage: tools/aapt.sh AAR_DIR R_DIR APK FRAMEWORK_RES
set -e
aars=$1; r=$2; apk=$3; framework=$4
S=""; P=""
for d in "$aars"/*/; do
  if [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ]; then
    S="$S -S $d/res"
    P="$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  fi
done
mkdir -p "$r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $S \
  -A src/main/assets -I "$framework" -J "$r" --extra-packages "${P#:}" -F "$apk"
