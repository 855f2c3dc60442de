#!/bin/sh
# Placeholder of the daemon start script: the real one starts adbdaemon.apk for the package in $1.
echo ok
