#!/usr/bin/env bash
# Takes in the AAR libraries that Maven copied to target/aar: their classes go to target/classes,
# their res/ and the app's src/main/res are linked by aapt2 into target/resources.ap_ (which
# Robolectric loads), the app's R and each library package's R (target/generated-sources/r).
set -euo pipefail
cd "$(dirname "$0")/.."
out=target/aapt
rm -rf "$out" target/generated-sources/r
mkdir -p "$out/lib" "$out/flat" target/classes target/generated-sources/r
links=()
for aar in target/aar/*.aar; do
  name=$(basename "$aar" .aar)
  lib="$out/lib/$name"
  unzip -qo "$aar" -d "$lib"
  for jar in "$lib"/classes.jar "$lib"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d target/classes
  done
  if [ -d "$lib/res" ] && [ -n "$(ls -A "$lib/res")" ]; then
    aapt2 compile --dir "$lib/res" -o "$out/flat/$name.zip"
    links+=(-R "$out/flat/$name.zip")
  fi
done
aapt2 compile --dir src/main/res -o "$out/flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay "${links[@]}" -R "$out/flat/app.zip" -A src/main/assets --java target/generated-sources/r \
  --output-text-symbols target/R.txt -o target/resources.ap_

# Each library reads its own R: its own symbols, with the ids that the link gave them.
for lib in "$out"/lib/*; do
  [ -s "$lib/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$lib/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ "$pkg" != com.calbevo.khgg ] || continue
  file=target/generated-sources/r/${pkg//.//}/R.java
  [ -f "$file" ] && continue
  mkdir -p "$(dirname "$file")"
  awk -v pkg="$pkg" '
    FNR == NR { key = $2 " " $3; kind[key] = $1; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); value[key] = $0; next }
    FNR == 1 { print "package " pkg ";\npublic final class R {" }
    { key = $2 " " $3; if (!(key in value)) next
      if ($2 != cls) { if (cls != "") print "  }"; cls = $2; print "  public static final class " cls " {" }
      print "    public static " kind[key] " " $3 " = " value[key] ";" }
    END { if (cls != "") print "  }"; print "}" }
  ' target/R.txt <(sort -k2,2 -s "$lib/R.txt") > "$file"
done
