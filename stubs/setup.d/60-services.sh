#!/usr/bin/env bash
# One-time setup for the service stand-ins of the web application:
# - the FIFOs the appliance's syslog-ng and conserver write into and the web application reads:
#   /dev/apm (alarm lines, AlarmReceiver) and /dev/apm1 (conserver messages, ConserverMsgReceiver);
# - the directories the configuration is written to: /var/lib/mysql/cf (conserver.cf, dhcpd.cf,
#   patterns.cf, ppp secrets), /var/lib/mysql/logrotate.d, /etc/syslog-ng, the console logs;
# - the folder the firmware import takes new firmware from, /var/apm/firmware/<model>/<version>;
# - the licence directory /var/apm/licenses/data, empty: no licence is installed (no map, no key,
#   no record), so the licence checks refuse as on an appliance without a licence;
# - the cluster settings /var/apm/.system.properties when missing: heartbeat disabled, the values
#   SystemPropertyFileManager gives by default (the cluster page saves its own over them).
set -euo pipefail
for fifo in /dev/apm /dev/apm1; do
  if [ ! -p "$fifo" ]; then
    rm -f "$fifo"
    mkfifo -m 0600 "$fifo"
  fi
done
mkdir -p /var/lib/mysql/cf /var/lib/mysql/logrotate.d /etc/syslog-ng /var/log/consoles/rotated \
  /var/apm/licenses/data /var/mail /var/apm/firmware
if [ ! -f /var/apm/.system.properties ]; then
  mkdir -p /var/apm
  cat > /var/apm/.system.properties <<'PROPS'
heartbeat.configStatus=0
heartbeat.failovertime=30
heartbeat.messagePeriod=2
heartbeat.authTypeNum=0
heartbeat.authMethod=SHA1
heartbeat.deadPingTimeOut=
heartbeat.secretKey=
heartbeat.serviceip=
node1.configState=0
node1.currState=0
node1.name=
node1.ip=
node1.uptime=
node1.model=
node2.configState=0
node2.currState=0
node2.name=
node2.ip=
node2.uptime=
node2.model=
networkRaid.syncSpeed=
networkRaid.port=7791
PROPS
fi
exit 0
