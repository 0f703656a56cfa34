/*
 * Drives the BMR screen and checks the daily energy figure in tvBMR and the activity range in
 * tvTEE. It covers each unit pair, gender, activity level, missing input, restored state and the
 * landscape layout. filled types the given age with 175 cm and 70 kg, the base of every case. The
 * tvTEE bounds are derived from the shown BMR, so any change to how the BMR is rounded shifts
 * every range expectation as well.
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

@RunWith(RobolectricTestRunner.class)
public class BMRTest {

	private static BMR filled(BMR bmr, String age) {
		type(bmr, R.id.etAge, age);
		type(bmr, R.id.etHCm, "175");
		type(bmr, R.id.etWKg, "70");
		return bmr;
	}

	@Test
	public void maleThenFemaleInCentimetresAndKilograms() {
		BMR bmr = filled(open(BMR.class), "30");
		// 1649 matches 10 × 70 + 6.25 × 175 − 5 × 30 + 5 = 1648.75, rounded. The female value 1483
		// is 166 lower.
		assertEquals("1649 kcal", text(bmr, R.id.tvBMR));
		// The bounds match the shown BMR times 1.4, 1.7, 2.0 and 2.4. For example, 1649 × 1.4 =
		// 2308.6 is shown as 2309, and 1649 × 1.7 = 2803.3 as 2803.
		assertEquals("< 2309 kcal", text(bmr, R.id.tvTEE));
		pick(bmr, R.id.spA, "Lightly Active");
		assertEquals("2309 - 2803 kcal", text(bmr, R.id.tvTEE));
		bmr.findViewById(R.id.llGen).performClick();
		assertEquals("1483 kcal", text(bmr, R.id.tvBMR));
		assertEquals(R.drawable.wm1, background(bmr, R.id.ivGen));
	}

	@Test
	public void everyUnitPairConvertsToKilogramsAndCentimetres() {
		BMR bmr = filled(open(BMR.class), "30");
		type(bmr, R.id.etHFt, "5");
		type(bmr, R.id.etHIn, "9");
		type(bmr, R.id.etWLb, "150");
		type(bmr, R.id.etWSt, "11");
		type(bmr, R.id.etWStLb, "4");
		// Every unit's fields are filled first and afterwards only the spinners change. Each pick
		// on its own must therefore recompute from the fields of the newly chosen unit, for
		// example 150 lb giving 1630 kcal.
		pick(bmr, R.id.spW, "LB");
		assertEquals(View.VISIBLE, bmr.findViewById(R.id.llWLb).getVisibility());
		assertEquals(View.GONE, bmr.findViewById(R.id.llWKg).getVisibility());
		assertEquals("1630 kcal", text(bmr, R.id.tvBMR));
		pick(bmr, R.id.spW, "ST + LB");
		assertEquals(View.VISIBLE, bmr.findViewById(R.id.llWSt).getVisibility());
		assertEquals("1665 kcal", text(bmr, R.id.tvBMR));
		// 5 ft 9 in and 11 st 4 lb are close to 175 cm and 70 kg, so each unit pair moves the
		// result by only a few kcal from 1649.
		pick(bmr, R.id.spH, "FT + IN");
		assertEquals(View.VISIBLE, bmr.findViewById(R.id.llHFt).getVisibility());
		assertEquals(View.GONE, bmr.findViewById(R.id.llHCm).getVisibility());
		assertEquals("1667 kcal", text(bmr, R.id.tvBMR));
		pick(bmr, R.id.spW, "KG");
		assertEquals("1650 kcal", text(bmr, R.id.tvBMR));
		pick(bmr, R.id.spW, "LB");
		assertEquals("1631 kcal", text(bmr, R.id.tvBMR));
		// The gender switch recomputes in the current pounds and feet units too.
		bmr.findViewById(R.id.llGen).performClick();
		assertEquals("1465 kcal", text(bmr, R.id.tvBMR));
	}

	@Test
	public void activityLevelsGiveTheirEnergyRanges() {
		BMR bmr = filled(open(BMR.class), "30");
		pick(bmr, R.id.spA, "Moderately Active");
		// With 1649 kcal the moderate range runs from 1649 × 1.7 to 1649 × 2.0, and the vigorous
		// range up to 1649 × 2.4 = 3957.6, shown as 3958.
		assertEquals("2803 - 3298 kcal", text(bmr, R.id.tvTEE));
		pick(bmr, R.id.spA, "Vigorously Active");
		assertEquals("3298 - 3958 kcal", text(bmr, R.id.tvTEE));
		pick(bmr, R.id.spA, "Extremely Active");
		assertEquals("> 3958 kcal", text(bmr, R.id.tvTEE));
		pick(bmr, R.id.spA, "Sedentary");
		assertEquals("< 2309 kcal", text(bmr, R.id.tvTEE));
	}

	@Test
	public void missingInputShowsZero() {
		// A blank age gives 0 kcal and '< 0 kcal' for both genders. Once the age is typed, the
		// female value 1483 appears.
		BMR bmr = filled(open(BMR.class), "");
		assertEquals("0 kcal", text(bmr, R.id.tvBMR));
		assertEquals("< 0 kcal", text(bmr, R.id.tvTEE));
		bmr.findViewById(R.id.llGen).performClick();
		assertEquals("0 kcal", text(bmr, R.id.tvBMR));
		type(bmr, R.id.etAge, "30");
		assertEquals("1483 kcal", text(bmr, R.id.tvBMR));
		// A weight of 0.4 kg also shows 0 kcal and '< 0 kcal', the same as a missing weight.
		type(bmr, R.id.etWKg, "0.4");
		assertEquals("0 kcal", text(bmr, R.id.tvBMR));
		assertEquals("< 0 kcal", text(bmr, R.id.tvTEE));
	}

	@Test
	public void inputsAndStoredGenderComeBackAfterPauseAndResume() {
		ActivityController<BMR> controller = start(BMR.class, false);
		BMR bmr = filled(controller.get(), "30");
		pick(bmr, R.id.spA, "Lightly Active");
		controller.pause();
		// The gender is written to preferences while the screen is paused. Resume must read isG
		// again and recompute, and idle lets posted updates run before the checks.
		bmr.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("isG", false).commit();
		controller.resume();
		idle();
		assertEquals("30", text(bmr, R.id.etAge));
		assertEquals("175", text(bmr, R.id.etHCm));
		assertEquals("70", text(bmr, R.id.etWKg));
		assertEquals("1483 kcal", text(bmr, R.id.tvBMR));
		// 1483 × 1.4 = 2076.2 and 1483 × 1.7 = 2521.1, both rounded.
		assertEquals("2076 - 2521 kcal", text(bmr, R.id.tvTEE));
		assertEquals(R.drawable.wm1, background(bmr, R.id.ivGen));
		controller.pause();
		// A new screen restores the activity level chosen before the pause and applies it to the
		// restored female BMR.
		BMR again = open(BMR.class);
		assertEquals("Lightly Active", ((Spinner) again.findViewById(R.id.spA)).getSelectedItem().toString());
		assertEquals("2076 - 2521 kcal", text(again, R.id.tvTEE));
	}

	@Test
	public void landscapeReactsToTyping() {
		BMR bmr = filled(start(BMR.class, true).get(), "30");
		// The qualifier must really take effect, or the landscape case would only repeat the
		// portrait one.
		assertEquals(Configuration.ORIENTATION_LANDSCAPE, bmr.getResources().getConfiguration().orientation);
		assertEquals("1649 kcal", text(bmr, R.id.tvBMR));
		assertEquals("< 2309 kcal", text(bmr, R.id.tvTEE));
	}
}
