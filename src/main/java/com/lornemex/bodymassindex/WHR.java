/*
 * Computes a waist-to-hip ratio as the user types and colours the result by age- and sex-specific
 * bands. onCreate inflates a layout for the current orientation. It then attaches one TextWatcher
 * to all five inputs, a click toggle for sex and two unit spinners, and each of these ends in
 * recalculate. recalculate refreshes the four range labels, reads the two visible fields for the
 * chosen unit pair and writes a two-decimal ratio or "0.00" into tvR. showRatio then parses that
 * text back to pick the background of llR. Field texts and the sex flag go to private preferences
 * on pause, back and destroy and come back in onResume; spinner positions are stored under "sh"
 * and "sw" on every selection.
 */
package com.lornemex.bodymassindex;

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

import java.util.Locale;

/**
 * Keeps every view reference and input value in fields so the listener callbacks and the
 * calculation helpers share them. Most helpers swallow their own exceptions, so a failing step
 * leaves the screen as it was.
 */
public class WHR extends BA

{
	/**
	 * The three input rows, the cm and inch rows for each measure that the spinners show or hide,
	 * the sex toggle row, and the result row whose background shows the band.
	 */
	private LinearLayout llAge, llHip, llWaist, llHCm, llHFt, llWCm,
			llWIn, llGen, llR;
	private ImageView ivW;
	/**
	 * Age, hip cm, hip inches, waist cm and waist inches; recalculate reads only the hip and waist
	 * pair that matches the spinners.
	 */
	private EditText etAge, etHCm, etHIn, etWCm, etWIn;
	/**
	 * tvR holds the formatted ratio and is also the source colorRatioLayout parses. tvHS, tvH,
	 * tvOW and tvMO show the four band ranges for the current age and sex.
	 */
	private TextView tvAge, tvW, tvHp, tvR2, tv1, tv2, tv3, tv4, tvR, tvGenSym,
			tvHS, tvH, tvOW, tvMO;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private InputMethodManager inputMethodManager;
	private InterstitialAd interstitialAd;
	private InterstitialAd interstitialAd2;
	private Configuration config;
	/**
	 * Static, so the chosen sex outlives this activity instance within the process; restoreState
	 * overwrites it from preferences on every resume.
	 */
	private static boolean isMale = true;
	private String[] navMenuTitles;
	private static final String BUNDLE_KEY = "R";
	private static final String AGE_KEY = "A";
	/**
	 * Last computed ratio, written to the instance bundle under "R". It only changes when both
	 * measurement texts are non-empty.
	 */
	private static double ratio = 0;
	/**
	 * Snapshots of the field texts, used only as staging by saveState and restoreState.
	 */
	private String ratioValue, hipUnit, waistUnit, savedAge, savedHipCm,
			savedHipIn, savedWaistCm, savedWaistIn;
	private Spinner spH, spW;
	/**
	 * Static and false on a cold start; the saved "sh" position is reapplied after this listener
	 * has run once in the same process, or when an earlier process stored it.
	 */
	private static boolean hipSpinnerInitialized = false;
	/**
	 * Waist counterpart of the hip flag above, tied to the "sw" preference key.
	 */
	private static boolean waistSpinnerInitialized = false;
	/**
	 * Parsed measurements; each falls back to 0 when its field text cannot be parsed as a double.
	 */
	private double hipCm = 0, hipIn = 0, waistCm = 0, waistIn = 0;
	private int age = 0;
	/**
	 * Unit flags, always set in pairs by the spinner listeners. They start as cm/cm, so a
	 * recalculation that runs before any spinner callback reads the cm fields.
	 */
	private boolean isHipCm = true, isHipIn = false, isWaistCm = true,
			isWaistIn = false;
	/**
	 * Trimmed raw texts, kept so the compute methods can tell an empty field apart from an
	 * unparseable one.
	 */
	private String waistCmText, hipCmText, waistInText, hipInText;
	private TypedArray navMenuIcons;
	/**
	 * Last spinner positions as read from or written to preferences.
	 */
	private int hipSpinnerPos = 0;
	private int waistSpinnerPos = 0;
	/**
	 * Ratio parsed back from tvR's text, so the colour bands compare the same two-decimal value
	 * the user sees.
	 */
	private double ratioForColor = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{

		super.onCreate(savedInstanceState);
		try
		{
			// Captured once; applyScreenLayout and the spinner setup read it later, including on
			// every resume.
			config = getResources().getConfiguration();
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				setContentView(R.layout.whr_p);
			}
			else
			{
				setContentView(R.layout.whr_l);
			}
			// Both interstitials are requested up front with the same request; they are shown only
			// from onBackPressed, and only if loaded by then.
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
			interstitialAd2 = new InterstitialAd(this);
			interstitialAd2.setAdUnitId("YOUR_SECOND_INTERSTITIAL_AD_UNIT_ID");

			AdView mAdView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			interstitialAd.loadAd(adRequest);
			interstitialAd2.loadAd(adRequest);

			navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
			navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
			

			set(navMenuTitles, navMenuIcons);


			// On a fresh start age and ratio begin at zero; on recreation they come back from the
			// bundle keys written in onSaveInstanceState.
			if (savedInstanceState == null)
			{
				age = 0;
				ratio = 0;
			}
			else
			{
				age = savedInstanceState.getInt(AGE_KEY);
				ratio = savedInstanceState.getDouble(BUNDLE_KEY);
			}

			// Activity-private preferences; this one editor is reused for every write, and each
			// write is followed by a synchronous commit.
			prefs = getPreferences(MODE_PRIVATE);
			editor = prefs.edit();

			llAge = (LinearLayout) findViewById(R.id.ll1);
			llHip = (LinearLayout) findViewById(R.id.ll2);
			llWaist = (LinearLayout) findViewById(R.id.ll3);
			llHCm = (LinearLayout) findViewById(R.id.llHCm);
			llHFt = (LinearLayout) findViewById(R.id.llHFt);
			llWCm = (LinearLayout) findViewById(R.id.llWCm);
			llWIn = (LinearLayout) findViewById(R.id.llWIn);
			llGen = (LinearLayout) findViewById(R.id.llGen);
			llR = (LinearLayout) findViewById(R.id.llR);

			ivW = (ImageView) findViewById(R.id.ivGen);

			tvR = (TextView) findViewById(R.id.tvR);
			tvGenSym = (TextView) findViewById(R.id.tvGenSym);
			tvAge = (TextView) findViewById(R.id.tvAge);
			tvW = (TextView) findViewById(R.id.tvW);
			tvHp = (TextView) findViewById(R.id.tvHp);
			tvR2 = (TextView) findViewById(R.id.tvR2);
			tv1 = (TextView) findViewById(R.id.tv1);
			tv2 = (TextView) findViewById(R.id.tv2);
			tv3 = (TextView) findViewById(R.id.tv3);
			tv4 = (TextView) findViewById(R.id.tv4);
			tvHS = (TextView) findViewById(R.id.tvHS);
			tvH = (TextView) findViewById(R.id.tvH);
			tvOW = (TextView) findViewById(R.id.tvOW);
			tvMO = (TextView) findViewById(R.id.tvMO);

			etAge = (EditText) findViewById(R.id.etAge);
			etHCm = (EditText) findViewById(R.id.etHCm);
			etHIn = (EditText) findViewById(R.id.etHIn);
			etWCm = (EditText) findViewById(R.id.et_wcm);
			etWIn = (EditText) findViewById(R.id.et_win);

			// Must run after the findViewById calls above, since it resizes those views.
			applyScreenLayout();

			// Shows the sex from the static flag, which may still hold the previous instance's
			// choice until restoreState runs.
			updateGenderImage();
			updateGenderSymbol();
		}
		catch (Exception e)
		{
			// If any view lookup or ad setup throws, onCreate returns before any listener is
			// attached, so nothing on the screen recalculates.
			return;
		}

		try
		{

			// Text Watchers of all text fields

			TextWatcher tw = new TextWatcher()
			{

				@Override
				public void onTextChanged(CharSequence s, int start,
						int before, int count)
				{
					// Runs the full recalculation on every change in any field, including the
					// programmatic setText calls in restoreState and clearInputs.
					recalculate();
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start,
						int count, int after)
				{
				}

				@Override
				public void afterTextChanged(Editable s)
				{
				}

			};

			etAge.addTextChangedListener(tw);
			etHCm.addTextChangedListener(tw);
			etHIn.addTextChangedListener(tw);
			etWCm.addTextChangedListener(tw);
			etWIn.addTextChangedListener(tw);

		}
		catch (Exception e)
		{
		}

		try
		{
			// Switch between male and female
			llGen.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					try
					{
						// Flips the static flag. Both branches refresh the image, the symbol and
						// the ratio colour, because the bands depend on sex.
						if (!isMale)
						{
							isMale = true;
							updateGenderImage();
							updateGenderSymbol();
							recalculate();
						}
						else
						{
							isMale = false;
							updateGenderImage();
							updateGenderSymbol();
							recalculate();
						}

					}
					catch (Exception e)
					{
					}
				}
			});

		}
		catch (Exception e)
		{
		}

		try
		{
			// Dropdown option for hip in cm and in

			spH = (Spinner) findViewById(R.id.spH);
			// The adapter has to be in place before setSelection below, or there is no position to
			// select.
			setupHipSpinner();

			// On a cold start the position stored by an earlier process is applied; with none
			// stored the spinner starts at position 0, and its first selection callback stores it.
			if (hipSpinnerInitialized || prefs.contains("sh"))
			{
				hipSpinnerPos = prefs.getInt("sh", 0);
				spH.setSelection(hipSpinnerPos);

			}

			spH.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id)
				{

					// Compares the displayed item text with "CM" and "IN". Any other label changes
					// neither row visibility nor the flags, but its position is still stored
					// below.
					hipUnit = (String) parent.getItemAtPosition(pos)
							.toString();

					if (hipUnit.equals("CM"))
					{
						llHCm.setVisibility(View.VISIBLE);
						llHFt.setVisibility(View.GONE);
						isHipCm = true;
						isHipIn = false;
						recalculate();
					}
					else if (hipUnit.equals("IN"))
					{
						llHCm.setVisibility(View.GONE);
						llHFt.setVisibility(View.VISIBLE);
						isHipCm = false;
						isHipIn = true;
						recalculate();
					}

					// Stored on every selection, including the first callback Android delivers
					// after the listener is attached, and committed synchronously.
					hipSpinnerPos = spH.getSelectedItemPosition();

					editor.putInt("sh", hipSpinnerPos);
					editor.commit();

					hipSpinnerInitialized = true;

				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView)
				{
					return;
				}
			});

		}
		catch (Exception e)
		{
		}

		try
		{
			// Dropdown option for waist in cm and in

			spW = (Spinner) findViewById(R.id.spW);
			setupWaistSpinner();

			if (waistSpinnerInitialized || prefs.contains("sw"))
			{
				waistSpinnerPos = prefs.getInt("sw", 0);
				spW.setSelection(waistSpinnerPos);

			}

			// Mirrors the hip listener: switches the waist rows, sets the waist flag pair,
			// recalculates and stores the position under "sw".
			spW.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{

				@Override
				public void onItemSelected(AdapterView<?> parent, View view,
						int pos, long id)
				{
					waistUnit = (String) parent.getItemAtPosition(pos)
							.toString();

					if (waistUnit.equals("CM"))
					{
						llWCm.setVisibility(View.VISIBLE);
						llWIn.setVisibility(View.GONE);
						isWaistCm = true;
						isWaistIn = false;
						recalculate();
					}
					else if (waistUnit.equals("IN"))
					{
						llWCm.setVisibility(View.GONE);
						llWIn.setVisibility(View.VISIBLE);
						isWaistCm = false;
						isWaistIn = true;
						recalculate();
					}

					waistSpinnerPos = spW.getSelectedItemPosition();

					editor.putInt("sw", waistSpinnerPos);
					editor.commit();

					waistSpinnerInitialized = true;

				}

				@Override
				public void onNothingSelected(AdapterView<?> adapterView)
				{
					return;
				}
			});

		}
		catch (Exception e)
		{
		}

	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);

		// Age and ratio survive recreation here, while the field texts themselves go through
		// preferences in saveState.
		outState.putInt(AGE_KEY, age);
		outState.putDouble(BUNDLE_KEY, ratio);
	}

	/**
	 * Parses the age and picks one of six age bands for the current sex, then writes its four
	 * range strings. Example: female, age 45 falls in 40–49, giving "< 0.73", "0.73 - 0.79", "0.80
	 * - 0.87", "> 0.87". Age 0 shows zero ranges. A negative age matches no branch, so the labels
	 * keep their previous text.
	 */
	private void updateRangeLabels()
	{

		try
		{
			// parseInt rejects decimals such as "30.5" and empty text; both fall back to age 0.
			age = Math.round(Integer.parseInt(etAge.getText().toString().trim()));
		}
		catch (Exception e)
		{
			age = 0;
		}

		// Male bands are 1–19, 20–29, 30–39, 40–49, 50–59 and over 59; the female branch below
		// uses the same ages with lower thresholds.
		if (isMale == true)
		{
			if (age == 0)
			{

				tvHS.setText("< 0");
				tvH.setText("0 - 0");
				tvOW.setText("0 - 0");
				tvMO.setText("> 0");

			}

			else if ((age >= 1) && (age <= 19))
			{

				tvHS.setText("< 0.81");
				tvH.setText("0.81 - 0.85");
				tvOW.setText("0.86 - 0.92");
				tvMO.setText("> 0.92");

			}

			else if ((age > 19) && (age <= 29))
			{

				tvHS.setText("< 0.83");
				tvH.setText("0.83 - 0.88");
				tvOW.setText("0.89 - 0.94");
				tvMO.setText("> 0.94");

			}

			else if ((age > 29) && (age <= 39))
			{

				tvHS.setText("< 0.84");
				tvH.setText("0.84 - 0.91");
				tvOW.setText("0.92 - 0.96");
				tvMO.setText("> 0.96");

			}

			else if ((age > 39) && (age <= 49))
			{

				tvHS.setText("< 0.88");
				tvH.setText("0.88 - 0.95");
				tvOW.setText("0.96 - 1.00");
				tvMO.setText("> 1.00");

			}

			else if ((age > 49) && (age <= 59))
			{

				tvHS.setText("< 0.90");
				tvH.setText("0.90 - 0.96");
				tvOW.setText("0.97 - 1.02");
				tvMO.setText("> 1.02");

			}

			else if ((age > 59))
			{

				tvHS.setText("< 0.91");
				tvH.setText("0.91 - 0.98");
				tvOW.setText("0.99 - 1.03");
				tvMO.setText("> 1.03");

			}

		}
		else
		{
			if (age == 0)
			{

				tvHS.setText("< 0");
				tvH.setText("0 - 0");
				tvOW.setText("0 - 0");
				tvMO.setText("> 0");

			}

			else if ((age >= 1) && (age <= 19))
			{

				tvHS.setText("< 0.70");
				tvH.setText("0.70 - 0.76");
				tvOW.setText("0.77 - 0.81");
				tvMO.setText("> 0.81");

			}

			else if ((age > 19) && (age <= 29))
			{

				tvHS.setText("< 0.71");
				tvH.setText("0.71 - 0.77");
				tvOW.setText("0.78 - 0.82");
				tvMO.setText("> 0.82");

			}

			else if ((age > 29) && (age <= 39))
			{

				tvHS.setText("< 0.72");
				tvH.setText("0.72 - 0.78");
				tvOW.setText("0.79 - 0.84");
				tvMO.setText("> 0.84");

			}

			else if ((age > 39) && (age <= 49))
			{

				tvHS.setText("< 0.73");
				tvH.setText("0.73 - 0.79");
				tvOW.setText("0.80 - 0.87");
				tvMO.setText("> 0.87");

			}

			else if ((age > 49) && (age <= 59))
			{

				tvHS.setText("< 0.74");
				tvH.setText("0.74 - 0.81");
				tvOW.setText("0.82 - 0.88");
				tvMO.setText("> 0.88");

			}

			else if ((age > 59))
			{

				tvHS.setText("< 0.76");
				tvH.setText("0.76 - 0.83");
				tvOW.setText("0.84 - 0.90");
				tvMO.setText("> 0.90");

			}
		}
	}

	private void recalculate()
	{
		try
		{
			// Labels are refreshed first, so they follow age and sex even when no ratio can be
			// computed.
			updateRangeLabels();

			// The spinner listeners always set the flags in pairs, so one hip flag and one
			// waist flag are true. If no pair matches, no ratio is computed and tvR keeps its old
			// text.
			if (isHipCm && isWaistCm)
			{
				// Each read must come before its compute call, because the compute methods test
				// the text fields these reads set.
				readHipCm();
				readWaistCm();
				computeRatioCmCm();
			}
			else if (isHipCm && isWaistIn)
			{
				readHipCm();
				readWaistIn();
				computeRatioInCm();
			}
			else if (isHipIn && isWaistCm)
			{
				readHipIn();
				readWaistCm();
				computeRatioCmIn();
			}
			else if (isHipIn && isWaistIn)
			{
				readHipIn();
				readWaistIn();
				computeRatioInIn();
			}

			// Runs after every branch, so the colour is refreshed even when no unit pair matched.
			showRatio();

		}
		catch (Exception e)
		{
		}

	}


	/**
	 * The trimmed text is kept even when parsing fails. Example: "abc" leaves hipCmText "abc" and
	 * hipCm 0, which the compute step later turns into "0.00".
	 */
	private void readHipCm()
	{
		try
		{
			hipCmText = etHCm.getText().toString().trim();
			hipCm = Double.parseDouble(hipCmText);
		}
		catch (Exception e)
		{
			hipCm = 0;
		}
	}

	private void readHipIn()
	{
		try
		{
			hipInText = etHIn.getText().toString().trim();
			hipIn = Double.parseDouble(hipInText);
		}
		catch (Exception e)
		{
			hipIn = 0;
		}
	}

	private void readWaistCm()
	{
		try
		{
			waistCmText = etWCm.getText().toString().trim();
			waistCm = Double.parseDouble(waistCmText);
		}
		catch (Exception e)
		{
			waistCm = 0;
		}
	}

	private void readWaistIn()
	{

		try
		{
			waistInText = etWIn.getText().toString().trim();
			waistIn = Double.parseDouble(waistInText);
		}
		catch (Exception e)
		{
			waistIn = 0;
		}

	}

	private void computeRatioCmCm()
	{
		try
		{
			// matches("") is true only for the empty string, so both halves of each test check
			// emptiness. Example: waist 80, hip 100 gives 0.80, shown as "0.80 ".
			if ((waistCmText.length() == 0 || waistCmText.matches("")) || (hipCmText.length() == 0 || hipCmText.matches("")))
			{

				tvR.setText("0.00");

			}
			else
			{
				// A hip of 0 yields infinity, and 0/0 yields NaN; the next checks turn both into
				// "0.00".
				ratio = waistCm / hipCm;

				if (ratio < 0)
				{
					tvR.setText("0.00");
				}
				else if ((ratio == Double.POSITIVE_INFINITY) || (ratio == Double.NEGATIVE_INFINITY) || Double.isNaN(ratio))
				{
					tvR.setText("0.00");
				}
				else
				{
					// Locale.US keeps '.' as the decimal separator so colorRatioLayout can parse
					// it back. The format adds a trailing space.
					tvR.setText(String.format(Locale.US, "%.2f ", ratio));
				}
			}
		}
		catch (Exception e)
		{
			tvR.setText("0.00");
		}
	}

	private void computeRatioInCm()
	{
		try
		{
			if ((waistInText.length() == 0 || waistInText.matches("")) || (hipCmText.length() == 0 || hipCmText.matches("")))
			{

				tvR.setText("0.00");

			}
			else
			{
				// Converts waist inches to cm before dividing by hip cm. Example: 32 in is 81.28
				// cm; over 100 cm hip that is 0.8128, shown as "0.81 ".
				ratio = (waistIn * 2.54) / hipCm;

				if (ratio < 0)
				{
					tvR.setText("0.00");
				}
				else if ((ratio == Double.POSITIVE_INFINITY) || (ratio == Double.NEGATIVE_INFINITY) || Double.isNaN(ratio))
				{
					tvR.setText("0.00");
				}
				else
				{

					tvR.setText(String.format(Locale.US, "%.2f ", ratio));
				}
			}
		}
		catch (Exception e)
		{
			tvR.setText("0.00");
		}
	}

	private void computeRatioCmIn()
	{
		try
		{
			if ((waistCmText.length() == 0 || waistCmText.matches("")) || (hipInText.length() == 0 || hipInText.matches("")))
			{

				tvR.setText("0.00");

			}
			else
			{
				// Converts waist cm to inches before dividing by hip inches. Example: 81.28 cm is
				// 32 in; over 40 in hip that is 0.80.
				ratio = (waistCm / 2.54) / hipIn;

				if (ratio < 0)
				{
					tvR.setText("0.00");
				}
				else if ((ratio == Double.POSITIVE_INFINITY) || (ratio == Double.NEGATIVE_INFINITY) || Double.isNaN(ratio))
				{
					tvR.setText("0.00");
				}
				else
				{

					tvR.setText(String.format(Locale.US, "%.2f ", ratio));
				}
			}
		}
		catch (Exception e)
		{
			tvR.setText("0.00");
		}
	}

	private void computeRatioInIn()
	{
		try
		{
			if ((waistInText.length() == 0 || waistInText.matches("")) || (hipInText.length() == 0 || hipInText.matches("")))
			{

				tvR.setText("0.00");

			}
			else
			{

				// Both values are in inches, so no conversion is needed.
				ratio = (waistIn) / hipIn;

				if (ratio < 0)
				{
					tvR.setText("0.00");
				}
				else if ((ratio == Double.POSITIVE_INFINITY) || (ratio == Double.NEGATIVE_INFINITY) || Double.isNaN(ratio))
				{
					tvR.setText("0.00");
				}
				else
				{

					tvR.setText(String.format(Locale.US, "%.2f ", ratio));
				}
			}
		}
		catch (Exception e)
		{
			tvR.setText("0.00");
		}
	}

	/**
	 * A successful format always ends in a space, so the "0.00" test matches only the fallback
	 * text. A formatted "0.00 " (say waist 0.1 cm over hip 100 cm) goes to colorRatioLayout, where
	 * it parses to 0.0 and turns grey.
	 */
	private void showRatio()
	{
		try
		{
			ratioValue = tvR.getText().toString();

			if (ratioValue.equals("NaN"))
			{
				tvR.setText("0.00");
			}
			else if (ratioValue.equals("0.00"))
			{
				llR.setBackgroundResource(R.drawable.r_grey);
			}
			else
			{
				colorRatioLayout();
			}
		}
		catch (Exception e)
		{
			// Also catches a parse failure thrown out of colorRatioLayout.
			tvR.setText("0.00");
		}
	}

	/**
	 * Re-parses the age the same way as updateRangeLabels, so the colour band and the shown ranges
	 * use the same age.
	 */
	private void colorRatioLayout()
	{
		try
		{
			age = Math.round(Integer.parseInt(etAge.getText().toString().trim()));
		}
		catch (Exception e)
		{
			age = 0;
		}

		// trim removes the format's trailing space. Text that is not a number throws out to
		// showRatio, which writes "0.00".
		ratioForColor = Double.parseDouble(tvR.getText().toString().trim());

		if (isMale == true)
		{

			if (age == 0)
			{

				llR.setBackgroundResource(R.drawable.r_grey);

			}

			else if ((age >= 1) && (age <= 19))
			{

				// Grey below 0.01, blue below the band's lower bound, then green, yellow and dark
				// yellow. The ratio has two decimals, so gaps such as 0.85–0.86 hold no value.
				// Example: male, age 35, ratio 0.93 falls in 0.92–0.96 and is yellow.
				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.81)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.81 && ratioForColor <= 0.85)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.86 && ratioForColor <= 0.92)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.92)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 19) && (age <= 29))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.83)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.83 && ratioForColor <= 0.88)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.89 && ratioForColor <= 0.94)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.94)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 29) && (age <= 39))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.84)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.84 && ratioForColor <= 0.91)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.92 && ratioForColor <= 0.96)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.96)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 39) && (age <= 49))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.88)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.88 && ratioForColor <= 0.95)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.96 && ratioForColor <= 1.00)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 1.00)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 49) && (age <= 59))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.90)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.90 && ratioForColor <= 0.96)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.97 && ratioForColor <= 1.02)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 1.02)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 59))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.91)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.91 && ratioForColor <= 0.98)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.99 && ratioForColor <= 1.03)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 1.03)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}
			}

		}
		else
		{
			// Female thresholds. A negative age matches no branch here either, so the background
			// stays as it was. Example: age 25, ratio 0.80 falls in 0.78–0.82 and is yellow.
			if (age == 0)
			{

				llR.setBackgroundResource(R.drawable.r_grey);

			}

			else if ((age >= 1) && (age <= 19))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.70)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.70 && ratioForColor <= 0.76)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.77 && ratioForColor <= 0.81)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.81)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 19) && (age <= 29))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.71)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.71 && ratioForColor <= 0.77)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.78 && ratioForColor <= 0.82)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.82)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 29) && (age <= 39))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.72)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.72 && ratioForColor <= 0.78)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.79 && ratioForColor <= 0.84)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.84)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 39) && (age <= 49))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.73)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.73 && ratioForColor <= 0.79)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.80 && ratioForColor <= 0.87)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.87)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 49) && (age <= 59))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.74)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.74 && ratioForColor <= 0.81)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.82 && ratioForColor <= 0.88)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.88)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}

			}

			else if ((age > 59))
			{

				if (ratioForColor < 0.01)
				{
					llR.setBackgroundResource(R.drawable.r_grey);
				}
				else if (ratioForColor >= 0.01 && ratioForColor < 0.76)
				{
					llR.setBackgroundResource(R.drawable.r_blue);
				}
				else if (ratioForColor >= 0.76 && ratioForColor <= 0.83)
				{
					llR.setBackgroundResource(R.drawable.r_green);
				}
				else if (ratioForColor >= 0.84 && ratioForColor <= 0.90)
				{
					llR.setBackgroundResource(R.drawable.r_yellow);
				}
				else if (ratioForColor > 0.90)
				{
					llR.setBackgroundResource(R.drawable.r_dyellow);
				}
			}

		}



	}

	/*
	 * Save the current state of the text fields and male/female option and then
	 * restore when activity resumes
	 */

	private void saveState()
	{
		// Writes all five field texts and the sex flag under fixed keys, committed synchronously
		// so the values are on disk before the activity goes away.
		try
		{
			savedAge = etAge.getText().toString();
			savedHipCm = etHCm.getText().toString();
			savedHipIn = etHIn.getText().toString();
			savedWaistCm = etWCm.getText().toString();
			savedWaistIn = etWIn.getText().toString();

			editor.putString("sa", savedAge);
			editor.putString("sc", savedHipCm);
			editor.putString("si", savedHipIn);
			editor.putString("scm", savedWaistCm);
			editor.putString("in", savedWaistIn);
			editor.putBoolean("isG", isMale);
			editor.commit();
		}
		catch (Exception e)
		{
		}

	}

	private void restoreState()
	{
		try
		{
			// Keys never written return null, and setText(null) leaves an empty field.
			savedAge = prefs.getString("sa", null);
			savedHipCm = prefs.getString("sc", null);
			savedHipIn = prefs.getString("si", null);
			savedWaistCm = prefs.getString("scm", null);
			savedWaistIn = prefs.getString("in", null);


			// Sex is restored before the texts, so the recalculations fired by the setText calls
			// below already use it.
			isMale = prefs.getBoolean("isG", true);
			updateGenderImage();
			updateGenderSymbol();

			// Each setText fires the shared watcher, so the ratio is recomputed five times; the
			// last pass sees every field restored.
			etAge.setText(savedAge);
			etHCm.setText(savedHipCm);
			etHIn.setText(savedHipIn);
			etWCm.setText(savedWaistCm);
			etWIn.setText(savedWaistIn);
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Chooses sizes from smallestScreenWidthDp: 320–359 small, 480–599 medium, 600–719 large, 720
	 * and up xlarge. Widths from 360 to 479 and below 320 match no size method and keep the XML
	 * sizes; for example, 411 dp calls nothing.
	 */
	private void applyScreenLayout()
	{
		try
		{
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
			{

				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
				{
					applyPortraitSmall();
				}
				else if (config.smallestScreenWidthDp < 360 || config.smallestScreenWidthDp >= 480)
				{
					if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600)
					{
						applyPortraitMedium();
					}
					else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720)
					{
						applyPortraitLarge();
					}
					else if (config.smallestScreenWidthDp >= 720)
					{
						applyPortraitXLarge();
					}
				}

			}
			else
			{

				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
				{
					applyLandscapeSmall();
				}
				else if (config.smallestScreenWidthDp < 360 || config.smallestScreenWidthDp >= 480)
				{
					if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600)
					{
						applyLandscapeMedium();
					}
					else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720)
					{
						applyLandscapeLarge();
					}
					else if (config.smallestScreenWidthDp >= 720)
					{
						applyLandscapeXLarge();
					}
				}

			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Gives the three input rows a fixed dimen height with weight 1 and makes the image square.
	 * Text sizes are in sp, because setTextSize(float) uses scaled pixels, and the result texts
	 * are one size larger.
	 */
	private void applyPortraitSmall()
	{
		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(15);
			tvW.setTextSize(15);
			tvHp.setTextSize(15);
			tv1.setTextSize(15);
			tv2.setTextSize(15);
			tv3.setTextSize(15);
			tv4.setTextSize(15);
			tvHS.setTextSize(15);
			tvH.setTextSize(15);
			tvOW.setTextSize(15);
			tvMO.setTextSize(15);

			etAge.setTextSize(15);
			etHCm.setTextSize(15);
			etHIn.setTextSize(15);
			etWCm.setTextSize(15);
			etWIn.setTextSize(15);

			tvR2.setTextSize(16);
			tvR.setTextSize(16);
			tvGenSym.setTextSize(16);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pa), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Same pattern as the small portrait sizes, with the "pb" dimens and 18/19 sp text.
	 */
	private void applyPortraitMedium()
	{
		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(18);
			tvW.setTextSize(18);
			tvHp.setTextSize(18);
			tv1.setTextSize(18);
			tv2.setTextSize(18);
			tv3.setTextSize(18);
			tv4.setTextSize(18);
			tvHS.setTextSize(18);
			tvH.setTextSize(18);
			tvOW.setTextSize(18);
			tvMO.setTextSize(18);

			etAge.setTextSize(18);
			etHCm.setTextSize(18);
			etHIn.setTextSize(18);
			etWCm.setTextSize(18);
			etWIn.setTextSize(18);

			tvR2.setTextSize(19);
			tvR.setTextSize(19);
			tvGenSym.setTextSize(19);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pb), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Same pattern with the "pc" dimens and 19/20 sp text.
	 */
	private void applyPortraitLarge()
	{
		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(19);
			tvW.setTextSize(19);
			tvHp.setTextSize(19);
			tv1.setTextSize(19);
			tv2.setTextSize(19);
			tv3.setTextSize(19);
			tv4.setTextSize(19);
			tvHS.setTextSize(19);
			tvH.setTextSize(19);
			tvOW.setTextSize(19);
			tvMO.setTextSize(19);

			etAge.setTextSize(19);
			etHCm.setTextSize(19);
			etHIn.setTextSize(19);
			etWCm.setTextSize(19);
			etWIn.setTextSize(19);

			tvR2.setTextSize(20);
			tvR.setTextSize(20);
			tvGenSym.setTextSize(20);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pc), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Same pattern with the "pd" dimens and 20/21 sp text.
	 */
	private void applyPortraitXLarge()
	{
		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(20);
			tvW.setTextSize(20);
			tvHp.setTextSize(20);
			tv1.setTextSize(20);
			tv2.setTextSize(20);
			tv3.setTextSize(20);
			tv4.setTextSize(20);
			tvHS.setTextSize(20);
			tvH.setTextSize(20);
			tvOW.setTextSize(20);
			tvMO.setTextSize(20);

			etAge.setTextSize(20);
			etHCm.setTextSize(20);
			etHIn.setTextSize(20);
			etWCm.setTextSize(20);
			etWIn.setTextSize(20);

			tvR2.setTextSize(21);
			tvR.setTextSize(21);
			tvGenSym.setTextSize(21);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pd), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Reuses the small portrait row and image dimens, but takes the result row height from the
	 * landscape dimen ll_rh_la.
	 */
	private void applyLandscapeSmall()
	{

		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(15);
			tvW.setTextSize(15);
			tvHp.setTextSize(15);
			tv1.setTextSize(15);
			tv2.setTextSize(15);
			tv3.setTextSize(15);
			tv4.setTextSize(15);
			tvHS.setTextSize(15);
			tvH.setTextSize(15);
			tvOW.setTextSize(15);
			tvMO.setTextSize(15);

			etAge.setTextSize(15);
			etHCm.setTextSize(15);
			etHIn.setTextSize(15);
			etWCm.setTextSize(15);
			etWIn.setTextSize(15);

			tvR2.setTextSize(16);
			tvR.setTextSize(16);
			tvGenSym.setTextSize(16);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_la), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Medium landscape: the same sizes as medium portrait except for the landscape result row
	 * height.
	 */
	private void applyLandscapeMedium()
	{
		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(18);
			tvW.setTextSize(18);
			tvHp.setTextSize(18);
			tv1.setTextSize(18);
			tv2.setTextSize(18);
			tv3.setTextSize(18);
			tv4.setTextSize(18);
			tvHS.setTextSize(18);
			tvH.setTextSize(18);
			tvOW.setTextSize(18);
			tvMO.setTextSize(18);

			etAge.setTextSize(18);
			etHCm.setTextSize(18);
			etHIn.setTextSize(18);
			etWCm.setTextSize(18);
			etWIn.setTextSize(18);

			tvR2.setTextSize(19);
			tvR.setTextSize(19);
			tvGenSym.setTextSize(19);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lb), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Large landscape: text one sp larger than large portrait (20/21), with the landscape result
	 * row height.
	 */
	private void applyLandscapeLarge()
	{
		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(20);
			tvW.setTextSize(20);
			tvHp.setTextSize(20);
			tv1.setTextSize(20);
			tv2.setTextSize(20);
			tv3.setTextSize(20);
			tv4.setTextSize(20);
			tvHS.setTextSize(20);
			tvH.setTextSize(20);
			tvOW.setTextSize(20);
			tvMO.setTextSize(20);

			etAge.setTextSize(20);
			etHCm.setTextSize(20);
			etHIn.setTextSize(20);
			etWCm.setTextSize(20);
			etWIn.setTextSize(20);

			tvR2.setTextSize(21);
			tvR.setTextSize(21);
			tvGenSym.setTextSize(21);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lc), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Extra-large landscape: 21/22 sp text with the "pd" row dimens and the landscape result row
	 * height.
	 */
	private void applyLandscapeXLarge()
	{

		try
		{

			llAge.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1f));
			llHip.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1f));
			llWaist.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1f));

			LinearLayout.LayoutParams rparams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));

			ivW.setLayoutParams(rparams);

			tvAge.setTextSize(21);
			tvW.setTextSize(21);
			tvHp.setTextSize(21);
			tv1.setTextSize(21);
			tv2.setTextSize(21);
			tv3.setTextSize(21);
			tv4.setTextSize(21);
			tvHS.setTextSize(21);
			tvH.setTextSize(21);
			tvOW.setTextSize(21);
			tvMO.setTextSize(21);

			etAge.setTextSize(21);
			etHCm.setTextSize(21);
			etHIn.setTextSize(21);
			etWCm.setTextSize(21);
			etWIn.setTextSize(21);

			tvR2.setTextSize(22);
			tvR.setTextSize(22);
			tvGenSym.setTextSize(22);

			llR.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_ld), 1f));

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Picks the item and dropdown layouts by width: 320–359, 360–599, or 600 and up. Below 320 no
	 * adapter is set.
	 */
	private void setupHipSpinner()
	{
		try
		{
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
			{
				ArrayAdapter<CharSequence> hipUnitAdapter = ArrayAdapter.createFromResource(this, R.array.hip_arrays, R.layout.sp_t_a);
				hipUnitAdapter.setDropDownViewResource(R.layout.sp_dd_t_a);
				spH.setAdapter(hipUnitAdapter);
			}
			else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600)
			{
				ArrayAdapter<CharSequence> hipUnitAdapter = ArrayAdapter.createFromResource(this, R.array.hip_arrays, R.layout.sp_t);
				hipUnitAdapter.setDropDownViewResource(R.layout.sp_dd_t);
				spH.setAdapter(hipUnitAdapter);
			}
			else if (config.smallestScreenWidthDp >= 600)
			{
				ArrayAdapter<CharSequence> hipUnitAdapter = ArrayAdapter.createFromResource(this, R.array.hip_arrays, R.layout.sp_t_c);
				hipUnitAdapter.setDropDownViewResource(R.layout.sp_dd_t_c);
				spH.setAdapter(hipUnitAdapter);
			}

		}
		catch (Exception e)
		{
		}
	}

	private void setupWaistSpinner()
	{
		try
		{
			// Same width buckets as setupHipSpinner. Below 320 no adapter is set.
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
			{
				ArrayAdapter<CharSequence> weightUnitAdapter = ArrayAdapter.createFromResource(this, R.array.waist_arrays, R.layout.sp_t_a);
				weightUnitAdapter.setDropDownViewResource(R.layout.sp_dd_t_a);
				spW.setAdapter(weightUnitAdapter);
			}
			else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600)
			{
				ArrayAdapter<CharSequence> weightUnitAdapter = ArrayAdapter.createFromResource(this, R.array.waist_arrays, R.layout.sp_t);
				weightUnitAdapter.setDropDownViewResource(R.layout.sp_dd_t);
				spW.setAdapter(weightUnitAdapter);
			}
			else if (config.smallestScreenWidthDp >= 600)
			{
				ArrayAdapter<CharSequence> weightUnitAdapter = ArrayAdapter.createFromResource(this, R.array.waist_arrays, R.layout.sp_t_c);
				weightUnitAdapter.setDropDownViewResource(R.layout.sp_dd_t_c);
				spW.setAdapter(weightUnitAdapter);
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Male shows wm2 and female shows wm1, set as the image's background rather than its source.
	 */
	private void updateGenderImage()
	{
		try
		{
			if (isMale)
			{
				ivW.setBackgroundResource(R.drawable.wm2);
			}
			else
			{
				ivW.setBackgroundResource(R.drawable.wm1);
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Only the sex mark after the shared prefix changes.
	 */
	private void updateGenderSymbol()
	{
		try
		{
			if (isMale)
			{
				tvGenSym.setText("Ø (♂)");
			}
			else
			{
				tvGenSym.setText("Ø (♀)");
			}
		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Each empty setText fires the watcher, so the ratio falls to "0.00" and turns grey. Focus
	 * then moves to age and the soft keyboard is requested.
	 */
	private void clearInputs()
	{
		try
		{
			etAge.setText("");
			etHCm.setText("");
			etHIn.setText("");
			etWCm.setText("");
			etWIn.setText("");

			etAge.requestFocus();
			inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(etAge, InputMethodManager.SHOW_IMPLICIT);

		}
		catch (Exception e)
		{
		}
	}

	/**
	 * Shows only an ad that has finished loading; otherwise the call does nothing.
	 */
	private void showInterstitial()
	{
		if (interstitialAd != null && interstitialAd.isLoaded())

		{
			interstitialAd.show();
		}
	}

	private void showInterstitial2()
	{
		if (interstitialAd2 != null && interstitialAd2.isLoaded())

		{
			interstitialAd2.show();
		}
	}

	/**
	 * Runs after onCreate, so stored texts replace whatever the fields held, then the size rules
	 * are applied again.
	 */
	@Override
	protected void onResume()
	{
		super.onResume();
		restoreState();
		applyScreenLayout();

	}

	/**
	 * Persists inputs each time the activity leaves the foreground; onResume reads them back.
	 */
	@Override
	protected void onPause()
	{
		super.onPause();
		saveState();

	}

	/**
	 * The superclass handles the back press first; inputs are then saved and each loaded
	 * interstitial is shown.
	 */
	@Override
	public void onBackPressed()
	{
		super.onBackPressed();

		saveState();
		showInterstitial();
		showInterstitial2();

	}

	/**
	 * A final save, written after the superclass teardown.
	 */
	@Override
	public void onDestroy()
	{
		super.onDestroy();
		saveState();
	}

	/**
	 * Makes the clear, rate, share, contact and other-apps items visible in the inflated menu.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.menu, menu);

		menu.findItem(R.id.action_clear).setVisible(true);
		
		menu.findItem(R.id.rate_menu).setVisible(true);
		menu.findItem(R.id.share_menu).setVisible(true);
		menu.findItem(R.id.contact_menu).setVisible(true);
		menu.findItem(R.id.otherapps_menu).setVisible(true);

		return true;
	}

	/**
	 * Unlisted item ids fall through to the superclass handler.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		// Handle presses on the action bar items
		switch (item.getItemId())
		{
			case R.id.action_clear:
				clearInputs();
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
	 * Builds a send intent with a fixed recipient, subject and body and offers a chooser; with no
	 * handler installed, a short toast is shown instead.
	 */
	private void sendmail()
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@mail.example" });
		i.putExtra(Intent.EXTRA_SUBJECT, "Feedback from BMI Calculator App");
		i.putExtra(Intent.EXTRA_TEXT, "Please write here.....");
		try
		{
			startActivity(Intent.createChooser(i, "Send mail..."));
		}
		catch (ActivityNotFoundException ex)
		{
			Toast.makeText(WHR.this, "There are no Email clients installed.", Toast.LENGTH_SHORT).show();
		}

	}

	/**
	 * Opens the app's store listing through ACTION_VIEW.
	 */
	private void rate()
	{
		String myUrl = "https://play.google.com/store/apps/details?id=com.example.bodymassindex";
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl)));
	}

	/**
	 * Shares a plain-text store link through a chooser.
	 */
	private void share()
	{
		Intent i = new Intent(Intent.ACTION_SEND);
		i.setType("text/plain");
		i.putExtra(Intent.EXTRA_SUBJECT, "BMI Calculator App");
		i.putExtra(Intent.EXTRA_TEXT, "\n\nhttps://play.google.com/store" + "/apps/details?id=com.example.bodymassindex");
		startActivity(Intent.createChooser(i, "Please, share this to friends..."));
	}

	/**
	 * Opens the developer's store page through ACTION_VIEW.
	 */
	private void otherApps()
	{
		String myUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
		startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl)));
	}

}
