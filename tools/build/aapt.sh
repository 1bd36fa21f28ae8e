#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after the AARs are unzipped into target/aar/<name>/
# (see pom.xml). Needs Debian's aapt package (it ships aapt2) and python3.
#  1. fit each library's res/ to the -I framework table and aapt2 v10 (res_compat.py: inline
#     <macro>, drop folders newer than the table, stand in for android: attrs it lacks); once per AAR
#  2. aapt2 compile (libraries cached) + aapt2 link: every AAR's res, then the app's res, as overlays;
#     R.java for the app package and, via --extra-packages, for every AAR package (library code loads
#     its own R at run time); resources.ap_ (arsc, compiled xml, binary manifest, assets) for
#     Robolectric. Ids are pinned by res/values/public.xml through --stable-ids, checked before and after.
# Args: basedir builddir framework-table app-package
set -euo pipefail

BASE=$1; T=$2; FW=$3; PKG=$4
AARS=$T/aar
GEN=$T/generated-sources/r
RES_APK=$T/resources.ap_
C=$T/aapt-compiled
HERE=$(cd "$(dirname "$0")" && pwd)

command -v aapt2 >/dev/null || { echo "aapt2 missing: apt-get install -y aapt" >&2; exit 1; }
[ -f "$FW" ] || { echo "framework resource table $FW missing: apt-get install -y android-framework-res" >&2; exit 1; }
mkdir -p "$C" "$GEN"

LIB_FLATS=(); PKGS=(); FIX=()
for dir in "$AARS"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$dir/.res-fitted" ] || FIX+=("$dir")
    LIB_FLATS+=(-R "$C/$name.flata")
  fi
  if [ -s "$dir/R.txt" ] && [ -f "$dir/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && [ "$p" != "$PKG" ] && PKGS+=("$p")
  fi
done
if [ ${#FIX[@]} -gt 0 ]; then
  python3 "$HERE/res_compat.py" --framework "$FW" $(for d in "${FIX[@]}"; do echo "${d}res"; done)
  for d in "${FIX[@]}"; do
    name=$(basename "$d")
    aapt2 compile --no-crunch --dir "${d}res" -o "$C/$name.flata"
    touch "$d/.res-fitted"
  done
fi
# Code of the app's own modules names their R by the module's package (app.renlavex.ui.R.drawable.x,
# app.components.cas.R.string.x, app.common.R.string.x, util2.R.color.x): the app's resources under those packages too.
PKGS+=(app.renlavex.ui app.components.cas app.common util2)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)

PUBLIC_XML=$BASE/src/main/res/values/public.xml
STABLE=$T/stable-ids.txt
: > "$STABLE"
rm -rf "$T/app-res"; cp -r "$BASE/src/main/res" "$T/app-res"
if [ -f "$PUBLIC_XML" ]; then
  python3 "$HERE/check_pins.py" "$PUBLIC_XML"
  # <public type="string" name="greeting" id="0x7f130408"/>  ->  PKG:string/greeting = 0x7f130408
  python3 - "$PUBLIC_XML" "$PKG" > "$STABLE" <<'PY'
import sys, xml.etree.ElementTree as ET
for e in ET.parse(sys.argv[1]).getroot().iter("public"):
    print(f"{sys.argv[2]}:{e.get('type')}/{e.get('name')} = {e.get('id')}")
PY
  rm -f "$T/app-res/values/public.xml"
fi
rm -f "$C/app.flata"
aapt2 compile --no-crunch --dir "$T/app-res" -o "$C/app.flata"

ASSETS=()
[ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# The libraries' assets too (libphonenumber reads its metadata from them).
for a in "$AARS"/*/assets; do [ -d "$a" ] && ASSETS+=(-A "$a"); done
rm -rf "$GEN"; mkdir -p "$GEN"
# Overlay order: later -R wins. Libraries first, the app last.
aapt2 link -o "$RES_APK" -I "$FW" --manifest "$BASE/src/main/AndroidManifest.xml" \
  --auto-add-overlay "${LIB_FLATS[@]}" -R "$C/app.flata" "${ASSETS[@]}" \
  --java "$GEN" --extra-packages "$EXTRA" --stable-ids "$STABLE" \
  --output-text-symbols "$T/R.txt"
[ -f "$PUBLIC_XML" ] && python3 "$HERE/check_pins.py" "$PUBLIC_XML" --after "$T/R.txt"
echo "aapt.sh: $(( ${#LIB_FLATS[@]} / 2 )) library res dirs, ${#PKGS[@]} extra R packages -> $RES_APK"
