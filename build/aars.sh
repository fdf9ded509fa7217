#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to target/aar-files into target/aars/<group>/<artifact>, rewrites the
# <id name="x"/> entries of its values.xml as <item type="id" name="x"/> (aapt v1 reads only those), and puts its
# classes on the class path: target/classes, or target/test-classes for androidx.test.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
for aar in $(find "$target/aar-files" -name '*.aar' | sort); do
  rel=${aar#"$target/aar-files/"}
  dir="$target/aars/$(dirname "$(dirname "$rel")")"
  [ "$dir/.unpacked" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/res/values/values.xml" ] && sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' "$dir/res/values/values.xml"
  classes="$target/classes"
  case "$rel" in androidx/test/*) classes="$target/test-classes" ;; esac
  mkdir -p "$classes"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes" -x 'META-INF/*'
  done
  touch "$dir/.unpacked"
done
