#!/usr/bin/env bash
# Starts the stub seller API on its own (port 8099, or $1), then launches the app in Robolectric from its
# launcher Activity against it: each screen it shows is printed (its visible texts) and saved as
# target/screens/<screen>.png.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${1:-8099}
mvn -q -B test-compile
mvn -q -B dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" com.dralelix.stub.StubServer "$port" &
server=$!
trap 'kill $server' EXIT
mvn -B surefire:test -Dtest=StartTest#launcherChecksVersionThenOpensOnboarding -DtrimStackTrace=false \
  -Ddralelix.api.url="http://127.0.0.1:$port/seller/api/v1/" \
  -Ddralelix.maps.url="http://127.0.0.1:$port/" | grep -E '^\[|Tests run' | grep -v INFO
