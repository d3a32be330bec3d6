/*
 * A NextScreen whose Next button opens the guide list, GuideList.
 */
package com.talnodor.guide;

public class Screenshot3 extends NextScreen {
    public Screenshot3() {
        super(GuideList.class);
    }
}
