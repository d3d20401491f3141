#!/usr/bin/env bash
# Starts the app in Robolectric from its launcher activity and prints the texts each screen shows:
# bash build/start-app.sh   (after build/run-tests.sh has installed what the build needs)
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -ntp test -Dtest=AppRunner -Dsurefire.failIfNoSpecifiedTests=false -DtrimStackTrace=false 2>&1 | grep -v "^\[Robolectric\] WARN\|WARNING"
