#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_sysinfo.sh: writes the system information lines
# the about page lists (AboutInfo.getSysInfo) into the file named by its argument, read from this
# machine: the version (/etc/os_version), the model (/etc/system_target), the kernel, the uptime,
# the memory and the network addresses.
set -u
out=${1:?usage: $0 file}
{
  echo "Version: $(head -n 1 /etc/os_version 2>/dev/null)"
  echo "Model: $(head -n 1 /etc/system_target 2>/dev/null)"
  echo "Kernel: $(uname -sr)"
  echo "Uptime: $(uptime)"
  awk '/^MemTotal|^MemFree/ { printf "%s %s %s\n", $1, $2, $3 }' /proc/meminfo
  echo "IP addresses: $(hostname -I 2>/dev/null)"
} > "$out"
