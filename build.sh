#!/bin/sh
set -e
mvn -q test-compile
cp -r src/main/res target
awk 'BEGIN { print "<resources>" } END { print "</resources>" } / class / { type = $5 }
/ int / { sub(";", "", $7); print "<public type=\"" type "\" name=\"" $5 "\" id=\"" $7 "\"/>"
  if (type == "id") print "<item type=\"id\" name=\"" $5 "\"/>" }' src/main/java/com/example/mylibrary/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -F target/resources.apk \
  -I ~/.m2/repository/org/robolectric/android-all/14-*/*.jar
cd target && jar xf ~/.m2/repository/androidx/test/monitor/*/*.aar classes.jar
cd test-classes && jar xf ../classes.jar && cd ../..
mvn test
