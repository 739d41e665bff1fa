#!/usr/bin/env bash
# Compiles the files named in sources/*.txt, plus those named in an optional try list (Ant
# patterns relative to src/main/java, one a line), in a build folder of its own, so that several
# developers can try at once. Writes the compiler's errors, one a line with the source path, to
# /tmp/try-NAME/errors.txt and prints how many there are per file.
# usage: tools/try-build.sh NAME [TRY-LIST] [GOAL]      (GOAL: compile by default, or test)
set -u
cd "$(dirname "$0")/.."
name=$1; try=${2:-}; goal=${3:-compile}
dir=/tmp/try-$name
args=(-o -B -Dbuild.dir="$dir")
[ -n "$try" ] && args+=(-Dbuild.sources.try="$(realpath "$try")")
# at most three builds at once on this machine (each holds up to 10 GB)
while :; do
  for i in 1 2 3; do
    exec {fd}>"/tmp/try-build.slot$i"
    if flock -n "$fd"; then
      mvn "${args[@]}" "$goal" > "$dir.log" 2>&1; rc=$?
      flock -u "$fd"
      grep -E '^\[ERROR\] (e: )?(file://)?/' "$dir.log" | sed -E "s#^\[ERROR\] (e: )?(file://)?##; s#$dir/build-src/#src/main/java/#" > "$dir.errors.txt" || true
      mkdir -p "$dir"; cp "$dir.errors.txt" "$dir/errors.txt"
      echo "exit $rc; $(wc -l < "$dir.errors.txt") error lines; log $dir.log"
      cut -d: -f1 "$dir.errors.txt" | sort | uniq -c | sort -nr | head -${TOP:-40}
      exit $rc
    fi
    exec {fd}>&-
  done
  sleep 5
done
