#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_check_ppp.sh, run by the web application (PPP,
# ConserverMsgSender) to bring the PPP link to a console server up or down:
#   apm_check_ppp.sh -c <device>   (connect; LOGUSER names the user)
#   apm_check_ppp.sh -d <device>   (disconnect; nothing to do when no link is up)
#   apm_check_ppp.sh -f <device>   (forced disconnect, before a device or console is deleted)
# There is no modem here: the stand-in keeps the state of each link in /var/run/apm_ppp/<device>.
dir=/var/run/apm_ppp
[ $# -eq 2 ] || { echo "usage: $0 -c|-d|-f <device>" >&2; exit 2; }
mkdir -p "$dir"
case $1 in
  -c) echo "up ${LOGUSER:-}" > "$dir/$2" ;;
  -d|-f) rm -f "$dir/$2" ;;
  *) echo "usage: $0 -c|-d|-f <device>" >&2; exit 2 ;;
esac
