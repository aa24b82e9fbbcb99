#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_get_default_gw_itf.sh: prints the interface of the
# default route (an empty line when there is none).
ip route show default | awk '{ for (i = 1; i < NF; i++) if ($i == "dev") { print $(i + 1); exit } } END { if (NR == 0) print "" }'
