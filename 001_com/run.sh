#!/usr/bin/env bash
# Starts the web application in Tomcat 6 as the ROOT context on http://127.0.0.1:8080/ (run as root,
# from any folder of a checkout; it stays in the foreground, Ctrl-C stops it):
#   1. MariaDB: installed and started when missing; database apmdb with user apm / PASSWORD and the
#      schema 001_com/src/main/sql/apmdb.sql loaded when absent;
#   2. the appliance files and stand-ins: bash stubs/install.sh; it also gives the admin user (USERS
#      id 1, "admin") its OS account, since the web login checks the password through the system:
#      password $APM_ADMIN_PASSWORD, else "admin" for a new account;
#   3. the build (mvn) when nothing is built yet or a source is newer than the last build;
#   4. Tomcat 6.0.53 (org.apache.catalina.startup.Catalina, jars from Maven Central) with
#      001_com/src/main/tomcat/conf/server.xml: APMRealm and the JDBC driver on Tomcat's class path,
#      jdbc/apmdb, libSysAuth on java.library.path, the exploded war 001_com/target/apm-1.0-SNAPSHOT
#      copied into the appliance's web root /opt/tomcat/apm and run from there (the code writes the
#      firmware's fw/ and the blade_cache/ into it).
# APM_HTTP_PORT changes the port.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
com=$root/001_com
cd "$root"

need=()
command -v mariadbd >/dev/null 2>&1 || need+=(mariadb-server)
command -v gcc >/dev/null 2>&1 || need+=(gcc)
[ -e /usr/include/security/pam_appl.h ] || need+=(libpam0g-dev)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq "${need[@]}"
fi

# 1. MariaDB on this machine's socket and 127.0.0.1:3306
if ! mysqladmin ping >/dev/null 2>&1; then
  mkdir -p /run/mysqld && chown mysql:mysql /run/mysqld
  (mysqld_safe >/dev/null 2>&1 &)
  for i in $(seq 60); do mysqladmin ping >/dev/null 2>&1 && break; sleep 1; done
fi
if [ "$(mysql -N -e "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema='apmdb' AND table_name='USERS'")" = 0 ]; then
  mysql -e "CREATE USER IF NOT EXISTS 'apm'@'localhost' IDENTIFIED BY 'PASSWORD';
    CREATE USER IF NOT EXISTS 'apm'@'127.0.0.1' IDENTIFIED BY 'PASSWORD';
    GRANT ALL PRIVILEGES ON apmdb.* TO 'apm'@'localhost';
    GRANT ALL PRIVILEGES ON apmdb.* TO 'apm'@'127.0.0.1';"
  mysql < "$com/src/main/sql/apmdb.sql"
  rm -rf /opt/tomcat/apm/fw  # release notes and manuals cached by firmware id for an earlier database
fi

# 2. appliance files, stand-ins, the admin's OS account
bash "$root/stubs/install.sh"

# 3. build: the war, libSysAuth and the class path of Tomcat (the provided Tomcat jars)
war=$com/target/apm-1.0-SNAPSHOT
built=$com/target/run.built
if [ ! -e "$built" ] || [ -n "$(find "$root/pom.xml" "$root"/*/pom.xml "$root"/*/src -newer "$built" -print -quit)" ]; then
  mvn -B -q -Dmaven.test.skip=true package dependency:build-classpath \
    -DincludeScope=provided -Dmdep.outputFile=target/tomcat.classpath
  touch "$built"
fi
jar cf "$com/target/apm-realm.jar" -C "$com/target/classes" com/telmedex/apps/apm/server/utils/APMRealm.class
cp="$(cat "$com/target/tomcat.classpath"):$com/target/apm-realm.jar:$(ls "$war"/WEB-INF/lib/mysql-connector-java-*.jar)"

# 4. Tomcat
mkdir -p "$com/target/tomcat"
rm -rf /opt/tomcat/apm/WEB-INF && cp -a "$war/." /opt/tomcat/apm/
exec java --add-opens java.base/java.lang=ALL-UNNAMED --add-opens java.base/java.util=ALL-UNNAMED \
  --add-exports java.rmi/sun.rmi.server=ALL-UNNAMED --add-opens java.rmi/sun.rmi.server=ALL-UNNAMED \
  --add-exports java.rmi/sun.rmi.transport=ALL-UNNAMED --add-opens java.rmi/sun.rmi.transport=ALL-UNNAMED \
  -Djava.library.path="$root/003_sysauth/target/native" \
  -Dcatalina.base="$com/src/main/tomcat" -Dcatalina.home="$com/src/main/tomcat" \
  -Dapm.http.port="${APM_HTTP_PORT:-8080}" -Dapm.docbase=/opt/tomcat/apm -Dapm.workdir="$com/target/tomcat" \
  -cp "$cp" org.apache.catalina.startup.Catalina -config "$com/src/main/tomcat/conf/server.xml" start
