#!/usr/bin/env bash
# Installs and starts the hotel database (Debian's mariadb-server) on this machine, makes the
# database and user habbo on localhost and loads hotel.sql into it.
set -eu
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
  apt-get update -q
  DEBIAN_FRONTEND=noninteractive apt-get install -y -q mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "CREATE DATABASE IF NOT EXISTS habbo;
  CREATE USER IF NOT EXISTS 'habbo'@'localhost' IDENTIFIED BY 'habbo';
  GRANT ALL ON habbo.* TO 'habbo'@'localhost';"
mariadb habbo < hotel.sql
