#!/bin/bash
# Called by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies put every AAR in target/aars.
#  - unpacks each AAR to target/aar/<name>/ and copies its classes.jar (and libs/*.jar) content into target/classes,
#    so that javac and surefire see the AAR classes (Maven puts no AAR on a class path);
#  - rewrites the few aapt2-only resource constructs that aapt 10 refuses;
#  - runs Debian's aapt on src/main/res and stubs/res (R also for app.country, whose CountryResources reads R unqualified) against the API 29 framework-res.apk -> target/generated-sources/r/**/R.java + target/resources.ap_
set -euo pipefail
BASE=$1; OUT=$2
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f $FW ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }
STAMP=$OUT/aar/.stamp
if [ -f $STAMP ] && [ "$(ls $OUT/aars)" = "$(cat $STAMP)" ] && [ -f $OUT/resources.ap_ ] \
   && [ -z "$(find $BASE/src/main/res $BASE/stubs/res $BASE/src/main/AndroidManifest.xml $BASE/tools -newer $STAMP | head -1)" ]; then
  echo "android-res: up to date"; exit 0
fi
rm -rf $OUT/aar $OUT/generated-sources/r; mkdir -p $OUT/aar $OUT/generated-sources/r $OUT/classes
SARGS=()
for f in $OUT/aars/*.aar; do
  n=$(basename "$f" .aar); d=$OUT/aar/$n
  mkdir -p $d; unzip -q -o "$f" -d $d
  for j in $d/classes.jar $d/libs/*.jar; do
    # exit code 11 = the META-INF exclusion matched nothing
    if [ -f "$j" ]; then unzip -qq -o "$j" -x 'META-INF/*' -d $OUT/classes || [ $? = 11 ]; fi
  done
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then SARGS+=(-S $d/res); fi
done
# --- aapt2-only constructs -> aapt 10 ---
# resource dirs for API 30+ reference framework resources that API 29 lacks
find $OUT/aar -mindepth 3 -maxdepth 3 -path '*/res/*' -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -prune -exec rm -rf {} +
VALUES=$(find $OUT/aar -path '*/res/values*' -name '*.xml')
[ -n "$VALUES" ] && sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' \
  -e 's#<attr name="android:lStar"[[:space:]]*/>##g' $VALUES
find $OUT/aar -path '*/res/*' -name '*.xml' ! -path '*/res/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
python3 $BASE/tools/expand_macros.py $OUT/aar
# R classes: one for every package whose R the AAR code reads (own or, with non-transitive R, a dependency's)
EXTRA=$(for j in $OUT/aar/*/classes.jar $OUT/aar/*/libs/*.jar; do if [ -f "$j" ]; then unzip -p "$j"; fi; done \
  | grep -aoE '([A-Za-z_][A-Za-z0-9_]*/)+R\$' | sed 's#/R\$$##; s#/#.#g' | grep -vx 'android' | sort -u | paste -sd:)
echo "android-res: $(ls $OUT/aars | wc -l) AARs, $((${#SARGS[@]} / 2)) with res; R packages: $EXTRA"
aapt package -f -m --auto-add-overlay \
  -M $BASE/src/main/AndroidManifest.xml -S $BASE/src/main/res -S $BASE/stubs/res "${SARGS[@]}" \
  --extra-packages "$EXTRA:app.country" -I $FW -J $OUT/generated-sources/r -F $OUT/resources.ap_
# android:lStar (API 31) was taken out of ColorStateListItem above; put it back into the generated R classes
python3 $BASE/tools/patch_r.py $OUT/generated-sources/r ColorStateListItem:lStar:0x01010647
ls $OUT/aars > $STAMP
