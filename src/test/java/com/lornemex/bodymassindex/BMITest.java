package com.lornemex.bodymassindex;

import static com.lornemex.bodymassindex.Screens.*;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BMITest {

	@Test
	public void adultMaleInCentimetresAndKilograms() {
		BMI bmi = open(BMI.class);
		type(bmi, R.id.etAge, "30");
		type(bmi, R.id.etHCm, "175");
		type(bmi, R.id.etWKg, "70");
		assertEquals("22.86", text(bmi, R.id.tvR));
		assertEquals(R.drawable.r_green, background(bmi, R.id.llR));
		assertEquals("20 - 25", text(bmi, R.id.tvNorNum));
		assertEquals("Ideal Weight in KG", text(bmi, R.id.tvIdW));
		System.out.println(text(bmi, R.id.tvIdWNum));
	}

	@Test
	public void landscape() {
		BMI bmi = start(BMI.class, true).get();
		type(bmi, R.id.etAge, "30");
		type(bmi, R.id.etHCm, "175");
		pick(bmi, R.id.spW, "LB");
		type(bmi, R.id.etWLb, "154");
		System.out.println(text(bmi, R.id.tvR) + " " + text(bmi, R.id.tvIdW) + " " + bmi.getResources().getConfiguration().orientation);
	}
}
