package com.syretor.atdmobileapp;

public final class BuildConfig {
}
