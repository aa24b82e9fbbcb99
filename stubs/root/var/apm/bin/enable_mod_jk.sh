#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/enable_mod_jk.sh, which switches the Apache mod_jk
# connector in front of Tomcat on and off. SessionListener runs it with "validate" when the web
# application starts and with "false force" when it stops. Here no Apache stands in front, so it
# records the connector state in /var/apm/mod_jk.state and prints it.
state=/var/apm/mod_jk.state
case "${1:-}" in
  false) echo disabled > "$state" ;;
  validate|true|"") echo enabled > "$state" ;;
  *) echo "usage: $0 validate | false [force]" >&2; exit 1 ;;
esac
echo "mod_jk $(cat "$state")"
