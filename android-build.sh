#!/usr/bin/env bash
# The Android part of the Maven build (called by maven-antrun-plugin, see pom.xml).
#   main: unpacks the classes of the AARs that Maven copied to target/aar/main into target/classes,
#         links src/main/res with every AAR's res through aapt2 into target/resources.ap_ (assets
#         kept uncompressed for openFd), writes R for the app, its feature packages and every
#         library package, and Robolectric's test_config.properties.
#   test: unpacks the classes of the test-only AARs (target/aar/test) into target/test-classes.
set -euo pipefail
scope=$1
android_jar=$2
cd "$(dirname "$0")"
base=$(pwd)
t=target
if [ "$scope" = main ]; then out=$t/classes; else out=$t/test-classes; fi
mkdir -p "$out" $t/aar/x
shopt -s nullglob
for aar in $t/aar/"$scope"/*.aar; do
    dir=$t/aar/x/$(basename "$aar" .aar)
    rm -rf "$dir"
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
done
[ "$scope" = main ] || exit 0

flats=()
packages=(com.brimetor.feature_main_guitar com.brimetor.feature_guitars com.brimetor.feature_tuner)
for aar in $t/aar/main/*.aar; do
    dir=$t/aar/x/$(basename "$aar" .aar)
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$dir/res.flata"
        flats+=(-R "$dir/res.flata")
    fi
    package=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$package" ] && packages+=("$package")
done
aapt2 compile --dir src/main/res -o $t/app-res.flata
rm -rf $t/generated-sources/r
mkdir -p $t/generated-sources/r
aapt2 link -I "$android_jar" --manifest src/main/AndroidManifest.xml --auto-add-overlay \
    "${flats[@]}" -R $t/app-res.flata -A src/main/assets -0 wav -0 mp3 \
    --java $t/generated-sources/r --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -o $t/resources.ap_
# aapt2 stores file names as UTF-8 without saying so in the zip flags; Robolectric then reads the
# names of the tuner's note files (Cyrillic) as Latin-1 and cannot open them. Set the flag.
python3 - $t/resources.ap_ <<'PY'
import struct, sys
path = sys.argv[1]
data = bytearray(open(path, 'rb').read())
end = data.rfind(b'PK\x05\x06')
count, size, offset = struct.unpack_from('<HII', data, end + 10)
for _ in range(count):
    struct.pack_into('<H', data, offset + 8, struct.unpack_from('<H', data, offset + 8)[0] | 0x800)
    local = struct.unpack_from('<I', data, offset + 42)[0]
    struct.pack_into('<H', data, local + 6, struct.unpack_from('<H', data, local + 6)[0] | 0x800)
    name, extra, comment = struct.unpack_from('<HHH', data, offset + 28)
    offset += 46 + name + extra + comment
open(path, 'wb').write(data)
PY

mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$base/$t/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.selnezo.realguitar
PROPS
