/*
 * Drives the waist-to-height screen. It checks the ratio, the colour of the result box and the
 * band texts for units, gender, age under 16, blank input, restored units and gender, and
 * landscape. MALE and FEMALE hold the symbol texts tvGenSym shows. From 16 on, the adult bands
 * apply and tvMO shows an open upper bound; under 16, tvMO shows '-' and the child bands apply.
 */
package com.lornemex.bodymassindex;

import static com.lornemex.bodymassindex.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class WHtRTest {

	private static final String MALE = "\u00d8 (\u2642)";
	private static final String FEMALE = "\u00d8 (\u2640)";

	@Test
	public void femaleAdultInInchesAndFeet() {
		WHtR s = open(WHtR.class);
		s.findViewById(R.id.llGen).performClick();
		type(s, R.id.etAge, "30");
		pick(s, R.id.spW, "IN");
		// Each unit is picked before its field is typed, so the typed values go into the rows that
		// are visible.
		type(s, R.id.et_win, "34");
		pick(s, R.id.spH, "FT + IN");
		type(s, R.id.etHFt, "5");
		type(s, R.id.etHIn, "10");
		// 34 in over 5 ft 10 in (70 in) is 0.4857, shown as 0.49. That is the lower edge of the
		// female band 0.49 - 0.53 shown in tvOW, hence yellow.
		assertEquals("0.49", ratio(s));
		assertEquals(R.drawable.r_yellow, background(s, R.id.llR));
		assertEquals("0.49 - 0.53", text(s, R.id.tvOW));
		assertEquals(FEMALE, text(s, R.id.tvGenSym));
	}

	@Test
	public void unitChoicesSwapRowsAndConvert() {
		WHtR s = open(WHtR.class);
		type(s, R.id.etAge, "40");
		pick(s, R.id.spW, "IN");
		assertEquals(View.GONE, s.findViewById(R.id.llWCm).getVisibility());
		assertEquals(View.VISIBLE, s.findViewById(R.id.llWIn).getVisibility());
		type(s, R.id.et_win, "34");
		type(s, R.id.etHCm, "170");
		// 34 in is 86.36 cm, and 86.36 / 170 = 0.508, shown as 0.51.
		assertEquals("0.51", ratio(s));

		pick(s, R.id.spW, "CM");
		pick(s, R.id.spH, "FT + IN");
		assertEquals(View.GONE, s.findViewById(R.id.llHCm).getVisibility());
		assertEquals(View.VISIBLE, s.findViewById(R.id.llHFt).getVisibility());
		type(s, R.id.et_wcm, "90");
		type(s, R.id.etHFt, "5");
		// 90 cm over 5 ft with a blank inch field, 152.4 cm, is 0.5906, shown as 0.59, so a blank
		// inch part counts as zero.
		assertEquals("0.59", ratio(s));
	}

	@Test
	public void adultBandsFollowGender() {
		WHtR s = open(WHtR.class);
		type(s, R.id.etAge, "40");
		type(s, R.id.et_wcm, "85");
		type(s, R.id.etHCm, "170");
		// 85 / 170 = 0.50 is green for a man.
		assertEquals("0.50", ratio(s));
		assertEquals(R.drawable.r_green, background(s, R.id.llR));
		assertEquals("> 0.62", text(s, R.id.tvMO));

		s.findViewById(R.id.llGen).performClick();
		assertEquals(FEMALE, text(s, R.id.tvGenSym));
		// The same 0.50 is yellow for a woman, whose top band starts lower: > 0.57 against > 0.62.
		assertEquals(R.drawable.r_yellow, background(s, R.id.llR));
		assertEquals("> 0.57", text(s, R.id.tvMO));
	}

	@Test
	public void under16ShowsFiveChildRanges() {
		WHtR s = open(WHtR.class);
		type(s, R.id.et_wcm, "72");
		type(s, R.id.etHCm, "160");
		type(s, R.id.etAge, "15");
		// 72 / 160 = 0.45. At 15 the child bands make it blue and tvMO shows '-'. At 16 the adult
		// bands make it green and tvMO gets its bound back.
		assertEquals("0.45", ratio(s));
		assertEquals(R.drawable.r_blue, background(s, R.id.llR));
		assertEquals("> 0.63", text(s, R.id.tvO));
		assertEquals("-", text(s, R.id.tvMO));

		type(s, R.id.etAge, "16");
		assertEquals(R.drawable.r_green, background(s, R.id.llR));
		assertEquals("> 0.62", text(s, R.id.tvMO));
	}

	@Test
	public void blankOrZeroInputsShowZeroOnGrey() {
		WHtR s = open(WHtR.class);
		// A fresh screen with no input shows 0.00 on grey, and the first band bound is 0.
		assertEquals("0.00", ratio(s));
		assertEquals(R.drawable.r_grey, background(s, R.id.llR));
		assertEquals("< 0", text(s, R.id.tvES));

		type(s, R.id.etAge, "40");
		type(s, R.id.et_wcm, "85");
		type(s, R.id.etHCm, "170");
		// Clearing the waist brings the result back to 0.00 on grey.
		type(s, R.id.et_wcm, "");
		assertEquals("0.00", ratio(s));
		assertEquals(R.drawable.r_grey, background(s, R.id.llR));

		type(s, R.id.et_wcm, "85");
		// A zero height also gives 0.00 on grey, so a zero divisor counts as no result.
		type(s, R.id.etHCm, "0");
		assertEquals("0.00", ratio(s));
		assertEquals(R.drawable.r_grey, background(s, R.id.llR));
	}

	@Test
	public void inputsAndUnitsComeBack() {
		ActivityController<WHtR> controller = start(WHtR.class, false);
		WHtR s = controller.get();
		type(s, R.id.etAge, "40");
		pick(s, R.id.spW, "IN");
		type(s, R.id.et_win, "34");
		type(s, R.id.etHCm, "170");
		// Pause and resume on the same instance keep the inch waist and its ratio.
		controller.pause().resume();
		assertEquals("34", text(s, R.id.et_win));
		assertEquals("0.51", ratio(s));
		controller.pause();

		// A new screen restores the waist unit, its row, the age and the result.
		WHtR fresh = open(WHtR.class);
		assertEquals("IN", ((Spinner) fresh.findViewById(R.id.spW)).getSelectedItem().toString());
		assertEquals(View.VISIBLE, fresh.findViewById(R.id.llWIn).getVisibility());
		assertEquals("40", text(fresh, R.id.etAge));
		assertEquals("0.51", ratio(fresh));

		// A new process starts with the static flags false; the stored units still come back.
		pick(fresh, R.id.spH, "FT + IN");
		ReflectionHelpers.setStaticField(WHtR.class, "isHeightSpinnerInit", false);
		ReflectionHelpers.setStaticField(WHtR.class, "isWaistSpinnerInit", false);
		WHtR next = open(WHtR.class);
		// Both spinner selections and their rows must match what was stored, not the spinners'
		// first entries.
		assertEquals("FT + IN", ((Spinner) next.findViewById(R.id.spH)).getSelectedItem().toString());
		assertEquals(View.VISIBLE, next.findViewById(R.id.llHFt).getVisibility());
		assertEquals("IN", ((Spinner) next.findViewById(R.id.spW)).getSelectedItem().toString());
		assertEquals(View.VISIBLE, next.findViewById(R.id.llWIn).getVisibility());
	}

	@Test
	public void restoredGenderRedrawsIconAndSymbol() {
		ActivityController<WHtR> controller = start(WHtR.class, false);
		WHtR s = controller.get();
		s.findViewById(R.id.llGen).performClick();
		type(s, R.id.etAge, "40");
		type(s, R.id.et_wcm, "85");
		type(s, R.id.etHCm, "170");
		controller.pause();
		// isG true written while paused must, on resume, redraw the male symbol and icon and
		// recolour the result. 0.50 is green for a man.
		s.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("isG", true).commit();
		controller.resume();
		assertEquals(MALE, text(s, R.id.tvGenSym));
		assertEquals(R.drawable.wm2, background(s, R.id.ivGen));
		assertEquals(R.drawable.r_green, background(s, R.id.llR));
	}

	@Test
	public void landscapeReactsToTyping() {
		WHtR s = start(WHtR.class, true).get();
		// The qualifier must really take effect, or the landscape case would only repeat the
		// portrait one.
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, s.getResources().getConfiguration().orientation);
		type(s, R.id.etAge, "40");
		type(s, R.id.et_wcm, "85");
		type(s, R.id.etHCm, "170");
		assertEquals("0.50", ratio(s));
		assertEquals(R.drawable.r_green, background(s, R.id.llR));
	}

	private static String ratio(WHtR s) {
		// tvR may carry spaces around the number, so it is trimmed before comparing.
		return text(s, R.id.tvR).trim();
	}
}
