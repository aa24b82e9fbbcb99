#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_check_consoles.sh <file>: writes into <file> the
# names of the consoles conserver serves now, separated by spaces (Conserver.getStartedConsoles
# reads it to keep started OnDemand consoles uncommented). Here the served consoles are the ones
# the conserver stand-in (/etc/init.d/conserver) keeps in /var/run/conserver.consoles.
[ $# -eq 1 ] || { echo "usage: $0 <file>" >&2; exit 2; }
state=/var/run/conserver.consoles
if [ -f "$state" ]; then
  tr '\n' ' ' < "$state" | sed 's/ $//' > "$1"
else
  : > "$1"
fi
