#!/usr/bin/env bash
# One-time setup for the console stand-ins: the directory where conserver keeps one log per
# console (conserver.logdir; the console client stand-in and searchlog/page read it).
mkdir -p /var/log/consoles
