#!/usr/bin/env bash
# Run by the pom at generate-sources. Unpacks the AARs that maven-dependency-plugin copied to
# target/aars, puts their classes on the class path (target/classes, test-only ones in
# target/test-classes), then runs Debian's aapt over the app's resources and each library's,
# writing R for the app and every library package, target/resources.ap_ and Robolectric's
# test_config.properties.
#
# aapt 10 knows resources up to API 29 only, so it reads edited copies of the library resources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/test-classes $T/generated-sources/r

unpack() { # $1 = aar file, $2 = classes dir
  local d=$T/aar/$(basename "$1" .aar)
  mkdir -p "$d"
  unzip -qo "$1" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -qqo "$jar" -d "$2" -x 'META-INF/MANIFEST.MF' 'module-info.class' 2>&1 | grep -v '^caution: excluded filename not matched' || true; }
  done
  return 0
}
for f in $T/aars/main/*.aar; do unpack "$f" $T/classes; done
for f in $T/aars/test/*.aar; do unpack "$f" $T/test-classes; done

# Edit the library resources into what aapt 10 reads.
res_args=()
packages=()
for f in $T/aars/main/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  # folders for API 30 and up
  find "$d/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  find "$d/res" -name '*.xml' -print0 | xargs -0 perl -0pi -e '
    s/<id name=("[^"]*")\s*\/>/<item type="id" name=$1\/>/g;
    s/<id name=("[^"]*")>\s*<\/id>/<item type="id" name=$1\/>/g;
    s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g;
    s/<attr format="[^"]*" (name="android:[^"]*")/<attr $1/g;
    s/<attr name="android:lStar"\s*\/>/<attr format="float" name="android_lStar"\/>/g;
    s/<dimen name=("[^"]*")>(-?[0-9.]+%)<\/dimen>/<item type="dimen" format="fraction" name=$1>$2<\/item>/g;
  '
  find "$d/res" -path '*/layout*' -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/="\@id\//="\@+id\//g'
  # material's <macro>s: inline each @macro/x, then drop the definitions
  if grep -rlq '<macro ' "$d/res/values" 2>/dev/null; then
    perl -e '
      my %m; my @files = glob($ARGV[0]."/res/values*/*.xml");
      for my $f (@files) { local $/; open my $h, "<", $f; my $t = <$h>;
        while ($t =~ /<macro name="([^"]+)">([^<]*)<\/macro>/g) { $m{$1} = $2 } }
      for my $f (glob($ARGV[0]."/res/*/*.xml")) { local $/; open my $h, "<", $f; my $t = <$h>; close $h;
        my $o = $t; $t =~ s/\s*<macro name="[^"]+">[^<]*<\/macro>//g;
        for (1..3) { $t =~ s/\@macro\/([A-Za-z0-9_]+)/exists $m{$1} ? $m{$1} : "\@macro\/$1"/ge }
        if ($t ne $o) { open $h, ">", $f; print $h $t; close $h } }
    ' "$d"
  fi
  res_args+=(-S "$d/res")
  packages+=("$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")")
done

app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_

mkdir -p $T/test-classes/com/android/tools
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > $T/test-classes/com/android/tools/test_config.properties
