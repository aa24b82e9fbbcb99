#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_check_ondemand.sh -d <console>, run by the web
# application (ConserverMsgSender) when conserver reports on /dev/apm1 that the console's last
# user disconnected: an OnDemand console (CONSOLE.status in apmdb) is stopped, its line in
# conserver.cf commented out as Conserver writes an OnDemand console not started, and conserver
# reloaded (the stand-in /etc/init.d/conserver then no longer serves it). Others stay as they are.
cf=/var/lib/mysql/cf/conserver.cf
[ $# -eq 2 ] && [ "$1" = -d ] || { echo "usage: $0 -d <console>" >&2; exit 2; }
name=$(printf %s "$2" | od -An -tx1 -v | tr -d ' \n')
status=$(echo "SELECT status FROM CONSOLE WHERE consolename = X'$name' AND status != 'Deleted'" | mysql -N -B apmdb) || exit 1
[ "$status" = OnDemand ] || exit 0
grep -qF -- "$2;" "$cf" 2>/dev/null || exit 0
awk -v n="$2;" 'index($0, n) == 1 { $0 = "#" $0 } { print }' "$cf" > "$cf.ondemand" && mv "$cf.ondemand" "$cf"
/etc/init.d/conserver reload
