#!/usr/bin/env bash
# Does for Maven what the Android Gradle plugin would: gathers the sources (src/main/java and
# stubs/), puts the AARs' classes on the class path, compiles the
# resources with Debian's aapt v1 and writes the R classes.
# Usage (from the pom): bash tools/android-prep.sh APP_PACKAGE
set -euo pipefail
pkg=$1
cd "$(dirname "$0")/.."
t=target

rm -rf $t/src-main
mkdir -p $t/src-main
cp -pr src/main/java/. $t/src-main/
[ -d stubs ] && cp -pr stubs/. $t/src-main/

stamp=$t/prep.stamp
if [ -f $stamp ] && [ -z "$(find pom.xml src/main/AndroidManifest.xml src/main/res tools $t/aar-main $t/aar-test \
    -newer $stamp 2>/dev/null | head -1)" ]; then
  exit 0
fi

# AAR classes: runtime ones into target/classes, test-only ones into target/test-classes
rm -rf $t/aar-exploded
mkdir -p $t/aar-exploded $t/classes $t/test-classes
for aar in $t/aar-main/*.aar $t/aar-test/*.aar; do
  name=$(basename "$aar" .aar)
  dest=$t/classes
  case $aar in
    */aar-test/*) [ -f "$t/aar-main/$name.aar" ] && continue; dest=$t/test-classes ;;
  esac
  d=$t/aar-exploded/$name
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d $dest
  done
done
rm -f $t/classes/META-INF/MANIFEST.MF $t/test-classes/META-INF/MANIFEST.MF

# resources: the app's first, so it wins; aapt v1 needs the libraries' resources rewritten
rm -rf $t/res-app
mkdir -p $t/res-app
[ -d src/main/res ] && cp -r src/main/res/. $t/res-app/
res_dirs=(-S $t/res-app)
for d in $t/aar-exploded/*/res; do
  [ -n "$(ls -A "$d")" ] && res_dirs+=(-S "$d")
done
python3 tools/aapt1_fix_res.py $t/res-app $t/aar-exploded/*/res

rm -rf $t/generated-sources/r
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_dirs[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --custom-package "$pkg" \
  --output-text-symbols $t -J $t/generated-sources/r -F $t/resources.ap_
# R classes of the libraries' packages, and of com.eltatec (its strings live in the app's res)
python3 tools/lib_r.py $t/R.txt $t/generated-sources/r $t/aar-exploded com.eltatec:string
touch $stamp
