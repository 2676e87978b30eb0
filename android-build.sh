#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources) after maven-dependency-plugin has copied the AARs into
# target/aar/main and target/aar/test:
#  - each AAR's classes.jar is unpacked into target/classes or target/test-classes;
#  - aapt compiles src/main/res with every AAR's res into R.java for the app package and for each
#    AAR's package, and into target/resources.ap_ with src/main/assets;
#  - com/android/tools/test_config.properties tells Robolectric where that apk and the manifest are.
set -euo pipefail
cd "$(dirname "$0")"
out=$PWD/target
res=(-S src/main/res)
pkgs=()
for scope in main test; do
    dest=$out/classes
    [ "$scope" = test ] && dest=$out/test-classes
    mkdir -p "$dest"
    for aar in "$out"/aar/$scope/*.aar; do
        dir=$out/aar-unpacked/$(basename "$aar" .aar)
        rm -rf "$dir"
        mkdir -p "$dir"
        unzip -qo "$aar" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$dest"
        [ -d "$dir/res" ] && res+=(-S "$dir/res")
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    done
done

mkdir -p "$out/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.e.diseno_concreto_armado
EOF
