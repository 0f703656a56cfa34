package com.lornemex.bodymassindex;

import android.widget.EditText;
import android.widget.TextView;

public class BMI extends BA {

	/**
	 * Static, so every BMI instance reads and writes the same value. It picks which set of bases
	 * and tables iws uses.
	 */
	private static boolean isG = true;
	private EditText gA;
	private TextView idw;
	private TextView idwn;
	/**
	 * dc is read when isC is set, and df and di when isF is set.
	 */
	private double dc = 0.0, 
			df = 0.0,
			di = 0.0;
	/**
	 * Age parsed from gA; set to 0 when the text is not a plain integer.
	 */
	private int ga = 0;
	private boolean isC = true;
	private boolean isF = false;
	/**
	 * Height in inches for the current call. As a field, it survives between calls.
	 */
	private double wk1 = 0.0;
	private double wk2 = 0.0;
	/**
	 * Lower and upper bounds of the shown range in whole pounds, before splitting into stones and
	 * pounds.
	 */
	private int wk5 = 0, wk6 = 0;
	private double wk7 = 0.0;

	// Reads the age and height inputs and shows the ideal weight range
	// in stones and pounds (heights in inches, weights in pounds).
	private void iws() {

		// The outer catch wraps the whole computation. An exception after some fields are assigned
		// leaves those fields updated, even though the labels stay as they were.
		try {
			try {
				// Only a plain integer parses. An empty field, a decimal such as "25.5" or any
				// other text drops to the catch and leaves ga at 0, which the bands below treat as
				// the youngest group. Math.round on an int gives back the same value for any
				// realistic age.
				ga = Math.round(Integer.parseInt(gA.getText().toString().trim()));
			} catch (Exception e1) {
				ga = 0;
			}
			// isC wins when both flags are set. When neither is set, wk1 is not assigned and keeps
			// the height from the previous call, because it is a field.
			if (isC) {
				// Centimetres to inches; for example, 170 cm gives 66.93 in.
				wk1 = dc / 2.54;
			} else if (isF) {
				// Feet and inches to inches; for example, 5 ft 7 in gives 67.
				wk1 = df * 12 + di;
			}
			if (isG) {
				// Base weight for shorter heights. For wk1 = 40 this is (40 - 30 + 8) × 2.2 = 39.6
				// lb. It goes negative below 22 in, but every branch that reads it in this half
				// requires more than 30 in.
				wk7 = (wk1 - 30 + 8) * 2.2;
				// Base weight for taller heights, read only when wk1 exceeds 59. For wk1 = 70: (50
				// + 2.3 × 10) × 2.2 = 160.6 lb. Between 59 and 60 in, wk1 - 60 is negative and the
				// base drops slightly below 50 × 2.2 = 110.
				wk2 = (50 + (2.3 * (wk1 - 60))) * 2.2;
				// A ga of 0 from a failed parse, and any negative age, fall in this first band.
				// Together the bands cover every int age with no gap.
				if (ga <= 6) {
					// wk1 is a double, so the == tests below match only exact whole inches, and
					// the ranges leave gaps such as 19 to 20 and 20 to 21. A height of 20.5 in, or
					// 50 cm (19.69 in), matches no branch, and both labels keep the text from the
					// previous call. Feet-and-inches input with whole inches always lands on a
					// whole number; centimetre input rarely does.
					if (wk1 >= 12 && wk1 <= 30) {
						if (wk1 >= 12 && wk1 <= 15) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+4" + " - " + "0+6");
						} else if (wk1 > 15
								&& wk1 <= 18) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+6" + " - " + "0+8");
						} else if (wk1 > 18
								&& wk1 <= 19) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+8" + " - " + "0+11");
						} else if (wk1 == 20) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+11" + " - " + "0+13");
						} else if (wk1 == 21) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+11" + " - " + "1+1");
						} else if (wk1 > 21
								&& wk1 <= 23) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+3");
						} else if (wk1 == 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+5");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						} else if (wk1 == 29) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "1+12");
						} else if (wk1 == 30) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "2+0");
						}
					} else if (wk1 > 30) {
						// A ±15% band around wk7, truncated to whole pounds and then split into
						// stones of 14 lb. For wk1 = 40: wk7 = 39.6, wk5 = (int) 33.66 = 33 and
						// wk6 = (int) 45.54 = 45, shown as "2+5 - 3+3".
						wk5 = (int) (wk7 - ((wk7 * 15) / 100));
						wk6 = (int) (wk7 + ((wk7 * 15) / 100));
						idw.setText("Ideal Weight in ST+LB");
						// wk5 / 14 gives stones and wk5 % 14 the leftover pounds. Both use int
						// arithmetic, so the pounds part is 0 to 13 for any non-negative weight.
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						// Reached for heights under 12 in, including wk1 = 0 when no height has
						// been set.
						idwn.setText("0.0");
					}
				} else if (ga > 6 && ga <= 18) {
					// Heights under 24 in fall to the "0.0" branch for this band. The fixed
					// strings cover only 24 to 30 in, with the same gaps between whole inches as
					// the first band.
					if (wk1 >= 24 && wk1 <= 30) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+5");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						} else if (wk1 == 29) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "1+12");
						} else if (wk1 == 30) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "2+0");
						}
					} else if (wk1 > 30 && wk1 <= 59) {
						// The lower bound is 20% under wk7 and the upper bound 10% over. Both rise
						// by 2.2 lb for every year of ga above 6. For ga = 10 and wk1 = 50: wk7 =
						// 61.6, wk5 = (int) (61.6 - 12.32 + 8.8) = 58 → "4+2", wk6 = (int) (61.6 +
						// 6.16 + 8.8) = 76 → "5+6".
						wk5 = (int) ((wk7 - ((wk7 * 20) / 100)) + ((ga - 6) * 2.2));
						wk6 = (int) ((wk7 + ((wk7 * 10) / 100)) + ((ga - 6) * 2.2));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						// Above 59 in, the age term is dropped and the band is -15% / +10% around
						// wk2. For wk1 = 62: wk2 = 120.12, wk5 = 102 → "7+4", wk6 = 132 → "9+6".
						wk5 = (int) (wk2 - ((wk2 * 15) / 100));
						wk6 = (int) (wk2 + ((wk2 * 10) / 100));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 18 && ga <= 24) {
					// From this band on, heights of 30 in or less always show "0.0". Each added
					// constant is a whole multiple of 2.2, written as the double that product
					// evaluates to: 6.6000000000000005 is 3 × 2.2 and 13.200000000000001 is 6 ×
					// 2.2. The lower/upper offsets grow with height as 3/5, 4/6, 5/7, 6/8, 7/9 and
					// 8/10 times 2.2. For wk1 = 35: wk7 = 28.6, wk5 = (int) 32.34 = 32 → "2+4",
					// wk6 = (int) 42.46 = 42 → "3+0".
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						// The 30 to 59 in branches are the same in every band above 18. Only this
						// >59 branch changes with age. It adds 0/0 lb here, then 4.4/6.6, 8.8/11,
						// 15.4/15.4, 19.8/22 and 24.2/26.4 lb in the older bands.
						wk5 = (int) (wk2 - ((wk2 * 10) / 100));
						wk6 = (int) (wk2 + ((wk2 * 10) / 100));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 24 && ga <= 34) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						// For ga = 30 and wk1 = 62: wk2 = 120.12, wk5 = (int) (120.12 - 12.012 +
						// 4.4) = (int) 112.508 = 112 → "8+0", wk6 = (int) (120.12 + 12.012 + 6.6)
						// = (int) 138.732 = 138 → "9+12".
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 4.4);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 6.6000000000000005);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 34 && ga <= 44) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 8.8);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 44 && ga <= 54) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 54 && ga <= 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 19.8);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 24.200000000000003);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 26.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				}
			} else {
				// Same structure as the isG half, with smaller bases: +7 instead of +8, and 48
				// instead of 50. For wk1 = 40: wk7 = 37.4. For wk1 = 62: wk2 = (48 + 4.6) × 2.2 =
				// 115.72. wk7 is negative below 23 in, but every branch that reads it needs more
				// than 28 in.
				wk7 = (wk1 - 30 + 7) * 2.2;
				wk2 = (48 + (2.3 * (wk1 - 60))) * 2.2;
				if (ga <= 6) {
					// The fixed strings here stop at 28 in rather than 30, and the formula takes
					// over above 28. Several ranges differ from the isG table; for example, 20 in
					// shows "0+9 - 0+13".
					if (wk1 >= 12 && wk1 <= 28) {
						if (wk1 >= 12 && wk1 <= 15) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+4" + " - " + "0+6");
						} else if (wk1 > 15
								&& wk1 <= 18) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+6" + " - " + "0+8");
						} else if (wk1 > 18
								&& wk1 <= 19) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+8" + " - " + "0+11");
						} else if (wk1 == 20) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+9" + " - " + "0+13");
						} else if (wk1 == 21) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+11" + " - " + "1+1");
						} else if (wk1 > 21
								&& wk1 <= 23) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+3");
						} else if (wk1 == 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+0" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+6");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						}
					} else if (wk1 > 28) {
						wk5 = (int) (wk7 - ((wk7 * 15) / 100));
						wk6 = (int) (wk7 + ((wk7 * 15) / 100));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 6 && ga <= 18) {
					// For ga 7 to 18, the fixed strings cover 24 to 28 in, and anything under 24
					// in shows "0.0".
					if (wk1 >= 24 && wk1 <= 28) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+0" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+6");
						} else if (wk1 == 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 == 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						}
					} else if (wk1 > 28 && wk1 <= 59) {
						// For ga = 10 and wk1 = 50: wk7 = 59.4, wk5 = (int) (59.4 - 11.88 + 8.8) =
						// 56 → "4+0", wk6 = (int) (59.4 + 5.94 + 8.8) = 74 → "5+4".
						wk5 = (int) ((wk7 - ((wk7 * 20) / 100)) + ((ga - 6) * 2.2));
						wk6 = (int) ((wk7 + ((wk7 * 10) / 100)) + ((ga - 6) * 2.2));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2 - ((wk2 * 15) / 100));
						wk6 = (int) (wk2 + ((wk2 * 10) / 100));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 18 && ga <= 24) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2 - ((wk2 * 10) / 100));
						wk6 = (int) (wk2 + ((wk2 * 10) / 100));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 24 && ga <= 34) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 4.4);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 6.6000000000000005);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 34 && ga <= 44) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 8.8);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 44 && ga <= 54) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 54 && ga <= 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 19.8);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				} else if (ga > 64) {
					if (wk1 > 30 && wk1 <= 40) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 6.6000000000000005);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 11);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 40 && wk1 <= 45) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 8.8);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 13.200000000000001);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 45 && wk1 <= 51) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 11);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 15.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 51 && wk1 <= 54) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 13.200000000000001);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 17.6);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 54 && wk1 <= 57) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 15.400000000000002);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 19.8);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 57 && wk1 <= 59) {
						wk5 = (int) (wk7
								- ((wk7 * 10) / 100) + 17.6);
						wk6 = (int) (wk7
								+ ((wk7 * 10) / 100) + 22);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						wk5 = (int) (wk2
								- ((wk2 * 10) / 100) + 24.200000000000003);
						wk6 = (int) (wk2
								+ ((wk2 * 10) / 100) + 26.400000000000002);
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else {
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText("0.0");
					}
				}
			}
		} catch (Exception e) {
			// errors leave the current text unchanged
		}
	}
}
