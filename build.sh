#!/usr/bin/env bash
# Build and test: ./build.sh [maven args]   (default: test). Needs: apt-get install -y aapt android-framework-res unzip
# Maven can't use Android AARs, so before Maven runs this script
#  1. collects the dependency graph (POMs only) and fetches every AAR in it (type "aarfile", see .mvn/aar);
#  2. puts each AAR's classes.jar beside it in the local repository as <artifactId>-<version>.jar,
#     which .mvn/aar (type aar -> extension jar, on the class path) and plain jar dependencies then use;
#  3. builds the wadbjni stand-in (gcc) into gen/lib; runs aapt on src/main/res plus the AARs' res/: R.java for the app and every AAR package in gen/r,
#     the resources apk gen/app.apk, and gen/test-config/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
repo=$HOME/.m2/repository; opts=()
for a in "$@"; do case $a in -Dmaven.repo.local=*) repo=${a#*=};; -*) opts+=("$a");; esac; done
opts+=("-Dmaven.repo.local=$repo")
mkdir -p gen/aar
mvn -B -q "${opts[@]}" org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree -DoutputFile=gen/tree.txt
aars=()
while IFS=: read -r g a t v s x; do
  [ -n "$x" ] && v=$s
  pom=$repo/${g//.//}/$a/$v/$a-$v.pom
  [ -f "$pom" ] || { echo "build.sh: no POM for $g:$a:$v (not served?)" >&2; exit 1; }
  grep -q '<packaging>aar</packaging>' "$pom" && aars+=("$g:$a:$v")
done < <(tail -n +2 gen/tree.txt | sed -E 's/^[-|+\\ ]*//')
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>aars</groupId><artifactId>aars</artifactId><version>0</version><dependencies>'
  for c in "${aars[@]}"; do IFS=: read -r g a v <<< "$c"
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>aarfile</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done; echo '</dependencies></project>'; } > gen/aars.xml
mvn -B -q "${opts[@]}" -f gen/aars.xml org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve
for c in "${aars[@]}"; do IFS=: read -r g a v <<< "$c"
  f=$repo/${g//.//}/$a/$v/$a-$v; d=gen/aar/$a-$v
  if [ ! -d "$d" ]; then unzip -qo "$f.aar" -d "$d.tmp"  # old aapt: no <id> tag, no android:lStar (API 31)
    sed -i -E 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g; /<attr name="android:lStar"\/>/d' "$d.tmp"/res/values*/*.xml 2>/dev/null || true
    mv "$d.tmp" "$d"; fi
  [ -f "$f.jar" ] || { if [ -f "$d/classes.jar" ]; then cp "$d/classes.jar" "$f.jar"; else (cd "$d" && zip -q "$f.jar" AndroidManifest.xml); fi; }
done
pkgs=(); res=()
for d in gen/aar/*/; do [ -d "$d/res" ] || continue
  res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
rm -rf gen/r && mkdir -p gen/r gen/test-config/com/android/tools
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen/r -F gen/app.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
# the stand-in of the native wireless-ADB library (stubs/wadbjni), loaded by com.bralezo.wadb.Native
jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
mkdir -p gen/lib
gcc -shared -fPIC -O2 -I"$jdk/include" -I"$jdk/include/linux" stubs/wadbjni/wadbjni.c -o gen/lib/libwadbjni.so -lpthread
cat > gen/test-config/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/gen/app.apk
android_merged_assets=$PWD/src/main/assets
android_custom_package=top.bralezo.ardp.agentpro
PROPS
[ $# -gt 0 ] || set -- test
mvn -B "-Dmaven.repo.local=$repo" "$@"
