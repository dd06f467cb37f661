/*
 * Calls gr's four getters for five rounds and expects the same answers every round: empty strings
 * from ﻛ() and ﾇ(), a bk from ｋ(), and Chartboost.class from ﾒ().
 */
package com.ironsource.adqualitysdk.sdk.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.chartboost.sdk.Chartboost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class grTest {

    @Test
    public void callsReturnRoundAfterRound() {
        gr descriptor = new gr();
        // Repeating the rounds catches a getter whose answer changes after its first call.
        for (int round = 0; round < 5; round++) {
            assertEquals("", descriptor.ﻛ());
            assertTrue(descriptor.ｋ() instanceof bk);
            assertEquals("", descriptor.ﾇ());
            assertSame(Chartboost.class, descriptor.ﾒ());
        }
    }
}
