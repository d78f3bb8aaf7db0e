/*
 * Checks the KeralaLotteryTable splash on Robolectric's paused main looper: nothing happens before
 * 2500 ms, then LiveActivity is started and the splash finishes.
 */
package com.velsavia.bujji.yearlykeralaresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeralaLotteryTableTest {

    @Test
    public void splashStartsLiveActivityAndFinishesAfterTwoAndAHalfSeconds() {
        KeralaLotteryTable splash = Robolectric.buildActivity(KeralaLotteryTable.class).create().get();

        // Advancing the looper clock by 2499 ms runs only tasks due by then, so the delayed start
        // must still be pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2499));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // One more millisecond reaches 2500 ms, so the start must fire at exactly that delay and
        // no later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(LiveActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
