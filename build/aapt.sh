#!/usr/bin/env bash
# Links src/main/res with the res of each unpacked AAR (target/aars) by Debian's aapt against API 29's
# framework-res.apk: writes R for com.altatro.dict, the extra packages that the code imports and each AAR's package
# into target/generated-sources/r, and the resource APK that Robolectric reads into target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-target}
res=(-S src/main/res)
packages=com.altatro:com.altatro.recite:com.kf5.sdk:com.altatro.teltano:com.skydoves.colorpickerview:com.altatro.pdfkit
for manifest in $(find "$target/aars" -name AndroidManifest.xml -not -path '*/androidx/test/*' | sort); do
  dir=$(dirname "$manifest")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(grep -o 'package="[^"]*"' "$manifest" | head -1 | cut -d'"' -f2)
  packages="$packages:$package"
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
