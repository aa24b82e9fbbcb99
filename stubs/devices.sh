#!/usr/bin/env bash
# Starts and stops the device stand-ins (Java package stubs.devices in this module; not part of the
# product): console servers, KVM switches and a blade chassis on loopback addresses, each with its
# own files under /var/lib/apm-devices/ADDRESS (kept across restarts, as a device keeps its flash).
#
#   stubs/devices.sh start    lay out missing device roots, start the stand-ins (one JVM), wait for them
#   stubs/devices.sh stop     stop them
#   stubs/devices.sh status   say whether they run
#   stubs/devices.sh reset    stop them and remove the device roots (the next start lays them out anew)
#
# Run as root, after "bash stubs/install.sh" (the manager's side: key, ssh client settings, scripts).
# The stand-ins are built with "mvn -B -q -f stubs/pom.xml install" when their jar is missing.
# Needs the Debian package busybox-static (the devices' shell).
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
dir=/var/lib/apm-devices
pidfile=/var/run/apm-devices.pid
log=/var/log/apm-devices.log
skel=$here/root/usr/local/share/apm-devices/skel

# ADDRESS KIND USER PASSWORD [OPTIONS] (see stubs.devices.Devices). The web application's device rows
# carry the same address, admin user and password; the model fixes the board id and port count the
# device's bdinfo reports (kind_model below).
table='
127.0.0.11  acs      root    device11  ipdu=3=8/16
127.0.0.12  acs      root    device12  ipdu=5=8/16
127.0.0.13  kvmnet   root    device13
127.0.0.14  kvmplus  admin   device14
127.0.0.15  blade    USERID  device15  bays=14 blades=1,2,3
'

# kind -> "MODEL PORTS BOARDID" (CSTYPE rows of the schema's seed: name, maxport, boardid)
kind_model() {
  case "$1" in
    ts) echo "TS16 16 1" ;;
    acs) echo "ACS16 16 2" ;;
    kvmnet) echo "KVMnet16 16 5" ;;
    onsite) echo "OnSite 16 7" ;;
    kvmplus) echo "KVMnet_Plus16 16 8" ;;
    blade) echo "BladeChassis 14 4" ;;
  esac
}

# the portslave configuration a console server is delivered with; ports named in ipdu= options
# carry IPDUs
pslave_conf() {
  local address=$1 ports=$2 ipdus=$3 n
  echo "# /etc/portslave/pslave.conf of the console server $address (stand-in device)"
  echo "conf.eth_ip $address"
  echo "conf.eth_mask 255.0.0.0"
  echo "all.protocol socket_server"
  echo "all.speed 9600"
  echo "all.datasize 8"
  echo "all.stopbits 1"
  echo "all.parity none"
  echo "all.flow none"
  echo "all.dcd 0"
  echo "all.authtype none"
  echo "all.data_buffering 0"
  for ((n = 1; n <= ports; n++)); do
    echo "s$n.tty ttyS$n"
    if [[ " $ipdus " == *" $n "* ]]; then
      echo "s$n.protocol ipdu"
    elif ((n == 2)); then
      echo "s$n.protocol socket_ssh"
      echo "s$n.speed 115200"
    fi
  done
}

# the KVM port table a KVM switch is delivered with
kvmd_conf() {
  local address=$1 ports=$2 n
  echo "# /etc/kvmd.conf of the KVM switch $address (stand-in device)"
  for ((n = 1; n <= ports; n++)); do
    echo "p$n.port $n"
    echo "p$n.alias kvm${address##*.}_$(printf %02d $n)"
    ((n <= 4)) && echo "p$n.active yes"
  done
  return 0
}

layout() {
  local address=$1 kind=$2 user=$3 options=$4 root=$dir/$1 model ports board ipdus=
  if [ -x "$root/bin/busybox" ]; then
    # a laid-out device keeps its files; its programs are brought up to date
    cp -a "$skel/bin" "$skel/usr" "$skel/new_web" "$root/"
    return 0
  fi
  read -r model ports board <<<"$(kind_model "$kind")"
  mkdir -p "$root"/{bin,sbin,usr/bin,usr/sbin,dev,etc/ssh,etc/kvm,etc/portslave,proc,root,tmp,var/run,var/log,mnt/flash}
  chmod 1777 "$root/tmp"
  cp /bin/busybox "$root/bin/busybox"
  chroot "$root" /bin/busybox --install -s /bin
  [ -e "$root/dev/null" ] || mknod -m 666 "$root/dev/null" c 1 3
  cp -a "$skel/." "$root/"
  [ "$user" = root ] || mkdir -p "$root/home/$user"
  echo "$model!$ports!00:A0:00:00:00:$(printf %02X "${address##*.}")!$board" > "$root/proc/bdinfo"
  for o in $options; do
    [[ $o == ipdu=* ]] && { o=${o#ipdu=}; ipdus="$ipdus ${o%%=*}"; }
  done
  case "$kind" in
    ts|acs|onsite) pslave_conf "$address" "$ports" "$ipdus" > "$root/etc/portslave/pslave.conf" ;;
    kvmnet|kvmplus)
      kvmd_conf "$address" "$ports" > "$root/etc/kvmd.conf"
      echo "# /etc/kvmd.slaves of the KVM switch $address (stand-in device): no cascaded switches" > "$root/etc/kvmd.slaves" ;;
    blade)
      # the chassis' management module knows the manager's key (set up by its administrator)
      local home=home/$user
      [ "$user" = root ] && home=root
      mkdir -p "$root/$home/.ssh"
      cat /etc/ssh/ssh_host_dsa_key.pub > "$root/$home/.ssh/authorized_keys" ;;
  esac
}

jar=$here/target/stubs-1.0-SNAPSHOT.jar
classpath() {
  local cp=$here/target/devices.classpath
  if [ ! -s "$jar" ] || [ ! -d "$here/target/classes/stubs/devices" ]; then
    mvn -B -q -f "$here/pom.xml" install >&2
  fi
  if [ ! -s "$cp" ] || [ "$here/pom.xml" -nt "$cp" ]; then
    mvn -B -q -f "$here/pom.xml" dependency:build-classpath -Dmdep.outputFile="$cp" >&2
  fi
  echo "$here/target/classes:$(cat "$cp")"
}

running() { [ -s $pidfile ] && kill -0 "$(cat $pidfile)" 2>/dev/null; }

start() {
  if running; then echo "device stand-ins already running (pid $(cat $pidfile))"; return 0; fi
  [ -x /bin/busybox ] || { echo "devices.sh: /bin/busybox missing (apt-get install busybox-static)" >&2; exit 1; }
  [ -s /etc/ssh/ssh_host_dsa_key.pub ] || { echo "devices.sh: run stubs/install.sh first" >&2; exit 1; }
  mkdir -p $dir
  local conf=$dir/devices.conf
  echo "$table" > $conf
  while read -r address kind user password options; do
    [ -n "${address:-}" ] && layout "$address" "$kind" "$user" "${options:-}"
  done <<<"$table"
  local cp
  cp=$(classpath)
  nohup java -cp "$cp" stubs.devices.Devices $conf $dir >$log 2>&1 &
  echo $! > $pidfile
  for _ in $(seq 1 60); do
    grep -q "^devices started" $log && { echo "device stand-ins started (pid $(cat $pidfile), log $log)"; return 0; }
    running || break
    sleep 0.5
  done
  echo "devices.sh: the stand-ins did not start, see $log" >&2
  tail -n 20 $log >&2
  exit 1
}

stop() {
  if running; then
    kill "$(cat $pidfile)"
    for _ in $(seq 1 20); do running || break; sleep 0.25; done
    echo "device stand-ins stopped"
  fi
  rm -f $pidfile
}

case "${1:-}" in
  start) start ;;
  stop) stop ;;
  status) if running; then echo "running (pid $(cat $pidfile))"; else echo "stopped"; exit 3; fi ;;
  reset) stop; rm -rf $dir ;;
  *) echo "usage: $0 start|stop|status|reset" >&2; exit 2 ;;
esac
