#!/bin/sh
# Run by the pom: unpacks the aars and builds the resources with aapt.
set -e
t=$PWD/target; c=$t/classes; m=src/main/AndroidManifest.xml; mkdir -p $c/com/android/tools $t/gen; cp -r src/main/res $t
# public.xml keeps src's R.java ids.
awk 'BEGIN{print "<resources>"} /class/{k=$5} /int /{n=$4; if(k=="style")gsub("_",".",n); if(k=="id")print "<item type=\"id\" name=\""n"\"/>"
printf "<public type=\"%s\" name=\"%s\" id=\"0x%x\"/>\n",k,n,$6} END{print "</resources>"}' src/main/java/com/calvovel/homieease/R.java >$t/res/values/public.xml
for a in $t/dependency/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $c
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
# This aapt lacks the <id> tag.
sed -i 's/<id /<item type="id" /' $t/dependency/*/res/values/values.xml
aapt p -fm --auto-add-overlay -I /usr/share/android-framework-res/framework-res.apk -M $m -S $t/res $S \
  --extra-packages ${P#:} -J $t/gen -F $t/res.apk
rm $t/gen/com/calvovel/homieease/R.java
javac -d $c $(find $t/gen -name R.java)
printf "android_resource_apk=$t/res.apk\nandroid_merged_manifest=$PWD/$m" >$c/com/android/tools/test_config.properties
