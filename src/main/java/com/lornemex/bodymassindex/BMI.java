package com.lornemex.bodymassindex;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

/**
 * Calculator screen that takes age, gender, height (CM or FT + IN) and weight (KG, LB or ST + LB),
 * recomputes on every edit, and shows BMI ranges for the entered age and gender.
 */
public class BMI extends BA {

	// CALCULATOR STATE

	// ---------------------------------------------

	private static final String BR = "R";

	/**
	 * These four are static, so they outlive one activity instance. Gender and the "spinner
	 * already used" flags carry over when the activity is re-created, for example on rotation.
	 */
	private static double r = 0;
	private static boolean isG = true;
	private static boolean isSp1 = false;
	private static boolean isSp2 = false;

	/**
	 * Parsed inputs. Blank or unparsable text is stored as 0 rather than left at the previous
	 * value.
	 */
	private double dc = 0;
	private double dk = 0;
	private double df = 0;
	private double di = 0;
	private double dl = 0;
	private double ds = 0;
	private double dsl = 0;

	private int ga = 0;

	private boolean isC = true;
	private boolean isF = false;

	private boolean isK = true;
	private boolean isL = false;
	private boolean isS = false;

	private double wk1 = 0;
	private double wk2 = 0;
	private double wk3 = 0;
	private double wk4 = 0;
	private int wk5 = 0;
	private int wk6 = 0;
	private double wk7 = 0;

	/**
	 * Spinner positions as saved in preferences under "sh" and "sw".
	 */
	private int sh = 0;
	private int sw = 0;

	// INIT VIEWS

	// ---------------------------------------------

	// LINEAR LAYOUT

	private LinearLayout ll1, llIW, llR,
			llHCm, llHFt, llWKg, llWLb, llWSt,
			llG, ll2, ll3;

	// SPINNERS

	private Spinner spH, spW;

	// TEXT VIEWS

	private TextView w1, w2, w3,
			w4, w5, idw, idwn, gSym, gR;

	// LABEL TEXT VIEWS

	private TextView t1, t2, t3, t4, t5,
			t6, t7, t8, t9;

	// EDIT TEXT

	private EditText gA, gC,
			gF, gI, gK, gL, gS, gSL;

	// IMAGE VIEWS
	private ImageView gen;

	// AD COMPONENT
	private com.google.android.gms.ads.InterstitialAd iAd, iAd2;

	// UI HELPER COMPONENTS
	private Configuration config;
	private InputMethodManager imm;

	// STRINGS
	private String[] navMenuTitles;
	private String rv, getH, getW, ssl;

	private TypedArray navMenuIcons;

	// SHAREDPREFERENCE
	private SharedPreferences.Editor editor;
	private SharedPreferences prefs;
	private String sa;
	private String sc;
	private String sf;
	private String si;
	private String sk;
	private String sl;
	private String ss;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// If any lookup or ad setup in this block throws, onCreate returns here, before the
		// watchers, the gender click or the spinners are attached.
		try {
			config = getResources().getConfiguration();

			// The layout is chosen once per creation; a rotation re-creates the activity, which is
			// why state is saved and restored.
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {

				setContentView(R.layout.bmi_p);

			} else {

				setContentView(R.layout.bmi_l);

			}
			iAd = new com.google.android.gms.ads.InterstitialAd(this);
			iAd.setAdUnitId("INTERSTITIAL_AD_UNIT_ID_1");

			iAd2 = new com.google.android.gms.ads.InterstitialAd(this);
			iAd2.setAdUnitId("INTERSTITIAL_AD_UNIT_ID_2");

			AdView mAdView = (AdView) findViewById(R.id.adView);
			// One request object is reused for the banner and both interstitials.
			com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			iAd.loadAd(adRequest);
			iAd2.loadAd(adRequest);

			// load slide menu items
			navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

			// nav drawer icons from resources
			navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);

			set(navMenuTitles, navMenuIcons);

			// restore the saved values when the activity is re-created

			if(savedInstanceState ==  null) {

				// r is static, so a fresh start has to reset it or it would keep the value from an
				// earlier instance.
				ga = 0;
				r = 0;

			}else {

				ga = savedInstanceState.getInt(BR);
				r = savedInstanceState.getDouble(BR);

			}
			/*
			 * Preferences hold the selected height and weight units; the views
			 * below make up the calculator: the row layouts, the height
			 * (cm, ft + in) and weight (kg, lb, st + lb) input layouts, the
			 * gender, result and ideal weight layouts, the labels, the range
			 * values and the input fields.
			 *
			 * CALCULATOR INIT
			 * --------------------------------------------
			 */

			prefs = getPreferences(MODE_PRIVATE);
			// This single editor is shared by both spinner listeners; each commit writes
			// synchronously.
			editor = prefs.edit();

			ll1 = (LinearLayout) findViewById(R.id.ll1);
			ll2 = (LinearLayout) findViewById(R.id.ll2);
			ll3 = (LinearLayout) findViewById(R.id.ll3);
			llHCm = (LinearLayout) findViewById(R.id.llHCm);
			llHFt = (LinearLayout) findViewById(R.id.llHFt);
			llWKg = (LinearLayout) findViewById(R.id.llWKg);
			llWLb = (LinearLayout) findViewById(R.id.llWLb);
			llWSt = (LinearLayout) findViewById(R.id.llWSt);
			llG = (LinearLayout) findViewById(R.id.llGen);
			llR = (LinearLayout) findViewById(R.id.llR);
			llIW = (LinearLayout) findViewById(R.id.llIW);

			gen = (ImageView) findViewById(R.id.ivGen);

			t1 = (TextView) findViewById(R.id.tvAge);
			t2 = (TextView) findViewById(R.id.tvH);
			t3 = (TextView) findViewById(R.id.tvW);
			t4 = (TextView) findViewById(R.id.tvR2);

			t5 = (TextView) findViewById(R.id.tvUn);
			t6 = (TextView) findViewById(R.id.tvNor);
			t7 = (TextView) findViewById(R.id.tvOv);
			t8 = (TextView) findViewById(R.id.tvObe);
			t9 = (TextView) findViewById(R.id.tvMor);

			w1 = (TextView) findViewById(R.id.tvUWNum);
			w2 = (TextView) findViewById(R.id.tvNorNum);
			w3 = (TextView) findViewById(R.id.tvOWNum);
			w4 = (TextView) findViewById(R.id.tvObNum);
			w5 = (TextView) findViewById(R.id.tvMObNum);
			idw = (TextView) findViewById(R.id.tvIdW);
			idwn = (TextView) findViewById(R.id.tvIdWNum);
			gSym = (TextView) findViewById(R.id.tvGenSym);
			gR = (TextView) findViewById(R.id.tvR);

			gA = (EditText) findViewById(R.id.etAge);
			gC = (EditText) findViewById(R.id.etHCm);
			gF = (EditText) findViewById(R.id.etHFt);
			gI = (EditText) findViewById(R.id.etHIn);
			gK = (EditText) findViewById(R.id.etWKg);
			gL = (EditText) findViewById(R.id.etWLb);
			gS = (EditText) findViewById(R.id.etWSt);

			gSL = (EditText) findViewById(R.id.etWStLb);

			k();

			gen();
			genSm();

		}catch(Exception ex) {

			return;

		}

		// ---------------------------------------------
		// CALCULATOR INIT END
		// ---------------------------------------------

		// ---------------------------------------------
		// ON TEXT CHANGE LISTENERS OF ALL THE EDITTEXTS HERE..............
		// ---------------------------------------------

		try {

			/*
			 Common textwatcher listener the edittexts below use to listen for real time value
			 change
			 */
			TextWatcher watcher = new TextWatcher() {

				public void afterTextChanged(Editable s) {
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				// Only this callback acts, so every keystroke in any of the eight fields
				// recomputes the ranges and the result, including fields of units currently
				// hidden.
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {

					cb();
					aa();
				}
			};

			// One watcher instance is shared by all input fields; it does not look at which field
			// changed.
			gA.addTextChangedListener(watcher);
			gC.addTextChangedListener(watcher);
			gK.addTextChangedListener(watcher);
			gF.addTextChangedListener(watcher);
			gI.addTextChangedListener(watcher);
			gL.addTextChangedListener(watcher);
			gS.addTextChangedListener(watcher);
			gSL.addTextChangedListener(watcher);

		}catch(Exception ex){}

		// ---------------------------------------------
		// ON CLICK LISTENER
		// ---------------------------------------------

		try {

			/*
				Gender linear layout onclick listener
			 */

			llG.setOnClickListener(new View.OnClickListener() {

				public void onClick(View v) {

					try {

						// Gender flips on each click. Because isG is static, the choice survives
						// re-creation.
						if (!isG) {

							isG = true;
							genSm();
							gen();
							cb();
							aa();

						} else {

							isG = false;
							genSm();
							gen();
							cb();
							aa();

						}

					} catch (Exception ex) {

					}
				}
			});
		}catch (Exception e) {}

			// ---------------------------------------------
			// SPINNERS HERE............
			// ---------------------------------------------

			/*
				height spinner listener
			 */

			try {

				spH = (Spinner) findViewById(R.id.spH);
				sph();

				// The saved position is applied only after a selection has already happened in
				// this process, because isSp1 is static and starts false. On a fresh process the
				// spinner shows its default entry.
				if(isSp1 == true) {

					sh = prefs.getInt("sh", 0);
					spH.setSelection(sh);

				}

				// The listener is attached after setSelection, but a Spinner still reports its
				// current selection once laid out. That first call shows the matching input row
				// and runs the calculation.
				spH.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

						getH = parent.getItemAtPosition(pos).toString();

						// These literals must match the spinner entries exactly. Any other entry
						// leaves isC/isF unchanged, and its position is still saved.
						if (getH.equals("CM")) {


							llHCm.setVisibility(LinearLayout.VISIBLE);
							llHFt.setVisibility(LinearLayout.GONE);
							isC = true;
							isF = false;
							aa();

						} else if (getH.equals("FT + IN")) {


							llHCm.setVisibility(LinearLayout.GONE);
							llHFt.setVisibility(LinearLayout.VISIBLE);
							isC = false;
							isF = true;
							aa();

						}

						// The position is stored even when it was just restored, so each selection
						// rewrites "sh".
						sh = spH.getSelectedItemPosition();
						editor.putInt("sh", sh);
						editor.commit();

						isSp1 = true;

					}

					public void onNothingSelected(AdapterView<?> parent) {}

				});

			}catch (Exception e) {}

				/*
					Weight spinner listener
				*/

				try{

					spW = (Spinner) findViewById(R.id.spW);
					spw();

					// Same rule as the height spinner: the stored weight unit is applied only once
					// isSp2 has been set in this process.
					if(isSp2 == true) {

						sw = prefs.getInt("sw", 0);
						spW.setSelection(sw);

					}

					spW.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

							getW = parent.getItemAtPosition(pos).toString();

							// Exactly one of isK, isL and isS is true after each branch. An
							// unmatched entry keeps the previous unit.
							if (getW.equals("KG")) {

								llWKg.setVisibility(LinearLayout.VISIBLE);
								llWLb.setVisibility(LinearLayout.GONE);
								llWSt.setVisibility(LinearLayout.GONE);
								isK = true;
								isL = false;
								isS = false;
								aa();

							} else if (getW.equals("LB")) {

								llWKg.setVisibility(LinearLayout.GONE);
								llWLb.setVisibility(LinearLayout.VISIBLE);
								llWSt.setVisibility(LinearLayout.GONE);
								isK = false;
								isL = true;
								isS = false;
								aa();

							} else if (getW.equals("ST + LB")) {

								llWKg.setVisibility(LinearLayout.GONE);
								llWLb.setVisibility(LinearLayout.GONE);
								llWSt.setVisibility(LinearLayout.VISIBLE);

								isK = false;
								isL = false;
								isS = true;
								aa();

							}

							sw = spW.getSelectedItemPosition();
							editor.putInt("sw", sw);
							editor.commit();

							isSp2 = true;

						}

						public void onNothingSelected(AdapterView<?> parent) {}
					});

				}catch (Exception e) {}

	}

	/**
	 *  Saves the age and the result when the activity is re-created.
	 *  Both go under the same key, so the result replaces the age.
	 **/
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putInt(BR, ga);
		outState.putDouble(BR, r);
	}

	/**
	 * Shows the BMI ranges for the entered age.
	 *
	 * There are two sets of ranges, one for male and one for female; the gender
	 * defaults to male and is switched by clicking the gender layout.
	 * Ages 1 to 18 get age-specific ranges, ages of 19 and up get the adult ranges.
	 */
	private void cb() {

		// Only whole numbers are accepted. Empty text, a decimal such as "12.5" or a value too
		// large for int all become 0, which selects the zero-range rows.
		try {
			ga = (Math.round(Integer.parseInt(gA.getText().toString()
					.trim())));
		} catch (Exception ex) {
			ga = 0;
		}

		/*
		Picks the range set for the selected gender, then the row for the age
		 */

		if (isG) {

			// MALE RANGES

			if (ga == 0) {

				// no age entered: show zero ranges and a zero ideal weight

				w1.setText("< " + 0);
				w2.setText("0" + " - " + 0);
				w3.setText("0" + " - " + 0);
				w4.setText("0" + " - " + 0);
				w5.setText("> " + 0);

				// The ideal weight label follows the weight unit. It is set only here, for the
				// zero-age case.
				if (isK) {

					idw.setText("Ideal Weight in KG");
					idwn.setText(0.0 + "");

				} else if (isL) {

					idw.setText("Ideal Weight in LB");
					idwn.setText(0.0 + "");

				} else if (isS) {

					idw.setText("Ideal Weight in ST+LB");
					idwn.setText(0.0 + "");

				}

			} else if (ga == 1) {

				// Ages 1 to 6 have three categories, so the last two rows show "-". Ages 7 to 18
				// have four, and 19 and up fill all five.
				w1.setText("< " + 18.7);
				w2.setText(18.7 + " - " + 32.7);
				w3.setText("> " + 32.7);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 2) {

				w1.setText("< " + 14.3);
				w2.setText(14.3 + " - " + 28.1);
				w3.setText("> " + 28.1);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 3) {

				w1.setText("< " + 13.3);
				w2.setText(13.3 + " - " + 19.7);
				w3.setText("> " + 19.7);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 4) {

				w1.setText("< " + 12.5);
				w2.setText(12.5 + " - " + 27.1);
				w3.setText("> " + 27.1);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 5) {

				w1.setText("< " + 13.5);
				w2.setText(13.5 + " - " + 18.7);
				w3.setText("> " + 18.7);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 6) {

				w1.setText("< " + 12.8);
				w2.setText(12.8 + " - " + 19.0);
				w3.setText("> " + 19.0);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 7) {

				w1.setText("< " + 13.6);
				w2.setText(13.6 + " - " + 19.1);
				w3.setText(19.2 + " - " + 21.0);
				w4.setText("> " + 21.0);
				w5.setText("-");

			} else if (ga == 8) {

				w1.setText("< " + 14.3);
				w2.setText(14.3 + " - " + 19.7);
				w3.setText(19.8 + " - " + 22.5);
				w4.setText("> " + 22.5);
				w5.setText("-");

			} else if (ga == 9) {

				w1.setText("< " + 13.8);
				w2.setText(13.8 + " - " + 19.3);
				w3.setText(19.4 + " - " + 21.5);
				w4.setText("> " + 21.5);
				w5.setText("-");

			} else if (ga == 10) {

				w1.setText("< " + 14.7);
				w2.setText(14.7 + " - " + 21.3);
				w3.setText(21.4 + " - " + 25.0);
				w4.setText("> " + 25.0);
				w5.setText("-");

			} else if (ga == 11) {

				w1.setText("< " + 14.4);
				w2.setText(14.4 + " - " + 21.1);
				w3.setText(21.2 + " - " + 22.9);
				w4.setText("> " + 22.9);
				w5.setText("-");

			} else if (ga == 12) {

				w1.setText("< " + 14.8);
				w2.setText(14.8 + " - " + 21.9);
				w3.setText(22.0 + " - " + 24.8);
				w4.setText("> " + 24.8);
				w5.setText("-");

			} else if (ga == 13) {

				w1.setText("< " + 16.3);
				w2.setText(16.3 + " - " + 21.6);
				w3.setText(21.7 + " - " + 24.4);
				w4.setText("> " + 24.4);
				w5.setText("-");

			} else if (ga == 14) {

				w1.setText("< " + 16.8);
				w2.setText(16.8 + " - " + 22.5);
				w3.setText(22.6 + " - " + 25.6);
				w4.setText("> " + 25.6);
				w5.setText("-");

			} else if (ga == 15) {

				w1.setText("< " + 17.9);
				w2.setText(17.9 + " - " + 23.0);
				w3.setText(23.1 + " - " + 25.8);
				w4.setText("> " + 25.8);
				w5.setText("-");

			} else if (ga == 16) {

				w1.setText("< " + 18.6);
				w2.setText(18.6 + " - " + 23.6);
				w3.setText(23.7 + " - " + 25.0);
				w4.setText("> " + 25.0);
				w5.setText("-");

			} else if (ga == 17) {

				w1.setText("< " + 18.7);
				w2.setText(18.7 + " - " + 23.6);
				w3.setText(23.7 + " - " + 25.7);
				w4.setText("> " + 25.7);
				w5.setText("-");

			} else if (ga == 18) {

				w1.setText("< " + 18.7);
				w2.setText(18.7 + " - " + 23.9);
				w3.setText(24.0 + " - " + 26.7);
				w4.setText("> " + 26.7);
				w5.setText("-");

			} else if (ga >= 19) {

				// Adult male cut-offs are 20, 25, 30 and 40. Boundary values appear in two
				// adjacent rows, e.g. 25 ends "normal" and starts "overweight".
				w1.setText("< " + 20);
				w2.setText(20 + " - " + 25);
				w3.setText(25 + " - " + 30);
				w4.setText(30 + " - " + 40);
				w5.setText("> " + 40);

			}

		} else {

			if (ga == 0) {

				w1.setText("< " + 0);
				w2.setText("0" + " - " + 0);
				w3.setText("0" + " - " + 0);
				w4.setText("0" + " - " + 0);
				w5.setText("> " + 0);

				if (isK) {

					idw.setText("Ideal Weight in KG");
					idwn.setText(0.0 + "");

				} else if (isL) {

					idw.setText("Ideal Weight in LB");
					idwn.setText(0.0 + "");

				} else if (isS) {

					idw.setText("Ideal Weight in ST+LB");
					idwn.setText(0.0 + "");

				}

			} else if (ga == 1) {

				w1.setText("< " + 19.2);
				w2.setText(19.2 + " - " + 27.2);
				w3.setText("> " + 27.2);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 2) {

				w1.setText("< " + 13.8);
				w2.setText(13.8 + " - " + 21.6);
				w3.setText("> " + 21.6);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 3) {

				w1.setText("< " + 15.6);
				w2.setText(15.6 + " - " + 17.8);
				w3.setText("> " + 17.8);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 4) {

				w1.setText("< " + 12.7);
				w2.setText(12.7 + " - " + 21.1);
				w3.setText("> " + 21.1);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 5) {

				w1.setText("< " + 13.9);
				w2.setText(13.9 + " - " + 19.3);
				w3.setText("> " + 19.3);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 6) {

				w1.setText("< " + 12.5);
				w2.setText(12.5 + " - " + 18.1);
				w3.setText("> " + 18.1);
				w4.setText("-");
				w5.setText("-");

			} else if (ga == 7) {

				w1.setText("< " + 13.3);
				w2.setText(13.3 + " - " + 18.1);
				w3.setText(18.2 + " - " + 23.0);
				w4.setText("> " + 23.0);
				w5.setText("-");

			} else if (ga == 8) {

				w1.setText("< " + 13.3);
				w2.setText(13.3 + " - " + 18.7);
				w3.setText(18.8 + " - " + 22.2);
				w4.setText("> " + 22.2);
				w5.setText("-");

			} else if (ga == 9) {

				w1.setText("< " + 13.8);
				w2.setText(13.8 + " - " + 19.7);
				w3.setText(19.8 + " - " + 23.4);
				w4.setText("> " + 23.4);
				w5.setText("-");

			} else if (ga == 10) {

				w1.setText("< " + 14.2);
				w2.setText(14.2 + " - " + 20.6);
				w3.setText(20.7 + " - " + 23.4);
				w4.setText("> " + 23.4);
				w5.setText("-");

			} else if (ga == 11) {

				w1.setText("< " + 14.8);
				w2.setText(14.8 + " - " + 20.7);
				w3.setText(20.8 + " - " + 22.9);
				w4.setText("> " + 22.9);
				w5.setText("-");

			} else if (ga == 12) {

				w1.setText("< " + 15.1);
				w2.setText(15.1 + " - " + 21.4);
				w3.setText(21.5 + " - " + 23.4);
				w4.setText("> " + 23.4);
				w5.setText("-");

			} else if (ga == 13) {

				w1.setText("< " + 15.7);
				w2.setText(15.7 + " - " + 21.9);
				w3.setText(22.0 + " - " + 24.4);
				w4.setText("> " + 24.4);
				w5.setText("-");

			} else if (ga == 14) {

				w1.setText("< " + 17.1);
				w2.setText(17.1 + " - " + 23.1);
				w3.setText(23.2 + " - " + 25.9);
				w4.setText("> " + 25.9);
				w5.setText("-");

			} else if (ga == 15) {

				w1.setText("< " + 17.7);
				w2.setText(17.7 + " - " + 23.1);
				w3.setText(23.2 + " - " + 27.6);
				w4.setText("> " + 27.6);
				w5.setText("-");

			} else if (ga == 16) {

				w1.setText("< " + 17.8);
				w2.setText(17.8 + " - " + 22.7);
				w3.setText(22.8 + " - " + 24.2);
				w4.setText("> " + 24.2);
				w5.setText("-");

			} else if (ga == 17) {

				w1.setText("< " + 17.8);
				w2.setText(17.8 + " - " + 23.3);
				w3.setText(23.4 + " - " + 25.7);
				w4.setText("> " + 25.7);
				w5.setText("-");

			} else if (ga == 18) {

				w1.setText("< " + 18.3);
				w2.setText(18.3 + " - " + 23.4);
				w3.setText(23.5 + " - " + 25.0);
				w4.setText("> " + 25.0);
				w5.setText("-");

			} else if (ga >= 19) {

				// Adult female cut-offs are 19, 24, 30 and 40, one point lower than the male set
				// for the first two.
				w1.setText("< " + 19);
				w2.setText(19 + " - " + 24);
				w3.setText(24 + " - " + 30);
				w4.setText(30 + " - " + 40);
				w5.setText("> " + 40);

			}

		}

	}

	/*
				Main calculation, called whenever an input changes: reads the
				inputs for the selected height and weight units, computes the
				BMI and the ideal weight, then refreshes the result views
			 */

	private void aa() {

		try {

			// Ranges are refreshed first, so every path through the calculation shows rows for the
			// current age and gender.
			cb();

			// The spinner listeners keep exactly one of isC/isF and one of isK/isL/isS true, and
			// the defaults are CM and KG. So one of these six branches always runs.
			if (isC == true && isK == true) {

				// Height is read before weight, and both are read before the unit-specific
				// calculation that uses them.
				g1();
				g3();
				a();
				iwk();

			} else if (isC == true && isL == true) {

				g1();
				g4();
				b();
				iwl();

			} else if (isC == true && isS == true) {

				g1();
				g5();
				c();
				iws();

			} else if (isF == true && isK == true) {

				g2();
				g3();
				d();
				iwk();

			} else if (isF == true && isL == true) {

				g2();
				g4();
				e();
				iwl();

			} else if (isF == true && isS == true) {

				g2();
				g5();
				f();
				iws();

			}

			l();

			g();

		} catch (Exception ex) {

		}
	}

	// ---------------------------------------------
	// READING VALUES START HERE............
	// ---------------------------------------------

	private void g1() {

		try {
			// Blank or unparsable text becomes 0. Double.parseDouble also accepts forms such as
			// "1e2", "NaN" and "Infinity".
			dc = Double.parseDouble(gC.getText().toString()
					.trim());
		} catch (Exception ex) {
			dc = 0;
		}

	}

	private void g2() {

		// Feet and inches are read independently, and a blank field counts as 0. For example, "5"
		// ft with empty inches gives df = 5 and di = 0.
		try {
			df = Double.parseDouble(gF.getText().toString()
					.trim());
		} catch (Exception ex) {
			df = 0;
		}

		try {
			di = Double.parseDouble(gI.getText().toString().trim());
		} catch (Exception ex) {
			di = 0;
		}

	}

	private void g3() {

		try {
			dk = Double.parseDouble(gK.getText().toString().trim());
		} catch (Exception ex) {
			dk = 0;
		}

	}

	private void g4() {

		try {
			dl = Double.parseDouble(gL.getText().toString()
					.trim());
		} catch (Exception ex) {
			dl = 0;
		}

	}

	private void g5() {

		// Stones and the extra pounds are read independently, and either one blank counts as 0.
		try {
			ds = Double.parseDouble(gS.getText().toString().trim());
		} catch (Exception ex) {
			ds = 0;
		}

		try {
			dsl = Double.parseDouble(gSL.getText().toString().trim());
		} catch (Exception ex) {
			dsl = 0;
		}

	}

}
