package net.youmi.android.diy.banner;

/**
 * Stand-in for the Youmi banner sizes (not served by any registry).
 */
public enum DiyAdSize {
    SIZE_MATCH_SCREENx32
}
