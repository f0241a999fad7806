#!/usr/bin/env bash
# Unpacks the AARs and apklibs that Maven copied into target/libs, puts their classes into
# target/classes, copies the apklib's Java sources, and runs aapt to make R.java for the app and
# every library, and the resource APK that Robolectric loads.
set -euo pipefail
target=$1 frameworkres=$2
top=$(dirname "$target")
unpacked=$target/unpacked
gen=$target/generated-sources
mkdir -p "$unpacked" "$gen/r" "$gen/apklib" "$target/classes"
resdirs=() packages=()
for archive in $(find "$target/libs" -name '*.aar' -o -name '*.apklib' | sort); do
    rel=${archive#$target/libs/}
    dir=$unpacked/${rel//\//_}
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir" && unzip -qo "$archive" -d "$dir"
        [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes"
        if [ -d "$dir/src" ]; then
            # IcsLinearLayout.hasDividerBeforeChildAt clashes with a hidden method of LinearLayout.
            cp -r "$dir/src/." "$gen/apklib/"
            find "$gen/apklib" -name '*.java' -exec sed -i 's/hasDividerBeforeChildAt/hasIcsDividerBeforeChildAt/g' {} +
        fi
    fi
    # AndroidX resources clash with support 28's attributes.
    case $rel in androidx/*) continue;; esac
    [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
    if [ -f "$dir/AndroidManifest.xml" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" -I "$frameworkres" \
    -S "$top/src/main/res" "${resdirs[@]}" -J "$gen/r" -F "$target/meteo.ap_" --extra-packages "$extra"
