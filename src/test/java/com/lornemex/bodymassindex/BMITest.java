/*
 * Drives the BMI screen through the Screens helpers. It checks the result, the colour of the
 * result box, the category bands and the ideal weight for each unit choice, gender, age group,
 * blank input, saved state and orientation. Every result is read straight after type or pick, so
 * the screen must recalculate as soon as text changes and, once the looper idles, as soon as a
 * spinner changes. adult fills the age, height and weight that most cases start from.
 */
package com.lornemex.bodymassindex;

import static com.lornemex.bodymassindex.Screens.*;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BMITest {

	private static BMI adult(BMI bmi) {
		type(bmi, R.id.etAge, "30");
		type(bmi, R.id.etHCm, "175");
		type(bmi, R.id.etWKg, "70");
		return bmi;
	}

	@Test
	public void adultMaleInCentimetresAndKilograms() {
		BMI bmi = adult(open(BMI.class));
		// 70 kg over 1.75 m squared is 70 / 3.0625 = 22.857, shown with two decimals as 22.86.
		// That lies in the 20 - 25 band, hence the green box.
		assertEquals("22.86", text(bmi, R.id.tvR));
		assertEquals(R.drawable.r_green, background(bmi, R.id.llR));
		assertEquals("< 20", text(bmi, R.id.tvUWNum));
		assertEquals("20 - 25", text(bmi, R.id.tvNorNum));
		assertEquals("> 40", text(bmi, R.id.tvMObNum));
		assertEquals("Ideal Weight in KG", text(bmi, R.id.tvIdW));
		assertEquals("65 - 80", text(bmi, R.id.tvIdWNum));
	}

	@Test
	public void eachUnitPairHasItsFormulaAndIdealWeightUnit() {
		BMI bmi = adult(open(BMI.class));
		// 11 st 0 lb and 154 lb are the same weight, yet the expected results are 22.81 and 22.83.
		// Each unit pair has its own conversion, and these numbers pin each one down.
		pick(bmi, R.id.spW, "ST + LB");
		type(bmi, R.id.etWSt, "11");
		type(bmi, R.id.etWStLb, "0");
		assertEquals("22.81", text(bmi, R.id.tvR));
		assertEquals("Ideal Weight in ST+LB", text(bmi, R.id.tvIdW));
		pick(bmi, R.id.spW, "LB");
		type(bmi, R.id.etWLb, "154");
		assertEquals("22.83", text(bmi, R.id.tvR));
		assertEquals("Ideal Weight in LB", text(bmi, R.id.tvIdW));
		pick(bmi, R.id.spH, "FT + IN");
		type(bmi, R.id.etHFt, "5");
		type(bmi, R.id.etHIn, "9");
		assertEquals("22.74", text(bmi, R.id.tvR));
		// Kilograms with 5 ft 9 in give 22.79, and the ideal weight label follows the weight unit
		// back to KG.
		pick(bmi, R.id.spW, "KG");
		assertEquals("22.79", text(bmi, R.id.tvR));
		assertEquals("Ideal Weight in KG", text(bmi, R.id.tvIdW));
		// Choosing stone again reuses the stone fields typed earlier and gives 22.74 as before,
		// while the centimetre height row stays hidden because feet are still chosen.
		pick(bmi, R.id.spW, "ST + LB");
		assertEquals("22.74", text(bmi, R.id.tvR));
		assertEquals(View.VISIBLE, bmi.findViewById(R.id.llWSt).getVisibility());
		assertEquals(View.GONE, bmi.findViewById(R.id.llHCm).getVisibility());
	}

	@Test
	public void genderRowSwitchesIconSymbolAndRanges() {
		BMI bmi = adult(open(BMI.class));
		// wm2 is the icon the screen opens with. Each tap on the gender row flips the icon, the
		// symbol and the normal band, which is 20 - 25 for a man and 19 - 24 for a woman.
		assertEquals(R.drawable.wm2, background(bmi, R.id.ivGen));
		bmi.findViewById(R.id.llGen).performClick();
		assertEquals(R.drawable.wm1, background(bmi, R.id.ivGen));
		assertEquals("Ø (♀)", text(bmi, R.id.tvGenSym));
		assertEquals("19 - 24", text(bmi, R.id.tvNorNum));
		bmi.findViewById(R.id.llGen).performClick();
		assertEquals("Ø (♂)", text(bmi, R.id.tvGenSym));
	}

	@Test
	public void childrenGetTheirAgeBandsAndColours() {
		BMI bmi = adult(open(BMI.class));
		// At age 10 the child bands apply: the overweight band becomes 21.4 - 25.0, the morbid
		// obesity band shows '-', and the same 22.86 now gets the yellow box.
		type(bmi, R.id.etAge, "10");
		assertEquals("21.4 - 25.0", text(bmi, R.id.tvOWNum));
		assertEquals("-", text(bmi, R.id.tvMObNum));
		assertEquals(R.drawable.r_yellow, background(bmi, R.id.llR));
		// At age 3 the overweight band is open-ended and the obesity band is '-' as well.
		type(bmi, R.id.etAge, "3");
		assertEquals("> 19.7", text(bmi, R.id.tvOWNum));
		assertEquals("-", text(bmi, R.id.tvObNum));
		// 100 cm and 19.15 kg give a BMI of exactly 19.15. At age 7 that value must get the yellow
		// box.
		type(bmi, R.id.etAge, "7");
		type(bmi, R.id.etHCm, "100");
		type(bmi, R.id.etWKg, "19.15");
		assertEquals(R.drawable.r_yellow, background(bmi, R.id.llR));
	}

	@Test
	public void childHeightsBetweenWholeInchesGetTheirIdealWeight() {
		BMI bmi = open(BMI.class);
		type(bmi, R.id.etAge, "3");
		type(bmi, R.id.etWKg, "12");
		// 50 cm is about 19.7 in, between two whole inches, and a child's ideal weight must still
		// be found for it: 5 - 6 kg for a boy and 4 - 6 kg for a girl.
		type(bmi, R.id.etHCm, "50");
		assertEquals("5 - 6", text(bmi, R.id.tvIdWNum));
		bmi.findViewById(R.id.llGen).performClick();
		assertEquals("4 - 6", text(bmi, R.id.tvIdWNum));
		pick(bmi, R.id.spW, "LB");
		type(bmi, R.id.etWLb, "26");
		// The ideal weight follows the weight unit. It is shown in whole pounds, or as
		// stone+pounds, so the girl's 9 - 13 lb becomes 0+9 - 0+13 and the boy's range becomes
		// 0+11 - 0+13.
		assertEquals("9 - 13", text(bmi, R.id.tvIdWNum));
		pick(bmi, R.id.spW, "ST + LB");
		type(bmi, R.id.etWSt, "1");
		type(bmi, R.id.etWStLb, "12");
		assertEquals("0+9 - 0+13", text(bmi, R.id.tvIdWNum));
		bmi.findViewById(R.id.llGen).performClick();
		assertEquals("0+11 - 0+13", text(bmi, R.id.tvIdWNum));
		pick(bmi, R.id.spW, "LB");
		assertEquals("11 - 13", text(bmi, R.id.tvIdWNum));
	}

	@Test
	public void blankOrZeroInputsShowZeroOnGrey() {
		BMI bmi = adult(open(BMI.class));
		// A blank height gives 0.00 on the grey box and an ideal weight of 0.0. A blank age then
		// turns the normal band into 0 - 0.
		type(bmi, R.id.etHCm, "");
		assertEquals("0.00", text(bmi, R.id.tvR));
		assertEquals(R.drawable.r_grey, background(bmi, R.id.llR));
		assertEquals("0.0", text(bmi, R.id.tvIdWNum));
		type(bmi, R.id.etAge, "");
		assertEquals("0 - 0", text(bmi, R.id.tvNorNum));
	}

	@Test
	public void inputsGenderAndUnitsComeBackAfterPauseAndInANewScreen() {
		ActivityController<BMI> controller = start(BMI.class, false);
		BMI bmi = adult(controller.get());
		pick(bmi, R.id.spW, "LB");
		bmi.findViewById(R.id.llGen).performClick();
		// Pause and resume on the same instance must keep both the typed height and the chosen
		// gender.
		controller.pause().resume();
		assertEquals("175", text(bmi, R.id.etHCm));
		assertEquals(R.drawable.wm1, background(bmi, R.id.ivGen));
		controller.pause().stop().destroy();

		// A new instance restores the age, the weight unit and the gender that the destroyed one
		// stored, and its bands follow the restored gender.
		BMI again = open(BMI.class);
		assertEquals("30", text(again, R.id.etAge));
		assertEquals("LB", ((android.widget.Spinner) again.findViewById(R.id.spW)).getSelectedItem());
		assertEquals("Ø (♀)", text(again, R.id.tvGenSym));
		assertEquals(R.drawable.wm1, background(again, R.id.ivGen));
		assertEquals("19 - 24", text(again, R.id.tvNorNum));
	}

	@Test
	public void savedFemaleIsDrawnOverTheGenderOfOnCreate() {
		BMI bmi = open(BMI.class);
		// isG false in the activity's preferences stands for female. A new screen must read it and
		// draw the female icon and symbol, whatever gender onCreate set up first.
		bmi.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("isG", false).commit();
		BMI fresh = open(BMI.class);
		assertEquals(R.drawable.wm1, background(fresh, R.id.ivGen));
		assertEquals("Ø (♀)", text(fresh, R.id.tvGenSym));
	}

	@Test
	public void landscapeScreenCalculatesToo() {
		// Passing true opens the screen with landscape qualifiers, so the landscape layout must
		// carry the same view ids and recalculate the same way.
		BMI bmi = adult(start(BMI.class, true).get());
		assertEquals("22.86", text(bmi, R.id.tvR));
	}
}
