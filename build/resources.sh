#!/usr/bin/env bash
# Compiles the app's and the libraries' resources with aapt: R classes and the resource apk.
# The library copies are edited for this older aapt (see ANDROID-BUILD notes in the README).
set -euo pipefail
t=target; rm -rf $t/res-lib $t/generated-sources/r; mkdir -p $t/res-lib $t/generated-sources/r $t/classes/com/android/tools
pkgs=(); res=()
for f in $t/aar/*.aar; do mkdir -p ${f%.aar}; unzip -q -o $f -d ${f%.aar}; done
for d in $t/aar/*/; do
  n=$(basename $d)
  [ -f $d/classes.jar ] && unzip -q -o $d/classes.jar -d $t/classes
  for j in $d/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d $t/classes; done
  [ -d $d/res ] && [ -n "$(ls $d/res)" ] || continue
  cp -r $d/res $t/res-lib/$n
  find $t/res-lib/$n -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?' -exec rm -rf {} +
  find $t/res-lib/$n -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"/>#<attr name="android_lStar" format="float"/>#' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  find $t/res-lib/$n -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  python3 build/macros.py $t/res-lib/$n
  res+=(-S $t/res-lib/$n); pkgs+=($(grep -o 'package="[^"]*"' $d/AndroidManifest.xml | cut -d'"' -f2))
done
# The app's own com.facebook.CallbackManager and com.facebook.login.LoginResult (same API as the
# served ones) are the copies kept: Kotlin compiles them after this, in place of the served classes.
rm -f $t/classes/com/facebook/CallbackManager*.class $t/classes/com/facebook/login/LoginResult*.class
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$extra" -I /usr/share/android-framework-res/framework-res.apk \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.galnero.myphone.trackmyphone.locatorsafety
P
