#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AARs that copy-dependencies left in
# TARGET/aars, puts their classes into TARGET/classes, patches their resources so that Debian's
# aapt (v1) reads them, makes R for the app and for every library package, packs
# TARGET/resources.ap_ and writes Robolectric's test_config.properties.
set -euo pipefail
target=$1
framework=$2
root=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/aar-ids/values"

packages=io.github.yavski.fabspeeddial
res_dirs=()
ids="$target/aar-ids/values/ids.xml"
echo '<resources>' > "$ids.tmp"
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar/$name"
    if [ ! -d "$dir" ]; then
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
        done
        if [ -d "$dir/res" ]; then
            # aapt v1 takes no <id/> tag and no format on android: attributes of a styleable.
            find "$dir/res" -name '*.xml' -path '*values*' -exec perl -pi -e \
                's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<attr format="[^"]*" (name="android:)/<attr $1/g' {} +
        fi
    fi
    if [ -d "$dir/res" ]; then
        res_dirs+=(-S "$dir/res")
        package=$(perl -ne 'print $1 if /package="([^"]+)"/' "$dir/AndroidManifest.xml")
        # androidx.cardview's R is the first commit's own (src/main/java/androidx/cardview/R.java).
        [ "$package" != androidx.cardview ] && packages="$packages:$package"
    fi
    # Library layouts use ids before they are defined: declare them all up front.
    [ -f "$dir/R.txt" ] && perl -ne 'print "<item type=\"id\" name=\"$1\"/>\n" if /^int id (\S+)/' "$dir/R.txt" >> "$ids.tmp"
done
sort -u "$ids.tmp" | grep -v resources > "$ids.body"
{ echo '<resources>'; cat "$ids.body"; echo '</resources>'; } > "$ids"
rm -f "$ids.tmp" "$ids.body"

aapt package -f -m --auto-add-overlay -M "$root/src/main/AndroidManifest.xml" -I "$framework" \
    -S "$root/src/main/res" -S "$root/stubs/res" -S "$target/aar-ids" "${res_dirs[@]}" \
    --extra-packages "$packages" -J "$target/generated-sources/r" -F "$target/resources.ap_"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.lorsalix.onefullscreen
EOF
