/*
 * Computes a waist-to-height ratio as the user types age, height and waist, shows it to two
 * decimals, fills six range labels and colours the result panel by age band and gender. Every
 * keystroke, gender tap or unit spinner choice runs recalculate, which refreshes the range labels,
 * reads only the fields of the active height and waist units into numeric fields, divides with
 * inch/centimetre conversion, then reads the displayed text back to choose a background. The unit
 * flags, the static gender flag and the last-read text fields are shared state between these
 * steps, so each read method must run before its compute method. Field texts, gender and spinner
 * positions go to activity preferences on pause, back press and destroy, and come back into the
 * fields on resume, which fires the watchers and recalculates again. Row heights, icon size and
 * text sizes are adjusted by orientation and smallest screen width.
 */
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

import java.util.Locale;

// Waist Height Ratio Activity...

public class WHtR extends BA
{
	/**
	 * Static, so the last computed ratio is shared by every instance of this activity in the
	 * process; onCreate sets it to 0 on a fresh start or reads it from the bundle key "R", and
	 * each compute method overwrites it.
	 */
	private static double ratio = 0;

	/**
	 * Six inputs; only one height row (centimetres, or feet plus inches) and one waist row are
	 * visible at a time, but all six carry the same watcher.
	 */
	private EditText etAge, etHeightCm, etHeightFt, etHeightIn, etWaistCm, etWaistIn;

	/**
	 * llHeightCm/llHeightFt and llWaistCm/llWaistIn are shown or hidden by the spinners; llRatio's
	 * background carries the result colour.
	 */
	private LinearLayout llAge, llHeight, llWaist, llHeightCm, llHeightFt, llWaistCm, llWaistIn, llGender, llRatio;

	/**
	 * Activity-scoped preferences from getPreferences(MODE_PRIVATE); they hold the field texts,
	 * gender and both spinner positions across launches.
	 */
	private SharedPreferences prefs;
	/**
	 * One editor is reused for every write; each writer calls commit, which writes synchronously
	 * before returning.
	 */
	private SharedPreferences.Editor editor;
	/**
	 * Staging strings that carry the field texts between the EditTexts and the preference keys in
	 * saveInputs and restoreInputs.
	 */
	private String savedAge, savedHeightCm, savedHeightFt, savedHeightIn, savedWaistCm, waistInText;

	/**
	 * Captured once in onCreate; its orientation and smallestScreenWidthDp choose the layout file,
	 * the size variant and the spinner item layouts.
	 */
	private Configuration config;

	private TextView tvRatio, tvGenderSymbol;

	private Spinner spinnerHeight, spinnerWaist;

	private String heightUnit, waistUnit;

	/**
	 * After a spinner callback exactly one flag of each pair is true; recalculate picks its read
	 * and compute methods from these pairs, and both units start as centimetres.
	 */
	private boolean isHeightCm = true, isHeightFt = false;
	private boolean isWaistCm = true, isWaistIn = false;

	/**
	 * These are static, so they stay true for the rest of the process once a spinner callback has
	 * run. Then, or when an earlier process stored it, the position from "sh"/"sw" is reapplied in
	 * onCreate.
	 */
	private static boolean isHeightSpinnerInit = false;
	private static boolean isWaistSpinnerInit = false;

	/**
	 * Position last stored under "sh"; reloaded from preferences before the selection is restored
	 * in onCreate.
	 */
	private int heightSpinnerPos = 0;
	private int waistSpinnerPos = 0;

	/**
	 * The ratio as parsed back from the displayed text, so it has at most two decimals when the
	 * colour bands compare it.
	 */
	private double ratioValue = 0;

	/**
	 * Last trimmed text of each field; the compute methods test these for emptiness, so the
	 * matching read method must run first in the same recalculation.
	 */
	private String textHeightCm, textHeightFt, textHeightIn, textWaistCm, textWaistIn;
	/**
	 * Parsed values; each falls back to 0 when its text is empty or not a number, e.g. "abc" gives
	 * 0.
	 */
	private double heightCm = 0, heightFt = 0, heightIn = 0, waistCm = 0, waistIn = 0;

	/**
	 * Labels that only receive a text size in the size variants.
	 */
	private TextView labelAge, labelHeight, labelWaist, labelRatio;
	private TextView sideLabel1, sideLabel2, sideLabel3, sideLabel4, sideLabel5, sideLabel6;
	/**
	 * Texts of the six ranges, rewritten by updateRanges on every recalculation.
	 */
	private TextView rangeValue1, rangeValue2, rangeValue3, rangeValue4, rangeValue5, rangeValue6;

	/**
	 * Static, so the chosen gender outlives this activity instance; restoreInputs replaces it with
	 * the stored "isG" value, defaulting to male.
	 */
	private static boolean isMale = true;

	private String[] navMenuTitles;
	private TypedArray navMenuIcons;

	/**
	 * Bundle keys for the two values written in onSaveInstanceState and read back in onCreate.
	 */
	private static final String KEY_RATIO = "R";
	private static final String KEY_AGE = "A";
	/**
	 * Age in whole years parsed from the age field; 0 stands for empty or unparsable input and
	 * selects the grey state with zero-limit ranges.
	 */
	private int age = 0;

	private ImageView genderIcon;

	/**
	 * tvRatio's text as read by updateRatioBackground.
	 */
	private String ratioText;

	private InputMethodManager inputMethodManager;

	/**
	 * Both interstitials are loaded in onCreate and shown, when ready, on back press.
	 */
	private InterstitialAd interstitialAd;
	private InterstitialAd interstitialAd2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		try
		{
			// The same view ids are looked up below from whichever layout is inflated here.
			config = getResources().getConfiguration();
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				setContentView(R.layout.whtr_p); // portrait
			}
			else
			{
				setContentView(R.layout.whtr_l); // landscape
			}

			// The interstitials are created and loaded here so they have time to be ready before
			// onBackPressed tries to show them.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_1");

			interstitialAd2 = new InterstitialAd(this);
			interstitialAd2.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID_2");

			// Load a banner ad...
			AdView mAdView = (AdView) findViewById(R.id.adView);
			// One request object is reused for the banner and both interstitials.
			AdRequest adRequest = new AdRequest.Builder().build();

			mAdView.loadAd(adRequest);

			// Cache to memory
			interstitialAd.loadAd(adRequest);
			interstitialAd2.loadAd(adRequest);

			navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items); // load menu list
			navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons); // load menu icons
			set(navMenuTitles, navMenuIcons); // update drawer

			// Restore previous states...
			if (savedInstanceState == null)
			{
				// A fresh start clears age and the shared static ratio; a recreation, e.g. after
				// rotation, takes both back from the bundle, and both are recomputed once onResume
				// refills the fields.
				age = 0;
				ratio = 0;
			}
			else
			{
				age = savedInstanceState.getInt(KEY_AGE);
				ratio = savedInstanceState.getDouble(KEY_RATIO);
			}

			// Preferences are opened before the spinner setup below, which both reads and writes
			// positions through them.
			prefs = getPreferences(MODE_PRIVATE);
			editor = prefs.edit();

			llAge = (LinearLayout) findViewById(R.id.ll1);
			llHeight = (LinearLayout) findViewById(R.id.ll2);
			llWaist = (LinearLayout) findViewById(R.id.ll3);
			llHeightCm = (LinearLayout) findViewById(R.id.llHCm);
			llHeightFt = (LinearLayout) findViewById(R.id.llHFt);
			llWaistCm = (LinearLayout) findViewById(R.id.llWCm);
			llWaistIn = (LinearLayout) findViewById(R.id.llWIn);
			llGender = (LinearLayout) findViewById(R.id.llGen);
			llRatio = (LinearLayout) findViewById(R.id.llR);

			genderIcon = (ImageView) findViewById(R.id.ivGen);

			tvRatio = (TextView) findViewById(R.id.tvR);
			tvGenderSymbol = (TextView) findViewById(R.id.tvGenSym);

			labelAge = (TextView) findViewById(R.id.tvAge);
			labelHeight = (TextView) findViewById(R.id.tvHt);
			labelWaist = (TextView) findViewById(R.id.tvW);
			labelRatio = (TextView) findViewById(R.id.tvR2);

			sideLabel1 = (TextView) findViewById(R.id.tv1);
			sideLabel2 = (TextView) findViewById(R.id.tv2);
			sideLabel3 = (TextView) findViewById(R.id.tv3);
			sideLabel4 = (TextView) findViewById(R.id.tv4);
			sideLabel5 = (TextView) findViewById(R.id.tv5);
			sideLabel6 = (TextView) findViewById(R.id.tv6);

			rangeValue1 = (TextView) findViewById(R.id.tvES);
			rangeValue2 = (TextView) findViewById(R.id.tvHS);
			rangeValue3 = (TextView) findViewById(R.id.tvH);
			rangeValue4 = (TextView) findViewById(R.id.tvOW);
			rangeValue5 = (TextView) findViewById(R.id.tvO);
			rangeValue6 = (TextView) findViewById(R.id.tvMO);

			etAge = (EditText) findViewById(R.id.etAge);
			etHeightCm = (EditText) findViewById(R.id.etHCm);
			etHeightFt = (EditText) findViewById(R.id.etHFt);
			etHeightIn = (EditText) findViewById(R.id.etHIn);
			etWaistCm = (EditText) findViewById(R.id.et_wcm);
			etWaistIn = (EditText) findViewById(R.id.et_win);

			// The size methods use the view fields assigned above, so this call must follow all
			// the lookups.
			applyScreenSizeLayout();

			// Draws the icon and symbol for the current static gender before any stored input is
			// restored.
			updateGenderIcon();
			updateGenderSymbol();
		}
		catch (Exception e)
		{
			// If any setup step above throws, onCreate returns here and none of the listeners
			// below are registered, so typing would not calculate.
			return;
		}

		try
		{
			// On text change start calculation...
			TextWatcher textWatcher = new TextWatcher()
			{
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count)
				{
					// Recalculating on each change means a partly typed value, e.g. "1" of "175",
					// briefly produces its own ratio.
					recalculate();
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int before, int count)
				{
					// Do nothing
				}

				@Override
				public void afterTextChanged(Editable s)
				{
					// Do nothing
				}
			};

			// Register listener to the EditText...
			etAge.addTextChangedListener(textWatcher);
			etHeightCm.addTextChangedListener(textWatcher);
			etHeightFt.addTextChangedListener(textWatcher);
			etHeightIn.addTextChangedListener(textWatcher);
			etWaistCm.addTextChangedListener(textWatcher);
			etWaistIn.addTextChangedListener(textWatcher);
		}
		catch (Exception e)
		{
			// Do Nothing
		}

		try
		{
			// Register listeners to the input methods...
			llGender.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
						// Flips the static flag, redraws icon and symbol, then recalculates so the
						// range labels and colour switch to the other gender's bands.
						if (!isMale)
						{
							isMale = true;
							updateGenderIcon();
							updateGenderSymbol();
							recalculate();
						}
						else
						{
							isMale = false;
							updateGenderIcon();
							updateGenderSymbol();
							recalculate();
						}
					}
					catch (Exception e)
					{
						// Do Nothing
					}
				}
			}); // male/female...
		}
		catch (Exception e)
		{
			// Do Nothing
		}

		try
		{
			spinnerHeight = (Spinner) findViewById(R.id.spH);
			// The adapter is set before setSelection, because a position only selects something
			// once the spinner has items.
			setupHeightSpinner();

			// The stored position is reapplied when a callback has already run in this process or
			// an earlier launch saved one; with the flag set but no key, getInt falls back to
			// position 0.
			if (isHeightSpinnerInit == true || prefs.contains("sh"))
			{
				heightSpinnerPos = prefs.getInt("sh", 0);
				spinnerHeight.setSelection(heightSpinnerPos);
			}

			// Handle height unit selection...
			spinnerHeight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
				{
					// The item text decides the unit; an item matching neither "CM" nor "FT + IN"
					// leaves the flags and visible rows as they were and skips recalculation.
					heightUnit = parent.getItemAtPosition(position).toString();

					// Height Spinner...
					if (heightUnit.equals("CM"))
					{
						llHeightCm.setVisibility(View.VISIBLE);
						llHeightFt.setVisibility(View.GONE);

						// recalculate reads only the fields of the visible row, so the flags are
						// switched together with the row visibility.
						isHeightCm = true;
						isHeightFt = false;

						recalculate();
					}
					else if (heightUnit.equals("FT + IN"))
					{
						llHeightCm.setVisibility(View.GONE);
						llHeightFt.setVisibility(View.VISIBLE);

						isHeightCm = false;
						isHeightFt = true;

						recalculate();
					}

					// Store the selected position...
					heightSpinnerPos = spinnerHeight.getSelectedItemPosition();
					editor.putInt("sh", heightSpinnerPos); // Spinner
					editor.commit();

					isHeightSpinnerInit = true;
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent)
				{
					// Do Nothing
				}
			});
		}
		catch (Exception e)
		{
			// Do Nothing
		}

		try
		{
			spinnerWaist = (Spinner) findViewById(R.id.spW);
			setupWaistSpinner();

			// Same restore rule as the height spinner, using the "sw" key.
			if (isWaistSpinnerInit == true || prefs.contains("sw"))
			{
				waistSpinnerPos = prefs.getInt("sw", 0);
				spinnerWaist.setSelection(waistSpinnerPos);
			}

			// Handle waist unit selection...
			spinnerWaist.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{
				@Override
				public void onItemSelected(AdapterView<?> parent, View v, int position, long id)
				{
					// Waist units are matched against "CM" and "IN"; any other text changes
					// nothing but is still stored as a position.
					waistUnit = parent.getItemAtPosition(position).toString();

					// Waist Spinner...
					if (waistUnit.equals("CM"))
					{
						llWaistCm.setVisibility(View.VISIBLE);
						llWaistIn.setVisibility(View.GONE);

						isWaistCm = true;
						// As with height, the flags follow the visible waist row so the right
						// field is read.
						isWaistIn = false;

						recalculate();
					}
					else if (waistUnit.equals("IN"))
					{
						llWaistCm.setVisibility(View.GONE);
						llWaistIn.setVisibility(View.VISIBLE);

						isWaistCm = false;
						isWaistIn = true;

						recalculate();
					}

					// Store the selected position...
					waistSpinnerPos = spinnerWaist.getSelectedItemPosition();
					editor.putInt("sw", waistSpinnerPos); // Spinner
					editor.commit();

					isWaistSpinnerInit = true;
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent)
				{
					// Do Nothing
				}
			});
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Only age and ratio go into the bundle; the field texts come back from preferences in
		// onResume.
		outState.putInt(KEY_AGE, age);
		outState.putDouble(KEY_RATIO, ratio);
	}

	// Update ranges...
	private void updateRanges()
	{
		try
		{
			// Empty or non-numeric age text throws inside the try and yields age 0.
			age = Math.round(Integer.parseInt(etAge.getText().toString().trim()));
		}
		catch (Exception e)
		{
			age = 0;
		}

		// Fills the six range labels from fixed thresholds chosen by gender and age band; for ages
		// 1 to 15 both genders get the same five bands and the sixth label shows "-".
		if (isMale)
		{
			if (age == 0)
			{
				// With no age the panel turns grey and every label shows zero limits; later steps
				// in recalculate may set the colour again.
				llRatio.setBackgroundResource(R.drawable.r_grey);

				rangeValue1.setText("< " + 0);
				rangeValue2.setText("0 - " + 0);
				rangeValue3.setText("0 - " + 0);
				rangeValue4.setText("0 - " + 0);
				rangeValue5.setText("0 - " + 0);
				rangeValue6.setText("> " + 0);
			}
			else if (age >= 1 && age <= 15) // 1-15
			{
				rangeValue1.setText("< " + "0.34");
				rangeValue2.setText("0.34 - " + "0.45");
				rangeValue3.setText("0.46 - " + "0.51");
				rangeValue4.setText("0.52 - " + "0.63");
				rangeValue5.setText("> " + "0.63");
				rangeValue6.setText("-");
			}
			else if (age > 15) // > 15
			{
				// Above age 15 the upper bands differ by gender, e.g. the top band starts above
				// 0.62 here and above 0.57 for female.
				rangeValue1.setText("< " + "0.34");
				rangeValue2.setText("0.34 - " + "0.42");
				rangeValue3.setText("0.43 - " + "0.52");
				rangeValue4.setText("0.53 - " + "0.57");
				rangeValue5.setText("0.58 - " + "0.62");
				rangeValue6.setText("> " + "0.62");
			}
		}
		else
		// Female
		{
			if (age == 0)
			{
				llRatio.setBackgroundResource(R.drawable.r_grey);

				rangeValue1.setText("< " + 0);
				rangeValue2.setText("0 - " + 0);
				rangeValue3.setText("0 - " + 0);
				rangeValue4.setText("0 - " + 0);
				rangeValue5.setText("0 - " + 0);
				rangeValue6.setText("> " + 0);
			}
			else if (age >= 1 && age <= 15) // 1-15
			{
				rangeValue1.setText("< " + "0.34");
				rangeValue2.setText("0.34 - " + "0.45");
				rangeValue3.setText("0.46 - " + "0.51");
				rangeValue4.setText("0.52 - " + "0.63");
				rangeValue5.setText("> " + "0.63");
				rangeValue6.setText("-");
			}
			else if (age > 15) // > 15
			{
				// Female bands above age 15 sit lower from the second band on, e.g. the third band
				// is 0.42–0.48 against 0.43–0.52 for male.
				rangeValue1.setText("< " + "0.34");
				rangeValue2.setText("0.34 - " + "0.41");
				rangeValue3.setText("0.42 - " + "0.48");
				rangeValue4.setText("0.49 - " + "0.53");
				rangeValue5.setText("0.54 - " + "0.57");
				rangeValue6.setText("> " + "0.57");
			}
		}
	}

	// Recalculate WHtR...
	private void recalculate()
	{
		try
		{
			// Ranges are refreshed first so they follow the age field even when no ratio can be
			// computed.
			updateRanges();

			// Each branch reads only the fields of the active units and then divides; e.g. height
			// in feet plus inches with waist in centimetres goes to computeRatioCmFtIn.
			if (isHeightCm == true && isWaistCm == true)
			{
				readHeightCm();
				readWaistCm();
				computeRatioCmCm();
			}
			else if (isHeightCm == true && isWaistIn == true)
			{
				readHeightCm();
				readWaistIn();
				computeRatioInCm();
			}
			else if (isHeightFt == true && isWaistCm == true)
			{
				readHeightFtIn();
				readWaistCm();
				computeRatioCmFtIn();
			}
			else if (isHeightFt == true && isWaistIn == true)
			{
				readHeightFtIn();
				readWaistIn();
				computeRatioInFtIn();
			}

			// Must run after the compute method, because it chooses the colour from the text that
			// method just wrote.
			updateRatioBackground();
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Read Height in CM...
	private void readHeightCm()
	{
		try
		{
			// The trimmed text is kept even when parsing fails, so the compute step sees non-empty
			// input and divides by a height of 0, which ends as "0.00".
			textHeightCm = etHeightCm.getText().toString().trim();
			heightCm = Double.parseDouble(textHeightCm);
		}
		catch (Exception e)
		{
			heightCm = 0;
		}
	}

	// Read Height in FT + IN...
	private void readHeightFtIn()
	{
		try
		{
			// Feet and inches are parsed separately, so an empty inches field gives 0 while the
			// feet still count, e.g. "6" and "" give 72 inches.
			textHeightFt = etHeightFt.getText().toString().trim();
			heightFt = Double.parseDouble(textHeightFt);
		}
		catch (Exception e)
		{
			heightFt = 0;
		}

		try
		{
			textHeightIn = etHeightIn.getText().toString().trim();
			heightIn = Double.parseDouble(textHeightIn);
		}
		catch (Exception e)
		{
			heightIn = 0;
		}
	}

	// Read Waist in CM...
	private void readWaistCm()
	{
		try
		{
			// Same pattern: text kept for the emptiness test, value 0 on failure.
			textWaistCm = etWaistCm.getText().toString().trim();
			waistCm = Double.parseDouble(textWaistCm);
		}
		catch (Exception e)
		{
			waistCm = 0;
		}
	}

	// Read Waist in IN...
	private void readWaistIn()
	{
		try
		{
			textWaistIn = etWaistIn.getText().toString().trim();
			waistIn = Double.parseDouble(textWaistIn);
		}
		catch (Exception e)
		{
			waistIn = 0;
		}
	}

	/**
	 * Divides waist by height, both in centimetres, e.g. 80 / 175 = 0.457..., shown as "0.46 "
	 * with a trailing space from the format string.
	 */
	private void computeRatioCmCm()
	{
		try
		{
			// Empty waist or height text shows "0.00" without dividing; matches("") is true only
			// for the empty string, so it excludes the same case as the length test.
			if (textWaistCm.length() != 0 && !textWaistCm.matches(""))
			{
				if (textHeightCm.length() != 0 && !textHeightCm.matches(""))
				{
					ratio = waistCm / heightCm;

					// A negative result, only possible from a negative input, shows "0.00".
					if (ratio < 0)
					{
						tvRatio.setText("0.00");
					}
					else
					{
						// A zero height gives infinity, or NaN when the waist is also 0; both show
						// "0.00" instead of a formatted value.
						if (ratio == Double.POSITIVE_INFINITY || ratio == Double.NEGATIVE_INFINITY || Double.isNaN(ratio))
						{
							tvRatio.setText("0.00");
						}
						else
						{
							// Locale.US keeps a dot as the decimal separator, which
							// applyRangeColor needs when it parses this text back with
							// Double.parseDouble.
							tvRatio.setText(String.format(Locale.US, "%.2f ", ratio)); // round off to 2 decimal digits...
						}
					}
				}
				else
				{
					tvRatio.setText("0.00");
				}
			}
			else
			{

				tvRatio.setText("0.00");
			}
		}
		catch (Exception e)
		{
			tvRatio.setText("0.00");
		}
	}

	/**
	 * Converts the waist to centimetres before dividing, e.g. 32 in × 2.54 = 81.28 cm over 170 cm
	 * gives 0.478..., shown as "0.48 ".
	 */
	private void computeRatioInCm()
	{
		try
		{
			if (textWaistIn.length() != 0 && !textWaistIn.matches(""))
			{
				if (textHeightCm.length() != 0 && !textHeightCm.matches(""))
				{
					// 1 IN =~ 2.54 CM
					ratio = (waistIn * 2.54) / heightCm;

					if (ratio < 0)
					{
						tvRatio.setText("0.00");
					}
					else
					{
						if (ratio == Double.POSITIVE_INFINITY || ratio == Double.NEGATIVE_INFINITY || Double.isNaN(ratio))
						{
							tvRatio.setText("0.00");
						}
						else
						{
							tvRatio.setText(String.format(Locale.US, "%.2f ", ratio)); // round off to 2 decimal digits...
						}
					}
				}
				else
				{
					tvRatio.setText("0.00");
				}
			}
			else
			{
				tvRatio.setText("0.00");
			}
		}
		catch (Exception e)
		{
			tvRatio.setText("0.00");
		}
	}

	/**
	 * Converts the waist to inches and the height to total inches, e.g. 80 cm / 2.54 = 31.50 in
	 * over 5 ft 9 in = 69 in gives 0.456..., shown as "0.46 ".
	 */
	private void computeRatioCmFtIn()
	{
		try
		{
			if (textWaistCm.length() != 0 && !textWaistCm.matches(""))
			{
				// Passes when either the feet or the inches text is non-empty; the empty one was
				// read as 0, so feet alone or inches alone still give a height.
				if ((textHeightFt.length() != 0 || textHeightIn.length() != 0)
						&& (!textHeightFt.matches("") || !textHeightIn.matches("")))
				{
					// 1 IN =~ 2.54 CM and 1 FT = 12 IN
					ratio = (waistCm / 2.54) / ((heightFt * 12) + heightIn);

					if (ratio < 0)
					{
						tvRatio.setText("0.00");
					}
					else
					{
						if (ratio == Double.POSITIVE_INFINITY || ratio == Double.NEGATIVE_INFINITY || Double.isNaN(ratio))
						{
							tvRatio.setText("0.00");
						}
						else
						{
							tvRatio.setText(String.format(Locale.US, "%.2f ", ratio)); // round off to 2 decimal digits...
						}
					}
				}
				else
				{
					tvRatio.setText("0.00");
				}
			}
			else
			{
				tvRatio.setText("0.00");
			}
		}
		catch (Exception e)
		{
			tvRatio.setText("0.00");
		}
	}

	/**
	 * Both measures are already in inches, so no conversion: 32 in over 5 ft 10 in = 70 in gives
	 * 0.457..., shown as "0.46 ".
	 */
	private void computeRatioInFtIn()
	{
		try
		{
			if (textWaistIn.length() != 0 && !textWaistIn.matches(""))
			{
				if ((textHeightFt.length() != 0 || textHeightIn.length() != 0)
						&& (!textHeightFt.matches("") || !textHeightIn.matches("")))
				{
					ratio = waistIn / ((heightFt * 12) + heightIn);

					if (ratio < 0)
					{
						tvRatio.setText("0.00");
					}
					else
					{
						if (ratio == Double.POSITIVE_INFINITY || ratio == Double.NEGATIVE_INFINITY || Double.isNaN(ratio))
						{
							tvRatio.setText("0.00");
						}
						else
						{
							tvRatio.setText(String.format(Locale.US, "%.2f ", ratio)); // round off to 2 decimal digits...
						}
					}
				}
				else
				{
					tvRatio.setText("0.00");
				}
			}
			else
			{
				tvRatio.setText("0.00");
			}
		}
		catch (Exception e)
		{
			tvRatio.setText("0.00");
		}
	}

	// Update WHtR background...
	private void updateRatioBackground()
	{
		try
		{
			// Works from the displayed text rather than the ratio field, so the colour always
			// matches what is shown.
			ratioText = tvRatio.getText().toString();

			if (ratioText.equals("NaN"))
			{
				tvRatio.setText("0.00");
			}
			else
			{
				// Only the exact "0.00" set by the compute fallbacks matches; a formatted zero
				// carries a trailing space ("0.00 "), so it goes to applyRangeColor, which parses
				// 0.0 and still chooses grey below 0.01.
				if (ratioText.equals("0.00"))
				{
					llRatio.setBackgroundResource(R.drawable.r_grey);
				}
				else
				{
					applyRangeColor();
				}
			}
		}
		catch (Exception e)
		{
			tvRatio.setText("0.00");
		}
	}

	// Apply color code...
	private void applyRangeColor()
	{
		try
		{
			// Re-parses the age with the same 0 fallback as updateRanges, so both agree on the
			// band.
			age = Math.round(Integer.parseInt(etAge.getText().toString().trim()));
		}
		catch (Exception e)
		{
			age = 0;
		}

		// Parsing the two-decimal display text means ratioValue only takes values like 0.45 or
		// 0.46, so gaps between bands such as 0.45 to 0.46 are never reached; a parse failure here
		// propagates to updateRatioBackground, which resets the text to "0.00".
		ratioValue = Double.parseDouble(tvRatio.getText().toString().trim());

		// From the bottom the steps are r_grey below 0.01, then r_dblue, r_blue, r_green, r_yellow
		// and r_dyellow; only ages over 15 add r_red at the top. E.g. a male aged 30 with 0.46
		// falls in 0.43–0.52 and gets r_green.
		if (isMale)
		{
			if (age == 0)
			{
				llRatio.setBackgroundResource(R.drawable.r_grey);
			}
			else if (age >= 1 && age <= 15) // 1-15
			{
				// The first test sends a displayed "0.00 " here to grey even when an age is given.
				if (ratioValue < 0.01)
				{
					llRatio.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioValue >= 0.01 && ratioValue < 0.34)
				{
					llRatio.setBackgroundResource(R.drawable.r_dblue);
				}
				else if (ratioValue >= 0.34 && ratioValue <= 0.45)
				{
					llRatio.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioValue >= 0.46 && ratioValue <= 0.51)
				{
					llRatio.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioValue >= 0.52 && ratioValue <= 0.63)
				{
					llRatio.setBackgroundResource(R.drawable.r_yellow); // yellow
				}
				else if (ratioValue > 0.63)
				{
					llRatio.setBackgroundResource(R.drawable.r_dyellow);
				}
			}
			else if (age > 15) // > 15
			{
				if (ratioValue < 0.01)
				{
					llRatio.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioValue >= 0.01 && ratioValue < 0.34)
				{
					llRatio.setBackgroundResource(R.drawable.r_dblue);
				}
				else if (ratioValue >= 0.34 && ratioValue <= 0.42)
				{
					llRatio.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioValue >= 0.43 && ratioValue <= 0.52)
				{
					llRatio.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioValue >= 0.53 && ratioValue <= 0.57)
				{
					llRatio.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioValue >= 0.58 && ratioValue <= 0.62)
				{
					llRatio.setBackgroundResource(R.drawable.r_dyellow);
				}
				else if (ratioValue > 0.62)
				{
					llRatio.setBackgroundResource(R.drawable.r_red);
				}
			}
		}
		else
		{ // female
			// Same steps with the female thresholds; e.g. above age 15, 0.50 already gets
			// r_yellow, where the male bands would give r_green.
			if (age == 0)
			{
				llRatio.setBackgroundResource(R.drawable.r_grey);
			}
			else if (age >= 1 && age <= 15) // 1-15
			{
				if (ratioValue < 0.01)
				{
					llRatio.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioValue >= 0.01 && ratioValue < 0.34)
				{
					llRatio.setBackgroundResource(R.drawable.r_dblue);
				}
				else if (ratioValue >= 0.34 && ratioValue <= 0.45)
				{
					llRatio.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioValue >= 0.46 && ratioValue <= 0.51)
				{
					llRatio.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioValue >= 0.52 && ratioValue <= 0.63)
				{
					llRatio.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioValue > 0.63)
				{
					llRatio.setBackgroundResource(R.drawable.r_dyellow);
				}
			}
			else if (age > 15) // > 15
			{
				if (ratioValue < 0.01)
				{
					llRatio.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioValue >= 0.01 && ratioValue < 0.34)
				{
					llRatio.setBackgroundResource(R.drawable.r_dblue);
				}
				else if (ratioValue >= 0.34 && ratioValue <= 0.41)
				{
					llRatio.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioValue >= 0.42 && ratioValue <= 0.48)
				{
					llRatio.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioValue >= 0.49 && ratioValue <= 0.53)
				{
					llRatio.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioValue >= 0.54 && ratioValue <= 0.57)
				{
					llRatio.setBackgroundResource(R.drawable.r_dyellow);
				}
				else if (ratioValue > 0.57)
				{
					llRatio.setBackgroundResource(R.drawable.r_red);
				}
			}
		}
	}

	// Save inputs...
	private void saveInputs()
	{
		try
		{
			// Raw, untrimmed texts are stored, so restoring returns exactly what was typed, spaces
			// included.
			savedAge = etAge.getText().toString();
			savedHeightCm = etHeightCm.getText().toString();
			savedHeightFt = etHeightFt.getText().toString();
			savedHeightIn = etHeightIn.getText().toString();
			savedWaistCm = etWaistCm.getText().toString();
			waistInText = etWaistIn.getText().toString();

			// Save Age group...
			editor.putString("sa", savedAge); // EditText

			// Save Height in CM & FT + IN
			editor.putString("sc", savedHeightCm); // EditText
			editor.putString("sf", savedHeightFt); // EditText
			editor.putString("si", savedHeightIn); // EditText

			// Save Waist in CM & IN
			editor.putString("scm", savedWaistCm); // EditText
			editor.putString("in", waistInText); // EditText

			// Save Gender..
			editor.putBoolean("isG", isMale);

			// Register changes...
			editor.commit();
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Restore inputs...
	private void restoreInputs()
	{
		try
		{
			// Keys match those written in saveInputs; a key never saved returns null.
			savedAge = prefs.getString("sa", null);
			savedHeightCm = prefs.getString("sc", null);
			savedHeightFt = prefs.getString("sf", null);
			savedHeightIn = prefs.getString("si", null);
			savedWaistCm = prefs.getString("scm", null);
			waistInText = prefs.getString("in", null);

			// Gender is restored and drawn before the fields are filled, because each setText
			// below fires the watcher and recalculates with the current gender.
			isMale = prefs.getBoolean("isG", true);
			updateGenderIcon();
			updateGenderSymbol();

			// Retrieve Age...
			etAge.setText(savedAge);

			// Retrieve Height...
			etHeightCm.setText(savedHeightCm);
			etHeightFt.setText(savedHeightFt);
			etHeightIn.setText(savedHeightIn);

			// Retrieve Waist...
			etWaistCm.setText(savedWaistCm);
			// This last setText triggers the final recalculation, so after a restore the shown
			// ratio reflects all six fields.
			etWaistIn.setText(waistInText);
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Method to Handle screen sizes...
	private void applyScreenSizeLayout()
	{
		try
		{
			// Chooses a size variant from smallestScreenWidthDp; 360–479dp and widths below 320dp
			// keep the sizes from the inflated layout.
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				// Smallest width 320-359dp...
				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
				{
					applyPortraitSizeA();
				}
				// Smallest width 360-479dp...
				else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 480)
				{
					// Do nothing...
				}
				// Smallest width 480-599dp...
				else if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600)
				{
					applyPortraitSizeB();
				}
				// Smallest width 600-719dp...
				else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720)
				{
					applyPortraitSizeC();
				}
				// Smallest width 720dp and more...
				else if (config.smallestScreenWidthDp >= 720)
				{
					applyPortraitSizeD();
				}
			}
			else
			{
				// Smallest width 320-359dp...
				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
				{
					applyLandscapeSizeA();
				}
				// Smallest width 360-479dp...
				else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 480)
				{
					// Do nothing...
				}
				// Smallest width 480-599dp...
				else if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600)
				{
					applyLandscapeSizeB();
				}
				// Smallest width 600-719dp...
				else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720)
				{
					applyLandscapeSizeC();
				}
				// Smallest width 720dp and more...
				else if (config.smallestScreenWidthDp >= 720)
				{
					applyLandscapeSizeD();
				}
			}
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Portrait, smallest width 320-359dp...
	private void applyPortraitSizeA()
	{
		// Each row gets MATCH_PARENT width, a height from a dimension resource and weight 1,
		// replacing the params from the XML; text sizes go through setTextSize(float), which takes
		// scaled pixels, here 15 for inputs and labels and 16 for the result row.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(15);
			labelHeight.setTextSize(15);
			labelWaist.setTextSize(15);

			sideLabel1.setTextSize(15);
			sideLabel2.setTextSize(15);
			sideLabel3.setTextSize(15);
			sideLabel4.setTextSize(15);
			sideLabel5.setTextSize(15);
			sideLabel6.setTextSize(15);

			rangeValue1.setTextSize(15);
			rangeValue2.setTextSize(15);
			rangeValue3.setTextSize(15);
			rangeValue4.setTextSize(15);
			rangeValue5.setTextSize(15);
			rangeValue6.setTextSize(15);

			etAge.setTextSize(15);
			etHeightCm.setTextSize(15);
			etHeightFt.setTextSize(15);
			etHeightIn.setTextSize(15);
			etWaistCm.setTextSize(15);
			etWaistIn.setTextSize(15);

			labelRatio.setTextSize(16);
			tvRatio.setTextSize(16);
			tvGenderSymbol.setTextSize(16);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_pa), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Portrait, smallest width 480-599dp...
	private void applyPortraitSizeB()
	{
		// Same pattern with the pb dimensions and text sizes 18 and 19.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(18);
			labelHeight.setTextSize(18);
			labelWaist.setTextSize(18);

			sideLabel1.setTextSize(18);
			sideLabel2.setTextSize(18);
			sideLabel3.setTextSize(18);
			sideLabel4.setTextSize(18);
			sideLabel5.setTextSize(18);
			sideLabel6.setTextSize(18);

			rangeValue1.setTextSize(18);
			rangeValue2.setTextSize(18);
			rangeValue3.setTextSize(18);
			rangeValue4.setTextSize(18);
			rangeValue5.setTextSize(18);
			rangeValue6.setTextSize(18);

			etAge.setTextSize(18);
			etHeightCm.setTextSize(18);
			etHeightFt.setTextSize(18);
			etHeightIn.setTextSize(18);
			etWaistCm.setTextSize(18);
			etWaistIn.setTextSize(18);

			labelRatio.setTextSize(19);
			tvRatio.setTextSize(19);
			tvGenderSymbol.setTextSize(19);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_pb), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Portrait, smallest width 600-719dp...
	private void applyPortraitSizeC()
	{
		// Same pattern with the pc dimensions and text sizes 19 and 20.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(19);
			labelHeight.setTextSize(19);
			labelWaist.setTextSize(19);

			sideLabel1.setTextSize(19);
			sideLabel2.setTextSize(19);
			sideLabel3.setTextSize(19);
			sideLabel4.setTextSize(19);
			sideLabel5.setTextSize(19);
			sideLabel6.setTextSize(19);

			rangeValue1.setTextSize(19);
			rangeValue2.setTextSize(19);
			rangeValue3.setTextSize(19);
			rangeValue4.setTextSize(19);
			rangeValue5.setTextSize(19);
			rangeValue6.setTextSize(19);

			etAge.setTextSize(19);
			etHeightCm.setTextSize(19);
			etHeightFt.setTextSize(19);
			etHeightIn.setTextSize(19);
			etWaistCm.setTextSize(19);
			etWaistIn.setTextSize(19);

			labelRatio.setTextSize(20);
			tvRatio.setTextSize(20);
			tvGenderSymbol.setTextSize(20);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_pc), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Portrait, smallest width 720dp and more...
	private void applyPortraitSizeD()
	{
		// Same pattern with the pd dimensions and text sizes 20 and 21.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(20);
			labelHeight.setTextSize(20);
			labelWaist.setTextSize(20);

			sideLabel1.setTextSize(20);
			sideLabel2.setTextSize(20);
			sideLabel3.setTextSize(20);
			sideLabel4.setTextSize(20);
			sideLabel5.setTextSize(20);
			sideLabel6.setTextSize(20);

			rangeValue1.setTextSize(20);
			rangeValue2.setTextSize(20);
			rangeValue3.setTextSize(20);
			rangeValue4.setTextSize(20);
			rangeValue5.setTextSize(20);
			rangeValue6.setTextSize(20);

			etAge.setTextSize(20);
			etHeightCm.setTextSize(20);
			etHeightFt.setTextSize(20);
			etHeightIn.setTextSize(20);
			etWaistCm.setTextSize(20);
			etWaistIn.setTextSize(20);

			labelRatio.setTextSize(21);
			tvRatio.setTextSize(21);
			tvGenderSymbol.setTextSize(21);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_pd), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Landscape, smallest width 320-359dp...
	private void applyLandscapeSizeA()
	{
		// Uses the portrait pa dimensions for rows and icon; only the result row height has its
		// own value, ll_rh_la.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(15);
			labelHeight.setTextSize(15);
			labelWaist.setTextSize(15);

			sideLabel1.setTextSize(15);
			sideLabel2.setTextSize(15);
			sideLabel3.setTextSize(15);
			sideLabel4.setTextSize(15);
			sideLabel5.setTextSize(15);
			sideLabel6.setTextSize(15);

			rangeValue1.setTextSize(15);
			rangeValue2.setTextSize(15);
			rangeValue3.setTextSize(15);
			rangeValue4.setTextSize(15);
			rangeValue5.setTextSize(15);
			rangeValue6.setTextSize(15);

			etAge.setTextSize(15);
			etHeightCm.setTextSize(15);
			etHeightFt.setTextSize(15);
			etHeightIn.setTextSize(15);
			etWaistCm.setTextSize(15);
			etWaistIn.setTextSize(15);

			labelRatio.setTextSize(16);
			tvRatio.setTextSize(16);
			tvGenderSymbol.setTextSize(16);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_la), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Landscape, smallest width 480-599dp...
	private void applyLandscapeSizeB()
	{
		// pb dimensions and sizes 18 and 19 as in portrait, with the result row height from
		// ll_rh_lb.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(18);
			labelHeight.setTextSize(18);
			labelWaist.setTextSize(18);

			sideLabel1.setTextSize(18);
			sideLabel2.setTextSize(18);
			sideLabel3.setTextSize(18);
			sideLabel4.setTextSize(18);
			sideLabel5.setTextSize(18);
			sideLabel6.setTextSize(18);

			rangeValue1.setTextSize(18);
			rangeValue2.setTextSize(18);
			rangeValue3.setTextSize(18);
			rangeValue4.setTextSize(18);
			rangeValue5.setTextSize(18);
			rangeValue6.setTextSize(18);

			etAge.setTextSize(18);
			etHeightCm.setTextSize(18);
			etHeightFt.setTextSize(18);
			etHeightIn.setTextSize(18);
			etWaistCm.setTextSize(18);
			etWaistIn.setTextSize(18);

			labelRatio.setTextSize(19);
			tvRatio.setTextSize(19);
			tvGenderSymbol.setTextSize(19);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_lb), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Landscape, smallest width 600-719dp...
	private void applyLandscapeSizeC()
	{
		// pc dimensions, but text one step larger than the portrait variant: 20 and 21.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(20);
			labelHeight.setTextSize(20);
			labelWaist.setTextSize(20);

			sideLabel1.setTextSize(20);
			sideLabel2.setTextSize(20);
			sideLabel3.setTextSize(20);
			sideLabel4.setTextSize(20);
			sideLabel5.setTextSize(20);
			sideLabel6.setTextSize(20);

			rangeValue1.setTextSize(20);
			rangeValue2.setTextSize(20);
			rangeValue3.setTextSize(20);
			rangeValue4.setTextSize(20);
			rangeValue5.setTextSize(20);
			rangeValue6.setTextSize(20);

			etAge.setTextSize(20);
			etHeightCm.setTextSize(20);
			etHeightFt.setTextSize(20);
			etHeightIn.setTextSize(20);
			etWaistCm.setTextSize(20);
			etWaistIn.setTextSize(20);

			labelRatio.setTextSize(21);
			tvRatio.setTextSize(21);
			tvGenderSymbol.setTextSize(21);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_lc), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Landscape, smallest width 720dp and more...
	private void applyLandscapeSizeD()
	{
		// pd dimensions with text sizes 21 and 22, one step above portrait.
		try
		{
			// Set LinearLayout height...
			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1));
			llHeight.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1));

			// Set Dimension...
			LinearLayout.LayoutParams lp;
			lp = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd),
					getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
			genderIcon.setLayoutParams(lp);

			// Set text size...
			labelAge.setTextSize(21);
			labelHeight.setTextSize(21);
			labelWaist.setTextSize(21);

			sideLabel1.setTextSize(21);
			sideLabel2.setTextSize(21);
			sideLabel3.setTextSize(21);
			sideLabel4.setTextSize(21);
			sideLabel5.setTextSize(21);
			sideLabel6.setTextSize(21);

			rangeValue1.setTextSize(21);
			rangeValue2.setTextSize(21);
			rangeValue3.setTextSize(21);
			rangeValue4.setTextSize(21);
			rangeValue5.setTextSize(21);
			rangeValue6.setTextSize(21);

			etAge.setTextSize(21);
			etHeightCm.setTextSize(21);
			etHeightFt.setTextSize(21);
			etHeightIn.setTextSize(21);
			etWaistCm.setTextSize(21);
			etWaistIn.setTextSize(21);

			labelRatio.setTextSize(22);
			tvRatio.setTextSize(22);
			tvGenderSymbol.setTextSize(22);

			// Set result LinearLayout height...
			llRatio.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
					getResources().getDimensionPixelSize(R.dimen.ll_rh_ld), 1));
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Height Spinner...
	private void setupHeightSpinner()
	{
		// Chooses item and drop-down layouts by width band; below 320dp no adapter is set, so the
		// spinner has no items and never calls back, leaving the height unit as centimetres.
		try
		{
			// Smallest width 320-359dp...
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
			{
				ArrayAdapter<CharSequence> heightAdapter = ArrayAdapter.createFromResource(this, R.array.height_arrays,
						R.layout.sp_t_a);
				heightAdapter.setDropDownViewResource(R.layout.sp_dd_t_a);
				spinnerHeight.setAdapter(heightAdapter);
			}
			// Smallest width 360-599dp...
			else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600)
			{
				ArrayAdapter<CharSequence> heightAdapter = ArrayAdapter.createFromResource(this, R.array.height_arrays,
						R.layout.sp_t);
				heightAdapter.setDropDownViewResource(R.layout.sp_dd_t);
				spinnerHeight.setAdapter(heightAdapter);
			}
			// Smallest width 600dp and more...
			else if (config.smallestScreenWidthDp >= 600)
			{
				ArrayAdapter<CharSequence> heightAdapter = ArrayAdapter.createFromResource(this, R.array.height_arrays,
						R.layout.sp_t_c);
				heightAdapter.setDropDownViewResource(R.layout.sp_dd_t_c);
				spinnerHeight.setAdapter(heightAdapter);
			}
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Waist Spinner...
	private void setupWaistSpinner()
	{
		// Same width bands for the waist units list; below 320dp the waist unit also stays
		// centimetres.
		try
		{
			// Smallest width 320-359dp...
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
			{
				ArrayAdapter<CharSequence> waistAdapter = ArrayAdapter.createFromResource(this, R.array.waist_arrays,
						R.layout.sp_t_a);
				waistAdapter.setDropDownViewResource(R.layout.sp_dd_t_a);
				spinnerWaist.setAdapter(waistAdapter);
			}
			// Smallest width 360-599dp...
			else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600)
			{
				ArrayAdapter<CharSequence> waistAdapter = ArrayAdapter.createFromResource(this, R.array.waist_arrays,
						R.layout.sp_t);
				waistAdapter.setDropDownViewResource(R.layout.sp_dd_t);
				spinnerWaist.setAdapter(waistAdapter);
			}
			// Smallest width 600dp and more...
			else if (config.smallestScreenWidthDp >= 600)
			{
				ArrayAdapter<CharSequence> waistAdapter = ArrayAdapter.createFromResource(this, R.array.waist_arrays,
						R.layout.sp_t_c);
				waistAdapter.setDropDownViewResource(R.layout.sp_dd_t_c);
				spinnerWaist.setAdapter(waistAdapter);
			}
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Update Gender Icon...
	private void updateGenderIcon()
	{
		// Called after every change of isMale: on create, on restore and on the gender tap.
		try
		{
			// Invert gender icons...
			if (isMale)
			{
				genderIcon.setBackgroundResource(R.drawable.wm2);
			}
			else
			{
				genderIcon.setBackgroundResource(R.drawable.wm1);
			}
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Update Gender Symbol...
	private void updateGenderSymbol()
	{
		// Kept in step with the icon; both read the same static flag.
		try
		{
			// Set gender symbol...
			if (isMale)
			{
				tvGenderSymbol.setText("\u00d8 (\u2642)");
			}
			else
			{
				tvGenderSymbol.setText("\u00d8 (\u2640)");
			}
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	private void clearInputs()
	{
		// Each setText("") fires the watcher, so the ratio falls back to "0.00" and the panel
		// greys as the fields empty; the cleared values reach preferences at the next pause.
		try
		{
			// Clear EditText...
			etAge.setText("");
			etHeightCm.setText("");
			etHeightFt.setText("");
			etHeightIn.setText("");
			etWaistCm.setText("");
			etWaistIn.setText("");

			// Set cursor focus to first EditText...
			etAge.requestFocus();

			// Focus is requested first so the soft keyboard opens for the age field.
			inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(etAge, InputMethodManager.SHOW_IMPLICIT);
		}
		catch (Exception e)
		{
			// Do Nothing
		}
	}

	// Show Interstitial ad...
	private void showAd()
	{
		// Shows only an ad that has finished loading; one not ready is skipped without retrying.
		if (interstitialAd.isLoaded())
		{
			if (interstitialAd != null)
			{
				interstitialAd.show();
			}
		}
	}

	// Show Interstitial ad...
	private void showAd2()
	{
		// Second interstitial, shown right after the first on the same back press when it has
		// loaded.
		if (interstitialAd2.isLoaded())
		{
			if (interstitialAd2 != null)
			{
				interstitialAd2.show();
			}
		}
	}

	// Apply last saved instance...
	@Override
	protected void onResume()
	{
		super.onResume();

		// Runs after onCreate as well as on each return to the screen, so stored inputs replace
		// whatever the fields held, and the size variant is applied again.
		restoreInputs();

		applyScreenSizeLayout();
	}

	// Store current instance...
	@Override
	protected void onPause()
	{
		super.onPause();

		// Saving here covers leaving the screen by any route; onBackPressed and onDestroy save
		// again.
		saveInputs();
	}

	// Back button...
	@Override
	public void onBackPressed()
	{
		// super runs first, which finishes the activity by default; inputs are then saved and
		// whichever interstitials have loaded are shown.
		super.onBackPressed();

		saveInputs(); // Store current instance...

		// Show Interstitial ads...
		showAd();
		showAd2();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();

		saveInputs(); // Store current instance...
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		// Inflates the shared menu and makes the clear, rate, share, contact and other-apps items
		// visible for this screen.
		getMenuInflater().inflate(R.menu.menu, menu);

		// Only show items in the action bar relevant to this screen...
		menu.findItem(R.id.action_clear).setVisible(true);

		menu.findItem(R.id.rate_menu).setVisible(true);
		menu.findItem(R.id.share_menu).setVisible(true);
		menu.findItem(R.id.contact_menu).setVisible(true);
		menu.findItem(R.id.otherapps_menu).setVisible(true);

		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		int id = item.getItemId();

		// Handled ids return true; any other id goes to the superclass.
		switch (id)
		{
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

	// sendmail() method...
	private void sendmail()
	{
		Intent intent = new Intent("android.intent.action.SEND");
		// The message/rfc822 type narrows the chooser to mail apps; if none can take the intent, a
		// short toast is shown instead.
		intent.setType("message/rfc822");
		intent.putExtra("android.intent.extra.EMAIL", new String[] { "feedback@bmi-app.example" });
		intent.putExtra("android.intent.extra.SUBJECT", "Feedback from BMI Calculator App");
		intent.putExtra("android.intent.extra.TEXT", "Please write here.....");

		try
		{
			startActivity(Intent.createChooser(intent, "Send mail..."));
		}
		catch (ActivityNotFoundException e)
		{
			Toast.makeText(this, "There are no Email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}

	// rate() method...
	private void rate()
	{
		String myUrl = "https://play.google.com/store/apps/details?id=com.example.bmicalculator";
		// Opens the store listing through a view intent for the parsed URI.
		startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myUrl)));
	}

	// share() method...
	private void share()
	{
		// Sends a plain-text subject and link through a chooser so the user picks the target app.
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("text/plain");
		intent.putExtra("android.intent.extra.SUBJECT", "BMI Calculator App");
		intent.putExtra("android.intent.extra.TEXT",
				"\n\nhttps://play.google.com/store/apps/details?id=com.example.bmicalculator");
		startActivity(Intent.createChooser(intent, "Please, share this to friends..."));
	}

	// otherApps() method...
	private void otherApps()
	{
		// Same view-intent approach as rate, pointed at the developer listing.
		String myUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
		startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myUrl)));
	}
}
