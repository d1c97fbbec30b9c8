#!/usr/bin/env bash
# The start: runs the backend stand-in on the sample data (200 placeholder videos made here), then
# the app under Robolectric through stubs/launcher; it ends by itself and stops the stand-in.
set -euo pipefail
cd "$(dirname "$0")/.."
port=8099
data=target/backend-data
bash stubs/backend/sample-videos.sh "$data"
java stubs/backend/Backend.java "$data" "$port" &
backend=$!
trap 'kill $backend' EXIT
for i in $(seq 100); do
    (exec 3<>"/dev/tcp/127.0.0.1/$port") 2>/dev/null && break
    sleep 0.2
done
mvn -q -B test-compile org.codehaus.mojo:exec-maven-plugin:3.5.0:java -Dexec.mainClass=org.junit.runner.JUnitCore \
    -Dexec.args=launcher.AppLauncher -Dexec.classpathScope=test -Drobolectric.usePreinstrumentedJars=false
