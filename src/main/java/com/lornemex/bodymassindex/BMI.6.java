package com.lornemex.bodymassindex;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Ideal weight calculation from height (cm or ft/in) and age.
 * Two formula sets are used, selected by isG.
 */
public class BMI extends BA {
	// Selects which of the two formula sets is used
	private static boolean isG = true;

	/**
	 * Read as a whole number of years. Anything that does not parse as an int is treated as age 0.
	 */
	private EditText gA;               // age input in years
	private TextView idw;              // shows "Ideal Weight in LB" label
	/**
	 * Receives the literal "0.0" when the height is below every band for the selected age bracket.
	 */
	private TextView idwn;             // shows formatted range e.g. "120 - 160"

	// Height values - stored separately for cm and ft/in input
	private double dc = 0.0;
	/**
	 * Whole feet. It is used as df * 12 + di only when isC is false and isF is true.
	 */
	private double df = 0.0;
	private double di = 0.0;

	// Parsed integer age used in the age bracket chain
	private int ga = 0;

	// Unit flags: cm input or feet/inches input
	private boolean isC = true;
	/**
	 * iwl tests isC first, so setting both flags true uses the cm value and ignores df and di.
	 */
	private boolean isF = false;

	// Height converted to total inches (normalized from whichever unit was entered)
	private double wk1 = 0.0;

	// Intermediate calculation values used inside each branch
	private double wk2 = 0.0;          // height-based base weight used for heights above 59in
	/**
	 * wk3 and wk4 are in kg. They are divided by 0.454 only when formatted, and any flat offset is
	 * added before that division.
	 */
	private double wk3 = 0.0;          // lower bound of ideal weight range
	private double wk4 = 0.0;          // upper bound of ideal weight range
	/**
	 * wk7 is wk1 minus 22 in the first set or minus 23 in the second, so 40 in gives 18 or 17. The
	 * 0-6 bracket uses it for every height above its fixed table, with no 59 in cap.
	 */
	private double wk7 = 0.0;          // height-based base weight used for heights up to 59in

	/**
	 * Reads the age input and shows an ideal weight range in lbs.
	 *
	 * Each of the two formula sets checks age brackets (up to 6, 7-18, 19-24, 25-34,
	 * 35-44, 45-54, 55-64, over 64). Within each bracket the height selects either a
	 * fixed range or a percentage range around a height-based base weight, plus flat
	 * offsets, converted to lbs.
	 */
	private void iwl() {
		// 1. Read the age input - default to 0 if parsing fails
		try {
			// Integer.parseInt rejects empty text, decimals such as "25.5" and values beyond int
			// range, and all of those take the catch path. Negative ages parse and fall into the
			// ga <= 6 bracket.
			ga = Math.round(Integer.parseInt(gA.getText().toString().trim()));
		} catch (Exception e1) {
			try {
				// Unreadable age becomes 0, which selects the youngest bracket instead of skipping
				// the calculation.
				ga = 0;
			} catch (Exception e) {
				return;
			}
		}

		// Any exception in the steps below is swallowed by the outer catch. This includes a null
		// view or a formatting error. idw and idwn then keep whatever text they had before.
		try {
			// 2. Convert height to total inches regardless of which unit was selected
			if (isC) {
				// isC is tested first, so the cm value wins when both flags are true. If neither
				// flag is set, wk1 keeps its value from the previous call because it is a field.
				// Example: 170 cm / 2.54 = 66.93 in.
				wk1 = dc / 2.54;
			} else if (isF) {
				// di is not capped at 12, so 5 ft 14 in gives 60 + 14 = 74 in.
				wk1 = (df * 12) + di;
			}

			// 3. Branch on the selected formula set
			if (isG) {
				// Base calculations for the first formula set
				wk7 = wk1 - 30 + 8;
				// Math.round returns a whole number, which is stored in wk2 before any percentage
				// is applied. wk2 is read only in branches where wk1 > 59. Example: 70 in gives 50
				// + 2.3 * 10 = 73.
				wk2 = Math.round(50 + 2.3 * (wk1 - 60));

				// --- AGE 0-6 ---
				// Weight range is determined purely by height bracket
				if (ga <= 6) {
					// wk1 is a double, so the == tests below only match heights that come out as
					// exact whole inches.
					if (wk1 >= 12.0 && wk1 <= 30.0) {
						if (wk1 >= 12 && wk1 <= 15) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("4 - 6");
						} else if (wk1 > 15 && wk1 <= 18) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("6 - 8");
						} else if (wk1 > 18 && wk1 <= 19) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("8 - 11");
						} else if (wk1 == 20) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("11 - 13");
						} else if (wk1 == 21) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("11 - 15");
						} else if (wk1 > 21 && wk1 <= 23) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 17");
						} else if (wk1 == 24) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						} else if (wk1 == 29) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 26");
						} else if (wk1 == 30) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 29");
						}
						// Height above 30in for ages 0-6 - use percentage of base weight
					} else if (wk1 > 30) {
						// This branch has no upper height limit, so every height above 30 in for
						// ages up to 6 uses wk7, never wk2.
						wk3 = wk7 - (wk7 * 15 / 100);
						wk4 = wk7 + (wk7 * 15 / 100);
						idw.setText("Ideal Weight in LB");
						// The results are divided by 0.454, so wk3 and wk4 are in kg and the text
						// is in lb. %.0f rounds half up and uses the default locale. Example: 40
						// in gives wk7 = 18, then 15.3 and 20.7, shown as "34 - 46".
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						// Reached for heights below 12 in, including zero or negative heights.
						idwn.setText("0.0");
					}

					// --- AGE 6-18 ---
					// Fixed ranges for short heights, otherwise a range shifted by years over 6
				} else if (ga > 6 && ga <= 18) {
					// The fixed table starts at 24 in for this bracket, so anything shorter goes
					// to the "0.0" branch.
					if (wk1 >= 24.0 && wk1 <= 30.0) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						} else if (wk1 == 29) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 26");
						} else if (wk1 == 30) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 29");
						}
					} else if (wk1 > 30 && wk1 <= 59) {
						// Base range widened by 20% below and 10% above, then + age - 6 to shift up with age
						wk3 = wk7 - (wk7 * 20 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// The age shift is added in kg before conversion, so ga = 18 adds 12 kg to
						// both bounds. Example: 50 in and ga = 10 give wk7 = 28, bounds 22.4 and
						// 30.8, plus 4, shown as "58 - 77".
						idwn.setText(String.format("%.0f - %.0f", (wk3 + ga - 6) / 0.454, (wk4 + ga - 6) / 0.454));
					} else if (wk1 > 59) {
						// Heights above 59in - percentage range without age shift
						wk3 = wk2 - (wk2 * 15 / 100);
						// The range is asymmetric (-15% / +10%) and has no age shift, so above 59
						// in every age from 7 to 18 gets the same range.
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 18-24 ---
					// Each height bracket has its own flat lb offset added to the ±10% range
				} else if (ga > 18 && ga <= 24) {
					// For every adult bracket, heights of 30 in or less reach the "0.0" branch.
					// The bands from 30 to 59 in use the same offsets in all adult brackets. Only
					// the branch above 59 in changes with age.
					if (wk1 > 30 && wk1 <= 40) {
						// +3 / +5 lbs added to the adjusted weight range
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// The offsets are added before the division by 0.454, so +3 shows as about
						// 6.6 lb. Example: 36 in gives wk7 = 14, bounds 12.6 and 15.4, then 15.6
						// and 20.4, shown as "34 - 45".
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						// Heights above 59in for ages 18-24
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// No offset in this bracket. Example: 70 in gives wk2 = 73, bounds 65.7
						// and 80.3, shown as "145 - 177".
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 24-34 ---
					// Same structure as 18-24; heights above 59in get +2 / +3 lbs
				} else if (ga > 24 && ga <= 34) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// Example: 70 in gives 65.7 + 2 and 80.3 + 3, shown as "149 - 183".
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 2) / 0.454, (wk4 + 3) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 34-44 ---
					// Same structure again; heights above 59in get +4 / +5 lbs
				} else if (ga > 34 && ga <= 44) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// Offsets for heights above 59 in grow with the age bracket: +2/+3, +4/+5,
						// +7/+7, +9/+10, +11/+12.
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 5) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 44-54 ---
					// Heights above 59in get +7 / +7 lbs
				} else if (ga > 44 && ga <= 54) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// The same +7 goes on both bounds here, so this bracket's range is the
						// ±10% band shifted up by 7 kg.
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 7) / 0.454, (wk4 + 7) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 54-64 ---
					// Heights above 59in get +9 / +10 lbs
				} else if (ga > 54 && ga <= 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 10) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 64+ ---
					// Heights above 59in get +11 / +12 lbs
				} else if (ga > 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 12) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}
				}

				// ===== SECOND FORMULA SET =====
			} else {
				// Base calculations with slightly lower constants than the first set
				wk7 = wk1 - 30 + 7;
				// Compared with the first set, wk7 is one lower (wk1 - 23) and wk2 starts from 48.
				// Math.round rounds halves up: 65 in gives 48 + 11.5 = 59.5, stored as 60.
				wk2 = Math.round(48 + 2.3 * (wk1 - 60));

				// --- AGE 0-6 ---
				// Fixed ranges stop at 28 inches instead of 30
				if (ga <= 6) {
					// This table stops at 28 in, and the percentage branch below takes over from
					// just above 28 in.
					if (wk1 >= 12.0 && wk1 <= 28.0) {
						if (wk1 >= 12 && wk1 <= 15) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("4 - 6");
						} else if (wk1 > 15 && wk1 <= 18) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("6 - 9");
						} else if (wk1 > 18 && wk1 <= 19) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("9 - 11");
						} else if (wk1 == 20) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("9 - 13");
						} else if (wk1 == 21) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("11 - 15");
						} else if (wk1 > 21 && wk1 <= 23) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 17");
						} else if (wk1 == 24) {
							idw.setText("Ideal Weight in LB");
							// At exactly 24 in this set gives "14 - 20", where the first set gives
							// "13 - 20".
							idwn.setText("14 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						}
					} else if (wk1 > 28) {
						// Same ±15% as the first set, applied to the lower wk7. Example: 40 in
						// gives wk7 = 17, bounds 14.45 and 19.55, shown as "32 - 43".
						wk3 = wk7 - (wk7 * 15 / 100);
						wk4 = wk7 + (wk7 * 15 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 6-18 ---
				} else if (ga > 6 && ga <= 18) {
					// The fixed table here covers 24 to 28 in. The formula branch starts above 28
					// in, not 30 as in the first set.
					if (wk1 >= 24.0 && wk1 <= 28.0) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("14 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						}
					} else if (wk1 > 28 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 20 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// Example: 50 in and ga = 10 give wk7 = 27, bounds 21.6 and 29.7, plus 4,
						// shown as "56 - 74".
						idwn.setText(String.format("%.0f - %.0f", (wk3 + ga - 6) / 0.454, (wk4 + ga - 6) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 15 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 18-24 ---
				} else if (ga > 18 && ga <= 24) {
					// Adult bands in this set still start above 30 in. Adult heights above 28 and
					// up to 30 in therefore show "0.0", although the younger brackets cover them.
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// Example: 70 in gives wk2 = round(48 + 23) = 71, bounds 63.9 and 78.1,
						// shown as "141 - 172".
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 24-34 ---
				} else if (ga > 24 && ga <= 34) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// The age offsets for heights above 59 in match the first set. Only the
						// base wk2 differs.
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 2) / 0.454, (wk4 + 3) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 34-44 ---
				} else if (ga > 34 && ga <= 44) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 5) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 44-54 ---
				} else if (ga > 44 && ga <= 54) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 7) / 0.454, (wk4 + 7) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 54-64 ---
				} else if (ga > 54 && ga <= 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 10) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 64+ ---
				} else if (ga > 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 3) / 0.454, (wk4 + 5) / 0.454));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 4) / 0.454, (wk4 + 6) / 0.454));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 6) / 0.454, (wk4 + 8) / 0.454));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 8) / 0.454, (wk4 + 10) / 0.454));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 9) / 0.454, (wk4 + 12) / 0.454));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 13) / 0.454));
					} else if (wk1 > 59) {
						wk3 = wk2 - (wk2 * 10 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// The last bracket has no upper age bound, so any ga above 64 lands here.
						idwn.setText(String.format("%.0f - %.0f", (wk3 + 11) / 0.454, (wk4 + 12) / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}
				}
			}

		} catch (Exception e) {
			// Catch-all - prevents crash if anything goes wrong mid-calculation
		}
	}

}
