package com.lornemex.bodymassindex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * All the work is done in this one activity: view lookups, input parsing, the six BMI formulas,
 * the range and colour tables, the three ideal weight tables and the preference storage. Four
 * fields are static, so their values carry over from one instance of the screen to the next in the
 * same process, for example across a rotation. The other fields start fresh with each instance and
 * are rebuilt from the views and the stored preferences.
 */
public class BMI extends BA {

	// CALCULATOR STATE

	// ---------------------------------------------

	private static final String RESULT_KEY = "R";
	/**
	 * RESULT_KEY and AGE_KEY name the Bundle entries that onSaveInstanceState() writes and
	 * onCreate() reads back when the screen is re-created.
	 */
	private static final String AGE_KEY = "A";

	/**
	 * The latest BMI before rounding, written by each of the six calculate methods and read by
	 * updateBmiColors(). After a blank height it can hold Infinity or NaN while the result text
	 * shows 0.00; for example 70 kg over 0 cm gives positive infinity, and 0 kg over 0 cm gives
	 * NaN.
	 */
	private static double bmiResult = 0;
	/**
	 * Gender choice: true selects the first set of ranges, colour thresholds and ideal weight
	 * formulas, false the second. It is flipped by the gender row click, written under "isG" by
	 * saveInputs() and read back by restoreInputs(), which falls back to true.
	 */
	private static boolean isMale = true;
	/**
	 * Each becomes true once its spinner has committed a position. Being static, they stay true
	 * for later instances in the same process, and onCreate() then applies the stored position
	 * whatever the preferences hold.
	 */
	private static boolean heightSpinnerSaved = false;
	private static boolean weightSpinnerSaved = false;

	/**
	 * Last values parsed from the metric fields. Each read method writes 0 when its field is blank
	 * or not a number, so a calculation over a blank height divides by zero and is caught by the
	 * infinity and NaN test in the calculate method.
	 */
	private double heightCm = 0;
	private double weightKg = 0;
	/**
	 * Imperial values from the feet, inches, pounds, stones and extra-pound fields, parsed by the
	 * same parse-or-zero rule. Each calculate method uses only the values its unit pair needs, so
	 * stale values in the others do no harm.
	 */
	private double heightFt = 0;
	private double heightIn = 0;
	private double weightLb = 0;
	private double weightSt = 0;
	private double weightStLb = 0;

	/**
	 * The age in whole years; 0 when the field is blank or not a whole number.
	 */
	private int ga = 0;

	/**
	 * Each matched height selection sets these two as a pair, one true and one false; the starting
	 * values correspond to the CM entry, which is also what applies when the spinner has no
	 * adapter.
	 */
	private boolean isHeightCm = true;
	private boolean isHeightFt = false;

	/**
	 * Each matched weight selection leaves exactly one of the three flags true; KG is the starting
	 * unit. recalculate() and the ideal weight label text both depend on these flags.
	 */
	private boolean isWeightKg = true;
	private boolean isWeightLb = false;
	private boolean isWeightSt = false;

	/**
	 * Ideal weight working values: wk1 is the height in inches; wk7 and wk2 are the base weights
	 * for heights up to 59 in and above it; wk3 to wk4 is the range around the base, and wk5 to
	 * wk6 that range in whole pounds, shown as stones and pounds.
	 */
	private double wk1 = 0;
	private double wk2 = 0;
	private double wk3 = 0;
	private double wk4 = 0;
	/**
	 * wk5 and wk6 are produced by an (int) cast, which drops the fraction instead of rounding:
	 * 143.92 lb becomes 143, shown as 10+3.
	 */
	private int wk5 = 0;
	private int wk6 = 0;
	private double wk7 = 0;

	/**
	 * Positions as read from, or written to, the "sh" and "sw" preference keys.
	 */
	private int heightSpinnerPos = 0;
	private int weightSpinnerPos = 0;

	// INIT VIEWS

	// ---------------------------------------------

	// LINEAR LAYOUT

	private LinearLayout ll1, llIW, llR,
			llHCm, llHFt, llWKg, llWLb, llWSt,
			llGen, ll2, ll3;

	// SPINNERS

	private Spinner spH, spW;

	// TEXT VIEWS: w1 to w5 show the five BMI ranges, underweight to morbidly obese; idw and idwn
	// the ideal weight's label and value.

	private TextView w1, w2, w3,
			w4, w5, idw, idwn, genderSymbol, bmiText;

	// LABEL TEXT VIEWS

	private TextView ageLabel, heightLabel, weightLabel, resultLabel, underweightLabel,
			normalLabel, overweightLabel, obeseLabel, morbidlyObeseLabel;

	// EDIT TEXT

	private EditText ageInput, heightCmInput,
			heightFtInput, heightInInput, weightKgInput, weightLbInput, weightStInput, weightStLbInput;

	// IMAGE VIEWS
	private ImageView genderIcon;

	// AD COMPONENT
	private InterstitialAd interstitialAd, interstitialAd2;

	// UI HELPER COMPONENTS
	private Configuration config;
	/**
	 * Fetched from the system only when the inputs are cleared, to raise the keyboard on the age
	 * field.
	 */
	private InputMethodManager inputMethodManager;

	// STRINGS
	private String[] navMenuTitles;
	/**
	 * resultText is the BMI text read back by updateIdealWeight(); the two unit strings hold the
	 * label of the last selected spinner entry; savedWeightStLb, like the saved fields below, is
	 * scratch space for saveInputs() and restoreInputs().
	 */
	private String resultText, selectedHeightUnit, selectedWeightUnit, savedWeightStLb;

	/**
	 * Drawer icon array, handed together with navMenuTitles to the inherited set() during
	 * onCreate().
	 */
	private TypedArray navMenuIcons;

	// SHAREDPREFERENCE
	private SharedPreferences.Editor editor;
	/**
	 * prefs is the activity's private preferences file, and editor one Editor taken from it in
	 * onCreate(). That editor is reused for every save, and each commit() writes whatever was put
	 * since the last one. Keys in use: sa, sc, sf, si, sk, sl, ss and ssl for the eight fields,
	 * isG for gender, sh and sw for the spinner positions.
	 */
	private SharedPreferences prefs;
	/**
	 * Scratch copies of the field text. saveInputs() fills them from the views before writing;
	 * restoreInputs() fills them from the preferences, where a key never written yields null.
	 */
	private String savedAge;
	private String savedHeightCm;
	private String savedHeightFt;
	private String savedHeightIn;
	private String savedWeightKg;
	private String savedWeightLb;
	private String savedWeightSt;

	/**
	 * Builds the screen in three stages, each in its own try block: layout, ads and view lookups
	 * first; then the shared text watcher and the gender click; then the two unit spinners. A
	 * failure in the first stage returns at once, so nothing after it is wired up. A failure in a
	 * later stage skips only the rest of that stage.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Kept in a field because updateLayoutForScreen(), adjustIdealWeightTextSize() and
			// both populate methods read its orientation and smallest width later.
			config = getResources().getConfiguration();

			// Orientation is checked once at creation. The lookups below use the same ids for
			// either layout, so a view absent from the chosen one comes back as null and fails
			// later inside some catch block.
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {

				setContentView(R.layout.bmi_p);

			} else {

				setContentView(R.layout.bmi_l);

			}
			// Both interstitials are created and start loading now, so they can be ready by the
			// time a back press calls showInterstitial() and showInterstitial2().
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("INTERSTITIAL_AD_UNIT_ID_1");

			interstitialAd2 = new InterstitialAd(this);
			interstitialAd2.setAdUnitId("INTERSTITIAL_AD_UNIT_ID_2");

			// The banner comes from the chosen layout. If it is absent, the cast yields null,
			// loadAd throws, and the catch below ends onCreate() before any listener is attached.
			// One AdRequest is built and reused for the banner and both interstitials.
			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			interstitialAd.loadAd(adRequest);
			interstitialAd2.loadAd(adRequest);

			// load slide menu items
			navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);

			// nav drawer icons from resources
			navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);

			set(navMenuTitles, navMenuIcons);

			// restore the saved values when the activity is re-created

			if(savedInstanceState ==  null) {

				// bmiResult is static, so a fresh start has to reset it or it would keep the value from an
				// earlier instance.
				ga = 0;
				bmiResult = 0;

			}else {

				// A re-created screen starts with the saved age and BMI, but restoreInputs() in
				// onResume() refills the fields, and the watcher calls that follow recompute both
				// from the text.
				ga = savedInstanceState.getInt(AGE_KEY);
				bmiResult = savedInstanceState.getDouble(RESULT_KEY);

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
			// The single editor taken here is shared by both spinner listeners and by
			// saveInputs(); nothing reaches the file until one of them calls commit().
			editor = prefs.edit();

			// Row containers. llHCm, llHFt, llWKg, llWLb and llWSt are the unit rows that the
			// spinner listeners show or hide; llR and llIW get their coloured backgrounds from
			// updateIdealWeight() and updateBmiColors(); the other rows are only resized by the
			// apply methods.
			ll1 = (LinearLayout) findViewById(R.id.ll1);
			ll2 = (LinearLayout) findViewById(R.id.ll2);
			ll3 = (LinearLayout) findViewById(R.id.ll3);
			llHCm = (LinearLayout) findViewById(R.id.llHCm);
			llHFt = (LinearLayout) findViewById(R.id.llHFt);
			llWKg = (LinearLayout) findViewById(R.id.llWKg);
			llWLb = (LinearLayout) findViewById(R.id.llWLb);
			llWSt = (LinearLayout) findViewById(R.id.llWSt);
			llGen = (LinearLayout) findViewById(R.id.llGen);
			llR = (LinearLayout) findViewById(R.id.llR);
			llIW = (LinearLayout) findViewById(R.id.llIW);

			// The gender icon; its background drawable follows isMale through updateGenderIcon().
			genderIcon = (ImageView) findViewById(R.id.ivGen);

			// Label views that the code touches only to resize them.
			ageLabel = (TextView) findViewById(R.id.tvAge);
			heightLabel = (TextView) findViewById(R.id.tvH);
			weightLabel = (TextView) findViewById(R.id.tvW);
			resultLabel = (TextView) findViewById(R.id.tvR2);

			underweightLabel = (TextView) findViewById(R.id.tvUn);
			normalLabel = (TextView) findViewById(R.id.tvNor);
			overweightLabel = (TextView) findViewById(R.id.tvOv);
			obeseLabel = (TextView) findViewById(R.id.tvObe);
			morbidlyObeseLabel = (TextView) findViewById(R.id.tvMor);

			// w1 to w5 receive the range strings from updateRanges(); idw and idwn receive the
			// ideal weight label and value from the show methods; genderSymbol shows the sign for
			// the current gender; bmiText holds the two-decimal BMI that updateIdealWeight() reads
			// back.
			w1 = (TextView) findViewById(R.id.tvUWNum);
			w2 = (TextView) findViewById(R.id.tvNorNum);
			w3 = (TextView) findViewById(R.id.tvOWNum);
			w4 = (TextView) findViewById(R.id.tvObNum);
			w5 = (TextView) findViewById(R.id.tvMObNum);
			idw = (TextView) findViewById(R.id.tvIdW);
			idwn = (TextView) findViewById(R.id.tvIdWNum);
			genderSymbol = (TextView) findViewById(R.id.tvGenSym);
			bmiText = (TextView) findViewById(R.id.tvR);

			// The eight inputs. Each is read on every recalculation whether or not its unit row is
			// visible, and each gets the shared text watcher further down.
			ageInput = (EditText) findViewById(R.id.etAge);
			heightCmInput = (EditText) findViewById(R.id.etHCm);
			heightFtInput = (EditText) findViewById(R.id.etHFt);
			heightInInput = (EditText) findViewById(R.id.etHIn);
			weightKgInput = (EditText) findViewById(R.id.etWKg);
			weightLbInput = (EditText) findViewById(R.id.etWLb);
			weightStInput = (EditText) findViewById(R.id.etWSt);

			weightStLbInput = (EditText) findViewById(R.id.etWStLb);

			// Runs after the lookups because it resizes the views just assigned; with unassigned
			// fields every call would fail and be swallowed by its catch.
			updateLayoutForScreen();

			// isMale is static and may already be false from an earlier instance, so the icon and
			// symbol are set from it instead of being left as the layout defines them.
			updateGenderIcon();
			updateGenderSymbol();

		}catch(Exception ex) {

			// Returning here leaves later fields unassigned and no watcher, click or spinner
			// listener attached; the methods called later each guard themselves with their own
			// catch.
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

				// Only onTextChanged does any work; the other two callbacks are required by the
				// interface and stay empty.
				public void afterTextChanged(Editable s) {
				}

				public void beforeTextChanged(CharSequence s, int start,
						int count, int after) {
				}

				// Fires on every keystroke and also on every programmatic setText, so
				// restoreInputs() and clearInputs() cause one full recalculation per field they
				// set. updateRanges() runs here and again at the start of recalculate(); both
				// calls read the same age text and write the same ranges.
				public void onTextChanged(CharSequence s, int start,
						int before, int count) {

					updateRanges();
					recalculate();
				}
			};

			// One watcher instance serves all eight fields. A change in a hidden field, such as
			// pounds while KG is selected, still starts a recalculation, but the result uses only
			// the fields of the selected units.
			ageInput.addTextChangedListener(watcher);
			heightCmInput.addTextChangedListener(watcher);
			weightKgInput.addTextChangedListener(watcher);
			heightFtInput.addTextChangedListener(watcher);
			heightInInput.addTextChangedListener(watcher);
			weightLbInput.addTextChangedListener(watcher);
			weightStInput.addTextChangedListener(watcher);
			weightStLbInput.addTextChangedListener(watcher);

		}catch(Exception ex){}

		// ---------------------------------------------
		// ON CLICK LISTENER
		// ---------------------------------------------

		try {

			/*
				Gender linear layout onclick listener
			 */

			llGen.setOnClickListener(new View.OnClickListener() {

				// The two branches differ only in the new value of isMale. The symbol and icon
				// change first, then the range table for the new gender, then recalculate() so the
				// ideal weight and colours follow.
				public void onClick(View v) {

					try {

						// Gender flips on each click. Because isMale is static, the choice survives
						// re-creation.
						if (!isMale) {

							isMale = true;
							updateGenderSymbol();
							updateGenderIcon();
							updateRanges();
							recalculate();

						} else {

							isMale = false;
							updateGenderSymbol();
							updateGenderIcon();
							updateRanges();
							recalculate();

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

				// The adapter is attached before setSelection() so the stored position refers to
				// an existing entry. On screens narrower than 320 dp no adapter is attached, the
				// spinner stays empty, and the unit flags keep their centimetre and kilogram
				// defaults.
				spH = (Spinner) findViewById(R.id.spH);
				populateHeightSpinner();

				// The saved position is applied once a selection has happened in this process
				// (heightSpinnerSaved is static) or an earlier process stored one.
				if(heightSpinnerSaved == true || prefs.contains("sh")) {

					// getInt falls back to position 0, the first entry, if the key was never
					// written.
					heightSpinnerPos = prefs.getInt("sh", 0);
					spH.setSelection(heightSpinnerPos);

				}

				spH.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

					public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

						selectedHeightUnit = parent.getItemAtPosition(pos).toString();

						// These literals must match the spinner entries exactly. Any other entry
						// leaves isHeightCm/isHeightFt unchanged, and its position is still saved.
						if (selectedHeightUnit.equals("CM")) {


							// Only the row for the chosen unit stays visible; GONE removes the
							// other row from layout so it takes no space.
							llHCm.setVisibility(LinearLayout.VISIBLE);
							llHFt.setVisibility(LinearLayout.GONE);
							isHeightCm = true;
							isHeightFt = false;
							recalculate();

						} else if (selectedHeightUnit.equals("FT + IN")) {


							llHCm.setVisibility(LinearLayout.GONE);
							llHFt.setVisibility(LinearLayout.VISIBLE);
							isHeightCm = false;
							isHeightFt = true;
							recalculate();

						}

						// The position is read back from the spinner; at this point it is the same
						// as pos. commit() writes synchronously, so the next onCreate() finds the
						// key even if the process ends soon after.
						heightSpinnerPos = spH.getSelectedItemPosition();
						editor.putInt("sh", heightSpinnerPos);
						editor.commit();

						// From now on, later instances in this process apply the stored position
						// without needing the preference check to succeed.
						heightSpinnerSaved = true;

					}

					// Nothing is reset here; the flags keep the last selected unit.
					public void onNothingSelected(AdapterView<?> parent) {}

				});

			}catch (Exception e) {}

				/*
					Weight spinner listener
				*/

				try{

					// Same order as the height spinner: adapter first, then the stored position,
					// then the listener.
					spW = (Spinner) findViewById(R.id.spW);
					populateWeightSpinner();

					// Same rule as the height spinner: the stored weight unit is applied once weightSpinnerSaved
					// has been set in this process or "sw" was stored earlier.
					if(weightSpinnerSaved == true || prefs.contains("sw")) {

						weightSpinnerPos = prefs.getInt("sw", 0);
						spW.setSelection(weightSpinnerPos);

					}

					spW.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

						public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

							selectedWeightUnit = parent.getItemAtPosition(pos).toString();

							// Exactly one of isWeightKg, isWeightLb and isWeightSt is true after each branch. An
							// unmatched entry keeps the previous unit.
							if (selectedWeightUnit.equals("KG")) {

								// Shows only the kilogram row; the pound and stone rows are
								// removed from layout with GONE.
								llWKg.setVisibility(LinearLayout.VISIBLE);
								llWLb.setVisibility(LinearLayout.GONE);
								llWSt.setVisibility(LinearLayout.GONE);
								isWeightKg = true;
								isWeightLb = false;
								isWeightSt = false;
								recalculate();

							} else if (selectedWeightUnit.equals("LB")) {

								llWKg.setVisibility(LinearLayout.GONE);
								llWLb.setVisibility(LinearLayout.VISIBLE);
								llWSt.setVisibility(LinearLayout.GONE);
								isWeightKg = false;
								isWeightLb = true;
								isWeightSt = false;
								recalculate();

							} else if (selectedWeightUnit.equals("ST + LB")) {

								// The stone unit shows a single row that holds both the stone
								// field and the extra-pound field.
								llWKg.setVisibility(LinearLayout.GONE);
								llWLb.setVisibility(LinearLayout.GONE);
								llWSt.setVisibility(LinearLayout.VISIBLE);

								isWeightKg = false;
								isWeightLb = false;
								isWeightSt = true;
								recalculate();

							}

							// Stored the same way as the height unit, under "sw", through the
							// shared editor.
							weightSpinnerPos = spW.getSelectedItemPosition();
							editor.putInt("sw", weightSpinnerPos);
							editor.commit();

							weightSpinnerSaved = true;

						}

						// No selection leaves the weight flags as they were.
						public void onNothingSelected(AdapterView<?> parent) {}
					});

				}catch (Exception e) {}

	}

	/**
	 *  Saves the age and the result, each under its own key, when the activity is re-created.
	 **/
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// These two values only matter until the next recalculation, which overwrites both from
		// the field text.
		outState.putInt(AGE_KEY, ga);
		outState.putDouble(RESULT_KEY, bmiResult);
	}

	/**
	 * Shows the BMI ranges for the entered age.
	 *
	 * There are two sets of ranges, one for male and one for female; the gender
	 * defaults to male and is switched by clicking the gender layout.
	 * Ages 1 to 18 get age-specific ranges, ages of 19 and up get the adult ranges.
	 */
	private void updateRanges() {

		// Parses the trimmed age as an int; blank, decimal or non-numeric text throws and is
		// caught. Math.round receives an int here and returns the same whole number for any
		// realistic age.
		try {
			ga = (Math.round(Integer.parseInt(ageInput.getText().toString()
					.trim())));
		} catch (Exception ex) {
			ga = 0;
		}

		/*
		Picks the range set for the selected gender, then the row for the age
		 */

		if (isMale) {

			// MALE RANGES

			if (ga == 0) {

				// no age entered: show zero ranges and a zero ideal weight

				w1.setText("< " + 0);
				w2.setText("0" + " - " + 0);
				w3.setText("0" + " - " + 0);
				w4.setText("0" + " - " + 0);
				w5.setText("> " + 0);

				// The label and zero written here are provisional: later in the same recalculate()
				// pass the show method and updateIdealWeight() rewrite idw and idwn.
				if (isWeightKg) {

					idw.setText("Ideal Weight in KG");
					idwn.setText(0.0 + "");

				} else if (isWeightLb) {

					idw.setText("Ideal Weight in LB");
					idwn.setText(0.0 + "");

				} else if (isWeightSt) {

					idw.setText("Ideal Weight in ST+LB");
					idwn.setText(0.0 + "");

				}

			} else if (ga == 1) {

				// Ages 1 to 6 have only three bands, so w4 and w5 show a dash. Double literals
				// keep their decimal part when concatenated, so the age 6 row prints "12.8 -
				// 19.0". updateBmiColors() holds its own copy of each row's limits, so changing a
				// number here leaves the colour rule unchanged.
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

				// From age 7 the third band is a closed range and the fourth an open one, while w5
				// stays a dash until age 19.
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

				// Integer literals print without a decimal point, so the adult row reads "20 - 25"
				// rather than "20.0 - 25.0". Every age from 19 up shows this row; a negative age,
				// which parseInt accepts, matches no branch in either table and leaves w1 to w5 as
				// they were.
				w1.setText("< " + 20);
				w2.setText(20 + " - " + 25);
				w3.setText(25 + " - " + 30);
				w4.setText(30 + " - " + 40);
				w5.setText("> " + 40);

			}

		} else {

			// The second table mirrors the first row by row, with its own numbers; at several ages
			// its normal band is narrower, for example 15.6 to 17.8 at age 3.
			if (ga == 0) {

				w1.setText("< " + 0);
				w2.setText("0" + " - " + 0);
				w3.setText("0" + " - " + 0);
				w4.setText("0" + " - " + 0);
				w5.setText("> " + 0);

				if (isWeightKg) {

					idw.setText("Ideal Weight in KG");
					idwn.setText(0.0 + "");

				} else if (isWeightLb) {

					idw.setText("Ideal Weight in LB");
					idwn.setText(0.0 + "");

				} else if (isWeightSt) {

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

				// The adult bands of this table start one point lower than the first table: under
				// 19, 19 to 24, 24 to 30, 30 to 40 and over 40.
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

	private void recalculate() {

		try {

			// Ranges are refreshed first, so the table text matches the age used in this pass even
			// when the call comes from a spinner or the gender row rather than a text change.
			updateRanges();

			// The spinner listeners keep exactly one of isHeightCm/isHeightFt and one of
			// isWeightKg/isWeightLb/isWeightSt true, and the defaults are CM and KG. So one of
			// these six branches always runs.
			if (isHeightCm == true && isWeightKg == true) {

				// In each branch both read methods run before the calculation, because the
				// calculate methods use only the numeric fields, never the views. The ideal weight
				// method depends on the weight unit alone, so centimetres and feet share the same
				// three.
				readHeightCm();
				readWeightKg();
				calculateBmiKgCm();
				showIdealWeightKg();

			} else if (isHeightCm == true && isWeightLb == true) {

				readHeightCm();
				readWeightLb();
				calculateBmiLbCm();
				showIdealWeightLb();

			} else if (isHeightCm == true && isWeightSt == true) {

				readHeightCm();
				readWeightStLb();
				calculateBmiStoneCm();
				showIdealWeightStLb();

			} else if (isHeightFt == true && isWeightKg == true) {

				readHeightFtIn();
				readWeightKg();
				calculateBmiKgFtIn();
				showIdealWeightKg();

			} else if (isHeightFt == true && isWeightLb == true) {

				readHeightFtIn();
				readWeightLb();
				calculateBmiLbFtIn();
				showIdealWeightLb();

			} else if (isHeightFt == true && isWeightSt == true) {

				readHeightFtIn();
				readWeightStLb();
				calculateBmiStoneFtIn();
				showIdealWeightStLb();

			}

			// The stone label and value are longer than the others, and this step gives them a
			// smaller size on narrow landscape screens.
			adjustIdealWeightTextSize();

			// Runs last so its grey reset of the ideal weight can overwrite whatever the show
			// method wrote when the BMI is unusable.
			updateIdealWeight();

		} catch (Exception ex) {

		}
	}

	// ---------------------------------------------
	// READING VALUES START HERE............
	// ---------------------------------------------

	private void readHeightCm() {

		// Parses the trimmed text as a double; an empty field throws NumberFormatException and
		// yields 0. Double.parseDouble also accepts a leading sign and exponent forms, so "1e2"
		// reads as 100 cm.
		try {
			heightCm = Double.parseDouble(heightCmInput.getText().toString()
					.trim());
		} catch (Exception ex) {
			heightCm = 0;
		}

	}

	private void readHeightFtIn() {

		// Feet and inches are read independently, and a blank field counts as 0. For example, "5"
		// ft with empty inches gives heightFt = 5 and heightIn = 0.
		try {
			// Feet and inches are parsed separately, and each falls back to 0 alone, so a bad
			// inches value does not discard the feet.
			heightFt = Double.parseDouble(heightFtInput.getText().toString()
					.trim());
		} catch (Exception ex) {
			heightFt = 0;
		}

		try {
			heightIn = Double.parseDouble(heightInInput.getText().toString().trim());
		} catch (Exception ex) {
			heightIn = 0;
		}

	}

	private void readWeightKg() {

		try {
			// A blank weight with a valid height gives a BMI of 0, shown as 0.00, which turns the
			// result boxes grey.
			weightKg = Double.parseDouble(weightKgInput.getText().toString().trim());
		} catch (Exception ex) {
			weightKg = 0;
		}

	}

	private void readWeightLb() {

		try {
			// Same parse-or-zero rule as the kilogram field.
			weightLb = Double.parseDouble(weightLbInput.getText().toString()
					.trim());
		} catch (Exception ex) {
			weightLb = 0;
		}

	}

	private void readWeightStLb() {

		try {
			// Stones and extra pounds are parsed separately and not normalised, so pounds above 13
			// are kept as entered: 10 st 20 lb is read as 10 and 20.
			weightSt = Double.parseDouble(weightStInput.getText().toString().trim());
		} catch (Exception ex) {
			weightSt = 0;
		}

		try {
			weightStLb = Double.parseDouble(weightStLbInput.getText().toString().trim());
		} catch (Exception ex) {
			weightStLb = 0;
		}

	}


	/******************************************************************
	 * 			-- CALCULATION FUNCTIONS ---- 
	 ******************************************************************/
	// Calculate BMI (KG/CM)
	private void calculateBmiKgCm(){
		// Centimetres are turned into metres before squaring. For 70 kg and 175 cm: 1.75 × 1.75 =
		// 3.0625 and 70 / 3.0625 = 22.857, shown as 22.86. A blank height makes the divisor 0; a
		// non-zero weight then gives Infinity and a zero weight NaN, and the test below shows
		// either as 0.00.
		try{			
			// Calculate
			bmiResult = weightKg/((heightCm/100)*(heightCm/100));
			
			// Check infinity and decide final value
			if(bmiResult==Double.POSITIVE_INFINITY || bmiResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmiResult)){
				// The literal 0.00 is exactly what updateIdealWeight() compares against to choose
				// the grey state.
				bmiText.setText("0.00");
			}else{
			    // Two decimals through String.format; bmiResult itself keeps the full value, and
			    // that unrounded value decides the colour later.
			    bmiText.setText(String.format("%.2f", bmiResult));
			}
		}catch(Exception e){
			// Double arithmetic does not throw, so only a failure in formatting or in setText
			// lands here.
			bmiText.setText("0.00");
		}
	}
	
	
	// Calculate BMI (LB/CM)
	private void calculateBmiLbCm(){
		// Pounds become kilograms at 0.454 before the metric formula. For 154 lb and 175 cm: 154 ×
		// 0.454 = 69.916 kg, and 69.916 / 3.0625 = 22.83.
		try{
			// Calculate
			bmiResult = (weightLb*0.454)/((heightCm/100)*(heightCm/100));
			
			// Check infinity and decide final value
			if(bmiResult==Double.POSITIVE_INFINITY || bmiResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmiResult)){
				bmiText.setText("0.00");
			}else{
                bmiText.setText(String.format("%.2f", bmiResult));
			}
		}catch(Exception e){
			bmiText.setText("0.00");
		}
	}
	
	
	// Calculate BMI (ST/CM)
	private void calculateBmiStoneCm(){
		// A stone counts as 6.3503 kg and each extra pound as 0.454 kg. For 11 st 0 lb and 175 cm:
		// 69.853 kg / 3.0625 = 22.81. Either part may be blank, since each was zeroed on its own
		// when read.
		try{
			// Calculate
			bmiResult = ((weightSt*6.3503)+(weightStLb*0.454))/((heightCm/100)*(heightCm/100));
			
			// Check infinity and decide final value
			if(bmiResult==Double.POSITIVE_INFINITY || bmiResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmiResult)){
				bmiText.setText("0.00");
			}else{
                bmiText.setText(String.format("%.2f", bmiResult));
			}
		}catch(Exception e){
			bmiText.setText("0.00");
		}
	}
	
	
	// Calculate BMI (KG/FEET+INCHES)
	private void calculateBmiKgFtIn(){
		// Feet and inches are summed into inches and converted at 0.0254 m per inch. For 70 kg at
		// 5 ft 9 in: 69 in = 1.7526 m, squared 3.0716, and 70 / 3.0716 = 22.79.
		try{					
			// Calculate
			bmiResult = weightKg/((((heightFt*12)+heightIn)*0.0254)*(((heightFt*12)+heightIn)*0.0254));
			
			// Check infinity and decide final value
			if(bmiResult==Double.POSITIVE_INFINITY || bmiResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmiResult)){
				bmiText.setText("0.00");
			}else{
                bmiText.setText(String.format("%.2f", bmiResult));
			}
		}catch(Exception e){
			bmiText.setText("0.00");
		}
	}
	
	
	// Calculate BMI (LB/FEET+INCHES)
	private void calculateBmiLbFtIn(){
		// Uses the imperial form, pounds over inches squared times 703, with no metric conversion.
		// For 154 lb at 69 in: 154 / 4761 × 703 = 22.74. Blank feet and inches give 0 in and the
		// same Infinity or NaN handling as the other methods.
		try{					
			// Calculate
			bmiResult = (weightLb/(((heightFt*12)+heightIn)*((heightFt*12)+heightIn)))*703;
			
			// Check infinity and decide final value
			if(bmiResult==Double.POSITIVE_INFINITY || bmiResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmiResult)){
				bmiText.setText("0.00");
			}else{
                bmiText.setText(String.format("%.2f", bmiResult));
			}
		}catch(Exception e){
			bmiText.setText("0.00");
		}
	}
	
	
	// Calculate BMI (ST/FEET+INCHES)
	private void calculateBmiStoneFtIn(){
		// Weight goes to kilograms as in the stone and centimetre method, height to metres as in
		// the kilogram and feet method. For 11 st 0 lb at 5 ft 9 in: 69.853 / 3.0716 = 22.74.
		try{							
			// Calculate
			bmiResult = ((weightSt*6.3503)+(weightStLb*0.454))/((((heightFt*12)+heightIn)*0.0254)*(((heightFt*12)+heightIn)*0.0254));
			
			// Check infinity and decide final value
			if(bmiResult==Double.POSITIVE_INFINITY || bmiResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmiResult)){
				bmiText.setText("0.00");
			}else{
                bmiText.setText(String.format("%.2f", bmiResult));
			}
		}catch(Exception e){
			bmiText.setText("0.00");
		}
	}
	
	
	/******************************************************************
	 * 			-- IDEAL WEIGHT CALCULATION ---- 
	 ******************************************************************/
	private void updateIdealWeight(){
		
		// Decides from the text on screen, not from bmiResult, so the grey state follows what the
		// calculate method displayed: the 0.00 written for an infinite or NaN result, or any real
		// result that formats to 0.00.
		try{
			
			// Get calculated BMI
			resultText = bmiText.getText().toString();
			
			// Check invalid result
			if(resultText.equals("NaN")){
				// String.format prints NaN as "NaN", so the result is reset to 0.00.
				bmiText.setText("0.00");
			}else{
			    // Grey marks no usable BMI. The ideal weight value is reset to 0.0 under the label
			    // for the selected weight unit, overwriting the range the show method just wrote;
			    // any other result goes to updateBmiColors().
			    if(resultText.equals("0.00")){				    	
			    	
			    	// Set backgrounds
				    llR.setBackgroundResource(R.drawable.r_grey);
					llIW.setBackgroundResource(R.drawable.r_grey);
					
				    // Show text values and units as per current selection
				    if(isWeightKg){
				    	idw.setText("Ideal Weight in KG");
						idwn.setText("0.0");
				    }else if(isWeightLb){
				    	idw.setText("Ideal Weight in LB");
				    	idwn.setText("0.0");
				    }else if(isWeightSt){
				    	idw.setText("Ideal Weight in ST+LB");
				    	idwn.setText("0.0");
				    }
									
				}else{
				   
					// Update BMI colors
					updateBmiColors();
								   
				}
			}
		}catch(Exception e){
			// If reading or writing fails, the ideal weight falls back to a label with no unit and
			// a value of 0.0.
			idw.setText("Ideal Weight");
			idwn.setText("0.0");
		}
	}


    // ════════════════════════════════════════════════════════════
    // updateBmiColors()
    //
    // Reads the age field and colours the result box by the BMI
    // value bmiResult, using per-age thresholds (one table when isMale is
    // set, another otherwise):
    //
    //     • r_blue    — below the range
    //     • r_green   — within the range
    //     • r_yellow  — above the range
    //     • r_dyellow — further above the range
    //     • r_red     — above 40 (age 19 and up)
    //     • r_grey    — no age entered
    // ════════════════════════════════════════════════════════════
    private void updateBmiColors() {
        // Read the age field; anything that is not a whole number counts as 0
        try {
            // The age is parsed again instead of trusting ga, so the colour uses the current field
            // text; within one recalculation this gives the same value updateRanges() found.
            ga = Math.round(Integer.parseInt(ageInput.getText().toString().trim()));
        } catch (Exception e) {
            ga = 0;
        }

        // Ideal Weight box: grey when no age is entered
        if (ga == 0) {
            // Any non-zero age, including a negative one, gives the ideal weight box its normal
            // background. A negative age then matches no row below, so llR keeps its previous
            // colour.
            llIW.setBackgroundResource(R.drawable.r_grey);
        } else {
            llIW.setBackgroundResource(R.drawable.r_lliw_b);
        }

        // isMale is static, so every BMI instance shares it, and restoreInputs() overwrites it with
        // the saved value (true if none was saved). In both tables the rows for ages 1 to 6 have
        // three bands with no dark yellow. Ages 7 to 18 have four bands, and 19 and up add red
        // above 40.
        if (isMale) {
            // Repaints llIW grey even though the check above already did so for ga == 0. Only the
            // first true flag in the order isWeightKg, isWeightLb, isWeightSt picks the label. If none is set, idw and
            // idwn keep their old text.
            if (ga == 0) {
                // No age entered yet — paint everything grey and reset the ideal weight
                llR.setBackgroundResource(R.drawable.r_grey);
                llIW.setBackgroundResource(R.drawable.r_grey);
                if (isWeightKg) {
                    idw.setText("Ideal Weight in KG");
                    idwn.setText("0.0");
                } else if (isWeightLb) {
                    idw.setText("Ideal Weight in LB");
                    idwn.setText("0.0");
                } else if (isWeightSt) {
                    idw.setText("Ideal Weight in ST+LB");
                    idwn.setText("0.0");
                }
            } else if (ga == 1) {
                // A BMI below 1, including the starting 0.0, matches no band in any row of either
                // table, so llR keeps whatever background it last had. The green upper bound is
                // inclusive: bmiResult = 32.7 is green and bmiResult = 32.71 is yellow.
                if (bmiResult >= 1 && bmiResult < 18.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 18.7 && bmiResult <= 32.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 32.7) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 2) {
                if (bmiResult >= 1 && bmiResult < 14.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 14.3 && bmiResult <= 28.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 28.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 3) {
                if (bmiResult >= 1 && bmiResult < 13.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.3 && bmiResult <= 19.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 19.7) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 4) {
                if (bmiResult >= 1 && bmiResult < 12.5) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 12.5 && bmiResult <= 27.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 27.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 5) {
                if (bmiResult >= 1 && bmiResult < 13.5) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.5 && bmiResult <= 18.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 18.7) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 6) {
                if (bmiResult >= 1 && bmiResult < 12.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 12.8 && bmiResult <= 19.0)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 19.0) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 7) {
                // From age 7 a fourth band appears: above the green top and up to the next limit
                // is yellow, and beyond that dark yellow. Age 10 with a BMI of 23 is above 21.3
                // and not above 25.0, so yellow.
                if (bmiResult >= 1 && bmiResult < 13.6) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.6 && bmiResult <= 19.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 19.1 && bmiResult <= 21.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 21.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 8) {
                if (bmiResult >= 1 && bmiResult < 14.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 14.3 && bmiResult <= 19.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 19.7 && bmiResult <= 22.5)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 22.5) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 9) {
                if (bmiResult >= 1 && bmiResult < 13.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.8 && bmiResult <= 19.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 19.3 && bmiResult <= 21.5)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 21.5) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 10) {
                if (bmiResult >= 1 && bmiResult < 14.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 14.7 && bmiResult <= 21.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 21.3 && bmiResult <= 25.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 11) {
                if (bmiResult >= 1
                        && bmiResult
                                < 14.4) {
                    llR.setBackgroundResource(R.drawable.r_blue);
                } else if (bmiResult >= 14.4 && bmiResult <= 21.1) {
                    llR.setBackgroundResource(R.drawable.r_green);
                } else if (bmiResult > 21.1 && bmiResult <= 22.9) {
                    llR.setBackgroundResource(R.drawable.r_yellow);
                } else if (bmiResult > 22.9) {
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                }
            } else if (ga == 12) {
                if (bmiResult
                        >= 1
                                && bmiResult
                                        < 14.8) {
                    llR.setBackgroundResource(R.drawable.r_blue);
                } else if (bmiResult >= 14.8 && bmiResult <= 21.9) {
                    llR.setBackgroundResource(R.drawable.r_green);
                } else if (bmiResult > 21.9 && bmiResult <= 24.8) {
                    llR.setBackgroundResource(R.drawable.r_yellow);
                } else if (bmiResult > 24.8) {
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                }
            } else
            if (ga == 13) {
                if (bmiResult
                        >= 1
                                && bmiResult
                                        < 16.3) {
                    llR.setBackgroundResource(R.drawable.r_blue);
                } else if (bmiResult >= 16.3 && bmiResult <= 21.6) {
                    llR.setBackgroundResource(R.drawable.r_green);
                } else if (bmiResult > 21.6 && bmiResult <= 24.4) {
                    llR.setBackgroundResource(R.drawable.r_yellow);
                } else if (bmiResult > 24.4) {
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                }
            } else if (ga == 14) {
                if (bmiResult >= 1 && bmiResult < 16.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 16.8 && bmiResult <= 22.5)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 22.5 && bmiResult <= 25.6)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25.6) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 15) {
                if (bmiResult >= 1 && bmiResult < 17.9) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 17.9 && bmiResult <= 23.0)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.0 && bmiResult <= 25.8)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25.8) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 16) {
                if (bmiResult >= 1 && bmiResult < 18.6) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 18.6 && bmiResult <= 23.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.6 && bmiResult <= 25.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 17) {
                if (bmiResult >= 1 && bmiResult < 18.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 18.7 && bmiResult <= 23.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.6 && bmiResult <= 25.7)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25.7) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 18) {
                // Age 18 with a BMI of 24.5 is above 23.9 and not above 26.7, so yellow. The tests
                // use the unrounded bmiResult, so a BMI shown as 23.90 may really be 23.904 and
                // already yellow.
                if (bmiResult >= 1 && bmiResult < 18.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 18.7 && bmiResult <= 23.9)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.9 && bmiResult <= 26.7)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 26.7) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga >= 19) {
                // Age 19 and up: <20 blue, 20–25 green, 25–30 yellow, 30–40 dark yellow, >40 red
                if (bmiResult >= 1 && bmiResult < 20) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 20 && bmiResult <= 25)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult >= 25 && bmiResult <= 30)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult >= 30 && bmiResult <= 40)
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                else if (bmiResult > 40) llR.setBackgroundResource(R.drawable.r_red);
            }

        } else {
            // Same grey reset as in the isMale table. Age 0 means the age was empty or could not be
            // read.
            if (ga == 0) {
                // No age entered yet — paint everything grey and reset the ideal weight
                llR.setBackgroundResource(R.drawable.r_grey);
                llIW.setBackgroundResource(R.drawable.r_grey);
                if (isWeightKg) {
                    idw.setText("Ideal Weight in KG");
                    idwn.setText("0.0");
                } else if (isWeightLb) {
                    idw.setText("Ideal Weight in LB");
                    idwn.setText("0.0");
                } else if (isWeightSt) {
                    idw.setText("Ideal Weight in ST+LB");
                    idwn.setText("0.0");
                }
            } else if (ga == 1) {
                // This table uses the same band logic with its own limits; for age 1 a BMI of 27.2
                // is still green and 27.21 is yellow.
                if (bmiResult >= 1 && bmiResult < 19.2) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 19.2 && bmiResult <= 27.2)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 27.2) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 2) {
                if (bmiResult >= 1 && bmiResult < 13.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.8 && bmiResult <= 21.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 21.6) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 3) {
                if (bmiResult >= 1 && bmiResult < 15.6) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 15.6 && bmiResult <= 17.8)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 17.8) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 4) {
                if (bmiResult >= 1 && bmiResult < 12.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 12.7 && bmiResult <= 21.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 21.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 5) {
                if (bmiResult >= 1 && bmiResult < 13.9) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.9 && bmiResult <= 19.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 19.3) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 6) {
                if (bmiResult >= 1 && bmiResult < 12.5) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 12.5 && bmiResult <= 18.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 18.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 7) {
                if (bmiResult >= 1 && bmiResult < 13.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.3 && bmiResult <= 18.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 18.1 && bmiResult <= 23.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 23.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 8) {
                if (bmiResult >= 1 && bmiResult < 13.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.3 && bmiResult <= 18.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 18.7 && bmiResult <= 22.2)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 22.2) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 9) {
                if (bmiResult >= 1 && bmiResult < 13.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 13.8 && bmiResult <= 19.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 19.7 && bmiResult <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 23.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 10) {
                if (bmiResult >= 1 && bmiResult < 14.2) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 14.2 && bmiResult <= 20.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 20.6 && bmiResult <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 23.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 11) {
                if (bmiResult >= 1 && bmiResult < 14.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 14.8 && bmiResult <= 20.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 20.7 && bmiResult <= 22.9)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 22.9) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 12) {
                if (bmiResult >= 1 && bmiResult < 15.1) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 15.1 && bmiResult <= 21.4)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 21.4 && bmiResult <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 23.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 13) {
                if (bmiResult >= 1 && bmiResult < 15.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 15.7 && bmiResult <= 21.9)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 21.9 && bmiResult <= 24.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 24.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 14) {
                if (bmiResult >= 1 && bmiResult < 17.1) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 17.1 && bmiResult <= 23.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.1 && bmiResult <= 25.9)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25.9) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 15) {
                // Age 15 with a BMI of 28 is above 27.6, so dark yellow.
                if (bmiResult >= 1 && bmiResult < 17.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 17.7 && bmiResult <= 23.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.1 && bmiResult <= 27.6)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 27.6) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 16) {
                if (bmiResult >= 1 && bmiResult < 17.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 17.8 && bmiResult <= 22.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 22.7 && bmiResult <= 24.2)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 24.2) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 17) {
                if (bmiResult >= 1 && bmiResult < 17.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 17.8 && bmiResult <= 23.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.3 && bmiResult <= 25.7)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25.7) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 18) {
                if (bmiResult >= 1 && bmiResult < 18.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 18.3 && bmiResult <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult > 23.4 && bmiResult <= 25.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult > 25.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga >= 19) {
                // Neighbouring bands share their edge values, and the first matching test wins. So
                // 19.0 and 24.0 are green, 30.0 is yellow and 40.0 is dark yellow. The adult row
                // of the isMale table follows the same rule: 25 is green, 30 is yellow and 40 is dark
                // yellow.
                if (bmiResult >= 1 && bmiResult < 19.0) llR.setBackgroundResource(R.drawable.r_blue);
                else if (bmiResult >= 19.0 && bmiResult <= 24.0)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (bmiResult >= 24 && bmiResult <= 30.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (bmiResult >= 30.0 && bmiResult <= 40.0)
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                else if (bmiResult > 40.0) llR.setBackgroundResource(R.drawable.r_red);
            }
        }
    }

    // ════════════════════════════════════════════════════════════
    // saveInputs()
    //
    // Reads every input field's text and writes it, together with
    // isMale, into SharedPreferences so restoreInputs() can put it back.
    // ════════════════════════════════════════════════════════════
    private void saveInputs() {
        // Only field text and gender are written here; the spinner positions are committed by
        // their own listeners. The values written are those on screen at the moment of the call,
        // including text left in hidden unit fields.
        try {
            // Grab text from every field
            savedAge = ageInput.getText().toString();
            savedHeightCm = heightCmInput.getText().toString();
            savedHeightFt = heightFtInput.getText().toString();
            savedHeightIn = heightInInput.getText().toString();
            savedWeightKg = weightKgInput.getText().toString();
            savedWeightLb = weightLbInput.getText().toString();
            savedWeightSt = weightStInput.getText().toString();
            savedWeightStLb = weightStLbInput.getText().toString();

            // restoreInputs() reads back exactly these keys; renaming one here without changing it
            // there loses that field's saved text.
            editor.putString("sa", savedAge);
            editor.putString("sc", savedHeightCm);
            editor.putString("sf", savedHeightFt);
            editor.putString("si", savedHeightIn);
            editor.putString("sk", savedWeightKg);
            editor.putString("sl", savedWeightLb);
            editor.putString("ss", savedWeightSt);
            editor.putString("ssl", savedWeightStLb);
            editor.putBoolean("isG", isMale);

            // commit() writes synchronously
            editor.commit();
        } catch (Exception ignored) {
        }
    }

    // ════════════════════════════════════════════════════════════
    // restoreInputs()
    //
    // Reads the saved text back from SharedPreferences and puts it
    // into the input fields. getString(key, null) returns null when
    // the key was never saved.
    // ════════════════════════════════════════════════════════════
    private void restoreInputs() {
        // Runs from onResume(), so it applies after onCreate() and again each time the screen
        // returns to the front.
        try {
            savedAge = prefs.getString("sa", null);
            savedHeightCm = prefs.getString("sc", null);
            savedHeightFt = prefs.getString("sf", null);
            savedHeightIn = prefs.getString("si", null);
            savedWeightKg = prefs.getString("sk", null);
            savedWeightLb = prefs.getString("sl", null);
            savedWeightSt = prefs.getString("ss", null);
            savedWeightStLb = prefs.getString("ssl", null);
            // isMale defaults to true if nothing was saved
            isMale = prefs.getBoolean("isG", true);
            // Icon and symbol follow the restored gender before any field is refilled. Each
            // setText below fires the watcher, so the recalculations it starts already use the
            // restored isMale.
            updateGenderIcon();
            updateGenderSymbol();

            // Put the restored text back into the fields
            ageInput.setText(savedAge);
            // Each setText starts one recalculation with the fields refilled so far, so earlier
            // passes may show partial results; the pass after the stone-pound field leaves the
            // screen consistent. A null from getString clears the field, because TextView treats
            // null text as empty.
            heightCmInput.setText(savedHeightCm);
            heightFtInput.setText(savedHeightFt);
            heightInInput.setText(savedHeightIn);
            weightKgInput.setText(savedWeightKg);
            weightLbInput.setText(savedWeightLb);
            weightStInput.setText(savedWeightSt);
            weightStLbInput.setText(savedWeightStLb);
        } catch (Exception ignored) {
        }
    }

    // ════════════════════════════════════════════════════════════
    // updateLayoutForScreen()
    //
    // Picks a size set by orientation and smallest screen width (dp):
    //   Portrait  → applyPortrait Small (320–359), Medium (480–599), Large (600–719), XLarge (720+)
    //   Landscape → applyLandscape Small (320–359), Medium (480–599), Large (600–719), XLarge (720+)
    // Widths of 360–479 dp and below 320 dp get no size set.
    // ════════════════════════════════════════════════════════════
    private void updateLayoutForScreen() {
        // Uses the configuration captured in onCreate(). Called from onCreate() and again from
        // onResume(), so the sizes are set again whenever the screen returns to the front.
        try {
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // smallestScreenWidthDp measures the shorter side and does not change with
                // rotation, so a device always lands in the same band; only the choice of portrait
                // or landscape method differs. A phone with a smallest width of 411 dp falls in
                // the 360 to 479 band and keeps the layout's own sizes.
                if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                    applyPortraitSmall();
                } else if (config.smallestScreenWidthDp >= 360
                        && config.smallestScreenWidthDp < 480) {
                    // no size set for this range
                } else if (config.smallestScreenWidthDp >= 480
                        && config.smallestScreenWidthDp < 600) {
                    applyPortraitMedium();
                } else if (config.smallestScreenWidthDp >= 600
                        && config.smallestScreenWidthDp < 720) {
                    applyPortraitLarge();
                } else if (config.smallestScreenWidthDp >= 720) {
                    applyPortraitXLarge();
                }
            } else {
                // The small and medium landscape methods reuse the portrait pa and pb row and icon
                // dimensions; only their result row heights come from landscape resources.
                if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                    applyLandscapeSmall();
                } else if (config.smallestScreenWidthDp >= 360
                        && config.smallestScreenWidthDp < 480) {
                    // no size set for this range
                } else if (config.smallestScreenWidthDp >= 480
                        && config.smallestScreenWidthDp < 600) {
                    applyLandscapeMedium();
                } else if (config.smallestScreenWidthDp >= 600
                        && config.smallestScreenWidthDp < 720) {
                    applyLandscapeLarge();
                } else if (config.smallestScreenWidthDp >= 720) {
                    applyLandscapeXLarge();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Resizes only idw and idwn, and only in landscape on screens whose smallest width is 320 to
     * 479 dp; narrower, wider or portrait screens keep their current sizes. Because
     * applyLandscapeSmall() to applyLandscapeXLarge() also set idw and idwn, these sizes only
     * survive if this runs after them. Any exception ends
     * the method silently.
     */
    private void adjustIdealWeightTextSize() {
        try {
            // Portrait screens are left alone here, so after an apply method their idw and idwn
            // sizes stay as set there.
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // size a
                if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                    // Equivalent to isWeightSt && (isHeightCm || isHeightFt).
                    if ((isHeightCm && isWeightSt) || (isHeightFt && isWeightSt)) {
                        idw.setTextSize(9);
                        idwn.setTextSize(9);
                    }
                    else {
                        idw.setTextSize(13);
                        idwn.setTextSize(13);
                    }
                }
                // size b
                else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 480) {
                    if ((isHeightCm && isWeightSt) || (isHeightFt && isWeightSt)) {
                        idw.setTextSize(15);
                        idwn.setTextSize(15);
                    }
                    else {
                        idw.setTextSize(17);
                        idwn.setTextSize(17);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private void applyPortraitSmall() {
        try {
            // Fresh LayoutParams replace those from the layout file, so only MATCH_PARENT width,
            // the dimension height and weight 1 apply, and margins come back as zero.
            // getDimensionPixelSize converts the dimension resource to whole pixels for the
            // current density.
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
            // The icon is made square: the same dimension gives its width and its height.
            genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            ageLabel.setTextSize(15);
            heightLabel.setTextSize(15);
            weightLabel.setTextSize(15);
            // resultLabel is left out of the labels and sized with the info fields below, one sp
            // larger.
            underweightLabel.setTextSize(15);
            normalLabel.setTextSize(15);
            overweightLabel.setTextSize(15);
            obeseLabel.setTextSize(15);
            morbidlyObeseLabel.setTextSize(15);
            w1.setTextSize(15);
            w2.setTextSize(15);
            w3.setTextSize(15);
            w4.setTextSize(15);
            w5.setTextSize(15);

            // input fields
            ageInput.setTextSize(15);
            heightCmInput.setTextSize(15);
            heightFtInput.setTextSize(15);
            heightInInput.setTextSize(15);
            weightKgInput.setTextSize(15);
            weightLbInput.setTextSize(15);
            weightStInput.setTextSize(15);
            weightStLbInput.setTextSize(15);

            // info fields
            resultLabel.setTextSize(16);
            bmiText.setTextSize(16);
            genderSymbol.setTextSize(16);
            idw.setTextSize(16);
            idwn.setTextSize(16);

            // The result and ideal weight rows take their own height resource, separate from the
            // input rows above.
            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pa), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pa), 1.0f));
        } catch (Exception e) {
        }
    }


    /**
     * Same steps as applyPortraitSmall() with the pb dimensions: 18 sp for labels and inputs, 19 sp for info
     * fields.
     */
    private void applyPortraitMedium() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
            genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            ageLabel.setTextSize(18);
            heightLabel.setTextSize(18);
            weightLabel.setTextSize(18);
            underweightLabel.setTextSize(18);
            normalLabel.setTextSize(18);
            overweightLabel.setTextSize(18);
            obeseLabel.setTextSize(18);
            morbidlyObeseLabel.setTextSize(18);
            w1.setTextSize(18);
            w2.setTextSize(18);
            w3.setTextSize(18);
            w4.setTextSize(18);
            w5.setTextSize(18);

            // input fields
            ageInput.setTextSize(18);
            heightCmInput.setTextSize(18);
            heightFtInput.setTextSize(18);
            heightInInput.setTextSize(18);
            weightKgInput.setTextSize(18);
            weightLbInput.setTextSize(18);
            weightStInput.setTextSize(18);
            weightStLbInput.setTextSize(18);

            // info fields
            resultLabel.setTextSize(19);
            bmiText.setTextSize(19);
            genderSymbol.setTextSize(19);
            // In portrait nothing later changes these two sizes, because
            // adjustIdealWeightTextSize() acts only in landscape.
            idw.setTextSize(19);
            idwn.setTextSize(19);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pb), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pb), 1.0f));
        } catch (Exception e) {
        }
    }



    /**
     * Same steps as applyPortraitSmall() with the pc dimensions: 19 sp and 20 sp.
     */
    private void applyPortraitLarge() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
            genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            ageLabel.setTextSize(19);
            heightLabel.setTextSize(19);
            weightLabel.setTextSize(19);
            underweightLabel.setTextSize(19);
            normalLabel.setTextSize(19);
            overweightLabel.setTextSize(19);
            obeseLabel.setTextSize(19);
            morbidlyObeseLabel.setTextSize(19);
            w1.setTextSize(19);
            w2.setTextSize(19);
            w3.setTextSize(19);
            w4.setTextSize(19);
            w5.setTextSize(19);

            // input fields
            ageInput.setTextSize(19);
            heightCmInput.setTextSize(19);
            heightFtInput.setTextSize(19);
            heightInInput.setTextSize(19);
            weightKgInput.setTextSize(19);
            weightLbInput.setTextSize(19);
            weightStInput.setTextSize(19);
            weightStLbInput.setTextSize(19);

            // info fields
            resultLabel.setTextSize(20);
            bmiText.setTextSize(20);
            genderSymbol.setTextSize(20);
            idw.setTextSize(20);
            idwn.setTextSize(20);

            // Large portrait uses the pc height for both result rows.
            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pc), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pc), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Same steps as applyPortraitSmall() with the pd dimensions: 20 sp and 21 sp.
     */
    private void applyPortraitXLarge() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
            genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            ageLabel.setTextSize(20);
            heightLabel.setTextSize(20);
            weightLabel.setTextSize(20);
            underweightLabel.setTextSize(20);
            normalLabel.setTextSize(20);
            overweightLabel.setTextSize(20);
            obeseLabel.setTextSize(20);
            morbidlyObeseLabel.setTextSize(20);
            w1.setTextSize(20);
            w2.setTextSize(20);
            w3.setTextSize(20);
            w4.setTextSize(20);
            w5.setTextSize(20);

            // input fields
            ageInput.setTextSize(20);
            heightCmInput.setTextSize(20);
            heightFtInput.setTextSize(20);
            heightInInput.setTextSize(20);
            weightKgInput.setTextSize(20);
            weightLbInput.setTextSize(20);
            weightStInput.setTextSize(20);
            weightStLbInput.setTextSize(20);

            // info fields
            resultLabel.setTextSize(21);
            bmiText.setTextSize(21);
            genderSymbol.setTextSize(21);
            idw.setTextSize(21);
            idwn.setTextSize(21);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pd), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pd), 1.0f));
        } catch (Exception e) {
        }
    }


    /**
     * Landscape counterpart of applyPortraitSmall(): same text sizes, 15 sp and 16 sp, and the same row and icon
     * dimensions. Only the result rows differ.
     */
    private void applyLandscapeSmall() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
            genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            ageLabel.setTextSize(15);
            heightLabel.setTextSize(15);
            weightLabel.setTextSize(15);
            underweightLabel.setTextSize(15);
            normalLabel.setTextSize(15);
            overweightLabel.setTextSize(15);
            obeseLabel.setTextSize(15);
            morbidlyObeseLabel.setTextSize(15);
            w1.setTextSize(15);
            w2.setTextSize(15);
            w3.setTextSize(15);
            w4.setTextSize(15);
            w5.setTextSize(15);

            // input fields
            ageInput.setTextSize(15);
            heightCmInput.setTextSize(15);
            heightFtInput.setTextSize(15);
            heightInInput.setTextSize(15);
            weightKgInput.setTextSize(15);
            weightLbInput.setTextSize(15);
            weightStInput.setTextSize(15);
            weightStLbInput.setTextSize(15);

            // info fields
            resultLabel.setTextSize(16);
            bmiText.setTextSize(16);
            genderSymbol.setTextSize(16);
            idw.setTextSize(16);
            idwn.setTextSize(16);

            // ll_rh_la is the only landscape resource used here. On these 320 to 359 dp screens
            // the next recalculation lets adjustIdealWeightTextSize() shrink idw and idwn below
            // the 16 sp set above.
            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_la), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_la), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Matches applyPortraitMedium() except for the result rows, which use ll_rh_lb: 18 sp and 19 sp.
     */
    private void applyLandscapeMedium() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
            genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            ageLabel.setTextSize(18);
            heightLabel.setTextSize(18);
            weightLabel.setTextSize(18);
            underweightLabel.setTextSize(18);
            normalLabel.setTextSize(18);
            overweightLabel.setTextSize(18);
            obeseLabel.setTextSize(18);
            morbidlyObeseLabel.setTextSize(18);
            w1.setTextSize(18);
            w2.setTextSize(18);
            w3.setTextSize(18);
            w4.setTextSize(18);
            w5.setTextSize(18);

            // input fields
            ageInput.setTextSize(18);
            heightCmInput.setTextSize(18);
            heightFtInput.setTextSize(18);
            heightInInput.setTextSize(18);
            weightKgInput.setTextSize(18);
            weightLbInput.setTextSize(18);
            weightStInput.setTextSize(18);
            weightStLbInput.setTextSize(18);

            // info fields
            resultLabel.setTextSize(19);
            bmiText.setTextSize(19);
            genderSymbol.setTextSize(19);
            // Screens of 480 dp and up are outside adjustIdealWeightTextSize()'s bands, so these
            // 19 sp stay in landscape until this method runs again.
            idw.setTextSize(19);
            idwn.setTextSize(19);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lb), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lb), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Uses the pc dimensions but text one sp larger than applyPortraitLarge(): 20 sp and 21 sp.
     */
    private void applyLandscapeLarge() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
            genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            ageLabel.setTextSize(20);
            heightLabel.setTextSize(20);
            weightLabel.setTextSize(20);
            underweightLabel.setTextSize(20);
            normalLabel.setTextSize(20);
            overweightLabel.setTextSize(20);
            obeseLabel.setTextSize(20);
            morbidlyObeseLabel.setTextSize(20);
            w1.setTextSize(20);
            w2.setTextSize(20);
            w3.setTextSize(20);
            w4.setTextSize(20);
            w5.setTextSize(20);

            // input fields
            ageInput.setTextSize(20);
            heightCmInput.setTextSize(20);
            heightFtInput.setTextSize(20);
            heightInInput.setTextSize(20);
            weightKgInput.setTextSize(20);
            weightLbInput.setTextSize(20);
            weightStInput.setTextSize(20);
            weightStLbInput.setTextSize(20);

            // info fields
            resultLabel.setTextSize(21);
            bmiText.setTextSize(21);
            genderSymbol.setTextSize(21);
            idw.setTextSize(21);
            idwn.setTextSize(21);

            // Large landscape keeps the portrait pc row and icon heights but takes its result row
            // height from ll_rh_lc.
            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lc), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lc), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Uses the pd dimensions with text one sp larger than applyPortraitXLarge(): 21 sp and 22 sp.
     */
    private void applyLandscapeXLarge() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
            this.genderIcon.setLayoutParams(genderSymbolParams);

            // labels
            this.ageLabel.setTextSize(21);
            this.heightLabel.setTextSize(21);
            this.weightLabel.setTextSize(21);
            this.underweightLabel.setTextSize(21);
            this.normalLabel.setTextSize(21);
            this.overweightLabel.setTextSize(21);
            this.obeseLabel.setTextSize(21);
            this.morbidlyObeseLabel.setTextSize(21);
            this.w1.setTextSize(21);
            this.w2.setTextSize(21);
            this.w3.setTextSize(21);
            this.w4.setTextSize(21);
            this.w5.setTextSize(21);

            // input fields
            this.ageInput.setTextSize(21);
            this.heightCmInput.setTextSize(21);
            this.heightFtInput.setTextSize(21);
            this.heightInInput.setTextSize(21);
            this.weightKgInput.setTextSize(21);
            this.weightLbInput.setTextSize(21);
            this.weightStInput.setTextSize(21);
            this.weightStLbInput.setTextSize(21);

            // info fields
            this.resultLabel.setTextSize(22);
            this.bmiText.setTextSize(22);
            this.genderSymbol.setTextSize(22);
            this.idw.setTextSize(22);
            this.idwn.setTextSize(22);

            // Both result rows receive equal heights from ll_rh_ld, each through its own params
            // object.
            LinearLayout.LayoutParams resultParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_ld), 1.0f);
            this.llR.setLayoutParams(resultParams);
            LinearLayout.LayoutParams idealParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_ld), 1.0f);
            this.llIW.setLayoutParams(idealParams);
        } catch (Exception e) {
        }
    }

    /**
     * Picks the spinner's item and dropdown layouts by smallest width only, not by orientation:
     * sp_t_a from 320 to 359 dp, sp_t from 360 to 599, sp_t_c from 600 up. Below 320 dp no adapter
     * is attached.
     */
    private void populateHeightSpinner() {
        try {
            if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays, R.layout.sp_t_a);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_a);
                spH.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600) {
                // This middle band spans 360 to 599 dp, wider than the 360 to 479 band that
                // updateLayoutForScreen() leaves unsized.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays, R.layout.sp_t);
                adapter.setDropDownViewResource(R.layout.sp_dd_t);
                spH.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 600) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays, R.layout.sp_t_c);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_c);
                spH.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same buckets and layouts as populateHeightSpinner() for weight_arrays, so both spinners always look alike.
     * Keep the two methods' ranges in step.
     */
    private void populateWeightSpinner() {
        try {
            if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays, R.layout.sp_t_a);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_a);
                spW.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays, R.layout.sp_t);
                adapter.setDropDownViewResource(R.layout.sp_dd_t);
                spW.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 600) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays, R.layout.sp_t_c);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_c);
                spW.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
    }

    // Shows the ideal weight range for the entered height, age and gender
    private void showIdealWeightKg () {
    	
    	// Age is read again here; blank or invalid text gives 0, which falls into the up-to-6
    	// bracket below. With an age of 0, updateIdealWeight() or updateBmiColors() later replaces
    	// the result with 0.0, so a blank age ends with 0.0 on screen.
    	try {
    		ga = Math.round(Integer.parseInt(ageInput.getText().toString().trim()));
    	} catch (Exception e) {
    		ga = 0;
    	}
    	
    	try {
    		// Height in inches drives every branch: centimetres divided by 2.54, or feet times 12
    		// plus inches. 175 cm gives 68.90 in; 5 ft 9 in gives 69. If neither flag is set, wk1
    		// keeps its previous value.
    		if (isHeightCm) {
				
				wk1 = heightCm / 2.54;// height in inches
			} else if (isHeightFt) {
				
				wk1 = heightFt * 12 + heightIn;
			}
    		
    		if (isMale) {
    			
    			// wk7 is a base weight in kilograms that rises one kilogram per inch: 8 at 30 in,
    			// 28 at 50 in. Ages 7 and up use it only up to 59 in; for ages up to 6 it applies
    			// at any height above the fixed table.
    			wk7 = wk1 - 30 + 8;
    			
    			// wk2 is the base for heights above 59 in: 50 kg at 60 in plus 2.3 kg per extra
    			// inch, rounded to a whole kilogram. At 68.90 in: 50 + 2.3 × 8.90 = 70.47, rounded
    			// to 70.
    			wk2 = (Math.round(50 + 2.3 * (wk1 - 60)));
    			
    			// This first bracket covers ages up to 6, which also takes in a blank age of 0 and
    			// any negative age.
    			if (ga <= 6) {
    				
    				// From 12 to 30 in the value is a fixed string picked by height; above 30 in
    				// it is a band of ±15% around wk7; below 12 in it is 0.0.
    				if (wk1 >= 12 &&
                        wk1 <= 30) {
    					
    					// The ranges are closed at the top, so 18.5 falls in the 18-19 case and
    					// 19.5 in the 19-20 case.
    					if (wk1 >= 12 && wk1 <= 15) {
							
    						idw.setText("Ideal Weight in KG");
    						idwn.setText("2 - 3");
						} else if (wk1 > 15 && wk1 <= 18) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("3 - 4");
						} else if (wk1 > 18 && wk1 <= 19) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("4 - 5");
						} else if (wk1 > 19 && wk1 <= 20) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("5 - 6");
						} else if (wk1 > 20 && wk1 <= 21) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("5 - 7");
						} else if (wk1 > 21 && wk1 <= 23) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 8");
						} else if (wk1 > 23 && wk1 <= 24) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("7 - 9");
						} else if (wk1 > 26 && wk1 <= 27) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("8 - 10");
						} else if (wk1 > 27 && wk1 <= 28) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("8 - 11");
						} else if (wk1 > 28 && wk1 <= 29) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("9 - 12");
						} else if (wk1 > 29 && wk1 <= 30) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("9 - 13");
						}
    					
					} else if (wk1 > 30) {
						
						// At 35 in: wk7 = 13, so 13 − 1.95 = 11.05 and 13 + 1.95 = 14.95, shown as
						// 11 - 15 because %.0f rounds half up.
						wk3 = wk7 - (wk7 * 15 / 100);
        				wk4 = wk7 + (wk7 * 15 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4));
    				} else {
    					
    					idw.setText("Ideal Weight in KG");
    					idwn.setText("0.0");
    				}
    			} else if (ga > 6 && ga <= 18) {
    				
    				// Ages 7 to 18 use fixed strings only from 24 to 30 in. Above that, up to 59
    				// in, comes a band from −20% to +10% around wk7, shifted up one kilogram for
    				// each year over 6. Taller heights use a band around wk2 with no age shift.
    				// Below 24 in the value is 0.0.
    				if (wk1 >= 24 &&
        					wk1 <= 30) {
        				
        				// wk1 == 24 needs exactly 24 inches, as from 2 ft 0 in. The outer test
        				// starts at 24 and the next branch takes anything above 24, so no height
        				// in this range is skipped.
        				if (wk1 == 24) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("7 - 9");
						} else if (wk1 > 26 && wk1 <= 27) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("8 - 10");
						} else if (wk1 > 27 && wk1 <= 28) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("8 - 11");
						} else if (wk1 > 28 && wk1 <= 29) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("9 - 12");
						} else if (wk1 > 29 && wk1 <= 30) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("9 - 13");
						}        					
        				
        			} else if (wk1 > 30 && wk1 <= 59) {
        				
        				// Age 10 at 50 in: wk7 = 28, giving 22.4 and 30.8; adding 10 − 6 = 4 gives
        				// 26.4 and 34.8, shown as 26 - 35.
        				wk3 = wk7 - (wk7 * 20 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + ga - 6, wk4 + ga - 6)); 
        			} else if (wk1 > 59) {
        				
        				// Above 59 in the band runs from −15% to +10% around wk2. At 68.90 in, wk2
        				// = 70: 59.5 to 77, shown as 60 - 77.
        				wk3 = wk2 - (wk2 * 15 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
    			} else if (ga > 18 && ga <= 24) {
    				
    				// Each adult bracket from 19 up has the same six height bands up to 59 in: a
    				// ±10% band around wk7 plus a flat offset that grows with height. Heights of
    				// 30 in or less show 0.0.
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// Age 20 at 35 in: wk7 = 13, band 11.7 to 14.3, plus 3 and 5 gives 14.7
        				// and 19.3, shown as 15 - 19.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// At 42 in: wk7 = 20, band 18 to 22, plus 4 and 6 gives 22 - 28.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// These six wk7 bands and their offsets repeat unchanged in every adult
        				// group and in both isMale branches, so an edit to one must be copied to all
        				// twelve.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				// For 19 to 24 the band above 59 in is ±10% around wk2 with no offset; the
        				// older brackets below add their own offsets at this point, from 2 and 3
        				// kg for 25 to 34 up to 11 and 12 kg above 64.
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 24 && ga <= 34) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// At 68.90 in, wk2 = 70: 63 to 77, plus 2 and 3 gives 65 - 80.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 2, wk4 + 3)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 34 && ga <= 44) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// The bands up to 59 in match the younger brackets; only this tall-height
        				// offset changes, to 4 and 5 kg, giving 67 - 82 at wk2 = 70.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 5)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 44 && ga <= 54) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// Offsets of 7 and 7 give 70 - 84 at wk2 = 70.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 7, wk4 + 7)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 54 && ga <= 64) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// Offsets of 9 and 10 give 72 - 87 at wk2 = 70.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 10)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 64) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// Offsets of 11 and 12 give 74 - 89 at wk2 = 70, for every age above 64.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 12)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			}
    			
    			
    		} else {
    			
    			// The second formula set starts one kilogram lower: wk7 is 7 at 30 in, so 12
    			// rather than 13 at 35 in.
    			wk7 = wk1 - 30 + 7;
    			
    			// wk2 starts at 48 kg for 60 in. At 68.90 in: 48 + 20.47 = 68.47, rounded to 68.
    			wk2 = (Math.round(48 + 2.3 * (wk1 - 60)));
    			
    			if (ga <= 6) {
    				
    				// Fixed strings stop at 28 in here, and the ±15% band starts right above, so
    				// 29 in uses the formula: wk7 = 6, giving 5.1 to 6.9, shown as 5 - 7.
    				if (wk1 >= 12 &&
                        wk1 <= 28) {
    					
    					if (wk1 >= 12 && wk1 <= 15) {
							
    						idw.setText("Ideal Weight in KG");
    						idwn.setText("2 - 3");
						} else if (wk1 > 15 && wk1 <= 18) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("3 - 4");
						} else if (wk1 > 18 && wk1 <= 19) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("4 - 5");
						} else if (wk1 > 19 && wk1 <= 20) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("4 - 6");
						} else if (wk1 > 20 && wk1 <= 21) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("5 - 7");
						} else if (wk1 > 21 && wk1 <= 23) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 8");
						} else if (wk1 > 23 && wk1 <= 24) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("7 - 9");
						} else if (wk1 > 26 && wk1 <= 27) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("8 - 10");
						} else if (wk1 > 27 && wk1 <= 28) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("8 - 11");
						}
    					
					} else if (wk1 > 28) {
						
						wk3 = wk7 - (wk7 * 15 / 100);
        				wk4 = wk7 + (wk7 * 15 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4));
    				} else {
    					
    					idw.setText("Ideal Weight in KG");
    					idwn.setText("0.0");
    				}
    			} else if (ga > 6 && ga <= 18) {
    				
    				// Ages 7 to 18 in this set: fixed strings from 24 to 28 in, then the
    				// age-shifted band from above 28 up to 59 in.
    				if (wk1 >= 24 &&
        					wk1 <= 28) {
        				
        				if (wk1 == 24) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("7 - 9");
						} else if (wk1 > 26 && wk1 <= 27) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("8 - 10");
						} else if (wk1 > 27 && wk1 <= 28) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("9 - 11");
						}        					
        				
        			} else if (wk1 > 28 && wk1 <= 59) {
        				
        				// Age 12 at 45 in: wk7 = 22, band 17.6 to 24.2, plus 12 − 6 = 6 gives 23.6
        				// and 30.2, shown as 24 - 30.
        				wk3 = wk7 - (wk7 * 20 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + ga - 6, wk4 + ga - 6)); 
        			} else if (wk1 > 59) {
        				
        				// At 68.90 in, wk2 = 68: 57.8 to 74.8, shown as 58 - 75.
        				wk3 = wk2 - (wk2 * 15 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
    			} else if (ga > 18 && ga <= 24) {
    				
    				// The adult brackets of this set begin above 30 in, not 28, so ages 19 and up
    				// between 28 and 30 in show 0.0.
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 24 && ga <= 34) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// At wk2 = 68 this gives 61.2 + 2 and 74.8 + 3, shown as 63 - 78.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 2, wk4 + 3)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 34 && ga <= 44) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 5)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 44 && ga <= 54) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 7, wk4 + 7)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 54 && ga <= 64) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 10)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			} else if (ga > 64) {
    				
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 3, wk4 + 5)); 
        			} else if (wk1 > 40 && wk1 <= 45) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 4, wk4 + 6)); 
        			} else if (wk1 > 45 && wk1 <= 51) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 6, wk4 + 8)); 
        			} else if (wk1 > 51 && wk1 <= 54) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 8, wk4 + 10)); 
        			} else if (wk1 > 54 && wk1 <= 57) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 9, wk4 + 12)); 
        			} else if (wk1 > 57 && wk1 <= 59) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 10 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// At wk2 = 68 the oldest bracket gives 61.2 + 11 and 74.8 + 12, shown as
        				// 72 - 87.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 12)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			}
    			
    		}
		}
    	catch (Exception e) {}
    }


	/**
	 * Reads the age input and shows an ideal weight range in lbs.
	 *
	 * Each of the two formula sets checks age brackets (up to 6, 7-18, 19-24, 25-34,
	 * 35-44, 45-54, 55-64, over 64). Within each bracket the height selects either a
	 * fixed range or a percentage range around a height-based base weight, plus flat
	 * offsets, converted to lbs.
	 */
	private void showIdealWeightLb() {
		// 1. Read the age input - default to 0 if parsing fails
		try {
			ga = Math.round(Integer.parseInt(ageInput.getText().toString().trim()));
		} catch (Exception e1) {
			try {
				ga = 0;
			} catch (Exception e) {
				return;
			}
		}

		try {
			// 2. Convert height to total inches regardless of which unit was selected
			if (isHeightCm) {
				// isHeightCm is tested first, so the cm value wins when both flags are true. If neither
				// flag is set, wk1 keeps its value from the previous call because it is a field.
				// Example: 170 cm / 2.54 = 66.93 in.
				wk1 = heightCm / 2.54;
			} else if (isHeightFt) {
				// heightIn is not capped at 12, so 5 ft 14 in gives 60 + 14 = 74 in.
				wk1 = (heightFt * 12) + heightIn;
			}

			// 3. Branch on the selected formula set
			if (isMale) {
				// Base calculations for the first formula set
				wk7 = wk1 - 30 + 8;
				// Math.round returns a long that widens into the double wk2. The base values equal
				// those of the kilogram method; every computed result below is converted to pounds
				// only at display time, by dividing by 0.454.
				wk2 = Math.round(50 + 2.3 * (wk1 - 60));

				// --- AGE 0-6 ---
				// Weight range is determined purely by height bracket
				if (ga <= 6) {
					// The ranges are closed at the top, so a height between whole inches, such as
					// 50 cm (19.69 in), takes the next whole inch's range.
					if (wk1 >= 12.0 && wk1 <= 30.0) {
						if (wk1 >= 12 && wk1 <= 15) {
							idw.setText("Ideal Weight in LB");
							// The fixed pound strings for short heights are written out by hand,
							// not converted from the kilogram strings.
							idwn.setText("4 - 6");
						} else if (wk1 > 15 && wk1 <= 18) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("6 - 8");
						} else if (wk1 > 18 && wk1 <= 19) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("8 - 11");
						} else if (wk1 > 19 && wk1 <= 20) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("11 - 13");
						} else if (wk1 > 20 && wk1 <= 21) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("11 - 15");
						} else if (wk1 > 21 && wk1 <= 23) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 17");
						} else if (wk1 > 23 && wk1 <= 24) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						} else if (wk1 > 28 && wk1 <= 29) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 26");
						} else if (wk1 > 29 && wk1 <= 30) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 29");
						}
						// Height above 30in for ages 0-6 - use percentage of base weight
					} else if (wk1 > 30) {
						wk3 = wk7 - (wk7 * 15 / 100);
						wk4 = wk7 + (wk7 * 15 / 100);
						idw.setText("Ideal Weight in LB");
						// At 35 in: wk7 = 13, band 11.05 to 14.95 kg, divided by 0.454 gives 24.34
						// and 32.93, shown as 24 - 33.
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 6-18 ---
					// Fixed ranges for short heights, otherwise a range shifted by years over 6
				} else if (ga > 6 && ga <= 18) {
					if (wk1 >= 24.0 && wk1 <= 30.0) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						} else if (wk1 > 28 && wk1 <= 29) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 26");
						} else if (wk1 > 29 && wk1 <= 30) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("19 - 29");
						}
					} else if (wk1 > 30 && wk1 <= 59) {
						// Base range widened by 20% below and 10% above, then + age - 6 to shift up with age
						wk3 = wk7 - (wk7 * 20 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// Age 10 at 50 in: 26.4 and 34.8 kg become 58.15 and 76.65 lb, shown as 58
						// - 77.
						idwn.setText(String.format("%.0f - %.0f", (wk3 + ga - 6) / 0.454, (wk4 + ga - 6) / 0.454));
					} else if (wk1 > 59) {
						// Heights above 59in - percentage range without age shift
						wk3 = wk2 - (wk2 * 15 / 100);
						wk4 = wk2 + (wk2 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// At wk2 = 70: 59.5 and 77 kg become 131.06 and 169.60 lb, shown as 131 -
						// 170.
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 18-24 ---
					// Each height bracket has its own flat lb offset added to the ±10% range
				} else if (ga > 18 && ga <= 24) {
					if (wk1 > 30 && wk1 <= 40) {
						// +3 / +5 lbs added to the adjusted weight range
						wk3 = wk7 - (wk7 * 10 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// The offsets are added in kilograms before dividing by 0.454, so each
						// adds about 2.2 lb per unit to what is shown. At 35 in: 11.7 + 3 = 14.7
						// kg and 14.3 + 5 = 19.3 kg, shown as 32 - 43.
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
						// The offsets here are kilograms too: at wk2 = 70, 63 + 2 = 65 kg and 77 +
						// 3 = 80 kg, shown as 143 - 176.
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
				// At 68.90 in this wk2 is 68, two below the first set.
				wk2 = Math.round(48 + 2.3 * (wk1 - 60));

				// --- AGE 0-6 ---
				// Fixed ranges stop at 28 inches instead of 30
				if (ga <= 6) {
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
						} else if (wk1 > 19 && wk1 <= 20) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("9 - 13");
						} else if (wk1 > 20 && wk1 <= 21) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("11 - 15");
						} else if (wk1 > 21 && wk1 <= 23) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("13 - 17");
						} else if (wk1 > 23 && wk1 <= 24) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("14 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						}
					} else if (wk1 > 28) {
						wk3 = wk7 - (wk7 * 15 / 100);
						wk4 = wk7 + (wk7 * 15 / 100);
						idw.setText("Ideal Weight in LB");
						// At 29 in: wk7 = 6, band 5.1 to 6.9 kg, shown as 11 - 15 lb.
						idwn.setText(String.format("%.0f - %.0f", wk3 / 0.454, wk4 / 0.454));
					} else {
						idw.setText("Ideal Weight in LB");
						idwn.setText("0.0");
					}

					// --- AGE 6-18 ---
				} else if (ga > 6 && ga <= 18) {
					if (wk1 >= 24.0 && wk1 <= 28.0) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("14 - 20");
						} else if (wk1 > 24 && wk1 <= 26) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("15 - 20");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 22");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in LB");
							idwn.setText("17 - 24");
						}
					} else if (wk1 > 28 && wk1 <= 59) {
						wk3 = wk7 - (wk7 * 20 / 100);
						wk4 = wk7 + (wk7 * 10 / 100);
						idw.setText("Ideal Weight in LB");
						// Age 12 at 45 in: 23.6 and 30.2 kg become 51.98 and 66.52 lb, shown as 52
						// - 67.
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
						// Oldest bracket at wk2 = 68: 72.2 and 86.8 kg, shown as 159 - 191.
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


	// Reads the age and height inputs and shows the ideal weight range
	// in stones and pounds (heights in inches, weights in pounds).
	private void showIdealWeightStLb() {

		try {
			try {
				ga = Math.round(Integer.parseInt(ageInput.getText().toString().trim()));
			} catch (Exception e1) {
				ga = 0;
			}
			// isHeightCm wins when both flags are set. When neither is set, wk1 is not assigned and keeps
			// the height from the previous call, because it is a field.
			if (isHeightCm) {
				wk1 = heightCm / 2.54;
			} else if (isHeightFt) {
				wk1 = heightFt * 12 + heightIn;
			}
			if (isMale) {
				// In this method both bases are in pounds, the kilogram formula times 2.2, and wk2
				// is not rounded to a whole kilogram first. At 35 in, wk7 = (35 − 22) × 2.2 = 28.6
				// lb.
				wk7 = (wk1 - 30 + 8) * 2.2;
				// At 68.90 in: (50 + 20.47) × 2.2 = 155.02 lb.
				wk2 = (50 + (2.3 * (wk1 - 60))) * 2.2;
				if (ga <= 6) {
					// The ranges are closed at the top and leave no gaps, so a height of 20.5 in,
					// or 50 cm (19.69 in), takes the next whole inch's range.
					if (wk1 >= 12 && wk1 <= 30) {
						if (wk1 >= 12 && wk1 <= 15) {
							idw.setText("Ideal Weight in ST+LB");
							// Below 30 in the ranges are fixed stone+pound strings written out by
							// hand.
							idwn.setText("0+4" + " - " + "0+6");
						} else if (wk1 > 15
								&& wk1 <= 18) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+6" + " - " + "0+8");
						} else if (wk1 > 18
								&& wk1 <= 19) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+8" + " - " + "0+11");
						} else if (wk1 > 19 && wk1 <= 20) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+11" + " - " + "0+13");
						} else if (wk1 > 20 && wk1 <= 21) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+11" + " - " + "1+1");
						} else if (wk1 > 21
								&& wk1 <= 23) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+3");
						} else if (wk1 > 23 && wk1 <= 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+5");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						} else if (wk1 > 28 && wk1 <= 29) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "1+12");
						} else if (wk1 > 29 && wk1 <= 30) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "2+0");
						}
					} else if (wk1 > 30) {
						// At 35 in: wk7 = 28.6, band 24.31 to 32.89, truncated to 24 and 32.
						// Integer division by 14 gives the stones and the remainder the pounds:
						// 1+10 - 2+4.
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
					// Heights under 24 in fall to the "0.0" branch for this band. The fixed
					// strings cover only 24 to 30 in, in the same ranges as the first band.
					if (wk1 >= 24 && wk1 <= 30) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+5");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						} else if (wk1 > 28 && wk1 <= 29) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "1+12");
						} else if (wk1 > 29 && wk1 <= 30) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+5" + " - " + "2+0");
						}
					} else if (wk1 > 30 && wk1 <= 59) {
						// The age shift is (ga − 6) × 2.2 lb. Age 10 at 50 in: wk7 = 61.6, band
						// 49.28 to 67.76, plus 8.8 gives 58.08 and 76.56, truncated to 58 and 76,
						// shown as 4+2 - 5+6.
						wk5 = (int) ((wk7 - ((wk7 * 20) / 100)) + ((ga - 6) * 2.2));
						wk6 = (int) ((wk7 + ((wk7 * 10) / 100)) + ((ga - 6) * 2.2));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						// At wk2 = 155.02: 131.77 and 170.52, truncated to 131 and 170, shown as
						// 9+5 - 12+2.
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
						// The added constants are whole multiples of 2.2 written as doubles;
						// 6.6000000000000005 matches 3 × 2.2 as computed in double arithmetic. At
						// 35 in: 25.74 + 6.6 = 32.34 and 31.46 + 11 = 42.46, truncated to 32 and
						// 42, shown as 2+4 - 3+0.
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
						// For 19 to 24 the band above 59 in is ±10% around wk2 with nothing added.
						// At 155.02: 139.52 and 170.52, shown as 9+13 - 12+2.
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
						// At 155.02: 139.52 + 4.4 = 143.92 and 170.52 + 6.6 = 177.12, truncated to
						// 143 and 177, shown as 10+3 - 12+9.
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
						// Adding 8.8 and 11 gives 148.32 and 181.52, shown as 10+8 - 12+13.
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
						// Both ends get 15.4 here: 154.92 and 185.92, shown as 11+0 - 13+3.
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
						// Adding 19.8 and 22 gives 159.32 and 192.52, shown as 11+5 - 13+10.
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
						// The oldest bracket gives 163.72 and 196.92, shown as 11+9 - 14+0.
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
				// Same structure as the isMale half, with smaller bases: +7 instead of +8, and 48
				// instead of 50. For wk1 = 40: wk7 = 37.4. For wk1 = 62: wk2 = (48 + 4.6) × 2.2 =
				// 115.72. wk7 is negative below 23 in, but every branch that reads it needs more
				// than 28 in.
				wk7 = (wk1 - 30 + 7) * 2.2;
				wk2 = (48 + (2.3 * (wk1 - 60))) * 2.2;
				if (ga <= 6) {
					// The fixed strings here stop at 28 in rather than 30, and the formula takes
					// over above 28. Several ranges differ from the isMale table; for example, 20 in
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
						} else if (wk1 > 19 && wk1 <= 20) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+9" + " - " + "0+13");
						} else if (wk1 > 20 && wk1 <= 21) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+11" + " - " + "1+1");
						} else if (wk1 > 21
								&& wk1 <= 23) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("0+13" + " - " + "1+3");
						} else if (wk1 > 23 && wk1 <= 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+0" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+6");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						}
					} else if (wk1 > 28) {
						// At 29 in: wk7 = 13.2 lb, band 11.22 to 15.18, truncated to 11 and 15,
						// shown as 0+11 - 1+1.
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
					if (wk1 >= 24 && wk1 <= 28) {
						if (wk1 == 24) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+0" + " - " + "1+5");
						} else if (wk1 > 24
								&& wk1 <= 26) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+1" + " - " + "1+6");
						} else if (wk1 > 26 && wk1 <= 27) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+8");
						} else if (wk1 > 27 && wk1 <= 28) {
							idw.setText("Ideal Weight in ST+LB");
							idwn.setText("1+3" + " - " + "1+10");
						}
					} else if (wk1 > 28 && wk1 <= 59) {
						// Age 12 at 45 in: wk7 = 48.4, band 38.72 to 53.24, plus 6 × 2.2 = 13.2
						// gives 51.92 and 66.44, truncated to 51 and 66, shown as 3+9 - 4+10.
						wk5 = (int) ((wk7 - ((wk7 * 20) / 100)) + ((ga - 6) * 2.2));
						wk6 = (int) ((wk7 + ((wk7 * 10) / 100)) + ((ga - 6) * 2.2));
						idw.setText("Ideal Weight in ST+LB");
						idwn.setText(String.format("%d+%d - %d+%d", wk5 / 14,
								wk5 % 14, wk6 / 14, wk6 % 14));
					} else if (wk1 > 59) {
						// At wk1 = 62, wk2 = 115.72: 98.36 and 127.29, shown as 7+0 - 9+1.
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
						// At wk2 = 115.72: 104.15 + 24.2 = 128.35 and 127.29 + 26.4 = 153.69,
						// shown as 9+2 - 10+13.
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

	/**
	 * Any exception, such as genderIcon not yet being assigned, is swallowed and the background stays as
	 * it was.
	 */
	private void updateGenderIcon() {
		try {
			if (isMale == true) {
				genderIcon.setBackgroundResource(R.drawable.wm2);
			} else {
				genderIcon.setBackgroundResource(R.drawable.wm1);
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Puts Ø followed by the ♂ or ♀ sign for the current isMale; like the icon, it is refreshed on
	 * each gender click, on restore and at creation.
	 */
	private void updateGenderSymbol() {
		try {
			if (isMale == true) {
				genderSymbol.setText("Ø (♂)");
			} else {
				genderSymbol.setText("Ø (♀)");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Empties all eight fields, and each one fires the watcher, so the last pass sees every field
	 * blank. A height of 0 makes the BMI NaN, the text becomes 0.00 and both boxes turn grey. The
	 * stored preferences keep the old text until the next save writes the empty strings.
	 */
	private void clearInputs() {
		try {
			ageInput.setText("");
			heightCmInput.setText("");
			heightFtInput.setText("");
			heightInInput.setText("");
			weightKgInput.setText("");
			weightLbInput.setText("");
			weightStInput.setText("");
			weightStLbInput.setText("");
			// Focus returns to the age field before the keyboard is requested for it; with
			// SHOW_IMPLICIT the system may decline to show the keyboard.
			ageInput.requestFocus();

			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(ageInput,
					InputMethodManager.SHOW_IMPLICIT);
		} catch (Exception e) {
		}

	}

	// Methods for showing Interstitial Ads.
	private void showInterstitial() {

		// Shows the ad only once its load has finished; an ad still loading, or one whose load
		// failed, is skipped without another attempt.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}

	}

	/**
	 * Same check as showInterstitial(), for the second ad.
	 */
	private void showInterstitial2() {

		if (interstitialAd2 != null && interstitialAd2.isLoaded()) {
			interstitialAd2.show();
		}

	}

	@Override
	protected void onResume() {
		// Fields and gender are restored first, which runs a recalculation per field through the
		// watcher. updateLayoutForScreen() then runs, so in landscape its idw and idwn sizes apply
		// until the next text change calls adjustIdealWeightTextSize() again.
		super.onResume();
		restoreInputs();
		updateLayoutForScreen();

	}

	@Override
	protected void onPause() {
		// Saving on every pause keeps the fields however the user leaves the screen, not only
		// through the back button.
		super.onPause();
		saveInputs();

	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() finishes the screen first; the save and the ad calls still run
		// after it within this method, and the onPause() that follows saves the same values again.
		super.onBackPressed();
		saveInputs();
		// Both interstitials are tried in turn; each appears only if its own load has finished.
		showInterstitial();
		showInterstitial2();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the menu resource and makes visible the five items that onOptionsItemSelected()
		// handles, whatever visibility the resource gives them.
		getMenuInflater().inflate(R.menu.menu, menu);
		menu.findItem(R.id.action_clear).setVisible(true);
		menu.findItem(R.id.rate_menu).setVisible(true);
		menu.findItem(R.id.share_menu).setVisible(true);
		menu.findItem(R.id.contact_menu).setVisible(true);
		menu.findItem(R.id.otherapps_menu).setVisible(true);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled id returns true after its action; any other id is passed to the superclass.
		int id = item.getItemId();
		switch (id) {

		case R.id.action_clear:
			clearInputs();
			break;

		case R.id.rate_menu:
			rate();
			break;

		case R.id.share_menu:
			share();
			break;

		case R.id.contact_menu:
			sendmail();
			break;

		case R.id.otherapps_menu:
			otherApps();
			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	private void sendmail() {
		// A send intent typed message/rfc822 with a fixed recipient, subject and body, offered
		// through a chooser. If no app can handle it, a toast says so instead of the screen
		// closing.
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "feedback@mail.example" });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Feedback from BMI Calculator App");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"Please write here.....");

		try {
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));

		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "There are no Email clients installed.",
					Toast.LENGTH_SHORT).show();
		}
	}

	private void rate() {
		// Opens the app's store listing through any app that handles the web address.
		String myUrl = "https://play.google.com/store/apps/details?id=com.lornemex.bs.bodymassindex";
		Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

		startActivity(rate);
	}

	private void share() {

		// Shares a plain-text message whose body starts with two line breaks followed by the store
		// link, through the system chooser.
		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"BMI Calculator App");
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"\n\nhttps://play.google.com/store/apps/details?id=com.lornemex.bs.bodymassindex");
		startActivity(Intent.createChooser(sendIntent,
				"Please, share this to friends..."));
	}

	private void otherApps() {

		// Opens the developer's store page the same way rate() opens the app listing.
		String myUrl = "https://play.google.com/store/apps/developer?id=sampledev";
		Intent otherapps = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

		startActivity(otherapps);
	}

}
