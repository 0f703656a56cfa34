/*
 * Checks that the splash waits before moving on. Right after setup nothing is started and it is
 * not finishing. After one second of main looper time it has started the BMI screen and is
 * finishing.
 */
package com.lornemex.bodymassindex;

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
public class SSATest {

	@Test
	public void splashOpensTheBmiCalculatorAfterItsDelayAndFinishes() {
		SSA splash = Robolectric.buildActivity(SSA.class).setup().get();
		// Setup alone must start nothing, so the next screen is started from delayed work.
		assertNull(shadowOf(splash).getNextStartedActivity());
		assertFalse(splash.isFinishing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(BMI.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
