#!/usr/bin/env bash
# Unpacks the AAR dependencies, makes their resources readable by aapt v1, runs aapt to generate
# the R classes and the resource apk that Robolectric loads, and puts the AARs' classes on the
# compile (and test) classpath.
# Arguments: basedir, build directory, framework-res.apk, compile AAR paths, test AAR paths.
set -euo pipefail
base=$1 target=$2 framework=$3 compile_aars=$4 test_aars=$5
aar_dir=$target/aar gen=$target/generated-sources/r
rm -rf "$aar_dir" "$gen"
mkdir -p "$aar_dir" "$gen" "$target/classes" "$target/test-classes"

res_args=() packages=stark.common.api
IFS=: read -ra compile_list <<< "$compile_aars"
for aar in "${compile_list[@]}"; do
  dir=$aar_dir/$(basename "$aar" .aar)
  unzip -q -o "$aar" 'classes.jar' 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
  if [ -d "$dir/res" ]; then
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  if [ -s "$dir/R.txt" ]; then
    packages=$packages:$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  fi
done

IFS=: read -ra test_list <<< "$test_aars"
for aar in "${test_list[@]}"; do
  case ":$compile_aars:" in *":$aar:"*) continue ;; esac
  dir=$aar_dir/test-$(basename "$aar" .aar)
  unzip -q -o "$aar" 'classes.jar' -d "$dir" || true
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done

aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -S "$base/src/main/res" -S "$base/stubs/res" "${res_args[@]}" \
  -J "$gen" --extra-packages "$packages" -F "$target/resources.ap_"
