/*
 * Drives the waist-to-hip screen. It checks the ratio in tvR, the four bands that ranges joins
 * with ' | ', and the colour of the result box across units, age, gender, blank input, restored
 * state and landscape. The bands depend on age and gender, and the colour tells which band the
 * ratio falls in. In the cases below, blue is under the first bound, green is the second band,
 * yellow the third and dyellow above the last.
 */
package com.lornemex.bodymassindex;

import static com.lornemex.bodymassindex.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WHRTest {

	private static String ratio(WHR whr) {
		// tvR may carry spaces around the number, so it is trimmed before comparing.
		return text(whr, R.id.tvR).trim();
	}

	private static String ranges(WHR whr) {
		return text(whr, R.id.tvHS) + " | " + text(whr, R.id.tvH) + " | " + text(whr, R.id.tvOW) + " | " + text(whr, R.id.tvMO);
	}

	@Test
	public void man35WithWaist90AndHip100Centimetres() {
		WHR whr = open(WHR.class);
		type(whr, R.id.etAge, "35");
		type(whr, R.id.et_wcm, "90");
		type(whr, R.id.etHCm, "100");
		// 90 / 100 = 0.90 lies inside the 0.84 - 0.91 band for a 35-year-old man, hence green.
		assertEquals("0.90", ratio(whr));
		assertEquals(R.drawable.r_green, background(whr, R.id.llR));
		assertEquals("< 0.84 | 0.84 - 0.91 | 0.92 - 0.96 | > 0.96", ranges(whr));
	}

	@Test
	public void unitChoicesConvertToTheSameUnit() {
		WHR whr = open(WHR.class);
		type(whr, R.id.etAge, "35");
		type(whr, R.id.etHCm, "100");
		pick(whr, R.id.spW, "IN");
		assertEquals(View.GONE, whr.findViewById(R.id.llWCm).getVisibility());
		assertEquals(View.VISIBLE, whr.findViewById(R.id.llWIn).getVisibility());
		// 32 in is 81.28 cm, and 81.28 / 100 = 0.8128, shown as 0.81.
		type(whr, R.id.et_win, "32");
		assertEquals("0.81", ratio(whr));

		// Choosing inches for the hip shows the llHFt row, whose etHIn field then holds the hip.
		pick(whr, R.id.spH, "IN");
		assertEquals(View.GONE, whr.findViewById(R.id.llHCm).getVisibility());
		assertEquals(View.VISIBLE, whr.findViewById(R.id.llHFt).getVisibility());
		type(whr, R.id.etHIn, "40");
		type(whr, R.id.et_win, "30");
		// With both in inches, 30 / 40 = 0.75.
		assertEquals("0.75", ratio(whr));

		pick(whr, R.id.spW, "CM");
		type(whr, R.id.et_wcm, "81.28");
		// 81.28 cm over a 40 in hip of 101.6 cm gives exactly 0.80, so mixed units are brought to
		// one unit before dividing.
		assertEquals("0.80", ratio(whr));
	}

	@Test
	public void ageAndGenderChooseTheRangesAndColour() {
		WHR whr = open(WHR.class);
		type(whr, R.id.et_wcm, "81");
		type(whr, R.id.etHCm, "100");
		type(whr, R.id.etAge, "19");
		// At 19 the bands sit lower than at 20, so the same 0.81 moves from green to blue, under
		// 0.83, at that age boundary.
		assertEquals("< 0.81 | 0.81 - 0.85 | 0.86 - 0.92 | > 0.92", ranges(whr));
		assertEquals(R.drawable.r_green, background(whr, R.id.llR));
		type(whr, R.id.etAge, "20");
		assertEquals("< 0.83 | 0.83 - 0.88 | 0.89 - 0.94 | > 0.94", ranges(whr));
		assertEquals(R.drawable.r_blue, background(whr, R.id.llR));

		whr.findViewById(R.id.llGen).performClick();
		assertEquals("Ø (♀)", text(whr, R.id.tvGenSym));
		assertEquals(R.drawable.wm1, background(whr, R.id.ivGen));
		type(whr, R.id.etAge, "35");
		// For a 35-year-old woman, 0.81 falls in 0.79 - 0.84, the third band, hence yellow.
		assertEquals("< 0.72 | 0.72 - 0.78 | 0.79 - 0.84 | > 0.84", ranges(whr));
		assertEquals(R.drawable.r_yellow, background(whr, R.id.llR));
		type(whr, R.id.etAge, "60");
		// At 60 the female bands rise, and 0.81 falls in 0.76 - 0.83, hence green.
		assertEquals("< 0.76 | 0.76 - 0.83 | 0.84 - 0.90 | > 0.90", ranges(whr));
		assertEquals(R.drawable.r_green, background(whr, R.id.llR));
		type(whr, R.id.et_wcm, "95");
		// 95 / 100 = 0.95 is over 0.90, hence dyellow.
		assertEquals(R.drawable.r_dyellow, background(whr, R.id.llR));
	}

	@Test
	public void blankZeroAndNoHipShowZeroOnGrey() {
		WHR whr = open(WHR.class);
		assertEquals("0.00", text(whr, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(whr, R.id.llR));
		// With no age yet, every band bound is 0.
		assertEquals("< 0 | 0 - 0 | 0 - 0 | > 0", ranges(whr));

		type(whr, R.id.etAge, "35");
		type(whr, R.id.et_wcm, "90");
		type(whr, R.id.etHCm, "100");
		type(whr, R.id.et_wcm, "0");
		// A zero waist over a zero hip gives 0.00 on grey.
		type(whr, R.id.etHCm, "0");
		assertEquals("0.00", text(whr, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(whr, R.id.llR));

		type(whr, R.id.et_wcm, "90");
		// A real waist over a zero hip still gives 0.00 on grey, so a zero divisor counts as no
		// result.
		assertEquals("0.00", text(whr, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(whr, R.id.llR));
	}

	@Test
	public void inputsUnitAndSavedGenderComeBack() {
		ActivityController<WHR> controller = start(WHR.class, false);
		WHR whr = controller.get();
		type(whr, R.id.etAge, "35");
		type(whr, R.id.etHCm, "100");
		pick(whr, R.id.spW, "IN");
		type(whr, R.id.et_win, "32");
		// Pause and resume on the same instance keep the inch waist and its ratio, 81.28 / 100.
		controller.pause().resume();
		assertEquals("0.81", ratio(whr));

		controller.pause();
		// isG false written while paused is read by the next screen as female, which also picks
		// the female bands for age 35.
		whr.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("isG", false).commit();
		WHR fresh = open(WHR.class);
		assertEquals("35", text(fresh, R.id.etAge));
		assertEquals("100", text(fresh, R.id.etHCm));
		assertEquals("32", text(fresh, R.id.et_win));
		assertEquals(View.VISIBLE, fresh.findViewById(R.id.llWIn).getVisibility());
		assertEquals("0.81", ratio(fresh));
		assertEquals("Ø (♀)", text(fresh, R.id.tvGenSym));
		assertEquals(R.drawable.wm1, background(fresh, R.id.ivGen));
		assertEquals("< 0.72 | 0.72 - 0.78 | 0.79 - 0.84 | > 0.84", ranges(fresh));

		// A new process starts with the static flags false; the stored units still come back.
		pick(fresh, R.id.spH, "IN");
		ReflectionHelpers.setStaticField(WHR.class, "hipSpinnerInitialized", false);
		ReflectionHelpers.setStaticField(WHR.class, "waistSpinnerInitialized", false);
		WHR next = open(WHR.class);
		// Neither the hip inch row nor the waist inch row was picked in this instance, so both
		// must come from storage.
		assertEquals(View.VISIBLE, next.findViewById(R.id.llHFt).getVisibility());
		assertEquals(View.VISIBLE, next.findViewById(R.id.llWIn).getVisibility());
	}

	@Test
	public void landscapeRecalculatesToo() {
		WHR whr = start(WHR.class, true).get();
		// The qualifier must really take effect, or the landscape case would only repeat the
		// portrait one.
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, whr.getResources().getConfiguration().orientation);
		type(whr, R.id.etAge, "35");
		type(whr, R.id.et_wcm, "90");
		type(whr, R.id.etHCm, "100");
		assertEquals("0.90", ratio(whr));
		assertEquals(R.drawable.r_green, background(whr, R.id.llR));
	}
}
