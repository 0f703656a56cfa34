/*
 * Estimates a body-fat percentage from age, gender, height and weight, each entered in metric or
 * imperial units, and colours the result by age- and gender-specific bands. Every text edit,
 * gender tap or unit selection ends in recalculate. It rewrites the band labels, parses the fields
 * of the visible units and runs one of six unit-specific calculators, which write the formatted
 * percentage into resultText. It then picks a background from that text and the static bmi value.
 * Field texts and gender go to activity-private preferences in saveState and come back in
 * restoreState on resume. The spinner listeners store the unit positions themselves.
 */
package com.lornemex.bs.bodymassindex;

import android.content.ActivityNotFoundException;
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
import com.lornemex.bodymassindex.BA;
import com.lornemex.bodymassindex.R;

/**
 * All numeric state lives in fields, so the read, calculate and style steps pass values to each
 * other without parameters. bmi, isMale and the two restored flags are static and so are shared by
 * every instance in the process.
 */
public class BFP extends BA {

	/**
	 * Preferences from getPreferences, private to this activity; they hold the field texts, gender
	 * and both spinner positions under short keys.
	 */
	private SharedPreferences prefs;
	/**
	 * Taken once in onCreate and reused by saveState and both spinner listeners, each of which
	 * calls commit, a synchronous write.
	 */
	private SharedPreferences.Editor editor;
	/**
	 * Drawer icons read as a TypedArray and handed, with the titles below, to set in onCreate.
	 */
	private TypedArray navMenuIcons;
	private String[] navMenuTitles;

	/**
	 * Bundle keys that onSaveInstanceState writes and onCreate reads to carry bmi and age across
	 * recreation.
	 */
	private static final String		RESULT_KEY = "R";
	private static final String		AGE_KEY = "A";

	/**
	 * Row containers whose layout params the apply*Layout methods replace with a height picked by
	 * screen size.
	 */
	private LinearLayout			row1Layout, row2Layout, row3Layout;
	/**
	 * Only one of these two is visible at a time; the height spinner listener switches them.
	 */
	private LinearLayout			heightCmLayout, heightFtLayout;
	/**
	 * Exactly one of the three weight containers is shown, chosen by the weight spinner listener.
	 */
	private LinearLayout			weightKgLayout, weightLbLayout, weightStLayout;
	/**
	 * Tapping genderLayout toggles the gender; resultLayout's background shows the colour band of
	 * the result.
	 */
	private LinearLayout			genderLayout, resultLayout;

	/**
	 * Their items come from the height and weight string arrays, and the text of the chosen item
	 * decides the units.
	 */
	private Spinner heightSpinner, weightSpinner;

	private EditText ageInput;
	/**
	 * Centimetre field, plus feet and inches fields read together as one height.
	 */
	private EditText heightCmInput, heightFtInput, heightInInput;
	/**
	 * Kilogram, pound, and stone-plus-pound fields; the last two are read as one weight.
	 */
	private EditText weightKgInput, weightLbInput, weightStInput, weightStLbInput;

	private ImageView		genderImage;
	/**
	 * resultText's exact content also serves as state, because refreshResultStyle reads it back
	 * and compares it with the placeholder strings.
	 */
	private TextView		genderSymbolText, resultText, resultLabel;
	/**
	 * Copy of resultText's text, taken in refreshResultStyle only for those comparisons.
	 */
	private String			resultTextValue;
	private TextView		ageLabel, heightLabel, weightLabel;
	/**
	 * The five category labels are only resized; their text comes from the layout.
	 */
	private TextView 		categoryLabel1, categoryLabel2, categoryLabel3, categoryLabel4, categoryLabel5;
	/**
	 * Band texts written by updateCategoryRanges for the current age and gender.
	 */
	private TextView 		category1Value, category2Value, category3Value, category4Value, category5Value;

	/**
	 * Parsed metric inputs; blank or unparsable text leaves 0.0 here, and the calculators turn
	 * that into the placeholder result.
	 */
	private double 			heightCm = 0.0, weightKg = 0.0;
	/**
	 * Feet and inches are combined into total inches by the two feet-and-inches calculators.
	 */
	private double 			heightFt = 0.0, heightIn = 0.0;
	/**
	 * Stone and its extra pounds are converted separately to kilograms and summed.
	 */
	private double 			weightLb = 0.0, weightSt = 0.0, weightStLb = 0.0;
	/**
	 * Static, so it outlives an instance and is shared by every instance in the process. Each calc
	 * method first stores the BMI here and then overwrites it with the body-fat percentage, which
	 * setResultBackground compares.
	 */
	private static double 	bmi = 0.0;
	/**
	 * Parsed again from ageInput by updateCategoryRanges, readAge and setResultBackground on every
	 * pass; 0 stands for blank or unparsable input.
	 */
	private int age = 0;
	/**
	 * The spinner listeners set exactly one height flag and one weight flag, and recalculate picks
	 * the calculator from that pair; before any selection the defaults behave as CM and KG.
	 */
	private boolean isCm = true, isFtIn = false, isKg = true, isLb = false, isStLb = false;
	/**
	 * Static gender: toggled by a tap on genderLayout, stored under isG by saveState and read back
	 * by restoreState with true as the default.
	 */
	private static boolean isMale = true;
	/**
	 * Mirrors the positions that the listeners store under sh and sw.
	 */
	private int heightSpinnerPos = 0, weightSpinnerPos = 0;
	/**
	 * Item text from the spinners; it is compared with literal unit strings, so it must match the
	 * array resources exactly.
	 */
	private String heightUnitSelected, weightUnitSelected;
	/**
	 * This stays false until the first spinner selection in this process. Until then onCreate
	 * reads "sh" only when an earlier process stored it, and otherwise leaves the spinner at the
	 * adapter's default position. Afterwards every new instance restores the saved position.
	 */
	private static boolean heightSpinnerRestored = false;
	/**
	 * Same rule as the height flag, applied to the weight spinner and the sw key.
	 */
	private static boolean weightSpinnerRestored = false;
	/**
	 * Scratch strings that saveState and restoreState pass between the EditTexts and the
	 * preferences.
	 */
	private String savedAge, savedHeightCm, savedHeightFt, savedHeightIn, savedWeightKg, savedWeightLb, savedWeightSt, savedWeightStLb;

	/**
	 * Fetched in clearFields each time the fields are cleared, then used to show the soft
	 * keyboard.
	 */
	private InputMethodManager 	inputMethodManager;
	/**
	 * Captured once in onCreate; applyLayoutForScreen and both spinner setups read orientation and
	 * smallestScreenWidthDp from it, and onResume reuses the same object.
	 */
	private Configuration 		config;
	
	/**
	 * Both interstitials are loaded once in onCreate and shown from onBackPressed, each only if it
	 * has finished loading.
	 */
	private InterstitialAd 	interstitialAd; //AdMob
	private InterstitialAd 	interstitialAd2; //AdMob 2

	/**
	 * Builds the screen in four separately guarded stages: views and ads, the shared text watcher,
	 * the gender toggle, then both spinners. A failure in the first stage returns at once and no
	 * listener is attached. Failures in later stages are swallowed one stage at a time, so a
	 * missing spinner does not stop the gender toggle from working.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try{
			// Loading different layout depending on device orientation
			config = getResources().getConfiguration();

			// Orientation picks one of two layout resources; every id looked up below must exist
			// in both, or the first stage aborts.
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {

				setContentView(R.layout.bfp_p);

			} else {

				setContentView(R.layout.bfp_l);
			}

			//AdMob
			interstitialAd =new InterstitialAd(this);
			interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");

			//AdMob 2
			interstitialAd2 = new InterstitialAd(this);
			interstitialAd2.setAdUnitId("ca-app-pub-0000000000000000/0000000002");

			// The banner is looked up from whichever layout was inflated.
			AdView mAdView = (AdView) findViewById(R.id.adView);
			// A single AdRequest is built and reused for the banner and both interstitials.
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			// Loading is asynchronous, which is why the show methods check isLoaded before
			// showing.
			interstitialAd.loadAd(adRequest);
			interstitialAd2.loadAd(adRequest);

			//Navigation Drawer
			navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
			// Titles and icons are handed to set in the same order their arrays were read.
			navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
			set(navMenuTitles, navMenuIcons);

			// A fresh start zeroes age and the static bmi, which could still hold a value from an
			// earlier instance; on recreation both come back from the bundle.
			if (savedInstanceState == null) {

				age = 0;
				bmi = 0.0;

			} else {

				age = savedInstanceState.getInt(AGE_KEY);
				bmi = savedInstanceState.getDouble(RESULT_KEY);
			}

			// Preferences are opened before any code that reads or writes them runs, including the
			// spinner restore below.
			prefs = getPreferences(MODE_PRIVATE);
			editor = prefs.edit();

			// Initializing Layouts
			row1Layout = (LinearLayout) 	findViewById(R.id.ll1);
			row2Layout = (LinearLayout) 	findViewById(R.id.ll2);
			row3Layout = (LinearLayout) 	findViewById(R.id.ll3);

			heightCmLayout 	= (LinearLayout) 	findViewById(R.id.llHCm);
			heightFtLayout 	= (LinearLayout) 	findViewById(R.id.llHFt);

			weightKgLayout = (LinearLayout) 	findViewById(R.id.llWKg);
			weightLbLayout = (LinearLayout) 	findViewById(R.id.llWLb);
			weightStLayout = (LinearLayout) 	findViewById(R.id.llWSt);

			genderLayout = 	(LinearLayout) 		findViewById(R.id.llGen);
			resultLayout = 	(LinearLayout) 		findViewById(R.id.llR);

			//Initializing Images
			genderImage = 		(ImageView)		    findViewById(R.id.ivGen);

			//Initializing TextViews
			resultText = 		(TextView)			findViewById(R.id.tvR);
			genderSymbolText =  (TextView)    		findViewById(R.id.tvGenSym);
			ageLabel = 			(TextView) 			findViewById(R.id.tvAge);
			heightLabel = 		(TextView) 			findViewById(R.id.tvH);
			weightLabel = 		(TextView) 			findViewById(R.id.tvW);
			resultLabel =   	(TextView) 			findViewById(R.id.tvR2);

			categoryLabel1 = 	(TextView)			findViewById(R.id.tv1);
			categoryLabel2 = 	(TextView)			findViewById(R.id.tv2);
			categoryLabel3 = 	(TextView)			findViewById(R.id.tv3);
			categoryLabel4 = 	(TextView)			findViewById(R.id.tv4);
			categoryLabel5 = 	(TextView)			findViewById(R.id.tv5);

			category1Value =    (TextView)			findViewById(R.id.tvUWNum);
			category2Value =    (TextView)    		findViewById(R.id.tvNorNum);
			category3Value =    (TextView)     		findViewById(R.id.tvOWNum);
			category4Value =    (TextView)    		findViewById(R.id.tvObNum);
			category5Value =    (TextView)    		findViewById(R.id.tvMObNum);

			//Initializing EditTexts
			ageInput = 		(EditText)findViewById(R.id.etAge);

			heightCmInput = (EditText)findViewById(R.id.etHCm);
			heightFtInput = (EditText)findViewById(R.id.etHFt);
			heightInInput = (EditText)findViewById(R.id.etHIn);

			weightKgInput = (EditText)findViewById(R.id.etWKg);
			weightLbInput = (EditText)findViewById(R.id.etWLb);
			weightStInput = (EditText)findViewById(R.id.etWSt);
			weightStLbInput = (EditText)findViewById(R.id.etWStLb);

			// These run only after every view is looked up because each dereferences the fields
			// above. The gender views show the static isMale, which can carry over from an earlier
			// instance.
			applyLayoutForScreen();
			updateGenderImage();
			updateGenderSymbol();

		} catch (Exception e) {

			// Returning here skips all the listener wiring below, so the screen would never
			// recalculate.
			return;
		}

		// Editing the EditTexts field (ADDING ACTIONS)
		try {

			// One watcher is shared by all eight inputs, so an edit in any field, even a hidden
			// one, recomputes the whole result. restoreState and clearFields also fire it once for
			// each setText.
			TextWatcher te = new TextWatcher() {

				public void afterTextChanged(Editable e) {
				}

				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				public void onTextChanged(CharSequence s, int start, int before, int count) {

					// onTextChanged fires on every edit; the other two callbacks are left empty.
					recalculate();
				}
			};

			// Age has the watcher too, because age changes both the formula and the colour bands.
			ageInput.addTextChangedListener(te);

			heightCmInput.addTextChangedListener(te);
			weightKgInput.addTextChangedListener(te);

			heightFtInput.addTextChangedListener(te);
			heightInInput.addTextChangedListener(te);

			weightLbInput.addTextChangedListener(te);

			weightStInput.addTextChangedListener(te);
			weightStLbInput.addTextChangedListener(te);

		} catch (Exception e) {
		}

		// Gender
		try {

			// The whole gender row is the tap target, not only the image.
			genderLayout.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					try {

						// The two branches differ only in the new value; both redraw the gender
						// views and then recalculate, so the result and bands follow the new
						// gender at once.
						if (isMale == false) {

							isMale = true;

							updateGenderImage();
							updateGenderSymbol();

							recalculate();

						} else {

							isMale = false;

							updateGenderImage();
							updateGenderSymbol();

							recalculate();
						}

					} catch (Exception e) {

						return;
					}
				}
			});

		} catch (Exception e) {
		}

		// Height Spinner
		try {

			heightSpinner 	= (Spinner)findViewById(R.id.spH);

			// The adapter must be in place before setSelection, or the stored position would have
			// no item to select.
			setupHeightSpinner();

			// The stored position is read only under the condition described at
			// heightSpinnerRestored; otherwise the spinner keeps position 0.
			if(heightSpinnerRestored || prefs.contains("sh")) {

				// The default 0 only applies when the flag is set but sh was never written.
				heightSpinnerPos = prefs.getInt("sh", 0);

				heightSpinner.setSelection(heightSpinnerPos);
			}

			// Attached after setSelection; a spinner still reports its initial or restored
			// selection to this listener when it is laid out. That report is what first sets the
			// visible height layout and the unit flags.
			heightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

					// Units are chosen from the item text, so height_arrays must contain exactly
					// CM and FT + IN. Any other text leaves the layouts and flags as they were,
					// but the position is still saved.
					heightUnitSelected = parent.getItemAtPosition(pos).toString();

					if(heightUnitSelected.equals("CM")) {

						heightCmLayout.setVisibility(View.VISIBLE);
						heightFtLayout.setVisibility(View.GONE);

						isCm = true;
						isFtIn = false;

						// Recalculating right after the switch makes the result use the fields
						// that just became visible.
						recalculate();

					} else if (heightUnitSelected.equals("FT + IN")) {

						heightCmLayout.setVisibility(View.GONE);
						heightFtLayout.setVisibility(View.VISIBLE);

						isCm = false;
						isFtIn = true;

						recalculate();
					}

					// Read back from the spinner rather than taken from pos; both refer to the
					// item just selected.
					heightSpinnerPos = heightSpinner.getSelectedItemPosition();

					// The position is written on every selection, including the report on first
					// layout, so sh exists after the first run.
					editor.putInt("sh", heightSpinnerPos);
					editor.commit();

					// From here on, later instances in this process restore sh even if the
					// preference file is later cleared.
					heightSpinnerRestored = true;
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});

		} catch (Exception e) {
		}

		// Weight Spinner
		try {

			weightSpinner 	= (Spinner)findViewById(R.id.spW);

			// Same ordering as for height: adapter first, then the stored sw position.
			setupWeightSpinner();

			// Follows the rule at weightSpinnerRestored; without it the spinner starts at position
			// 0.
			if(weightSpinnerRestored || prefs.contains("sw")) {

				weightSpinnerPos = prefs.getInt("sw", 0);

				weightSpinner.setSelection(weightSpinnerPos);
			}

			// Like the height listener, this sets the weight layout and flags on first layout as
			// well as on user selection.
			weightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

					// Same text matching as for height, against KG, LB and ST + LB from
					// weight_arrays.
					weightUnitSelected = parent.getItemAtPosition(pos).toString();

					// Each branch hides the other two weight containers and clears the other two
					// flags, so exactly one weight flag stays true.
					if(weightUnitSelected.equals("KG")) {

						weightKgLayout.setVisibility(View.VISIBLE);
						weightLbLayout.setVisibility(View.GONE);
						weightStLayout.setVisibility(View.GONE);

						isKg = true;
						isLb = false;
						isStLb = false;

						recalculate();

					} else if (weightUnitSelected.equals("LB")) {

						weightKgLayout.setVisibility(View.GONE);
						weightLbLayout.setVisibility(View.VISIBLE);
						weightStLayout.setVisibility(View.GONE);

						isKg = false;
						isLb = true;
						isStLb = false;

						recalculate();

					} else if (weightUnitSelected.equals("ST + LB")) {

						weightKgLayout.setVisibility(View.GONE);
						weightLbLayout.setVisibility(View.GONE);
						weightStLayout.setVisibility(View.VISIBLE);

						isKg = false;
						isLb = false;
						isStLb = true;

						recalculate();
					}

					weightSpinnerPos = weightSpinner.getSelectedItemPosition();

					// Stored under sw; commit writes to disk before the method returns.
					editor.putInt("sw", weightSpinnerPos);
					editor.commit();

					weightSpinnerRestored = true;
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});

		} catch (Exception e) {
		}
	}

	/**
	 * Only age and bmi go into the bundle; field texts and gender travel through preferences in
	 * saveState instead.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);

		outState.putInt(AGE_KEY, age);
		outState.putDouble(RESULT_KEY, bmi);
	}

	/**
	 * Writes the five band labels for the current age and gender. The age bands are 1-20, 21-25,
	 * 26-30, 31-35, 36-40, 41-45, 46-50, 51-55 and over 55. Example: a male aged 33 falls in the
	 * 31-35 band and sees < 13 %, 13 - 17 %, 17 - 25 %, 25 - 28 % and > 28 %. The method also
	 * parses age into the field as a side effect.
	 */
	private void updateCategoryRanges() {

		try {

			// Math.round on an int gives back the same value for any age that fits in a float
			// exactly; blank, decimal or non-numeric text throws, and age falls back to 0.
			age = (int) Math.round(Integer.parseInt(ageInput.getText().toString().trim()));

		} catch (Exception e) {

			age = 0;
		}

		if (isMale == true) {

			// Age 0 covers blank or unparsable input: the result is reset to the placeholder and
			// every band shows 0. A negative age matches no branch, so the band texts keep their
			// previous values.
			if(age == 0) {

				resultText.setText("0.00 %");

				category1Value.setText("< 0 %");
				category2Value.setText("0 - 0 %");
				category3Value.setText("0 - 0 %");
				category4Value.setText("0 - 0 %");
				category5Value.setText("> 0 %");

			} else if(age >= 1 && age <= 20) {

				// Boundaries are written as shared endpoints, e.g. 8 - 14 % and 14 - 21 %;
				// setResultBackground decides which band an exact 14 belongs to.
				category1Value.setText("< 8 %");
				category2Value.setText("8 - 14 %");
				category3Value.setText("14 - 21 %");
				category4Value.setText("21 - 25 %");
				category5Value.setText("> 25 %");

			} else if(age > 20 && age <= 25) {

				category1Value.setText("< 10 %");
				category2Value.setText("10 - 15 %");
				category3Value.setText("15 - 22 %");
				category4Value.setText("22 - 26 %");
				category5Value.setText("> 26 %");

			} else if(age > 25 && age <= 30) {

				category1Value.setText("< 11 %");
				category2Value.setText("11 - 16 %");
				category3Value.setText("16 - 23 %");
				category4Value.setText("23 - 27 %");
				category5Value.setText("> 27 %");

			} else if(age > 30 && age <= 35) {

				category1Value.setText("< 13 %");
				category2Value.setText("13 - 17 %");
				category3Value.setText("17 - 25 %");
				category4Value.setText("25 - 28 %");
				category5Value.setText("> 28 %");

			} else if(age > 35 && age <= 40) {

				category1Value.setText("< 15 %");
				category2Value.setText("15 - 20 %");
				category3Value.setText("20 - 26 %");
				category4Value.setText("26 - 29 %");
				category5Value.setText("> 29 %");

			} else if(age > 40 && age <= 45) {

				category1Value.setText("< 16 %");
				category2Value.setText("16 - 22 %");
				category3Value.setText("22 - 27 %");
				category4Value.setText("27 - 30 %");
				category5Value.setText("> 30 %");

			} else if(age > 45 && age <= 50) {

				category1Value.setText("< 17 %");
				category2Value.setText("17 - 23 %");
				category3Value.setText("23 - 29 %");
				category4Value.setText("29 - 31 %");
				category5Value.setText("> 31 %");

			} else if(age > 50 && age <= 55) {

				category1Value.setText("< 19 %");
				category2Value.setText("19 - 25 %");
				category3Value.setText("25 - 30 %");
				category4Value.setText("30 - 33 %");
				category5Value.setText("> 33 %");

			} else if(age > 55) {

				category1Value.setText("< 21 %");
				category2Value.setText("21 - 26 %");
				category3Value.setText("26 - 31 %");
				category4Value.setText("31 - 34 %");
				category5Value.setText("> 34 %");

			}

		} else {

			// The female table uses the same age bands with higher limits. For ages 21-25 it shows
			// < 19 %, 19 - 24 %, 24 - 30 %, 30 - 35 % and > 35 %.
			if(age == 0) {

				resultText.setText("0.00 %");

				category1Value.setText("< 0 %");
				category2Value.setText("0 - 0 %");
				category3Value.setText("0 - 0 %");
				category4Value.setText("0 - 0 %");
				category5Value.setText("> 0 %");

			} else if(age >= 1 && age <= 20) {

				category1Value.setText("< 18 %");
				category2Value.setText("18 - 23 %");
				category3Value.setText("23 - 30 %");
				category4Value.setText("30 - 35 %");
				category5Value.setText("> 35 %");

			} else if(age > 20 && age <= 25) {

				category1Value.setText("< 19 %");
				category2Value.setText("19 - 24 %");
				category3Value.setText("24 - 30 %");
				category4Value.setText("30 - 35 %");
				category5Value.setText("> 35 %");

			} else if(age > 25 && age <= 30) {

				category1Value.setText("< 20 %");
				category2Value.setText("20 - 25 %");
				category3Value.setText("25 - 31 %");
				category4Value.setText("31 - 36 %");
				category5Value.setText("> 36 %");

			} else if(age > 30 && age <= 35) {

				category1Value.setText("< 21 %");
				category2Value.setText("21 - 26 %");
				category3Value.setText("26 - 33 %");
				category4Value.setText("33 - 36 %");
				category5Value.setText("> 36 %");

			} else if(age > 35 && age <= 40) {

				category1Value.setText("< 22 %");
				category2Value.setText("22 - 27 %");
				category3Value.setText("27 - 34 %");
				category4Value.setText("34 - 37 %");
				category5Value.setText("> 37 %");

			} else if(age > 40 && age <= 45) {

				category1Value.setText("< 23 %");
				category2Value.setText("23 - 28 %");
				category3Value.setText("28 - 35 %");
				category4Value.setText("35 - 38 %");
				category5Value.setText("> 38 %");

			} else if(age > 45 && age <= 50) {

				category1Value.setText("< 24 %");
				category2Value.setText("24 - 30 %");
				category3Value.setText("30 - 36 %");
				category4Value.setText("36 - 38 %");
				category5Value.setText("> 38 %");

			} else if(age > 50 && age <= 55) {

				category1Value.setText("< 26 %");
				category2Value.setText("26 - 31 %");
				category3Value.setText("31 - 36 %");
				category4Value.setText("36 - 39 %");
				category5Value.setText("> 39 %");

			} else if(age > 55) {

				category1Value.setText("< 27 %");
				category2Value.setText("27 - 32 %");
				category3Value.setText("32 - 37 %");
				category4Value.setText("37 - 40 %");
				category5Value.setText("> 40 %");

			}
		}
	}

	/**
	 * Single entry point for every listener, and the order matters. Band texts come first and may
	 * write the placeholder; then age is read; then a read-and-calculate pair overwrites
	 * resultText; finally refreshResultStyle reads that text back to choose the background.
	 * Example: 175 cm, 70 kg, male, age 30 gives BMI 22.86, body fat 18.13 % and a yellow
	 * background.
	 */
	private void recalculate() {

		try {

			updateCategoryRanges();
			// Parses age without rounding; the calculators below use this value.
			readAge();

			// The spinner listeners make the flag pairs exclusive, so one branch runs. Each branch
			// reads only the fields of the visible units, so values for hidden units keep whatever
			// they last held.
			if (isCm && isKg) {

				readHeightCm();
				readWeightKg();

				calcBmiCmKg();

			} else if (isCm && isLb) {

				readHeightCm();
				readWeightLb();

				calcBmiCmLb();

			} else if (isCm && isStLb) {

				readHeightCm();
				readWeightStLb();

				calcBmiCmStLb();

			} else if (isFtIn && isKg) {

				readHeightFtIn();
				readWeightKg();

				calcBmiFtInKg();

			} else if (isFtIn && isLb) {

				readHeightFtIn();
				readWeightLb();

				calcBmiFtInLb();

			} else if (isFtIn && isStLb) {

				readHeightFtIn();
				readWeightStLb();

				calcBmiFtInStLb();

			}

			// Must run after the calculator, because it decides from the text the calculator just
			// wrote.
			refreshResultStyle();

		} catch (Exception e) {

			// Any exception abandons the update, leaving resultText and the background as they
			// were last set.
			return;
		}
	}

	/**
	 * Blank or non-numeric text becomes 0.0, which later yields the "0.00 %" path rather than an
	 * error.
	 */
	private void readHeightCm() {

		try {

			// Double.parseDouble accepts only a period as decimal separator, whatever the locale,
			// so 1,75 falls back to 0.0.
			heightCm = Double.parseDouble(heightCmInput.getText().toString().trim());

		} catch (Exception e) {

			heightCm = 0.0;
		}
	}

	/**
	 * Feet and inches parse independently, so 5 with blank inches reads as 5 ft 0 in instead of
	 * failing the pair.
	 */
	private void readHeightFtIn() {

		try {

			heightFt = Double.parseDouble(heightFtInput.getText().toString().trim());

		} catch (Exception e) {

			heightFt = 0.0;
		}

		// A decimal inch value such as 8.5 is accepted, because the parse is to double.
		try {

			heightIn = Double.parseDouble(heightInInput.getText().toString().trim());

		} catch (Exception e) {

			heightIn = 0.0;
		}
	}

	/**
	 * Parses the kilogram field; blank or invalid text gives 0.0, and the result then shows the
	 * placeholder.
	 */
	private void readWeightKg() {

		try {

			weightKg = Double.parseDouble(weightKgInput.getText().toString().trim());

		} catch (Exception e) {

			weightKg = 0.0;
		}
	}

	/**
	 * Parses the pound field, with the same 0.0 fallback.
	 */
	private void readWeightLb() {

		try {

			weightLb = Double.parseDouble(weightLbInput.getText().toString().trim());

		} catch (Exception e) {

			weightLb = 0.0;
		}
	}

	/**
	 * Stone and extra pounds parse independently; 11 st with blank pounds reads as 11 st 0 lb.
	 */
	private void readWeightStLb() {

		try {

			weightSt = Double.parseDouble(weightStInput.getText().toString().trim());

		} catch (Exception e) {

			weightSt = 0.0;
		}

		try {

			weightStLb = Double.parseDouble(weightStLbInput.getText().toString().trim());

		} catch (Exception e) {

			weightStLb = 0.0;
		}
	}

	/**
	 * Integer-only: 30.5 or blank gives 0, which later sends the result to the placeholder and
	 * grey.
	 */
	private void readAge() {

		try {

			age = Integer.parseInt(ageInput.getText().toString().trim());

		} catch (Exception e) {

			age = 0;
		}
	}

	/**
	 * Turns centimetres and kilograms into BMI, then into body fat with one of two linear
	 * formulas, chosen by whether age is under 18 and by gender. The gender term is 1 for male and
	 * 0 for female. Example: 175 cm and 70 kg give 70 / 1.75² = 22.86; for a male aged 30 that
	 * becomes 1.20 × 22.86 + 0.23 × 30 − 10.8 − 5.4 = 18.13.
	 */
	private void calcBmiCmKg() {

		try {

			// Dividing by 100 gives metres. A height of 0 makes the double division give Infinity
			// or NaN instead of throwing, and the checks below handle that.
			bmi = weightKg / ((heightCm / 100) * (heightCm / 100));

			// Body fat % from BMI, age and gender

			if (isMale == true) {

				// Under 18, each year of age subtracts 0.70. Example: a male aged 15 with BMI 20
				// gives 30.2 − 10.5 − 3.6 + 1.4 = 17.5.
				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 3.6 + 1.4;

				} else {

					// 10.8 * 1 is the male gender term; the female branch multiplies the same
					// constant by 0.
					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 1 - 5.4;
				}

			} else {

				if(age < 18) {

					// The female child formula drops the 3.6 gender term, so the same BMI and age
					// give 3.6 points more than for a male.
					bmi = 1.51 * bmi - 0.70 * age - 0 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 0 - 5.4;
				}
			}

			// Values below 2.0 show the placeholder. This covers the negative results from an
			// empty weight: 0 kg for a male aged 30 gives 0.23 × 30 − 16.2 = −9.3. The bmi field
			// keeps that raw value.
			if (bmi < 2.0) {

				resultText.setText("0.00 %");

			} else {

				// Infinity comes from a zero height with a nonzero weight, and NaN from both
				// fields empty (0 / 0); both show the placeholder.
				if (bmi == Double.POSITIVE_INFINITY || bmi == Double.NEGATIVE_INFINITY || Double.isNaN(bmi)) {

					resultText.setText("0.00 %");

				} else {

					// Formats with two decimals in the default locale, so the separator may be a
					// comma; a computed value is always at least 2.0, so it never equals the
					// placeholder text.
					resultText.setText(String.format("%.2f ", bmi) + "%");
				}
			}

		} catch (Exception e) {

			// Any failure still leaves a readable placeholder instead of stale text.
			resultText.setText("0.00 %");
		}
	}

	/**
	 * Same steps as calcBmiCmKg after converting pounds to kilograms.
	 */
	private void calcBmiCmLb() {

		try {

			// 0.454 kg per pound: 154 lb becomes 69.92 kg, which at 175 cm gives BMI 22.83.
			bmi = (weightLb * 0.454) / ((heightCm / 100) * (heightCm / 100));

			// Body fat % from BMI, age and gender

			if (isMale == true) {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 3.6 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 1 - 5.4;
				}

			} else {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 0 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 0 - 5.4;
				}
			}

			if (bmi < 2.0) {

				resultText.setText("0.00 %");

			} else {

				if (bmi == Double.POSITIVE_INFINITY || bmi == Double.NEGATIVE_INFINITY || Double.isNaN(bmi)) {

					resultText.setText("0.00 %");

				} else {

					resultText.setText(String.format("%.2f ", bmi) + "%");
				}
			}

		} catch (Exception e) {

			resultText.setText("0.00 %");
		}
	}

	/**
	 * Same steps as calcBmiCmKg, with the weight built from stone and pounds.
	 */
	private void calcBmiCmStLb() {

		try {

			// A stone counts 6.3503 kg and each extra pound 0.454 kg: 11 st 2 lb gives 69.85 +
			// 0.91 = 70.76 kg.
			bmi = ((weightSt * 6.3503) + (weightStLb * 0.454)) / ((heightCm / 100) * (heightCm / 100));

			// Body fat % from BMI, age and gender

			if (isMale == true) {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 3.6 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 1 - 5.4;
				}

			} else {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 0 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 0 - 5.4;
				}
			}

			if (bmi < 2.0) {

				resultText.setText("0.00 %");

			} else {

				if (bmi == Double.POSITIVE_INFINITY || bmi == Double.NEGATIVE_INFINITY || Double.isNaN(bmi)) {

					resultText.setText("0.00 %");

				} else {

					resultText.setText(String.format("%.2f ", bmi) + "%");
				}
			}

		} catch (Exception e) {

			resultText.setText("0.00 %");
		}
	}

	/**
	 * Same steps as calcBmiCmKg, with height built from feet and inches.
	 */
	private void calcBmiFtInKg() {

		try {

			// Total inches times 0.0254 gives metres: 5 ft 9 in is 69 in = 1.7526 m, so 70 kg
			// gives BMI 22.79.
			bmi = weightKg / (((heightFt * 12 + heightIn) * 0.0254) *((heightFt * 12 + heightIn) * 0.0254));

			// Body fat % from BMI, age and gender

			if (isMale == true) {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 3.6 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 1 - 5.4;
				}

			} else {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 0 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 0 - 5.4;
				}
			}

			if (bmi < 2.0) {

				resultText.setText("0.00 %");

			} else {

				if (bmi == Double.POSITIVE_INFINITY || bmi == Double.NEGATIVE_INFINITY || Double.isNaN(bmi)) {

					resultText.setText("0.00 %");

				} else {

					resultText.setText(String.format("%.2f ", bmi) + "%");
				}
			}

		} catch (Exception e) {

			resultText.setText("0.00 %");
		}
	}

	/**
	 * Stays in imperial units, scaling pounds per square inch by 703 instead of converting to
	 * metric.
	 */
	private void calcBmiFtInLb() {

		try {

			// 154 lb at 69 in gives 154 / 4761 × 703 = 22.74. With 0 total inches the division
			// gives Infinity or NaN, and the checks below catch it.
			bmi = weightLb / ((heightFt * 12 + heightIn) * (heightFt * 12 + heightIn)) * 703;

			// Body fat % from BMI, age and gender

			if (isMale == true) {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 3.6 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 1 - 5.4;
				}

			} else {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 0 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 0 - 5.4;
				}
			}

			if (bmi < 2.0) {

				resultText.setText("0.00 %");

			} else {

				if (bmi == Double.POSITIVE_INFINITY || bmi == Double.NEGATIVE_INFINITY || Double.isNaN(bmi)) {

					resultText.setText("0.00 %");

				} else {

					resultText.setText(String.format("%.2f ", bmi) + "%");
				}
			}

		} catch (Exception e) {

			resultText.setText("0.00 %");
		}
	}

	/**
	 * Combines the stone-and-pound weight with the feet-and-inches height conversion.
	 */
	private void calcBmiFtInStLb() {

		try {

			// 11 st 2 lb at 5 ft 9 in gives 70.76 / 3.0716 = 23.04 before the body-fat formula.
			bmi = ((weightSt * 6.3503) + (weightStLb * 0.454)) / (((heightFt * 12 + heightIn) * 0.0254) *((heightFt * 12 + heightIn) * 0.0254));

			// Body fat % from BMI, age and gender

			if (isMale == true) {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 3.6 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 1 - 5.4;
				}

			} else {

				if(age < 18) {

					bmi = 1.51 * bmi - 0.70 * age - 0 + 1.4;

				} else {

					bmi = 1.20 * bmi + 0.23 * age - 10.8 * 0 - 5.4;
				}
			}

			if (bmi < 2.0) {

				resultText.setText("0.00 %");

			} else {

				if (bmi == Double.POSITIVE_INFINITY || bmi == Double.NEGATIVE_INFINITY || Double.isNaN(bmi)) {

					resultText.setText("0.00 %");

				} else {

					resultText.setText(String.format("%.2f ", bmi) + "%");
				}
			}

		} catch (Exception e) {

			resultText.setText("0.00 %");
		}
	}

	/**
	 * Picks the background from resultText's content, not from bmi. The placeholder therefore
	 * always gets grey, even when bmi holds a negative or infinite value; any other text goes to
	 * setResultBackground, which uses bmi and age.
	 */
	private void refreshResultStyle() {

		try {

			// The text is compared with exact literals, so any change to the placeholder format
			// must be made in every place that writes it.
			resultTextValue = resultText.getText().toString();

			// A result that formats as "NaN %" is replaced here by the placeholder text.
			if (resultTextValue.equals("NaN %")) {

				resultText.setText("0.00 %");

			} else if (resultTextValue.equals("0.00 %")) {

				resultLayout.setBackgroundResource(R.drawable.r_grey);

			} else {

				// Reached only for a real percentage, so bmi here holds a finite body-fat value of
				// at least 2.0.
				setResultBackground();
			}

		} catch (Exception e) {

			// A failure while styling resets the text but leaves the previous background in place.
			resultText.setText("0.00 %");

			return;
		}
	}

	/**
	 * Colours resultLayout blue, green, yellow, dark yellow or red by comparing the body-fat value
	 * in bmi with thresholds for the age band and gender. Green's lower bound and every upper
	 * bound are inclusive: for a male aged 1-20, exactly 14 is green and 14.01 is yellow. Example:
	 * male, 30, 18.13 lies between 16 and 23, so r_yellow.
	 */
	private void setResultBackground() {

		try {

			// Parsed again here, so the colour always follows the current field text even if age
			// changed elsewhere.
			age = (int) Math.round(Integer.parseInt(ageInput.getText().toString().trim()));

		} catch (Exception e) {

			age = 0;
		}

		// A negative age matches no band and leaves the background as it was.
		if (isMale == true) {

			// Age 0 means blank or unparsable input; the text the calculator wrote is overridden
			// with the placeholder and the background turns grey.
			if(age == 0) {

				resultText.setText("0.00 %");
				resultLayout.setBackgroundResource(R.drawable.r_grey);

			} else if(age >= 1 && age <= 20) {

				// For males, every age band's thresholds equal the numbers that
				// updateCategoryRanges writes for that band.
				if (bmi < 8) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 8 && bmi <= 14) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 14 && bmi <= 21) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 21 && bmi <= 25) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 25) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 20 && age <= 25) {

				if (bmi < 10) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 10 && bmi <= 15) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 15 && bmi <= 22) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 22 && bmi <= 26) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 26) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 25 && age <= 30) {

				if (bmi < 11) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 11 && bmi <= 16) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 16 && bmi <= 23) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 23 && bmi <= 27) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 27) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 30 && age <= 35) {

				if (bmi < 13) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 13 && bmi <= 17) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 17 && bmi <= 25) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 25 && bmi <= 28) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 28) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 35 && age <= 40) {

				if (bmi < 15) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 15 && bmi <= 20) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 20 && bmi <= 26) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 26 && bmi <= 29) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 29) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 40 && age <= 45) {

				if (bmi < 16) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 16 && bmi <= 22) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 22 && bmi <= 27) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 27 && bmi <= 30) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 30) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 45 && age <= 50) {

				if (bmi < 17) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 17 && bmi <= 23) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 23 && bmi <= 29) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 29 && bmi <= 31) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 31) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 50 && age <= 55) {

				if (bmi < 19) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 19 && bmi <= 25) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 25 && bmi <= 30) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 30 && bmi <= 33) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 33) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 55) {

				if (bmi < 21) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 21 && bmi <= 26) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 26 && bmi <= 31) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 31 && bmi <= 34) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 34) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}
			}

		} else {

			// The female branch has its own thresholds and splits ages above 55 into 56-60 and
			// over 60.
			if(age == 0) {

				resultText.setText("0.00 %");
				resultLayout.setBackgroundResource(R.drawable.r_grey);

			} else if(age >= 1 && age <= 20) {

				if (bmi < 18) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 18 && bmi <= 23) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 23 && bmi <= 30) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 30 && bmi <= 35) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 35) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 20 && age <= 25) {

				if (bmi < 19) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 19 && bmi <= 24) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 24 && bmi <= 30) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 30 && bmi <= 35) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 35) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 25 && age <= 30) {

				if (bmi < 20) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 20 && bmi <= 25) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 25 && bmi <= 31) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 31 && bmi <= 36) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 36) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 30 && age <= 35) {

				if (bmi < 21) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 21 && bmi <= 26) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 26 && bmi <= 33) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 33 && bmi <= 37) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 37) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 35 && age <= 40) {

				if (bmi < 22) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 22 && bmi <= 27) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 27 && bmi <= 34) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 34 && bmi <= 38) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 38) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 40 && age <= 45) {

				if (bmi < 23) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 23 && bmi <= 28) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 28 && bmi <= 35) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 35 && bmi <= 39) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 39) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 45 && age <= 50) {

				if (bmi < 24) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 24 && bmi <= 30) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 30 && bmi <= 36) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 36 && bmi <= 40) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 40) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 50 && age <= 55) {

				if (bmi < 25) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 25 && bmi <= 31) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 31 && bmi <= 36) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 36 && bmi <= 40) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 40) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 55 && age <= 60) {

				// Example: a woman of 58 with 30 % is green, because 30 lies between 26 and 32.
				if (bmi < 26) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 26 && bmi <= 32) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 32 && bmi <= 37) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 37 && bmi <= 41) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 41) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}

			} else if(age > 60) {

				// Over 60, the blue limit stays at 26 while the higher limits rise by one.
				if (bmi < 26) {

					resultLayout.setBackgroundResource(R.drawable.r_blue);

				} else if (bmi >= 26 && bmi <= 33) {

					resultLayout.setBackgroundResource(R.drawable.r_green);

				} else if (bmi > 33 && bmi <= 38) {

					resultLayout.setBackgroundResource(R.drawable.r_yellow);

				} else if (bmi > 38 && bmi <= 42) {

					resultLayout.setBackgroundResource(R.drawable.r_dyellow);

				} else if (bmi > 42) {

					resultLayout.setBackgroundResource(R.drawable.r_red);
				}
			}
		}
	}

	/**
	 * Snapshots every input, including hidden units, plus gender, so switching units later still
	 * finds earlier entries. Runs from onPause, onBackPressed and onDestroy. Spinner positions are
	 * not saved here; the listeners write them.
	 */
	private void saveState() {

		try {

			// Raw text is stored, not parsed numbers, so partial or invalid input comes back
			// exactly as typed.
			savedAge = ageInput.getText().toString();

			savedHeightCm = heightCmInput.getText().toString();

			savedHeightFt = heightFtInput.getText().toString();
			savedHeightIn = heightInInput.getText().toString();

			savedWeightKg = weightKgInput.getText().toString();
			savedWeightLb = weightLbInput.getText().toString();

			savedWeightSt = weightStInput.getText().toString();
			savedWeightStLb = weightStLbInput.getText().toString();

			editor.putString("sa", savedAge);

			editor.putString("sc", savedHeightCm);

			editor.putString("sf", savedHeightFt);
			editor.putString("si", savedHeightIn);

			editor.putString("sk", savedWeightKg);
			editor.putString("sl", savedWeightLb);

			editor.putString("ss", savedWeightSt);
			editor.putString("ssl", savedWeightStLb);

			// Gender is stored with the fields so that restoreState can set it before any
			// recalculation.
			editor.putBoolean("isG", isMale);
			editor.commit();

		} catch (Exception e) {
		}
	}

	/**
	 * Restores gender first, so the recalculations fired by each setText below already use it.
	 * Each of the eight setText calls triggers the shared watcher, and only the last one sees
	 * every field filled. Missing keys return null, which an EditText shows as empty text.
	 */
	private void restoreState() {

		try {

			savedAge = prefs.getString("sa", null);

			savedHeightCm = prefs.getString("sc", null);

			savedHeightFt = prefs.getString("sf", null);
			savedHeightIn = prefs.getString("si", null);

			savedWeightKg = prefs.getString("sk", null);
			savedWeightLb = prefs.getString("sl", null);

			savedWeightSt = prefs.getString("ss", null);
			savedWeightStLb = prefs.getString("ssl", null);

			// Defaults to male when nothing has been saved yet.
			isMale = prefs.getBoolean("isG", true);
			updateGenderImage();
			updateGenderSymbol();

			// Age goes first; until the height and weight fields follow, the intermediate
			// recalculations work on partial input.
			ageInput.setText(savedAge);

			heightCmInput.setText(savedHeightCm);

			heightFtInput.setText(savedHeightFt);
			heightInInput.setText(savedHeightIn);

			weightKgInput.setText(savedWeightKg);
			weightLbInput.setText(savedWeightLb);

			weightStInput.setText(savedWeightSt);
			weightStLbInput.setText(savedWeightStLb);

		} catch (Exception e) {
		}
	}

	// Resizes views by smallest screen width; 360-479dp and below 320dp keep the XML sizes
	private void applyLayoutForScreen() {

		try {

			// Orientation comes from the configuration captured in onCreate; onResume calls this
			// again with that same object.
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {

				// A 340dp phone takes the small branch; a 411dp phone falls between the branches
				// and keeps the XML sizes.
				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {

					applyPortraitSmallLayout();

				} else if (config.smallestScreenWidthDp < 360 || config.smallestScreenWidthDp >= 480) {

					// Within this branch, 500dp goes to Medium, 600dp to Large and 800dp to
					// XLarge.
					if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600) {

						applyPortraitMediumLayout();

					} else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720) {

						applyPortraitLargeLayout();

					} else if (config.smallestScreenWidthDp >= 720) {

						applyPortraitXLargeLayout();
					}
				}

			} else {

				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {

					applyLandscapeSmallLayout();

				} else if (config.smallestScreenWidthDp < 360 || config.smallestScreenWidthDp >= 480) {

					if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600) {

						applyLandscapeMediumLayout();

					} else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720) {

						applyLandscapeLargeLayout();

					} else if (config.smallestScreenWidthDp >= 720) {

						applyLandscapeXLargeLayout();
					}
				}
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Replaces the three rows' params with full width, the ll_h_pa height and weight 1. It sizes
	 * the gender image square from iv_h_pa and sets text sizes in sp: 15 for labels, values and
	 * inputs, 16 for the result and gender symbol. The new params replace any margins or gravity
	 * set in XML for these views.
	 */
	private void applyPortraitSmallLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));

			// Both dimensions use the same resource, so the image is square.
			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
			genderImage.setLayoutParams(p);

			// setTextSize with a plain float uses sp, so the sizes still scale with the user's
			// font setting.
			ageLabel.setTextSize(15);
			heightLabel.setTextSize(15);
			weightLabel.setTextSize(15);
			categoryLabel1.setTextSize(15);
			categoryLabel2.setTextSize(15);
			categoryLabel3.setTextSize(15);
			categoryLabel4.setTextSize(15);
			categoryLabel5.setTextSize(15);
			category1Value.setTextSize(15);
			category2Value.setTextSize(15);
			category3Value.setTextSize(15);
			category4Value.setTextSize(15);
			category5Value.setTextSize(15);

			ageInput.setTextSize(15);
			heightCmInput.setTextSize(15);
			heightFtInput.setTextSize(15);
			heightInInput.setTextSize(15);
			weightKgInput.setTextSize(15);
			weightLbInput.setTextSize(15);
			weightStInput.setTextSize(15);
			weightStLbInput.setTextSize(15);

			// The result line and gender symbol are one step larger than the other text at every
			// size.
			resultLabel.setTextSize(16);
			resultText.setTextSize(16);
			genderSymbolText.setTextSize(16);

			// The result container gets its own height resource, separate from the rows.
			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pa), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Same structure as the small portrait version, with the pb dimensions and text sizes 18 and
	 * 19.
	 */
	private void applyPortraitMediumLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
			genderImage.setLayoutParams(p);

			ageLabel.setTextSize(18);
			heightLabel.setTextSize(18);
			weightLabel.setTextSize(18);
			categoryLabel1.setTextSize(18);
			categoryLabel2.setTextSize(18);
			categoryLabel3.setTextSize(18);
			categoryLabel4.setTextSize(18);
			categoryLabel5.setTextSize(18);
			category1Value.setTextSize(18);
			category2Value.setTextSize(18);
			category3Value.setTextSize(18);
			category4Value.setTextSize(18);
			category5Value.setTextSize(18);

			ageInput.setTextSize(18);
			heightCmInput.setTextSize(18);
			heightFtInput.setTextSize(18);
			heightInInput.setTextSize(18);
			weightKgInput.setTextSize(18);
			weightLbInput.setTextSize(18);
			weightStInput.setTextSize(18);
			weightStLbInput.setTextSize(18);

			resultLabel.setTextSize(19);
			resultText.setTextSize(19);
			genderSymbolText.setTextSize(19);

			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pb), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Uses the pc dimensions with text sizes 19 and 20.
	 */
	private void applyPortraitLargeLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
			genderImage.setLayoutParams(p);

			ageLabel.setTextSize(19);
			heightLabel.setTextSize(19);
			weightLabel.setTextSize(19);
			categoryLabel1.setTextSize(19);
			categoryLabel2.setTextSize(19);
			categoryLabel3.setTextSize(19);
			categoryLabel4.setTextSize(19);
			categoryLabel5.setTextSize(19);
			category1Value.setTextSize(19);
			category2Value.setTextSize(19);
			category3Value.setTextSize(19);
			category4Value.setTextSize(19);
			category5Value.setTextSize(19);

			ageInput.setTextSize(19);
			heightCmInput.setTextSize(19);
			heightFtInput.setTextSize(19);
			heightInInput.setTextSize(19);
			weightKgInput.setTextSize(19);
			weightLbInput.setTextSize(19);
			weightStInput.setTextSize(19);
			weightStLbInput.setTextSize(19);

			resultLabel.setTextSize(20);
			resultText.setTextSize(20);
			genderSymbolText.setTextSize(20);

			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pc), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Uses the pd dimensions with text sizes 20 and 21.
	 */
	private void applyPortraitXLargeLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
			genderImage.setLayoutParams(p);

			ageLabel.setTextSize(20);
			heightLabel.setTextSize(20);
			weightLabel.setTextSize(20);
			categoryLabel1.setTextSize(20);
			categoryLabel2.setTextSize(20);
			categoryLabel3.setTextSize(20);
			categoryLabel4.setTextSize(20);
			categoryLabel5.setTextSize(20);
			category1Value.setTextSize(20);
			category2Value.setTextSize(20);
			category3Value.setTextSize(20);
			category4Value.setTextSize(20);
			category5Value.setTextSize(20);

			ageInput.setTextSize(20);
			heightCmInput.setTextSize(20);
			heightFtInput.setTextSize(20);
			heightInInput.setTextSize(20);
			weightKgInput.setTextSize(20);
			weightLbInput.setTextSize(20);
			weightStInput.setTextSize(20);
			weightStLbInput.setTextSize(20);

			resultLabel.setTextSize(21);
			resultText.setTextSize(21);
			genderSymbolText.setTextSize(21);

			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pd), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Reuses the portrait pa row and image dimensions and the portrait text sizes.
	 */
	private void applyLandscapeSmallLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
			genderImage.setLayoutParams(p);

			ageLabel.setTextSize(15);
			heightLabel.setTextSize(15);
			weightLabel.setTextSize(15);
			categoryLabel1.setTextSize(15);
			categoryLabel2.setTextSize(15);
			categoryLabel3.setTextSize(15);
			categoryLabel4.setTextSize(15);
			categoryLabel5.setTextSize(15);
			category1Value.setTextSize(15);
			category2Value.setTextSize(15);
			category3Value.setTextSize(15);
			category4Value.setTextSize(15);
			category5Value.setTextSize(15);

			ageInput.setTextSize(15);
			heightCmInput.setTextSize(15);
			heightFtInput.setTextSize(15);
			heightInInput.setTextSize(15);
			weightKgInput.setTextSize(15);
			weightLbInput.setTextSize(15);
			weightStInput.setTextSize(15);
			weightStLbInput.setTextSize(15);

			resultLabel.setTextSize(16);
			resultText.setTextSize(16);
			genderSymbolText.setTextSize(16);

			// Only the result container height differs from portrait, coming from the landscape
			// ll_rh_la resource.
			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_la), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Portrait pb rows and image with text sizes 18 and 19; the result height comes from ll_rh_lb.
	 */
	private void applyLandscapeMediumLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
			genderImage.setLayoutParams(p);

			ageLabel.setTextSize(18);
			heightLabel.setTextSize(18);
			weightLabel.setTextSize(18);
			categoryLabel1.setTextSize(18);
			categoryLabel2.setTextSize(18);
			categoryLabel3.setTextSize(18);
			categoryLabel4.setTextSize(18);
			categoryLabel5.setTextSize(18);
			category1Value.setTextSize(18);
			category2Value.setTextSize(18);
			category3Value.setTextSize(18);
			category4Value.setTextSize(18);
			category5Value.setTextSize(18);

			ageInput.setTextSize(18);
			heightCmInput.setTextSize(18);
			heightFtInput.setTextSize(18);
			heightInInput.setTextSize(18);
			weightKgInput.setTextSize(18);
			weightLbInput.setTextSize(18);
			weightStInput.setTextSize(18);
			weightStLbInput.setTextSize(18);

			resultLabel.setTextSize(19);
			resultText.setTextSize(19);
			genderSymbolText.setTextSize(19);

			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lb), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Uses the pc rows with text sizes 20 and 21, one step above portrait large, and ll_rh_lc for
	 * the result.
	 */
	private void applyLandscapeLargeLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
			genderImage.setLayoutParams(p);

			ageLabel.setTextSize(20);
			heightLabel.setTextSize(20);
			weightLabel.setTextSize(20);
			categoryLabel1.setTextSize(20);
			categoryLabel2.setTextSize(20);
			categoryLabel3.setTextSize(20);
			categoryLabel4.setTextSize(20);
			categoryLabel5.setTextSize(20);
			category1Value.setTextSize(20);
			category2Value.setTextSize(20);
			category3Value.setTextSize(20);
			category4Value.setTextSize(20);
			category5Value.setTextSize(20);

			ageInput.setTextSize(20);
			heightCmInput.setTextSize(20);
			heightFtInput.setTextSize(20);
			heightInInput.setTextSize(20);
			weightKgInput.setTextSize(20);
			weightLbInput.setTextSize(20);
			weightStInput.setTextSize(20);
			weightStLbInput.setTextSize(20);

			resultLabel.setTextSize(21);
			resultText.setTextSize(21);
			genderSymbolText.setTextSize(21);

			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lc), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Uses the pd rows with text sizes 21 and 22 and ll_rh_ld for the result height.
	 */
	private void applyLandscapeXLargeLayout() {

		try {

			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));

			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));

			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));

			LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
			genderImage.setLayoutParams(p);

			ageLabel.setTextSize(21);
			heightLabel.setTextSize(21);
			weightLabel.setTextSize(21);
			categoryLabel1.setTextSize(21);
			categoryLabel2.setTextSize(21);
			categoryLabel3.setTextSize(21);
			categoryLabel4.setTextSize(21);
			categoryLabel5.setTextSize(21);
			category1Value.setTextSize(21);
			category2Value.setTextSize(21);
			category3Value.setTextSize(21);
			category4Value.setTextSize(21);
			category5Value.setTextSize(21);

			ageInput.setTextSize(21);
			heightCmInput.setTextSize(21);
			heightFtInput.setTextSize(21);
			heightInInput.setTextSize(21);
			weightKgInput.setTextSize(21);
			weightLbInput.setTextSize(21);
			weightStInput.setTextSize(21);
			weightStLbInput.setTextSize(21);

			resultLabel.setTextSize(22);
			resultText.setTextSize(22);
			genderSymbolText.setTextSize(22);

			resultLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_ld), 1.0f));

		} catch (Exception e) {
		}
	}

	/**
	 * Picks item and dropdown layouts by smallest width: 320-359dp uses the _a layouts, 360-599dp
	 * the plain ones, and 600dp and up the _c ones. Below 320dp no adapter is set, so the listener
	 * never reports a unit and the CM default stays in force.
	 */
	private void setupHeightSpinner() {

		try {

			// These width ranges differ from applyLayoutForScreen's, which treats 360-479dp
			// separately.
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {

				ArrayAdapter<CharSequence> hadapter = ArrayAdapter.createFromResource(this,
						R.array.height_arrays, R.layout.sp_t_a); // Select spinner type
				hadapter.setDropDownViewResource(R.layout.sp_dd_t_a); // Select spinner for dropdown
				heightSpinner.setAdapter(hadapter);

			} else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600) {

				ArrayAdapter<CharSequence> hadapter = ArrayAdapter.createFromResource(this,
						R.array.height_arrays, R.layout.sp_t); // Select spinner type
				hadapter.setDropDownViewResource(R.layout.sp_dd_t); // Select spinner for dropdown
				heightSpinner.setAdapter(hadapter);

			} else if (config.smallestScreenWidthDp >= 600) {

				ArrayAdapter<CharSequence> hadapter = ArrayAdapter.createFromResource(this,
						R.array.height_arrays, R.layout.sp_t_c); // Select spinner type
				hadapter.setDropDownViewResource(R.layout.sp_dd_t_c); // Select spinner for dropdown
				heightSpinner.setAdapter(hadapter);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Same width ranges and layouts as setupHeightSpinner, for the weight units; below 320dp the
	 * KG default stays in force.
	 */
	private void setupWeightSpinner() {

		try {

			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {

				ArrayAdapter<CharSequence> wadapter = ArrayAdapter.createFromResource(this,
						R.array.weight_arrays, R.layout.sp_t_a); // Select spinner type
				wadapter.setDropDownViewResource(R.layout.sp_dd_t_a); // Select spinner for dropdown
				weightSpinner.setAdapter(wadapter);

			} else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600) {

				ArrayAdapter<CharSequence> wadapter = ArrayAdapter.createFromResource(this,
						R.array.weight_arrays, R.layout.sp_t); // Select spinner type
				wadapter.setDropDownViewResource(R.layout.sp_dd_t); // Select spinner for dropdown
				weightSpinner.setAdapter(wadapter);

			} else if (config.smallestScreenWidthDp >= 600) {

				ArrayAdapter<CharSequence> wadapter = ArrayAdapter.createFromResource(this,
						R.array.weight_arrays, R.layout.sp_t_c); // Select spinner type
				wadapter.setDropDownViewResource(R.layout.sp_dd_t_c); // Select spinner for dropdown
				weightSpinner.setAdapter(wadapter);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Draws wm2 for male and wm1 for female, as the view's background rather than its image
	 * source.
	 */
	private void updateGenderImage() {

		try {

			if (isMale == true) {

				genderImage.setBackgroundResource(R.drawable.wm2);

			} else {

				genderImage.setBackgroundResource(R.drawable.wm1);
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Updates the symbol text next to the image from the same static flag.
	 */
	private void updateGenderSymbol() {

		try {

			if (isMale == true) {

				genderSymbolText.setText("Ø (♂)");

			} else {

				genderSymbolText.setText("Ø (♀)");
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Each setText("") fires the shared watcher; with age blank, the last recalculation leaves the
	 * placeholder on a grey background. Focus then moves to the age field and the soft keyboard is
	 * requested.
	 */
	private void clearFields() {

		try {

			// Hidden-unit fields are cleared too, so switching units afterwards shows no old
			// values.
			ageInput.setText("");

			heightCmInput.setText("");

			heightFtInput.setText("");
			heightInInput.setText("");

			weightKgInput.setText("");
			weightLbInput.setText("");
			weightStInput.setText("");
			weightStLbInput.setText("");

			ageInput.requestFocus();
			inputMethodManager = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
			// SHOW_IMPLICIT marks the request as not explicitly made by the user, so the system
			// may decline to show the keyboard.
			inputMethodManager.showSoftInput(ageInput, InputMethodManager.SHOW_IMPLICIT);

		} catch (Exception e) {
		}
	}
	
	/**
	 * Shows the ad only when it exists and has finished loading; otherwise nothing happens.
	 */
	private void showInterstitialAd() {
		
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			
            interstitialAd.show();
        }
    }

	/**
	 * Same check for the second interstitial.
	 */
	private void showInterstitialAd2() {

		if (interstitialAd2 != null && interstitialAd2.isLoaded()) {

			interstitialAd2.show();
		}
	}

	/**
	 * Runs after onCreate and on every return to the screen. restoreState overwrites the inputs
	 * from preferences, which also recalculates; then the sizes are applied again.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// Because this follows onCreate, the stored texts take the place of whatever the fields
		// held when created.
		restoreState();
		applyLayoutForScreen();
	}

	/**
	 * The usual save point, reached whenever the screen leaves the foreground.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		saveState();
	}
	
	/**
	 * super.onBackPressed runs first, so the activity is already finishing when state is saved and
	 * the ads are asked to show. Both are tried one after the other.
	 */
	public void onBackPressed() {

		super.onBackPressed();
		saveState();
		showInterstitialAd();
		showInterstitialAd2();
	}

	/**
	 * A third save point after onPause and back; each save overwrites the same keys with the
	 * current texts.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		saveState();
	}

	/**
	 * Makes five items of the shared menu resource visible; returning true shows the menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu, menu);

		menu.findItem(R.id.action_clear).setVisible(true);
		menu.findItem(R.id.rate_menu).setVisible(true);
		menu.findItem(R.id.share_menu).setVisible(true);
		menu.findItem(R.id.contact_menu).setVisible(true);
		menu.findItem(R.id.otherapps_menu).setVisible(true);

		return true;
	}

	/**
	 * Sends the five items to local handlers; any other id goes to the superclass.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()) {

		case R.id.action_clear:

			clearFields();

			return true;

		case R.id.rate_menu:

			rate();

			return true;

		case R.id.share_menu:

			share();

			return true;

		case R.id.contact_menu:

			sendmail();

			return true;

		case R.id.otherapps_menu:

			otherApps();

			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * The message/rfc822 type limits the chooser to mail apps. If no activity can take it,
	 * ActivityNotFoundException becomes a short toast.
	 */
	private void sendmail() {

		Intent email = new Intent(Intent.ACTION_SEND);

		email.setType("message/rfc822");
		email.putExtra(Intent.EXTRA_EMAIL, new String[] {
				"feedback@developer.example"
		});
		email.putExtra(Intent.EXTRA_SUBJECT, "Feedback from BMI Calculator App");
		email.putExtra(Intent.EXTRA_TEXT, "Please write here.....");
		try {

			startActivity(Intent.createChooser(email, "Send mail..."));

		} catch (ActivityNotFoundException ex) {

			Toast.makeText(BFP.this,
					"There are no Email clients installed.",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Opens the store listing with ACTION_VIEW, through whichever app handles the link.
	 */
	private void rate() {

		String myUrl = "https://play.google.com/store/apps/details?id=com.example.bodymassindex";
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl)));
	}

	/**
	 * Offers a plain-text share with a subject and the store link through a chooser.
	 */
	private void share() {

		Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "BMI Calculator App");
		sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "\n\nhttps://play.google.com/store/apps/details?id=com.example.bodymassindex");
		startActivity(Intent.createChooser(sharingIntent, "Please, share this to friends..."));
	}

	/**
	 * Opens the store's developer page with ACTION_VIEW.
	 */
	private void otherApps() {

		String url2 = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url2)));
	}
}
