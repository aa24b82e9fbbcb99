#!/usr/bin/env bash
# Stand-in for the appliance's /var/apm/bin/apm_userinfo_backup.sh, run by the web application
# (ManageUserAction) after it changes the local users: keeps a copy of the account files under
# /var/apm/userinfo_backup, as the appliance saves them to survive a restart.
set -e
mkdir -p /var/apm/userinfo_backup
cp /etc/passwd /etc/shadow /etc/group /var/apm/userinfo_backup/
