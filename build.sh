#!/bin/sh
set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target
cp -rT src/main/res target/res
sed -En '1i<resources>
/class (.*) \{/{s//\1/;h}
/ = /{G;s/.* (\w+) = (\w+);\n.* (\w+)$/<public type="\3" name="\1" id="\2" \/>/p;s/.*"id" name=("\w+").*/<item type="id" name=\1 \/>/p}
$a</resources>' src/main/java/com/renrania/books104297/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I target/android-all-*.jar -F target/app.ap_
unzip -oq target/monitor-*.aar classes.jar -d target
mvn test
