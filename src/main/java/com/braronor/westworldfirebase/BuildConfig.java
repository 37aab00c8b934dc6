package com.braronor.westworldfirebase;

public final class BuildConfig {
}
