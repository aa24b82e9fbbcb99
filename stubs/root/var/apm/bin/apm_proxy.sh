#!/usr/bin/env bash
# Stand-in for the appliance's proxy server (Apache) control, the command that
# externalcommand.restartproxyserver.command in /var/apm/apm.properties names; the web application
# runs it after it changed the proxy configuration (ProxyManager.restartProxy), with the arguments
# externalcommand.restartproxyserver.args:
#   apm_proxy.sh restart
# There is no proxy server here. The configuration the web application keeps under
# <proxyserver.dir>/conf (httpd.conf, which includes one proxy.forward.ip.IP or proxy.reverse.ip.IP
# file a device) is read as the server would read it on a restart: every included file must exist,
# and the proxies it defines, with the addresses allowed through each, become the running state
# in /var/run/apm_proxy.state. Prints "proxy server restarted" or "error: ..." (exit 1).
props=/var/apm/apm.properties
dir=$(sed -n 's/^proxyserver\.dir=//p' "$props" | tail -n 1)
conf=$dir/conf/httpd.conf
state=/var/run/apm_proxy.state
case "${1:-}" in
  restart) ;;
  *) echo "usage: $0 restart" >&2; exit 2 ;;
esac
if [ -z "$dir" ] || [ ! -f "$conf" ]; then
  echo "error: no proxy configuration $conf"
  exit 1
fi
includes=$(sed -n 's/^Include[[:space:]]\+//p' "$conf")
for f in $includes; do
  if [ ! -f "$f" ]; then
    echo "error: $conf includes $f, which does not exist"
    exit 1
  fi
done
{
  echo "# proxy server state, restarted $(date '+%Y-%m-%d %H:%M:%S') from $conf"
  for f in $includes; do
    awk -v file="$f" '
      /^<Proxy / { url = $2; sub(/>$/, "", url); allow = "" }
      /^Allow from / { allow = $0; sub(/^Allow from +/, "", allow) }
      /^<\/Proxy>/ { print "proxy " url " allow " (allow == "" ? "none" : allow) " (" file ")" }
      /^ProxyPass / { print "path " $2 " -> " $3 }' "$f"
  done
} > "$state.tmp"
mv "$state.tmp" "$state"
echo "proxy server restarted: $(grep -c '^proxy ' "$state") proxies"
