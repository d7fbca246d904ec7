#!/usr/bin/env bash
# placeholder until the data helper writes the real generator
mkdir -p "$1/TrainingPlans"
