#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_iptables.sh, which keeps the firewall rules the
# manager adds for console and device access. The web application runs it with -F when it starts
# (Iptables.flush, from InitServlet) to drop the rules left from before. This machine's firewall is
# not touched: the rules live in /var/run/apm_iptables.rules, and -F empties that file and drops
# the markers of the connections that were pending or established through them (the files in
# sniff_port.dir and /var/run/iptables_sniff_port).
rules=/var/run/apm_iptables.rules
case "${1:-}" in
  -F) : > "$rules"
      rm -f /var/apm/sniff_port/* /var/run/iptables_sniff_port/* ;;
  *) echo "usage: $0 -F" >&2; exit 1 ;;
esac
