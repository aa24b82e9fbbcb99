#!/usr/bin/env bash
# One-time setup: the operating-system account of the web application's admin user (USERS id 1,
# user name "admin" in 001_com/src/main/sql/apmdb.sql). The web login checks the password through
# the system (SysAuth, PAM), as on the appliance, so the account must exist here.
# Creates "admin" when missing, with the password $APM_ADMIN_PASSWORD or else "admin"; when
# $APM_ADMIN_PASSWORD is given, it also sets the password of an existing account.
set -euo pipefail
if ! getent passwd admin >/dev/null; then
  useradd --no-create-home --shell /usr/sbin/nologin admin
  echo "admin:${APM_ADMIN_PASSWORD:-admin}" | chpasswd
elif [ -n "${APM_ADMIN_PASSWORD:-}" ]; then
  echo "admin:${APM_ADMIN_PASSWORD}" | chpasswd
fi
exit 0
