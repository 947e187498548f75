#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to $1/aars, puts their classes on the class path ($1/classes), makes R with
# Debian's aapt from src/main/res and every AAR's res/, and writes the resources apk and the test_config.properties
# that Robolectric reads. Usage: android.sh <build dir> <framework-res.apk>
set -euo pipefail
out=$1; framework=$2; base=$(cd "$(dirname "$0")/../.." && pwd)
aar=$out/aar; classes=$out/classes; gen=$out/generated-sources/r
mkdir -p "$aar" "$classes" "$gen"

for f in "$out"/aars/*.aar; do
  name=$(basename "$f" .aar); dir=$aar/$name
  [ -f "$dir/.done" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$f" -d "$dir"
  if [ -d "$dir/res" ]; then   # what aapt 10 (API 29) cannot read
    rm -rf "$dir"/res/*-v3? "$dir"/res/*-v4?
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]*)">([^<]*%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#="@id/#="@+id/#g' {} +
  fi
  case $name in refresh-layout-kernel-*) ;; *)   # the kernel is rewritten by jarjar first (pom)
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d "$classes" -x META-INF/MANIFEST.MF module-info.class 2>/dev/null || [ $? -eq 11 ]; }
    done;;
  esac
  touch "$dir/.done"
done

stamp=$out/resources.ap_
if [ ! -f "$stamp" ] || [ -n "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" | head -1)" ]; then
  pkgs=com.cssq.ad; res=()
  for dir in "$aar"/*/; do
    [ -d "$dir/res" ] || continue
    res+=(-S "$dir/res")
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  done
  pkgs=$(echo "$pkgs" | tr ':' '\n' | sort -u | paste -sd:)
  rm -rf "$gen"; mkdir -p "$gen"
  aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$base/src/main/res" "${res[@]}" -J "$gen" -F "$stamp" --extra-packages "$pkgs"
fi

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$stamp
android_custom_package=com.bnnringtone.more
PROPS
