/*
 * Holds one app-wide constant that paces interstitial ads.
 */
package com.veldevia.bikinibottom.mcpe;

public class Config {

    /** Taps counted before the next one also opens the interstitial. */
    public static final int INTERVAL_ADS = 2;
}
