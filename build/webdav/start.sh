#!/usr/bin/env bash
# Starts the test WebDAV server (apache2 with mod_dav, Basic auth) at http://127.0.0.1:$WEBDAV_PORT/dav/ unless
# something already answers there. Needs apache2-bin and apache2-utils (build/run-tests.sh installs them).
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
set -a; . "$here/webdav.env"; set +a
export WEBDAV_STATE="${WEBDAV_STATE:-/tmp/moneysaver-webdav}"
if (exec 3<>"/dev/tcp/127.0.0.1/$WEBDAV_PORT") 2>/dev/null; then
  exit 0
fi
mkdir -p "$WEBDAV_STATE/dav" "$WEBDAV_STATE/lock"
htpasswd -cb "$WEBDAV_STATE/htpasswd" "$WEBDAV_USER" "$WEBDAV_PASSWORD" 2>/dev/null
if [ "$(id -u)" = 0 ]; then
  chown -R www-data:www-data "$WEBDAV_STATE/dav" "$WEBDAV_STATE/lock"
fi
/usr/sbin/apache2 -f "$here/httpd.conf" -k start
for _ in $(seq 50); do
  (exec 3<>"/dev/tcp/127.0.0.1/$WEBDAV_PORT") 2>/dev/null && exit 0
  sleep 0.1
done
echo "WebDAV server did not start; see $WEBDAV_STATE/error.log" >&2
exit 1
