#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_import_fw.sh d<time>, run by the web application
# (ImportFiles, the firmware page's Import) to bring new firmware into the database apmdb.
# It imports each file /var/apm/firmware/<model>/<version> (<model> a CSTYPE name, e.g. ACS16)
# not imported yet for that model: a FIRMWARE row (the file as image, its MD5 as checksum, its
# date as release date, status Enable, <file>.html and <file>.pdf beside it as its release notes
# and user manual, not imported as firmware) and its FWMODEL row. It reports on stdout as ImportFiles
# reads it: "***<count of files>", then per file "***<file>" and "**<step>|<text>", "***[end".
dir=/var/apm/firmware
[ $# -eq 1 ] || { echo "usage: $0 d<time>" >&2; exit 2; }
hex() { printf %s "$1" | od -An -tx1 -v | tr -d ' \n'; }
blob() { [ -f "$1" ] && { printf "X'"; od -An -tx1 -v < "$1" | tr -d ' \n'; printf "'"; } || printf NULL; }
sql() { mysql -N -B apmdb; }
new=()
for f in "$dir"/*/*; do
  [ -f "$f" ] || continue
  case $f in *.html|*.pdf) [ -f "${f%.*}" ] && continue;; esac
  model=$(hex "$(basename "$(dirname "$f")")") name=$(hex "$(basename "$f")")
  type=$(echo "SELECT cstypeid FROM CSTYPE WHERE cstypename = X'$model'" | sql) || exit 1
  [ -n "$type" ] || { echo "$f: no model $(basename "$(dirname "$f")")" >&2; continue; }
  n=$(echo "SELECT COUNT(*) FROM FIRMWARE f, FWMODEL m WHERE f.firmwareid = m.firmwareid
    AND f.firmwarename = X'$name' AND m.cstypeid = $type AND f.status != 'Deleted'" | sql) || exit 1
  [ "$n" = 0 ] && new+=("$type $f")
done
# the files go in as hex literals of twice their size, beyond the server's default packet limit (16 MB)
echo "SET GLOBAL max_allowed_packet = 1073741824" | sql || exit 1
echo "***${#new[@]}"
for t in "${new[@]}"; do
  type=${t%% *} f=${t#* }
  echo "***$(basename "$f")"
  echo "**0|reading $(basename "$f")"
  sum=$(md5sum < "$f" | cut -d' ' -f1)
  echo "**5|storing $(basename "$f")"
  { printf "INSERT INTO FIRMWARE (firmwarename, releasedate, checksum, firmwareimage, releasenotes, usermanualimage, dependencyfwid, status)
    VALUES (X'%s', '%s', '%s', " "$(hex "$(basename "$f")")" "$(date -r "$f" +%F)" "$sum"
    blob "$f"; printf ", "; blob "$f.html"; printf ", "; blob "$f.pdf"
    printf ", 0, 'Enable');\nINSERT INTO FWMODEL (cstypeid, firmwareid) VALUES (%s, LAST_INSERT_ID());\n" "$type"
  } | sql || exit 1
  echo "**9|$(basename "$f") imported"
done
echo "***[end"
