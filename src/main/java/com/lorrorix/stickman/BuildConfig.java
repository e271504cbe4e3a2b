package com.lorrorix.stickman;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
