/*
 * Drives the BFP screen under Robolectric through the static Screens helpers. Tests type age,
 * height and weight, switch gender and unit spinners, then check the percentage text, the result
 * panel's background drawable and the five band labels. The last tests pause and reopen screens to
 * check that inputs, units and gender come back.
 */
package com.lornemex.bs.bodymassindex;

import static com.lornemex.bodymassindex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.lornemex.bodymassindex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BFPTest {

	private static BFP person(String age, String cm, String kg) {
		BFP screen = open(BFP.class);
		type(screen, R.id.etAge, age);
		type(screen, R.id.etHCm, cm);
		type(screen, R.id.etWKg, kg);
		return screen;
	}

	private static void tapGender(BFP screen) {
		screen.findViewById(R.id.llGen).performClick();
	}

	/**
	 * Compares the labels with ids in the order given; fewer than five arguments throw
	 * ArrayIndexOutOfBoundsException, and extra ones are ignored.
	 */
	private static void assertRanges(BFP screen, String... ranges) {
		int[] ids = { R.id.tvUWNum, R.id.tvNorNum, R.id.tvOWNum, R.id.tvObNum, R.id.tvMObNum };
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ranges[i], text(screen, ids[i]));
		}
	}

	private static boolean shown(BFP screen, int id) {
		return screen.findViewById(id).getVisibility() == View.VISIBLE;
	}

	@Test
	public void adultManInCentimetresAndKilograms() {
		BFP screen = person("30", "175", "70");
		// 175 cm and 70 kg give BMI 70 / 1.75² ≈ 22.86, and 1.2 × 22.86 + 0.23 × 30 − 16.2 ≈
		// 18.13, inside the 16 - 23 % band drawn yellow.
		assertEquals("18.13 %", text(screen, R.id.tvR));
		assertEquals(R.drawable.r_yellow, background(screen, R.id.llR));
		assertRanges(screen, "< 11 %", "11 - 16 %", "16 - 23 %", "23 - 27 %", "> 27 %");
	}

	@Test
	public void landscapeReactsToInput() {
		BFP screen = start(BFP.class, true).get();
		type(screen, R.id.etAge, "30");
		type(screen, R.id.etHCm, "175");
		type(screen, R.id.etWKg, "70");
		assertEquals("18.13 %", text(screen, R.id.tvR));
	}

	@Test
	public void adultAndUnderEighteenFormulasByGender() {
		BFP screen = person("30", "175", "70");
		tapGender(screen);
		assertEquals("Ø (♀)", text(screen, R.id.tvGenSym));
		// The same person as female: the constant −16.2 becomes −5.4, so the result is 28.93 %.
		assertEquals("28.93 %", text(screen, R.id.tvR));
		assertEquals(R.drawable.r_yellow, background(screen, R.id.llR));
		assertRanges(screen, "< 20 %", "20 - 25 %", "25 - 31 %", "31 - 36 %", "> 36 %");

		// At 15 the expected values fit 1.51 × BMI − 0.70 × age + 1.4, minus 3.6 for a male: BMI
		// 60 / 1.7² ≈ 20.76 gives 18.65 %, and tapping gender drops the 3.6 for 22.25 %.
		screen = person("15", "170", "60");
		assertEquals("18.65 %", text(screen, R.id.tvR));
		assertRanges(screen, "< 8 %", "8 - 14 %", "14 - 21 %", "21 - 25 %", "> 25 %");
		tapGender(screen);
		assertEquals("22.25 %", text(screen, R.id.tvR));
	}

	@Test
	public void everyUnitPair() {
		BFP screen = person("30", "175", "70");
		pick(screen, R.id.spW, "LB");
		assertTrue(shown(screen, R.id.llWLb) && !shown(screen, R.id.llWKg));
		type(screen, R.id.etWLb, "154");
		assertEquals("18.10 %", text(screen, R.id.tvR));
		pick(screen, R.id.spW, "ST + LB");
		assertTrue(shown(screen, R.id.llWSt) && !shown(screen, R.id.llWLb));
		type(screen, R.id.etWSt, "11");
		type(screen, R.id.etWStLb, "2");
		assertEquals("18.43 %", text(screen, R.id.tvR));

		pick(screen, R.id.spH, "FT + IN");
		assertTrue(shown(screen, R.id.llHFt) && !shown(screen, R.id.llHCm));
		type(screen, R.id.etHFt, "5");
		type(screen, R.id.etHIn, "9");
		assertEquals("18.34 %", text(screen, R.id.tvR));
		pick(screen, R.id.spW, "LB");
		assertEquals("17.99 %", text(screen, R.id.tvR));
		pick(screen, R.id.spW, "KG");
		// Each unit keeps its own field, so going back to KG reuses 70 kg against 5 ft 9 in =
		// 175.26 cm: BMI ≈ 22.79 and result ≈ 18.05 %.
		assertEquals("18.05 %", text(screen, R.id.tvR));
	}

	@Test
	public void coloursFollowTheBands() {
		// At 175 cm, weights of 50, 60, 85 and 100 kg give about 10.3, 14.2, 24.0 and 29.9 %, one
		// in each male adult band other than the yellow 16 - 23 %.
		BFP screen = person("30", "175", "50");
		assertEquals(R.drawable.r_blue, background(screen, R.id.llR));
		type(screen, R.id.etWKg, "60");
		assertEquals(R.drawable.r_green, background(screen, R.id.llR));
		type(screen, R.id.etWKg, "85");
		assertEquals(R.drawable.r_dyellow, background(screen, R.id.llR));
		type(screen, R.id.etWKg, "100");
		assertEquals(R.drawable.r_red, background(screen, R.id.llR));
	}

	@Test
	public void missingInputsShowZeroOnGrey() {
		BFP screen = person("30", "", "");
		assertEquals("0.00 %", text(screen, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(screen, R.id.llR));

		type(screen, R.id.etHCm, "175");
		type(screen, R.id.etWKg, "70");
		type(screen, R.id.etHCm, "");
		assertEquals("0.00 %", text(screen, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(screen, R.id.llR));

		type(screen, R.id.etHCm, "175");
		// 10 kg would give 1.2 × 3.27 + 6.9 − 16.2 ≈ −5.4; a negative result is expected to show
		// as 0.00 % on grey.
		type(screen, R.id.etWKg, "10");
		assertEquals("0.00 %", text(screen, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(screen, R.id.llR));

		type(screen, R.id.etWKg, "70");
		// Without an age, the band labels are expected to drop to zero as well.
		type(screen, R.id.etAge, "");
		assertEquals("0.00 %", text(screen, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(screen, R.id.llR));
		assertRanges(screen, "< 0 %", "0 - 0 %", "0 - 0 %", "0 - 0 %", "> 0 %");
	}

	@Test
	public void inputsGenderAndUnitsComeBack() {
		ActivityController<BFP> first = start(BFP.class, false);
		BFP screen = first.get();
		pick(screen, R.id.spH, "FT + IN");
		pick(screen, R.id.spW, "LB");
		type(screen, R.id.etAge, "30");
		type(screen, R.id.etHFt, "5");
		type(screen, R.id.etHIn, "9");
		type(screen, R.id.etWLb, "154");
		tapGender(screen);
		first.pause().resume();
		assertEquals("5", text(screen, R.id.etHFt));
		assertEquals("154", text(screen, R.id.etWLb));
		assertEquals("Ø (♀)", text(screen, R.id.tvGenSym));
		// The second screen opened below is expected to read inputs, units and gender back from
		// what this pause left behind.
		first.pause();

		BFP again = open(BFP.class);
		assertTrue(shown(again, R.id.llHFt) && shown(again, R.id.llWLb));
		assertEquals("30", text(again, R.id.etAge));
		assertEquals("9", text(again, R.id.etHIn));
		assertEquals(text(screen, R.id.tvR), text(again, R.id.tvR));
	}

	@Test
	public void genderFromPreferencesIsRedrawn() {
		BFP screen = open(BFP.class);
		// commit writes synchronously, so the next screen sees isG false and draws the female
		// symbol and wm1.
		screen.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("isG", false).commit();
		BFP again = open(BFP.class);
		assertEquals("Ø (♀)", text(again, R.id.tvGenSym));
		assertEquals(R.drawable.wm1, background(again, R.id.ivGen));
	}
}
