/*
 * A NextScreen whose Next button opens FirstActivity.
 */
package com.talnodor.guide;

public class ActivitySec extends NextScreen {
    public ActivitySec() {
        super(FirstActivity.class);
    }
}
