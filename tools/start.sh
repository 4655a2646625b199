#!/usr/bin/env bash
# The app's start: builds it, starts the stand-in server of stubs/server on this machine, points the
# app at it (-Dledger.server) and launches the launcher activity under Robolectric, running the
# steps given as the first argument, e.g. bash tools/start.sh "tap 确定; wait 2000; shot main".
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-18080}
mkdir -p target
java stubs/server/StubServer.java "$port" stubs/server/data > target/stub-server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for _ in $(seq 100); do grep -q READY target/stub-server.log && break; sleep 0.2; done
mvn -q -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false \
  -Dledger.server="http://127.0.0.1:$port" -Dsteps="${1:-}" ${SCRIPT:+-Dscript="$SCRIPT"}
