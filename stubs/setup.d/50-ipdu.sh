#!/usr/bin/env bash
# Stand-in setup for the IPDU console-server stand-in (stubs.ipdu.IpduConsoleServer): the manager's
# SSH client for power commands (powermanagement/resource/SSHSession) reads this appliance's host key
# /etc/ssh/ssh_host_dsa_key (PEM DSA) and offers it for public-key login before falling back to the
# password. Creates the key when missing.
set -euo pipefail
key=/etc/ssh/ssh_host_dsa_key
if [ ! -s "$key" ]; then
  mkdir -p /etc/ssh
  ssh-keygen -q -t dsa -m PEM -N '' -C '' -f "$key"
fi
exit 0
