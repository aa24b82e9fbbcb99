#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_get_itf.sh: prints one "interface,address" line
# for each IPv4 address of this system (NetInterface reads them).
ip -o -4 addr show | awk '{ split($4, a, "/"); print $2 "," a[1] }'
