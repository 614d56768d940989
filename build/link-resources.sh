#!/usr/bin/env bash
# Unpacks the support library's AARs (copied to $1 by maven-dependency-plugin), puts their classes
# into target/classes, and links the app's manifest, res/ and assets/ with theirs through Debian's
# aapt: R.java for the app and each library goes to $2, the resource package to target/app.ap_.
# Robolectric finds both through target/test-classes/com/android/tools/test_config.properties.
set -euo pipefail
aars=$1 gen=$2
target=$PWD/target
mkdir -p "$target/classes" "$gen" "$target/test-classes/com/android/tools"
res_args=() packages=()
for aar in "$aars"/*.aar; do
    dir=${aar%.aar}
    rm -rf "$dir" && unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -J "$gen" --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/app.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<CONFIG
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/app.ap_
CONFIG
