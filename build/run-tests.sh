#!/usr/bin/env bash
# Installs what the build needs and is missing (Debian's aapt and the API 29 framework-res.apk, and apache2 for the
# test WebDAV server), starts that server on 127.0.0.1, then builds and runs every test: bash build/run-tests.sh
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
if [ ! -x /usr/sbin/apache2 ] || ! command -v htpasswd >/dev/null 2>&1; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq apache2-bin apache2-utils
fi
bash build/webdav/start.sh
mvn -B -ntp test "$@"
