#!/usr/bin/env bash
# One-time setup for the console stand-ins: the directory where conserver keeps one log per
# console (conserver.logdir; the console client stand-in and searchlog/page read it), and
# /var/log/tmp, where the data buffer pages write the part of a log they show.
mkdir -p /var/log/consoles /var/log/tmp
