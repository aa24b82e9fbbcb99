#!/bin/bash
# Stand-in for the appliance's apm_check_connections.sh, run by the manager before it opens an SSH
# session to a device (SSHSession.checkConserverSSHConnections):
#   apm_check_connections.sh DEVICE_IP TMPFILE
# lists this host's processes into TMPFILE, counts the ssh/scp connections to DEVICE_IP that are
# running and exits 0 when fewer than 20 are, 1 otherwise (too many being established).
host=$1 tmp=$2
if [ $# -ne 2 ]; then
  echo "usage: $0 DEVICE_IP TMPFILE" >&2
  exit 2
fi
ps -eo pid=,args= > "$tmp" || exit 2
count=$(awk -v h="$host" '$2 ~ /(^|\/)(ssh|scp)$/ { for (i = 3; i <= NF; i++) if ($i == h || $i ~ ("@" h "(:|$)")) { n++; break } } END { print n + 0 }' "$tmp")
rm -f "$tmp"
[ "$count" -lt 20 ]
