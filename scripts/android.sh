#!/usr/bin/env bash
# Android side of the Maven build (exec-maven-plugin, generate-sources). Args: basedir, build dir,
# extra R packages (colon-separated), exclusion list. Reads target/aars/{main,test}.txt (AAR paths from
# dependency:build-classpath) and:
#  1. copies src/main/java into target/app-src, less the files that the exclusion list names
#     (paths from the repo root, one a line, # comments);
#  2. unpacks each AAR under target/aars/<main|test>/<name>/ and its classes.jar (+ libs/*.jar) into a
#     fresh target/classes (test AARs: target/test-classes), where the compilers and Surefire see them;
#  3. runs Debian's aapt (v1) against Debian's framework-res.apk on src/main/res + every AAR's res:
#     R.java (final ids) for the manifest package, the extra packages and each AAR's package into
#     target/generated-sources/r, and target/aapt/resources.ap_ for Robolectric.
set -euo pipefail
base=$1 out=$2 extra=${3:-} excludes=${4:-}
fw=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip; do
  command -v $tool >/dev/null || { echo "$tool missing: apt-get install aapt android-framework-res unzip" >&2; exit 1; }
done

# 1.
rm -rf "$out/app-src"; mkdir -p "$out/app-src"
(cd "$base/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's|^\./||') | sort > "$out/all-sources.txt"
if [ -n "$excludes" ] && [ -f "$excludes" ]; then
  sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' -e 's|^src/main/java/||' "$excludes" | sort -u > "$out/excluded.txt"
else
  : > "$out/excluded.txt"
fi
comm -23 "$out/all-sources.txt" "$out/excluded.txt" > "$out/built-sources.txt"
(cd "$base/src/main/java" && tar cf - -T "$out/built-sources.txt") | (cd "$out/app-src" && tar xf -)

unpack() { # $1 = main|test, $2 = class output dir; prints unpacked AAR dirs in resolution order
  local list="$out/aars/$1.txt" aar dir jar
  [ -s "$list" ] || return 0
  { tr ':' '\n' < "$list"; echo; } | while read -r aar; do
    [ -n "$aar" ] || continue
    dir="$out/aars/$1/$(basename "$aar" .aar)"
    if [ ! -d "$dir" ]; then
      mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
      # aapt2-only forms that aapt v1 rejects: a format on a framework attr in a declare-styleable,
      # <id name=".."/>, and @id/x before x is declared (see the README)
      if [ -d "$dir/res" ]; then
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's/<attr format="[^"]*" (name="android:[^"]*")/<attr \1/g' \
          -e 's/<attr (name="android:[^"]*") format="[^"]*"/<attr \1/g' \
          -e 's/<id (name="[^"]*") *\/>/<item type="id" \1\/>/g' {} +
        find "$dir/res" -path '*/layout*/*.xml' -exec sed -i -e 's/"@id\//"@+id\//g' {} +
      fi
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    echo "$dir"
  done
}
# 2. target/classes holds only AAR classes when kapt runs: Dagger skips a class that it finds already
# compiled there, so app classes from an earlier build must go.
rm -rf "$out/classes" "$out/kotlin-classes"
mkdir -p "$out/classes" "$out/test-classes"
mapfile -t main_dirs < <(unpack main "$out/classes")
unpack test "$out/test-classes" >/dev/null

# 3.
res=()
[ -d "$base/src/main/res" ] && res+=(-S "$base/src/main/res")   # the first -S wins: app over libraries
pkgs=$extra
for d in "${main_dirs[@]}"; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs="${pkgs:+$pkgs:}$pkg"
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
rm -rf "$out/generated-sources/r"; mkdir -p "$out/generated-sources/r" "$out/aapt"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -J "$out/generated-sources/r" -F "$out/aapt/resources.ap_"
# aapt's javadoc is most of each R.java: drop it, kapt and javac parse every R.java on each build
find "$out/generated-sources/r" -name R.java | while read -r r; do
  awk '/^[ \t]*\/\*/ {c=1} c { if (/\*\//) c=0; next } 1' "$r" > "$r.tmp" && mv "$r.tmp" "$r"
done
echo "android: $(wc -l < "$out/built-sources.txt") of $(wc -l < "$out/all-sources.txt") sources built, ${#main_dirs[@]} AARs, R.java in $(find "$out/generated-sources/r" -name R.java | wc -l) packages"
