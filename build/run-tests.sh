#!/usr/bin/env bash
# Installs what the build needs and is missing (Debian's aapt and the API 29 framework-res.apk), then builds and runs
# every test: bash build/run-tests.sh
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null 2>&1 || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq
  DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
mvn -B -ntp test "$@"
