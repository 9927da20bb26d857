#!/bin/bash
# Unpacks the AndroidX AARs that Maven copied to target/aar-files, puts their classes on the class
# path (target/classes; test-only ones in target/test-aar-classes), and links the app's resources
# with theirs through Debian's aapt into target/resources.ap_ and the R classes under
# target/generated-sources/r. Run by Maven in the generate-sources phase.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-aar-classes" "$T/generated-sources/r"

unpack_jar() { unzip -qo "$1" -d "$2"; rm -rf "$2/META-INF"; }

for kind in main test; do
  dest="$T/classes"; [ "$kind" = test ] && dest="$T/test-aar-classes"
  for aar in "$T/aar-files/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$T/aar/$(basename "$aar" .aar)"
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      if [ -e "$jar" ]; then unpack_jar "$jar" "$dest"; fi
    done
  done
done

# aapt 1 rejects three things in the libraries' resources; rewrite them before linking.
res_args=()
packages=()
for dir in "$T"/aar/*/; do
  [ -d "$dir/res" ] || continue
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
    -e 's/<id name=/<item type="id" name=/g' \
    -e 's/\(<attr name="android:[A-Za-z]*"\) format="[^"]*"/\1/g' \
    -e 's/<attr format="[^"]*" \(name="android:[A-Za-z]*"\)/<attr \1/g' {} +
  find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
  res_args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --min-sdk-version 21 --target-sdk-version 34 \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${res_args[@]}" \
  --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
