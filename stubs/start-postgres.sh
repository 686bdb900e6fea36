#!/usr/bin/env bash
# Stand-in setup: starts Debian's PostgreSQL on this machine and (re)creates, as
# src/main/resources/sigpes.properties names them, the local database (src/main/sql/miteno.sql)
# and the database that stands in for SIGPES (stubs/sigpes.sql). Safe to run twice.
set -euo pipefail
raiz=$(cd "$(dirname "$0")/.." && pwd)
prop() { sed -n "s/^$1=//p" "$raiz/src/main/resources/sigpes.properties"; }

service postgresql start >/dev/null
until pg_isready -q -h localhost -p "$(prop miteno-port)"; do sleep 1; done

cria() { # base usuario senha porta esquema
    runuser -u postgres -- psql -q -v ON_ERROR_STOP=1 -p "$4" <<SQL
SET client_min_messages = warning;
DROP DATABASE IF EXISTS "$1" WITH (FORCE);
DROP ROLE IF EXISTS "$2";
CREATE ROLE "$2" LOGIN PASSWORD '$3';
CREATE DATABASE "$1" OWNER "$2" TEMPLATE template0 LC_COLLATE 'C' LC_CTYPE 'C';
SQL
    PGPASSWORD="$3" psql -q -v ON_ERROR_STOP=1 -h localhost -p "$4" -U "$2" -d "$1" -f "$5"
}

cria "$(prop miteno-databasename)" "$(prop miteno-user)" "$(prop miteno-password)" \
    "$(prop miteno-port)" "$raiz/src/main/sql/miteno.sql"
cria "$(prop sigpes-sid)" "$(prop sigpes-user)" "$(prop sigpes-password)" \
    "$(prop sigpes-port)" "$raiz/stubs/sigpes.sql"
