#!/bin/bash
# Build step (generate-sources): puts each AAR's classes on the class path and makes R classes
# and the resource table with Debian's aapt; Robolectric reads them through test_config.properties.
set -e
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
unjar() { # $1 AAR list, $2 class folder: unpacks each AAR under target/<list name>/ and its jars into $2
  mkdir -p "$2"
  for a in $(tr ':' ' ' < "$1.txt"); do
    d="$1/$(basename "$a" .aar)"
    [ "$1" != "$T/aar" ] && [ -d "$T/aar/$(basename "$a" .aar)" ] && continue
    if [ ! -d "$d" ]; then # aapt 1 reads neither <id> tags nor android: attributes given a format
      mkdir -p "$d"; unzip -qo "$a" -d "$d"
      find "$d" -path '*/res/values*/*.xml' -exec perl -pi -e 's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g; s/<attr name="android:lStar"\/>//g' {} +
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -x META-INF/MANIFEST.MF 2>/dev/null -d "$2" || [ $? = 11 ]; fi
    done
  done; true
}
unjar "$T/aar" "$T/classes"
unjar "$T/aar-test" "$T/test-classes"
RES=(-S src/main/res)
PKGS=com.example.module_dyk_host:com.example.module_dyk_second:com.example.module_dyk_third:com.example.module_dyk_forth:com.example.module_lzq_xiangpianfour:com.torvato.module_home:com.torvato.module_hp_puzzle:com.torvato.lib_base
for d in "$T"/aar/*/ "$T"/aar-test/*/; do
  [ -f "$d/AndroidManifest.xml" ] || continue
  PKGS=$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -d "$d/res" ] && [ -n "$(ls "$d/res")" ] && RES+=(-S "$d/res")
done
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --min-sdk-version 24 -M src/main/AndroidManifest.xml "${RES[@]}" -I "$FW" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$PKGS"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.dorvevo.app
P
