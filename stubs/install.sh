#!/usr/bin/env bash
# Lays out the appliance stand-ins on this machine: copies stubs/root/ over / (the programs and
# files the code reads at fixed paths), then runs each stubs/setup.d/*.sh (FIFOs, keys, users...).
# Idempotent; run as root by the web start and by CI before the tests.
set -euo pipefail
here=$(cd "$(dirname "$0")" && pwd)
cp -a --no-preserve=ownership "$here/root/." /
for s in "$here"/setup.d/*.sh; do
  [ -e "$s" ] && bash "$s"
done
exit 0
