/*
 * Holds a static tap counter shared by the adapter and tests.
 */
package com.veldevia.bikinibottom.mcpe.activities;

public class HomeActivity {

    /** Menu taps since the last interstitial, counted by Ex1Adapter. */
    public static int counter = 0;
}
