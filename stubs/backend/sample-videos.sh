#!/bin/bash
# Fills <dir> with the stand-in backend's sample data plus 200 placeholder
# videos video001.mp4 .. video200.mp4 (nothing decodes them). Idempotent.
set -e
dir="${1:?usage: sample-videos.sh <dir>}"
mkdir -p "$dir"
cp "$(dirname "$0")/../backend-data/"* "$dir/"
for i in $(seq -f %03g 1 200); do
  printf 'placeholder video %s\n' "$i" > "$dir/video$i.mp4"
done
