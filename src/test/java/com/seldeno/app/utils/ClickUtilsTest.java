/*
 * Right after one isFastClick call, a second isFastClick and an isFastClick2 call both return
 * false.
 */
package com.seldeno.app.utils;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class ClickUtilsTest {
    @Test
    public void aSecondTapWithinTheGapIsRefused() {
        ClickUtils.isFastClick();
        assertFalse(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick2());
    }
}
