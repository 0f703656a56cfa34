/*
 * Checks the options menu that the calculator screens share: clear, the store and share entries,
 * contact by mail, and the back key. Each click goes through Robolectric's activity shadow, and
 * choose takes the resulting intent off the started-intent queue. Share and contact are wrapped in
 * a chooser, which chosen unwraps after checking its action. The last case repeats the round on
 * all five screens.
 */
package com.lornemex.bodymassindex;

import static com.lornemex.bodymassindex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Menu;

import com.lornemex.bs.bodymassindex.BFP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	private static Intent choose(Activity screen, int item) {
		shadowOf(screen).clickMenuItem(item);
		return shadowOf(screen).getNextStartedActivity();
	}

	private static Intent chosen(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
	}

	@Test
	public void clearEmptiesTheInputsAndZeroesTheResult() {
		BMI bmi = open(BMI.class);
		type(bmi, R.id.etAge, "30");
		type(bmi, R.id.etHCm, "175");
		type(bmi, R.id.etWKg, "70");
		type(bmi, R.id.etHFt, "5");
		type(bmi, R.id.etWLb, "154");
		// Focus is put on the weight field so the test can show that clear moves it back to the
		// age field.
		bmi.findViewById(R.id.etWKg).requestFocus();
		shadowOf(bmi).clickMenuItem(R.id.action_clear);
		// The hidden unit fields, feet and pounds, must be emptied as well as the visible ones.
		for (int id : new int[] { R.id.etAge, R.id.etHCm, R.id.etWKg, R.id.etHFt, R.id.etWLb }) {
			assertEquals("", text(bmi, id));
		}
		assertTrue(bmi.findViewById(R.id.etAge).hasFocus());
		assertEquals("0.00", text(bmi, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(bmi, R.id.llR));
	}

	@Test
	public void rateAndOtherAppsOpenTheStore() {
		BMI bmi = open(BMI.class);
		// Both entries open a store page as a view intent; only the address differs.
		Intent rate = choose(bmi, R.id.rate_menu);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.lornemex.bs.bodymassindex",
				rate.getDataString());
		Intent other = choose(bmi, R.id.otherapps_menu);
		assertEquals(Intent.ACTION_VIEW, other.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=sampledev", other.getDataString());
	}

	@Test
	public void shareOffersTheAppAddressAsText() {
		Intent send = chosen(choose(open(BMI.class), R.id.share_menu));
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("BMI Calculator App", send.getStringExtra(Intent.EXTRA_SUBJECT));
		// Only the end of the shared text is fixed: it must finish with the app's package id.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.lornemex.bs.bodymassindex"));
	}

	@Test
	public void contactWritesAMailOrSaysThereIsNoMailClient() {
		BMI bmi = open(BMI.class);
		Intent mail = chosen(choose(bmi, R.id.contact_menu));
		assertEquals("message/rfc822", mail.getType());
		assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
		assertEquals("Feedback from BMI Calculator App", mail.getStringExtra(Intent.EXTRA_SUBJECT));

		// With checkActivities on, startActivity throws when no activity resolves the intent, as
		// on a device without a mail app. The screen must catch that and show this toast instead.
		shadowOf(bmi.getApplication()).checkActivities(true);
		shadowOf(bmi).clickMenuItem(R.id.contact_menu);
		assertEquals("There are no Email clients installed.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backSavesTheInputsFinishesAndShowsBothInterstitials() {
		BMI bmi = open(BMI.class);
		type(bmi, R.id.etAge, "41");
		// Back stores the age under key sa, finishes the screen, and shows two toasts, the latter
		// naming the second interstitial ad unit.
		bmi.onBackPressed();
		assertTrue(bmi.isFinishing());
		assertEquals("41", bmi.getPreferences(Context.MODE_PRIVATE).getString("sa", null));
		assertEquals(2, ShadowToast.shownToastCount());
		assertEquals("Interstitial ad INTERSTITIAL_AD_UNIT_ID_2", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void everyScreenMenuReachesItsHandlers() {
		for (Class<? extends Activity> screen : new Class[] { BMI.class, BMR.class, BFP.class, WHR.class, WHtR.class }) {
			Activity activity = open(screen);
			Menu menu = new RoboMenu(activity);
			// Every screen must inflate the same five-item menu.
			assertTrue(activity.onCreateOptionsMenu(menu));
			assertEquals(5, menu.size());
			type(activity, R.id.etAge, "30");
			shadowOf(activity).clickMenuItem(R.id.action_clear);
			// The screen name is the failure message, so a failing assertion names the screen
			// whose handler is missing.
			assertEquals(screen.getName(), "", text(activity, R.id.etAge));
			for (int item : new int[] { R.id.rate_menu, R.id.share_menu, R.id.contact_menu, R.id.otherapps_menu }) {
				assertNotNull(screen.getName(), choose(activity, item));
			}
			activity.onBackPressed();
			assertTrue(activity.isFinishing());
		}
	}
}
