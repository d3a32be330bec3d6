#!/usr/bin/env bash
# Maven runs this in generate-sources: it puts each AAR's classes into target/classes and builds
# the resources with Debian's aapt2 into R.java and target/guide.ap_, which Robolectric reads.
# The cardview ids keep the values in src/main/java/androidx/cardview/R.java (src/main/stable-ids.txt).
set -euo pipefail
rm -rf target/res
mkdir -p target/res target/classes target/generated-sources/r
libraries=()
for aar in target/aar/*.aar; do
    name=target/res/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$name"
    unzip -qo "$name/classes.jar" -d target/classes
    if [ -d "$name/res" ]; then
        aapt2 compile --dir "$name/res" -o "$name.zip"
        libraries+=(-R "$name.zip")
    fi
done
aapt2 compile --dir src/main/res -o target/res/app.zip
aapt2 link -o target/guide.ap_ -I /usr/share/android-framework-res/framework-res.apk \
    --manifest src/main/AndroidManifest.xml --java target/generated-sources/r \
    --extra-packages androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.customview:androidx.drawerlayout:androidx.fragment:androidx.loader:androidx.recyclerview:androidx.vectordrawable:androidx.vectordrawable.animated:androidx.viewpager:com.bumptech.glide \
    --stable-ids src/main/stable-ids.txt --auto-add-overlay "${libraries[@]}" target/res/app.zip
