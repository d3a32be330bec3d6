/*
 * A NextScreen whose Next button opens FourthActivity.
 */
package com.talnodor.guide;

public class ThirdActivity extends NextScreen {
    public ThirdActivity() {
        super(FourthActivity.class);
    }
}
