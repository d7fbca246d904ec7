#!/usr/bin/env bash
# Expands plans.txt (beside this script) into <out>/TrainingPlans/*.csv, the training plan
# assets PlanController reads: one line a day, "type,duration minutes,explanation,Pn[,tip]".
# Usage: bash expand.sh <out>
set -euo pipefail
out="${1:?usage: expand.sh <output folder>}"
mkdir -p "$out/TrainingPlans"
LC_ALL=C awk -F'|' -v dir="$out/TrainingPlans" '
function r5(x) { return int(x / 5 + 0.5) * 5 }
function line(kind, d, long, second,   t, s, m) {
    t = dtype[kind, d]
    if (index(t, ">")) t = second ? substr(t, index(t, ">") + 1) : substr(t, 1, index(t, ">") - 1)
    s = dshare[kind, d]
    m = (t == "Rest") ? 0 : (s ~ /m$/ ? s + 0 : r5(s * long))
    if (s + 0 > 0 && s !~ /m$/ && m < 10) m = 10
    return t "," m "," dexpl[kind, d] "," dprio[kind, d] (dtip[kind, d] != "" ? "," dtip[kind, d] : "")
}
function week(file, kind, long, second,   d) {
    for (d = 1; d <= 7; d++) print line(kind, d, long, second) > file
}
/^#/ || NF == 0 { next }
$1 == "day" || $1 == "race" {
    k = ($1 == "race" ? "race:" : "") $2
    dtype[k, $3] = $4; dshare[k, $3] = $5; dprio[k, $3] = $6; dexpl[k, $3] = $7; dtip[k, $3] = $8
    next
}
$1 == "plan" {
    for (w = $3; w <= $4; w++) {
        file = $2; sub(/%w/, w, file); file = dir "/" file ".csv"
        printf "" > file
        taper = $6; race = $7; start = $8; peak = $9
        build = w - race - taper
        for (i = 1; i <= build; i++) {
            long = build > 1 ? start + (peak - start) * (i - 1) / (build - 1) : peak
            if (i % 4 == 0 && i < build) long *= 0.8
            week(file, $5, long, i > build / 2)
        }
        for (i = 1; i <= taper; i++) week(file, $5, peak * (taper == 1 ? 0.65 : (i == 1 ? 0.75 : 0.55)), 1)
        if (race) week(file, "race:" $5, peak, 1)
        close(file)
    }
}
' "$(dirname "$0")/plans.txt"
