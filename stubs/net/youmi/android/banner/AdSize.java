package net.youmi.android.banner;

/**
 * Stand-in for the Youmi banner sizes (not served by any registry).
 */
public enum AdSize {
    FIT_SCREEN
}
