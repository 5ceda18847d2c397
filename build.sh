#!/bin/sh -e
# Builds, links the resources and runs the tests.
mvn -q test-compile
m=~/.m2/repository
cd target
awk '/class/{t=$5} /int/{sub(";", "", $6); print "com.sellerex.books32554:" t "/" $4 " = " $6}' ../src/main/java/com/sellerex/books32554/R.java >ids
aapt2 compile --dir ../src/main/res -o res.zip
aapt2 link -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest ../src/main/AndroidManifest.xml --stable-ids ids -o app.ap_ res.zip
cd test-classes
jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn test
