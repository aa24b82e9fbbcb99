#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_check_console.sh <console>: exit status 1 when
# conserver serves (has started) the console, 0 when not. Served consoles are the ones the
# conserver stand-in (/etc/init.d/conserver) keeps in /var/run/conserver.consoles.
[ $# -eq 1 ] || { echo "usage: $0 <console>" >&2; exit 2; }
grep -qxF -- "$1" /var/run/conserver.consoles 2>/dev/null && exit 1
exit 0
