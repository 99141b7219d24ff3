#!/usr/bin/env bash
# Run by Maven before compiling (generate-sources): unpacks the AAR libraries' classes into
# target/classes, makes the Kotlin Android Extensions compiler plugin loadable by kotlin-maven-plugin,
# and compiles the app's and the libraries' resources with Debian's aapt into R classes and res.ap_.
set -euo pipefail
cd "$(dirname "$0")/../target"
mkdir -p classes aar generated-sources/r
res=() pkgs=(com.not.seen.unseen.no.last.seen.or.read)
for aar in aars/*.aar; do
  d=aar/$(basename "$aar" .aar)
  rm -rf "$d" && unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes; fi
  done
  if [ -d "$d/res" ]; then
    res+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    # androidx.cardview's R is committed under src/main/java with fixed ids: no second one.
    if [ "$pkg" != androidx.cardview ]; then pkgs+=("$pkg"); fi
  fi
done
java -cp tools/jarjar-1.7.2.jar:tools/asm-7.0.jar:tools/asm-commons-7.0.jar org.pantsbuild.jarjar.Main process \
  <(echo 'rule org.jetbrains.kotlin.com.intellij.** com.intellij.@1') \
  tools/kotlin-android-extensions-1.7.22.jar tools/kotlin-android-extensions-relocated.jar
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
  -J generated-sources/r --custom-package com.example.unseenmessage \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F res.ap_
