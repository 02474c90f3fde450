#!/bin/bash
# Android resource + AAR step for the Maven build (called by exec-maven-plugin in generate-sources).
#   build-android.sh <basedir> <build dir> <app package> [excluded-sources list]
# Step 0 copies src/main/java, less the paths that excluded-sources.txt lists, to <build dir>/staged-src,
# the one source root that kotlinc and javac compile (files that don't compile yet stay out there).
# Needs: aapt (Debian 'aapt'), /usr/share/android-framework-res/framework-res.apk (Debian
# 'android-framework-res'), unzip, sed, awk.  Input: the AARs that maven-dependency-plugin copied
# to <build dir>/aar/main (compile+runtime scope) and <build dir>/aar/test (test-only scope).
# Output:
#   <build dir>/staged-src                        the sources compiled: src/main/java less the excluded list
#   <build dir>/classes, <build dir>/test-classes   classes.jar + libs/*.jar of every AAR, unzipped
#   <build dir>/generated-sources/r                 R.java for the app package and every library package
#   <build dir>/android/resources.ap_               linked resources (+ binary manifest) for Robolectric
#   <build dir>/android/AndroidManifest.xml         the manifest handed to Robolectric
set -euo pipefail
BASE=$(cd "$1" && pwd); mkdir -p "$2"; OUT=$(cd "$2" && pwd); APP_PKG=$3; EXCLUDED=${4:-$BASE/excluded-sources.txt}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
A=$OUT/android; W=$A/work; mkdir -p "$A" "$W"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW missing: apt-get install android-framework-res" >&2; exit 1; }

# ---- 0. stage the sources: src/main/java less excluded-sources.txt (a path or folder per line, # comments;
#      a line !path takes a file or folder back in: the most specific line wins)
STAGE=$OUT/staged-src; rm -rf "$STAGE"; mkdir -p "$STAGE"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##' | sort) > "$A/all-sources.txt"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$EXCLUDED" > "$A/excluded.txt"
awk -v exf="$A/excluded.txt" 'BEGIN { while ((getline l < exf) > 0) { if (l ~ /^!/) inc[substr(l, 2)]=1; else ex[l]=1 } }
  { p=$0; keep=1; while (p != "") { if (p in inc) break; if (p in ex) { keep=0; break }
    if (index(p, "/") == 0) break; sub(/\/[^\/]*$/, "", p) } if (keep) print }' "$A/all-sources.txt" > "$A/staged.txt"
(cd "$BASE/src/main/java" && tar cf - -T "$A/staged.txt") | (cd "$STAGE" && tar xf -)
echo "build-android.sh: $(wc -l < "$A/staged.txt") of $(wc -l < "$A/all-sources.txt") sources staged"

# ---- 1. unzip the AARs; their classes go where Maven already looks (target/classes, test-classes)
for scope in main test; do
  dest=$OUT/classes; [ $scope = test ] && dest=$OUT/test-classes
  mkdir -p "$dest"
  for aar in "$OUT"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    n=$(basename "$aar" .aar); x=$A/aar/$n
    if [ ! -f "$x/.done" ] || [ "$aar" -nt "$x/.done" ]; then
      rm -rf "$x"; mkdir -p "$x"; unzip -q -o "$aar" -d "$x"
      for j in "$x"/classes.jar "$x"/libs/*.jar; do
        if [ -f "$j" ]; then unzip -qq -o "$j" -d "$dest"; fi
      done
      rm -f "$dest/META-INF/MANIFEST.MF"
      echo $scope > "$x/scope"; touch "$x/.done"
    fi
  done
done

# Robolectric's test_config.properties (binary resources of this build dir; on the test class path)
mkdir -p "$OUT/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$A/AndroidManifest.xml" "$A/resources.ap_" "$APP_PKG" > "$OUT/test-classes/com/android/tools/test_config.properties"

# nothing changed since the last link? (res, manifest, AARs, this script) -> keep R.java and .ap_
GEN=$OUT/generated-sources/r
if [ -f "$A/resources.ap_" ] && [ -d "$GEN" ] && [ -z "$(find "$BASE/src/main/res" "$BASE/src/main/AndroidManifest.xml" \
     "$OUT/aar" "$BASH_SOURCE" $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets") -newer "$A/resources.ap_" | head -1)" ]; then
  echo "build-android.sh: resources up to date"; exit 0
fi

# ---- 2. stage resources: app first (wins), then each library, rewritten for aapt v1 + API 29
RES=$W/res; rm -rf "$RES"; mkdir -p "$RES"
stage() { # $1 src res dir, $2 dest
  local sub q v d; mkdir -p "$2"
  for sub in "$1"/*; do
    [ -d "$sub" ] || continue
    q=$(basename "$sub")
    v=$(echo "$q" | grep -oE -- '-v[0-9]+' | tr -d -- '-v' || true)
    if [ -n "$v" ] && [ "$v" -gt 29 ]; then continue; fi      # API 30+ only: unknown to framework-res 29
    case "$q" in                                               # aapt v1 has no res/navigation: use xml/
      navigation*) d="$2/xml${q#navigation}"; (cd "$sub" && ls *.xml) | sed 's/\.xml$//' >> "$W/nav-names";;
      *) d="$2/$q";;
    esac
    mkdir -p "$d"; cp -p "$sub"/* "$d"/
  done
}
: > "$W/nav-names"
stage "$BASE/src/main/res" "$RES/000-app"
LIBS=(); ASSETS=(); i=1; declare -A PKG_RTXT=()
[ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")
for x in "$A"/aar/*; do
  [ "$(cat "$x/scope")" = main ] || continue
  [ -d "$x/assets" ] && ASSETS+=(-A "$x/assets")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
  if [ -s "$x/R.txt" ] && [ -n "$pkg" ]; then PKG_RTXT[$pkg]="${PKG_RTXT[$pkg]:-} $x/R.txt"; fi
  [ -d "$x/res" ] || continue
  d=$RES/$(printf %03d $i)-$(basename "$x"); i=$((i+1))
  stage "$x/res" "$d"; LIBS+=("$d")
done
# aapt v1 fixes in values: <id name=> -> <item type="id">; no format= on android: attrs;
# android:lStar (API 31) -> placeholder android:identifier (API 29's last attr), patched back in R below.
find "$RES" -path '*/values*/*.xml' -print0 | xargs -0 sed -i -E \
  -e 's#<id name="([^"]*)" ?/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' \
  -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
  -e 's#<attr name="android:lStar"#<attr name="android:identifier"#g' \
  -e 's#<dimen name="([^"]*)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# aapt v1 wants @+id/ where an id is used before the file that defines it
find "$RES" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 sed -i 's#"@id/#"@+id/#g'
# <macro> (aapt2 only): inline every @macro/x reference, then drop the definitions
{ grep -rhoE '<macro name="[^"]*">[^<]*</macro>' "$RES" || true; } | sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#\1\t\2#' \
  | awk -F'\t' '{ v=$2; gsub(/[#&\\]/, "\\\\&", v); printf "s#@macro/%s([\"<])#%s\\1#g\n", $1, v }' > "$W/macros.sed"
if [ -s "$W/macros.sed" ]; then
  files=$(grep -rlE '@macro/|<macro ' "$RES" || true)
  for pass in 1 2; do echo "$files" | xargs -r sed -i -E -f "$W/macros.sed"; done
  echo "$files" | xargs -r sed -i -E '/<macro name=.*<\/macro>/d'
fi
{ find "$RES" -name '*.xml' -print0 | xargs -0 grep -lZ '@navigation/' || true; } | xargs -0 -r sed -i 's#@navigation/#@xml/#g'
grep -rlE '@macro/|<macro ' "$RES" && { echo "unresolved macros" >&2; exit 1; }

# ---- 3. manifest for Robolectric: the app's own (library manifests are not merged)
cp "$BASE/src/main/AndroidManifest.xml" "$A/AndroidManifest.xml"

# ---- 4. link with aapt v1 against framework-res (API 29)
S=(-S "$RES/000-app"); for d in "${LIBS[@]}"; do S+=(-S "$d"); done
rm -rf "$W/rjava"; mkdir -p "$W/rjava"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$A/AndroidManifest.xml" "${S[@]}" "${ASSETS[@]}" -I "$FW" \
  -J "$W/rjava" --output-text-symbols "$W" -F "$A/resources.ap_"

# ---- 5. R classes: app R = every symbol; library R = the symbols its R.txt lists (as AGP does)
LSTAR=0x01010647   # android.R.attr.lStar (public ids never change)
sed -E -e "/^int\[\] styleable /s/0x01010606/$LSTAR/" -e 's/^(int styleable [A-Za-z0-9_]+)_android_identifier /\1_android_lStar /' \
  "$W/R.txt" > "$W/R-final.txt"
sort -u "$W/nav-names" | while read -r n; do { grep -E "^int xml $n " "$W/R.txt" || true; } | sed 's/^int xml /int navigation /'; done >> "$W/R-final.txt"
rm -rf "$GEN"
genr() { # $1 package, then the R.txt files whose symbols it gets (none: every symbol)
  local pkg=$1; shift; local dir=$GEN/$(echo "$pkg" | tr . /); mkdir -p "$dir"
  awk -v pkg="$pkg" -v all=$([ $# -eq 0 ] && echo 1 || echo 0) '
    FNR==NR { k=$2" "$3; line[k]=$0; order[++m]=k; if (!($2 in seen)) { seen[$2]=1; types[++n]=$2 }; next }
    { want[$2" "$3]=1 }
    END {
      print "package " pkg ";\n/* generated by build-android.sh from aapt R.txt */\npublic final class R {"
      for (i=1; i<=n; i++) {
        t=types[i]; body=""
        for (j=1; j<=m; j++) { k=order[j]; split(k, p, " "); if (p[1]!=t || !(all || (k in want))) continue
          l=line[k]; split(l, f, " ")
          if (f[1]=="int[]") body=body "    public static final int[] " f[3] " = " substr(l, index(l, "{")) ";\n"
          else body=body "    public static final int " f[3] " = " f[4] ";\n"
        }
        if (body!="") printf "  public static final class %s {\n%s  }\n", t, body
      }
      print "}"
    }' "$W/R-final.txt" "$@" > "$dir/R.java"
}
genr "$APP_PKG"
for p in "${!PKG_RTXT[@]}"; do [ "$p" = "$APP_PKG" ] || genr "$p" ${PKG_RTXT[$p]}; done
echo "build-android.sh: $(ls "$OUT"/aar/main/*.aar | wc -l) main AARs, ${#LIBS[@]} with res, $((${#PKG_RTXT[@]}+1)) R classes -> $A/resources.ap_"
