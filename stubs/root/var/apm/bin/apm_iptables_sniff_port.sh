#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_iptables_sniff_port.sh, which opens the manager's
# firewall for a user's viewer or applet connection to a device through the manager (Iptables.add,
# del, delAllPorts; KVM, KVM Plus and blade connections with the proxy on):
#   -As|-Ds USER_IP USER_PORT APM_DEV_IP APM_USER_IP DEVICE_IP DEVICE_PORT
#       add / delete the rule that lets the first connection (SYN) of USER_IP to
#       APM_USER_IP:DEVICE_PORT through to DEVICE_IP:DEVICE_PORT (from APM_DEV_IP)
#   -Aa|-Da ...   the same for any connection of USER_IP, whatever its source port
#   -D  ...       delete the rule of the established connection from USER_IP:USER_PORT
# This machine's firewall is not touched: the rules live, one a line, in /var/run/apm_iptables.rules
# (the file apm_iptables.sh -F empties). A rule added twice is kept once; deleting a rule that is
# not there fails with exit code 1.
rules=/var/run/apm_iptables.rules
if [ $# -ne 7 ]; then
  echo "usage: $0 -As|-Ds|-Aa|-Da|-D USER_IP USER_PORT APM_DEV_IP APM_USER_IP DEVICE_IP DEVICE_PORT" >&2
  exit 2
fi
op=$1 usrIp=$2 usrPort=$3 apmDevIp=$4 apmUsrIp=$5 devIp=$6 devPort=$7
case "$op" in
  -As|-Ds) kind=syn ;;
  -Aa|-Da) kind=any ;;
  -D) kind=established ;;
  *) echo "$0: unknown operation $op" >&2; exit 2 ;;
esac
rule="$kind $usrIp:$usrPort -> $apmUsrIp:$devPort => $apmDevIp -> $devIp:$devPort"
touch "$rules"
exec 9>>"$rules.lock"
flock 9
case "$op" in
  -A*)
    grep -qxF "$rule" "$rules" || echo "$rule" >> "$rules" ;;
  -D*)
    if ! grep -qxF "$rule" "$rules"; then
      echo "$0: no rule $rule" >&2
      exit 1
    fi
    grep -vxF "$rule" "$rules" > "$rules.tmp"
    mv "$rules.tmp" "$rules" ;;
esac
exit 0
