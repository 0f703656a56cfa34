/*
 * Static helpers shared by the screen tests, all working on Robolectric's main looper. start, open
 * and pick idle that looper, so posted work has already run when they return.
 */
package com.lornemex.bodymassindex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Drives the calculator screens as a user would: open, type, pick a spinner entry, read a view.
 */
public final class Screens {

	private Screens() {
	}

	/** Creates, starts and resumes a screen, in landscape when asked, and runs its posted tasks. */
	public static <T extends Activity> ActivityController<T> start(Class<T> screen, boolean landscape) {
		if (landscape) {
			// The qualifier stays set for the rest of the test, so later screens opened in the
			// same test also come up in landscape.
			RuntimeEnvironment.setQualifiers("+land");
		}
		ActivityController<T> controller = Robolectric.buildActivity(screen).setup();
		idle();
		return controller;
	}

	public static <T extends Activity> T open(Class<T> screen) {
		return start(screen, false).get();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void type(Activity screen, int id, String text) {
		((TextView) screen.findViewById(id)).setText(text);
	}

	public static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Selects the spinner entry with this text; the screen hears of it once the looper idles. */
	public static void pick(Activity screen, int id, String entry) {
		Spinner spinner = (Spinner) screen.findViewById(id);
		for (int i = 0; i < spinner.getCount(); i++) {
			if (spinner.getItemAtPosition(i).toString().equals(entry)) {
				spinner.setSelection(i);
				// The spinner reports a selection through posted work, so the screen only reacts
				// once the looper idles.
				idle();
				return;
			}
		}
		// A missing entry fails the test with the text that was looked for.
		throw new AssertionError("no entry " + entry);
	}

	/** The drawable resource that a view's background was last set from. */
	public static int background(Activity screen, int id) {
		// Resource ids are compared rather than drawables, so a test can state which image was
		// set, for example r_green.
		return shadowOf(screen.findViewById(id).getBackground()).getCreatedFromResId();
	}
}
