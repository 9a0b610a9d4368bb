package net.youmi.android.banner;

/**
 * Stand-in for the Youmi banner callbacks (not served by any registry).
 */
public interface AdViewListener {
    void onReceivedAd(AdView adView);

    void onFailedToReceivedAd(AdView adView);

    void onSwitchedAd(AdView adView);
}
