#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies (target/aar/*.aar).
# 1) AAR classes.jar + libs/*.jar -> target/classes (main) / target/test-classes (test-only AARs)
# 2) aapt v1: app res + every AAR res -> target/app.ap_ and R.java for every AAR package
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
# R.java is hand-written in these packages: never let aapt emit them
HANDWRITTEN_R_PKGS="com.cyredex.puzzle com.dorvevo.lib_jtkj_common com.ll.permission com.sy.module_picedit com.example.module_lzq_settingsv5c"
# our packages with no hand-written R: aapt writes theirs (the manifest package gets one anyway)
OWN_R_PKGS="com.ixlevel.moduleimageeditor com.torvato.module_fw_cut_diagram com.example.module_hp_imgtogif com.torvato.module_fw_old_photo com.example.module_hp_puzzle"

# test-only AARs (Robolectric's androidx.test:monitor etc.) go to test-classes, the rest to classes
TEST_GROUPS='^androidx\.test(\.espresso)?\.'
rm -rf $T/aars && mkdir -p $T/aars $T/classes $T/test-classes
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aars/$n
  unzip -qo "$a" 'classes.jar' 'libs/*.jar' 'res/*' 'assets/*' AndroidManifest.xml -d "$d" 2>/dev/null || true
  if [[ $n =~ $TEST_GROUPS ]]; then dest=$T/test-classes; rm -rf "$d/res"; else dest=$T/classes; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
  done
  if [[ $n =~ $TEST_GROUPS ]]; then rm -rf "$d"; fi
done
rm -f $T/classes/META-INF/MANIFEST.MF $T/test-classes/META-INF/MANIFEST.MF

# copy AAR res to a scratch dir and strip attributes the API-29 framework-res.apk does not know
rm -rf $T/aar-res && mkdir -p $T/aar-res
SARGS=() PKGS=()
for d in $T/aars/*/; do
  n=$(basename "$d")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    cp -r "$d/res" "$T/aar-res/$n"
    SARGS+=(-S "$T/aar-res/$n")
  fi
done
# aapt v1 vs. aapt2-era AAR values (edit the copies only):
#  - android:lStar (API 31) is unknown to the API-29 framework-res.apk -> drop it
#  - <id name="x"/> is aapt2 shorthand -> <item type="id" name="x"/>
#  - <attr format=".." name="android:foo"/> inside declare-styleable = redefinition for aapt v1 -> drop format
if [ "${KEEP_LSTAR:-0}" != 1 ]; then
  grep -rlZ 'android:lStar' $T/aar-res | xargs -0 -r sed -i -E 's/android:lStar="[^"]*"//g; /<attr name="android:lStar"\s*\/>/d'
fi
grep -rlZ -E '<id name=|<attr [^>]*name="android:' $T/aar-res | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr [^>]*name="android:/ s/ format="[^"]*"//'
#  - a layout may name @id/x before (or without) declaring it: aapt v1 needs @+id/x
grep -rlZ '"@id/' $T/aar-res --include='*.xml' | xargs -0 -r sed -i 's#"@id/#"@+id/#g'

EXTRA=$(printf '%s\n' "${PKGS[@]}" $OWN_R_PKGS | sort -u | grep -vxF -f <(tr ' ' '\n' <<<"$HANDWRITTEN_R_PKGS") | paste -sd: -)
rm -rf $T/generated-sources/aapt && mkdir -p $T/generated-sources/aapt
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" \
  -S src/main/res "${SARGS[@]}" \
  -F $T/app.ap_ -J $T/generated-sources/aapt \
  --extra-packages "$EXTRA" \
  --min-sdk-version 24 --target-sdk-version 29
# androidx.core code reads R.styleable.ColorStateListItem_android_lStar (SDK_INT >= 31): alias it to the
# app-namespace lStar index, since the android:lStar entry was stripped from the styleable above
if [ "${KEEP_LSTAR:-0}" != 1 ] && [ "${SKIP_LSTAR_ALIAS:-0}" != 1 ]; then
  grep -rlZ 'ColorStateListItem_lStar = ' $T/generated-sources/aapt | xargs -0 -r sed -i -E \
    's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/'
fi
# a library may share a package with a hand-written R: delete aapt's copy
for p in $HANDWRITTEN_R_PKGS; do rm -f "$T/generated-sources/aapt/${p//.//}/R.java"; done
echo "android-prep: $(ls $T/aars | wc -l) aars, ${#SARGS[@]} res args, R packages: $(echo $EXTRA | tr ':' ' ' | wc -w)"
