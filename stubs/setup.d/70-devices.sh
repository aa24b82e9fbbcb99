#!/usr/bin/env bash
# One-time setup of the manager's side for the device stand-ins (stubs/devices.sh, stubs.devices):
# - /root/.ssh/known_hosts, the file the manager rewrites before it opens a session to a device
#   (DeleteSSHKey) and OpenSSH adds the devices' host keys to;
# - the firewall marker directories of Iptables: sniff_port.dir (/var/apm/sniff_port) and
#   /var/run/iptables_sniff_port;
# - the proxy server's configuration directory (proxyserver.dir, /var/apm/proxy/conf) with its
#   main file httpd.conf, which ProxyConfig extends with one Include line a device;
# - the directory the KVM viewer packages are copied to (KvmConnection), and the one the blade
#   remote control pages are copied to (BladeConnection), in the web root the application runs from.
# The device shell needs Debian's busybox-static (/bin/busybox); blade power needs expect, and
# openssl for the telnet login (power_ibm.exp decrypts the chassis password; busybox's telnet).
set -euo pipefail
mkdir -p -m 700 /root/.ssh
[ -e /root/.ssh/known_hosts ] || : > /root/.ssh/known_hosts
mkdir -p /var/apm/sniff_port /var/run/iptables_sniff_port /var/apm/proxy/conf /opt/tomcat/apm/usermode/tmp \
  /opt/tomcat/apm/blade_cache
if [ ! -e /var/apm/proxy/conf/httpd.conf ]; then
  cat > /var/apm/proxy/conf/httpd.conf <<'CONF'
# Main configuration of the manager's proxy server (stand-in: read by /var/apm/bin/apm_proxy.sh).
# The web application adds the deny-all block and one Include line a proxied device.
CONF
fi
for p in /bin/busybox /usr/bin/expect /usr/bin/openssl; do
  [ -x "$p" ] || echo "70-devices.sh: $p missing (apt-get install -y busybox-static expect openssl)" >&2
done
exit 0
