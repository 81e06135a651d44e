#!/usr/bin/env bash
# Rewrites the part of build-excludes.txt below the marker line: the files of src/main/java that don't
# compile yet. It builds (mvn -o compile) and leaves out every file that an error names, again and
# again, until the build passes. Lines above the marker (files left out on purpose) are kept.
#   scripts/find-excludes.sh           start from the whole tree (less the files kept above the marker)
#   scripts/find-excludes.sh --keep    start from the current list (only adds files)
#   KAPT=none scripts/find-excludes.sh skip annotation processing while searching
set -u
cd "$(dirname "$0")/.." || exit 2
list=build-excludes.txt marker='# --- not compiling yet (scripts/find-excludes.sh) ---'
touch "$list"
grep -qxF "$marker" "$list" || echo "$marker" >> "$list"
if [ "${1:-}" != "--keep" ]; then
  sed -i "/^$(printf '%s' "$marker" | sed 's/[][\/.*^$-]/\\&/g')\$/q" "$list"
fi
log=target/find-excludes.log
names() { # file names that the errors in $log name; $1: a pattern of error lines to pass over
  sed -i 's/\x1b\[[0-9;]*m//g' "$log"
  {
    grep -E '^\[ERROR\]|^e: ' "$log" | grep -vE "${1:-^$}" | grep -oE 'app-src/[^ :]+\.(kt|java)' | sed 's|^app-src/|src/main/java/|'
    # kotlinc names Java classes whose supertypes it can't resolve by class, not by file
    grep -E '^ +class [A-Za-z0-9_.]+, unresolved supertypes' "$log" | sed -E 's/^ +class ([A-Za-z0-9_.]+),.*/\1/' |
      while read -r cls; do
        f=${cls//.//}
        while [ -n "$f" ]; do
          for ext in java kt; do [ -f "src/main/java/$f.$ext" ] && { echo "src/main/java/$f.$ext"; f=; break; }; done
          [ "$f" = "${f%/*}" ] && break; f=${f%/*}
        done
      done
  } | sort -u | grep -vxF -f <(grep '^src/' "$list") || true
}
build() { MAVEN_OPTS=${MAVEN_OPTS:--Xmx6g} mvn -o -q compile -Dkapt.phase="$1" > "$log" 2>&1; }
kapt=${KAPT:-generate-sources} quick=
for round in $(seq 1 80); do
  mkdir -p target
  if [ -n "$quick" ]; then
    # while Kotlin sources don't compile, kapt fails without naming a file ("Could not load module
    # <Error module>"): find them without kapt, passing over the Hilt_ classes that only kapt makes
    build none
    names 'Hilt_' | grep '\.kt$' > target/find-excludes.add || quick=
  fi
  if [ -z "$quick" ]; then
    if build "$kapt"; then
      echo "round $round: build passes; $(grep -c '^src/' "$list") files left out"; exit 0
    fi
    names > target/find-excludes.add
    if [ ! -s target/find-excludes.add ] && [ "$kapt" != none ]; then
      build none || { names 'Hilt_' > target/find-excludes.add; [ -s target/find-excludes.add ] || names > target/find-excludes.add; }
      quick=1
    fi
  fi
  if [ ! -s target/find-excludes.add ]; then
    echo "round $round: the build fails on something no file of src/main/java answers for:"; grep -E 'ERROR|^e:' "$log" | head -20; exit 1
  fi
  echo "round $round: leaving out $(wc -l < target/find-excludes.add) more"
  cat target/find-excludes.add >> "$list"
done
