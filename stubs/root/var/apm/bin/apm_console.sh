#!/usr/bin/env bash
# Stand-in for the appliance's conserver console client, the program that externalcommand.console
# in /var/apm/apm.properties names. The user shell's "console <name>" runs it as
#   apm_console.sh <conserver host> <console name> <user name>
# There is no conserver and no serial line here, so it attaches to the console's data that
# conserver keeps, the log /var/log/consoles/<console name>: it shows the end of the log and
# follows what is added to it, and every line the user types is written to the log stamped
# "[YYYY-MM-DD hh:mm:ss] ", as conserver logs a device that echoes its input.
# Ctrl-E c . (conserver's escape) detaches; so does the end of the input.
host=$1 name=$2 user=$3
logdir=/var/log/consoles
log=$logdir/$name
if [ $# -ne 3 ] || [ -z "$name" ]; then
  echo "usage: $0 <conserver host> <console name> <user name>" >&2
  exit 1
fi
if [ ! -f "$log" ]; then
  echo "console: $name: console not found on $host" >&2
  exit 1
fi

echo "[Enter \`^Ec?' for help]"
echo "[attached to $name as $user@$host]"
tail -n 10 -F "$log" 2>/dev/null &
tailpid=$!
trap 'kill $tailpid 2>/dev/null' EXIT

line= state=
while IFS= read -r -N1 c; do
  case "$state$c" in
    $'\x05') state=e; continue ;;
    ec) state=ec; continue ;;
    ec.) break ;;
    ec\?) echo "[. disconnect ]"; state=; continue ;;
  esac
  state=
  case "$c" in
    $'\r'|$'\n')
      [ -n "$line" ] && printf '[%s] %s\n' "$(date '+%Y-%m-%d %H:%M:%S')" "$line" >> "$log"
      line= ;;
    *) line+=$c ;;
  esac
done
sleep 0.3
kill $tailpid 2>/dev/null
wait $tailpid 2>/dev/null
echo "[disconnect]"
exit 0
