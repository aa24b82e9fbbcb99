#!/usr/bin/env bash
# Starts the user shell (br.com.zenmero.cycon.usershell.UserShell) for one user of the web
# application on this machine, as the SSH login shell does: the environment variable apm_user
# names the user; /var/apm/apm.properties and the MariaDB database apmdb (the code's fallback URL
# in ConnectionPool, user apm) are the web application's.
#   usage: bash 001_com/usershell.sh <user name>
# Builds the web application first when its classes are missing or older than the sources, and
# lays out the appliance files from stubs/ when /var/apm/apm.properties is missing. MariaDB must
# be running with apmdb loaded (the web start does that).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
if [ $# -ne 1 ]; then
  echo "usage: $0 <user name>" >&2
  exit 1
fi
web=$here/target/apm-1.0-SNAPSHOT/WEB-INF
if [ ! -d "$web/classes" ] || [ -n "$(find "$here/src/main" "$here/pom.xml" -newer "$web/classes" -print -quit)" ]; then
  (cd "$here/.." && mvn -B -q -DskipTests -pl 001_com -am package) >&2
  touch "$web/classes"
fi
[ -f /var/apm/apm.properties ] || bash "$here/../stubs/install.sh"

# The shell reads the terminal byte by byte and echoes and edits the line itself. It runs in a
# session of its own (setsid), without the terminal as controlling one: the "reset" it runs after
# an external command then cannot turn the terminal's line mode back on, as on the appliance.
if [ -t 0 ]; then
  saved=$(stty -g)
  trap 'stty "$saved"' EXIT
  stty -icanon -echo -isig
fi
apm_user=$1 setsid -w java -cp "$web/classes:$web/lib/*" br.com.zenmero.cycon.usershell.UserShell
