#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars/{main,test}: their classes go
# into target/classes (test AARs into target/test-classes), their resources and src/main/res are
# linked by aapt2 into target/resources.ap_ (with src/main/assets), and the library R classes are
# generated into target/generated-sources/r. The app's own R stays the committed R.java: every id
# that aapt2 gives must equal the one R.java declares (pinned with --stable-ids), else the build fails.
set -euo pipefail
fw=$1
base=$(cd "$(dirname "$0")/.." && pwd)
t=$base/target
rm -rf "$t/aar" "$t/aapt" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aapt" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
pkgs=()
res=()
for scope in main test; do
  dest=$t/classes; [ $scope = test ] && dest=$t/test-classes
  for a in "$t/aars/$scope"/*.aar; do
    [ -e "$a" ] || continue
    n=$(basename "$a" .aar); d=$t/aar/$n
    unzip -qo "$a" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$dest"
    done
    if [ $scope = main ] && [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
      aapt2 compile --dir "$d/res" -o "$t/aapt/$n.zip"
      res+=(-R "$t/aapt/$n.zip")
    fi
    if [ $scope = main ] && [ -s "$d/R.txt" ]; then
      pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
  done
done
# the committed R.java's ids, as aapt2's --stable-ids file
awk '/public static final class/ {type=$5} /public static final int/ {gsub(/;/,""); print "com.fendetix.ledger:" type "/" $5 " = " $7}' \
  "$base/src/main/java/com/fendetix/ledger/R.java" > "$t/aapt/ids.txt"
# a style named with dots (Theme.LedgerApp) stands in R.java with underscores
while read -r name eq id; do
  dotted=${name//_/.}
  grep -qsF "name=\"${dotted#*style/}\"" "$base"/src/main/res/values*/*.xml && name=$dotted
  echo "$name = $id"
done < "$t/aapt/ids.txt" > "$t/aapt/stable.txt"
aapt2 compile --dir "$base/src/main/res" -o "$t/aapt/app.zip"
extra=$(IFS=:; echo "${pkgs[*]}")
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay --no-version-vectors \
  -A "$base/src/main/assets" --stable-ids "$t/aapt/stable.txt" --java "$t/aapt/gen" --extra-packages "$extra" \
  -o "$t/resources.ap_" "${res[@]}" -R "$t/aapt/app.zip"
# every committed id that exists in the table must have the same value there
gen=$t/aapt/gen/com/fendetix/ledger/R.java
sed -n 's/.*public static final class \([a-z]*\).*/class \1/p; s/.*public static final int \([A-Za-z_0-9]*\) *= *\(0x[0-9a-f]*\);.*/\1 \2/p' "$gen" \
  | awk '$1 == "class" {type=$2; next} {print type "/" $1 " " $2}' | sort > "$t/aapt/got.txt"
sed 's/^com.fendetix.ledger://; s/ = / /' "$t/aapt/ids.txt" | sort > "$t/aapt/want.txt"
bad=$(join "$t/aapt/want.txt" "$t/aapt/got.txt" | awk '$2 != $3')
if [ -n "$bad" ]; then echo "resource ids differ from R.java (name R.java aapt2):"; echo "$bad"; exit 1; fi
rm "$gen"
cp -r "$t/aapt/gen/." "$t/generated-sources/r/"
