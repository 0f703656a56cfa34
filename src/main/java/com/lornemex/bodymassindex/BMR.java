/*
 * Runs a calorie screen that turns age, gender, height and weight into a rounded basal metabolic
 * rate and a daily energy range for the chosen activity level. Every edit to an input field, every
 * gender tap and every unit or activity choice goes through recalculate. It reads the fields for
 * the selected units, computes the rate into the static bmrResult, writes the energy text from
 * that rate, and then lets validateInputs replace both texts with zero when a required value is
 * missing. Spinner positions are written to the activity's preferences on each selection, while
 * typed text and gender are saved on pause and written back on resume, which itself triggers
 * recalculation. Layout, text sizes and spinner item layouts follow the orientation and smallest
 * screen width read in onCreate, and the ads are loaded there and shown on back press.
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
import android.view.MenuInflater;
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

/**
 * Holds its whole calculation state in fields rather than passing values between methods, so the
 * read methods must run before the compute methods that use those fields.
 */
public class BMR extends BA
{
	/**
	 * Both interstitials are created and loaded once in onCreate and are only shown from
	 * onBackPressed, each one only if its load has finished.
	 */
	private InterstitialAd interstitialAd, interstitialAd2;
	private String[] navMenuTitles;
	private TypedArray navMenuIcons;
	private Configuration config;
    /**
     * The spinner listeners keep exactly one height flag, one weight flag and one activity flag
     * true at a time. Until a spinner reports a selection, the defaults of centimetres, kilograms
     * and sedentary decide which inputs recalculate reads.
     */
    private boolean isHeightCm=true, isHeightFt=false, isWeightKg=true, isWeightLb=false, isWeightSt=false,
            isSedentary = true, isLightlyActive=false, isModeratelyActive=false,
            isVigorouslyActive=false, isExtremelyActive=false;
	/**
	 * Parsed input values; the read methods store 0 for an empty or non-numeric field, and
	 * validateInputs treats that 0 as a missing value.
	 */
	private double heightCm=0, weightKg=0, heightFt=0, heightIn=0, weightLb=0, weightSt=0, weightStLb=0;
	/**
	 * The spinner positions mirror the integers stored under the preference keys "sh", "sw" and
	 * "spa", and setSelection restores them in onCreate.
	 */
	private int age=0, heightSpinnerPos=0, weightSpinnerPos=0, activitySpinnerPos=0;

	/**
	 * Bundle keys used by onSaveInstanceState and read back in onCreate when the activity is
	 * recreated.
	 */
	private static final String RESULT_KEY="R";
	private static final String AGE_KEY="A";
	private LinearLayout row1Layout, row2Layout, row3Layout, row4Layout,
	heightCmLayout, heightFtLayout, weightKgLayout, weightLbLayout, weightStLayout, genderLayout;
	private TextView ageLabel, heightLabel, weightLabel,
	unitLabel1, unitLabel2, unitLabel3, unitLabel4, bmrText, teeText;
	private EditText ageInput, heightCmInput, heightFtInput, heightInInput, weightKgInput, weightLbInput,
	weightStInput, weightStLbInput;
	private ImageView genderIcon;
	private Spinner heightSpinner, weightSpinner, activitySpinner;
    private String selectedHeightUnit, selectedWeightUnit, selectedActivity;
    /**
     * Because these flags are static, they stay true for later instances in the same process once
     * any selection has been stored, even before the preferences are read.
     */
    private static boolean heightSpinnerSaved=false, weightSpinnerSaved=false, activitySpinnerSaved=false;
	/**
	 * Static, so every instance of this screen shares the last rounded BMR. updateTee multiplies
	 * this value, and clearResults checks it against zero.
	 */
	private static double bmrResult=0;
	/**
	 * Static gender flag that survives activity recreation. restoreInputs also overwrites it from
	 * the "isG" preference on every resume.
	 */
	private static boolean isMale=true;
	private InputMethodManager inputMethodManager;
	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
    /**
     * Staging strings for the typed text; saveInputs fills them from the fields and restoreInputs
     * fills them from preferences before writing them back.
     */
    private String savedAge, savedHeightCm, savedHeightFt, savedHeightIn,
    savedWeightKg, savedWeightLb, savedWeightSt, savedWeightStLb;

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		try{

			// Read once here; adjustLayoutForScreen and the spinner populate methods use this
			// snapshot, including the later call from onResume.
			config=getResources().getConfiguration();

			//Get the screen orientation and display the corresponding layout
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				setContentView(R.layout.bmr_p);
			}
			else // Landscape is currently detected
			{
				setContentView(R.layout.bmr_l);
			}

			//Create interstitial ad
			interstitialAd = new InterstitialAd(this);
			interstitialAd.setAdUnitId("INTERSTITIAL_AD_UNIT_ID_1");

			//Create interstitial ad 2
			interstitialAd2 = new InterstitialAd(this);
			interstitialAd2.setAdUnitId("INTERSTITIAL_AD_UNIT_ID_2");

			//Show banner ad
			AdView mAdView = (AdView) findViewById(R.id.adView);
			// A single request object is reused for the banner and both interstitial loads.
			AdRequest adRequest = new AdRequest.Builder().build();
			mAdView.loadAd(adRequest);

			//Load interstitial ad
			interstitialAd.loadAd(adRequest);
			interstitialAd2.loadAd(adRequest);

			//------------------------------------------------------------------------------

			//Initialize arrays	
			navMenuTitles = getResources().getStringArray(R.array.nav_drawer_items);
			navMenuIcons = getResources().obtainTypedArray(R.array.nav_drawer_icons);
			set(navMenuTitles, navMenuIcons);//calling methods that are in BA

			//------------------------------------------------------------------------------

			//Initialize age and bmrResult
			if(savedInstanceState==null)//For the initial launching of the screen, hence initialize the values to default
			{
				this.age=0;
				this.bmrResult=0d;
			}
			else//For all subsequent launching of the screen which may come from onSaveInstanceState(), get the values (A, R) saved to the bundle
			{
				// These restored values last only until the next recalculate, which re-reads the
				// age field and recomputes bmrResult from the inputs.
				this.age=savedInstanceState.getInt(AGE_KEY);

				this.bmrResult=savedInstanceState.getDouble(RESULT_KEY);

			}
			
			// Activity-scoped preferences. The single editor is shared by the spinner listeners
			// and saveInputs, and each of them commits synchronously.
			prefs=getPreferences(MODE_PRIVATE);
			editor=prefs.edit();

			// The four row layouts get new heights from the screen-size methods, so these lookups
			// must come before adjustLayoutForScreen.
			row1Layout=(LinearLayout)findViewById(R.id.ll1);
			row2Layout=(LinearLayout)findViewById(R.id.ll2);
			row3Layout=(LinearLayout)findViewById(R.id.ll3);
			row4Layout=(LinearLayout)findViewById(R.id.ll4);

			heightCmLayout=(LinearLayout)findViewById(R.id.llHCm);
			heightFtLayout=(LinearLayout)findViewById(R.id.llHFt);
			weightKgLayout=(LinearLayout)findViewById(R.id.llWKg);
			weightLbLayout=(LinearLayout)findViewById(R.id.llWLb);
			weightStLayout=(LinearLayout)findViewById(R.id.llWSt);
			genderLayout=(LinearLayout)findViewById(R.id.llGen);

			genderIcon=(ImageView)findViewById(R.id.ivGen);

			bmrText=(TextView)findViewById(R.id.tvBMR);
			teeText=(TextView)findViewById(R.id.tvTEE);

			ageLabel=(TextView)findViewById(R.id.tvAge);
			heightLabel=(TextView)findViewById(R.id.tvH);
			weightLabel=(TextView)findViewById(R.id.tvW);

			unitLabel1=(TextView)findViewById(R.id.tv1);
			unitLabel2=(TextView)findViewById(R.id.tv2);
			unitLabel3=(TextView)findViewById(R.id.tv3);
			unitLabel4=(TextView)findViewById(R.id.tv4);

			ageInput=(EditText)findViewById(R.id.etAge);
			heightCmInput=(EditText)findViewById(R.id.etHCm);
			heightFtInput=(EditText)findViewById(R.id.etHFt);
			heightInInput=(EditText)findViewById(R.id.etHIn);
			weightKgInput=(EditText)findViewById(R.id.etWKg);
			weightLbInput=(EditText)findViewById(R.id.etWLb);
			weightStInput=(EditText)findViewById(R.id.etWSt);
			weightStLbInput=(EditText)findViewById(R.id.etWStLb);

			// Must run after every view lookup above, because the apply methods resize rows and
			// text on those views; called earlier, a null view would throw, the catch would
			// swallow it and the sizing would be skipped.
			adjustLayoutForScreen();//method call			

			// Shows the icon for the static isMale, which may still hold a value from an earlier
			// instance until restoreInputs reads the preference on resume.
			updateGenderIcon();	

		}catch(Exception j)
		{
			// Any failure during setup returns before the listeners below are attached, so the
			// inputs would then never trigger a calculation.
			return;
		}

		//==============================================================================

		//Event listeners for the controls

		//Listener for the age, height and weight text fields
		try{

			// One watcher serves all eight fields, and only onTextChanged acts. Every keystroke,
			// and every programmatic setText in restoreInputs or clearInputs, therefore runs a
			// full recalculation.
			TextWatcher te=new TextWatcher(){
				public void  afterTextChanged(Editable s){

				}

				public void  beforeTextChanged(CharSequence s, int start, int count, int after){

				}

				public void  onTextChanged(CharSequence s, int start, int before, int count){
					recalculate();//method call
				}
			};

			// Fields hidden by the current units are watched too, but recalculate reads only the
			// fields for the selected height and weight units, so edits to hidden fields do not
			// change the result.
			this.ageInput.addTextChangedListener(te);
			this.heightCmInput.addTextChangedListener(te);
			this.weightKgInput.addTextChangedListener(te);
			this.heightFtInput.addTextChangedListener(te);
			this.heightInInput.addTextChangedListener(te);
			this.weightLbInput.addTextChangedListener(te);
			this.weightStInput.addTextChangedListener(te);
			this.weightStLbInput.addTextChangedListener(te);

		}catch(Exception j)
		{

		}

		//Listener for the gender icon
		try{

			// The whole gender row is the tap target, not just the icon, and each tap toggles
			// between the two genders.
			this.genderLayout.setOnClickListener(new View.OnClickListener(){

				public void  onClick(View p1){

					try{

						// The flag is flipped before recalculate, so the formula constant follows
						// the new gender: +5 when male and −161 when female.
						if (!isMale)//Checks to see if female is being selected
						{
							isMale=true;//Male is selected, hence set isMale to true.

							updateGenderIcon();//method call

							recalculate();
						}
						else//male was selected so reverse that
						{
							isMale=false;//Female is selected, hence set isMale to false.

							updateGenderIcon();//method call

							recalculate();
						}

					}catch(Exception g)
					{

					}
				}
			});

		}catch(Exception h)
		{

		}
		//------------------------------------------------------------------------------

		//Listener for the height spinner
		try{

			// Looked up here, not in the first setup block, so a failure in that block leaves this
			// field unset only if it returned early.
			this.heightSpinner=(Spinner)findViewById(R.id.spH);

			// The adapter must be set before setSelection below, or the restored position would
			// have no items to select.
			populateHeightSpinner();//method call

			// The flag is static and not stored, so the saved position is applied if a height unit
			// was selected earlier in the same process or an earlier process stored one.
			if(heightSpinnerSaved==true || prefs.contains("sh"))//value is saved
			{
				// A missing key gives position 0, the first item of the height array.
				heightSpinnerPos=prefs.getInt("sh", 0);
				heightSpinner.setSelection(heightSpinnerPos);
			}

			// Attached after setSelection, so the listener receives the restored position when the
			// spinner reports its selection and sets the flags and visibility to match.
			this.heightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{

				public void  onItemSelected(AdapterView<?> parent, View view, int position, long id){

					// Units are matched by their displayed label, so the height array resource
					// must contain exactly "CM" and "FT + IN". An unmatched label leaves the flags
					// unchanged, but its position is still stored.
					selectedHeightUnit=parent.getItemAtPosition(position).toString();

					if(selectedHeightUnit.equals("CM"))
					{
						heightCmLayout.setVisibility(View.VISIBLE);
						heightFtLayout.setVisibility(View.GONE);
						isHeightCm=true;
						isHeightFt=false;
						// Resets the shown texts before recalculate runs with the new flags; if
						// validateInputs finds the new unit's fields empty, the texts end at zero.
						clearResults();//method call
						recalculate();
					}
					else if(selectedHeightUnit.equals("FT + IN"))
					{
						heightCmLayout.setVisibility(View.GONE);
						heightFtLayout.setVisibility(View.VISIBLE);
						isHeightCm=false;
						isHeightFt=true;
						clearResults();//method call
						recalculate();
					}//endif
					
					// Stored for every reported selection, including the restored one, and
					// committed synchronously so the next onCreate in any process can read it.
					heightSpinnerPos=heightSpinner.getSelectedItemPosition();
					editor.putInt("sh", heightSpinnerPos);
					editor.commit();
					heightSpinnerSaved=true;

				}

				public void  onNothingSelected(AdapterView<?> p1){

				}
			});

		}catch(Exception z)
		{

		}

		//------------------------------------------------------------------------------

		//Listener for the weight spinner
		try{

			this.weightSpinner=(Spinner)findViewById(R.id.spW);

			populateWeightSpinner();//method call

			if(weightSpinnerSaved==true || prefs.contains("sw"))//value is saved
			{
				weightSpinnerPos=prefs.getInt("sw", 0);
				weightSpinner.setSelection(weightSpinnerPos);
			}

			this.weightSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{

				public void  onItemSelected(AdapterView<?> parent, View view, int position, long id){

					// Weight units are matched by label too; the weight array must contain "KG",
					// "LB" and "ST + LB" exactly.
					selectedWeightUnit=parent.getItemAtPosition(position).toString();

					if(selectedWeightUnit.equals("KG"))
					{
						weightKgLayout.setVisibility(View.VISIBLE);
						weightLbLayout.setVisibility(View.GONE);
						weightStLayout.setVisibility(View.GONE);
						isWeightKg=true;
						isWeightLb=false;
						isWeightSt=false;
						clearResults();//method call
						recalculate();
					}
					else if(selectedWeightUnit.equals("LB"))
					{
						weightKgLayout.setVisibility(View.GONE);
						weightLbLayout.setVisibility(View.VISIBLE);
						weightStLayout.setVisibility(View.GONE);
						isWeightKg=false;
						isWeightLb=true;
						isWeightSt=false;
						clearResults();//method call
						recalculate();
					}
					else if(selectedWeightUnit.equals("ST + LB"))
					{
						weightKgLayout.setVisibility(View.GONE);
						weightLbLayout.setVisibility(View.GONE);
						weightStLayout.setVisibility(View.VISIBLE);
						isWeightKg=false;
						isWeightLb=false;
						isWeightSt=true;
						clearResults();//method call
						recalculate();
					}//endif
					
					// Same persistence as the height spinner, under the key "sw".
					weightSpinnerPos=weightSpinner.getSelectedItemPosition();
					editor.putInt("sw", weightSpinnerPos);
					editor.commit();
					weightSpinnerSaved=true;

				}

				public void  onNothingSelected(AdapterView<?> p1){

				}
			});

		}catch(Exception z)
		{

		}

		//------------------------------------------------------------------------------

		//Listener for the activity spinner
		try{

			this.activitySpinner=(Spinner)findViewById(R.id.spA);

			populateActivitySpinner();//method call
			
			if(activitySpinnerSaved==true || prefs.contains("spa"))//value is saved
			{
				activitySpinnerPos=prefs.getInt("spa", 0);
				activitySpinner.setSelection(activitySpinnerPos);
			}

			this.activitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
			{

				public void  onItemSelected(AdapterView<?> parent, View view, int position, long id){

					// The five activity labels must match the activity array entries exactly; only
					// the matching flag is set true, and updateTee picks its multiplier from that
					// flag.
					selectedActivity=parent.getItemAtPosition(position).toString();

					if(selectedActivity.equals("Sedentary"))
					{
						isSedentary=true;
						isLightlyActive=false;
						isModeratelyActive=false;
						isVigorouslyActive=false;
						isExtremelyActive=false;
						clearResults();//method call
						recalculate();
					}
					else if(selectedActivity.equals("Lightly Active"))
					{
						isSedentary=false;
						isLightlyActive=true;
						isModeratelyActive=false;
						isVigorouslyActive=false;
						isExtremelyActive=false;
						clearResults();//method call
						recalculate();
					}
					else if(selectedActivity.equals("Moderately Active"))
					{
						isSedentary=false;
						isLightlyActive=false;
						isModeratelyActive=true;
						isVigorouslyActive=false;
						isExtremelyActive=false;
						clearResults();//method call
						recalculate();
					}
					else if(selectedActivity.equals("Vigorously Active"))
					{
						isSedentary=false;
						isLightlyActive=false;
						isModeratelyActive=false;
						isVigorouslyActive=true;
						isExtremelyActive=false;
						clearResults();//method call
						recalculate();
					}
					else if(selectedActivity.equals("Extremely Active"))
					{
						isSedentary=false;
						isLightlyActive=false;
						isModeratelyActive=false;
						isVigorouslyActive=false;
						isExtremelyActive=true;
						clearResults();//method call
						recalculate();
					}//endif
					
					// Persisted under "spa" so the activity level comes back in a later launch.
					activitySpinnerPos=activitySpinner.getSelectedItemPosition();
					editor.putInt("spa", activitySpinnerPos);
					editor.commit();
					activitySpinnerSaved=true;

				}

				public void  onNothingSelected(AdapterView<?> p1){

				}
			});

		}catch(Exception z)
		{

		}

		//------------------------------------------------------------------------------

	}

	//======================================================================================

	//Saves the age and bmrResult values when the device orientation is being changed and on other similar occasions.
	@Override
	protected void onSaveInstanceState(Bundle outState){

		// The superclass saves the view hierarchy state; only the age and the last BMR are added
		// here.
		super.onSaveInstanceState(outState);

		// Stores the last parsed integer age, which is 0 if the field was empty or held a decimal.
		outState.putInt(AGE_KEY, this.age);

		outState.putDouble(RESULT_KEY, this.bmrResult);

	}

	//======================================================================================

	//Reads the inputs for the selected units, then recalculates the BMR and TEE results.
	private void recalculate(){

		try{

			// Picks one of the six height and weight unit pairs; each branch reads height, weight
			// and age into fields before the matching compute method, which uses all three.
			if(isHeightCm && isWeightKg)
			{
				//BMR method calls
				readHeightCm();
				// readAge runs before the compute call in every branch because each formula
				// subtracts five times the age.
				readWeightKg();
				readAge();
				computeBmrKgCm();
			}
			else if(isHeightCm && isWeightLb)
			{
				//BMR method calls
				readHeightCm();
				readWeightLb();
				readAge();
				computeBmrLbCm();
			}
			else if(isHeightCm && isWeightSt)
			{
				//BMR method calls
				readHeightCm();
				readWeightStLb();
				readAge();
				computeBmrStCm();
			}
			else if(isHeightFt && isWeightKg)
			{
				//BMR method calls
				readHeightFtIn();
				readWeightKg();
				readAge();
				computeBmrKgFtIn();
			}
			else if(isHeightFt && isWeightLb)
			{
				//BMR method calls
				readHeightFtIn();
				readWeightLb();
				readAge();
				computeBmrLbFtIn();
			}
			else if(isHeightFt && isWeightSt)
			{
				//BMR method calls
				readHeightFtIn();
				readWeightStLb();
				readAge();
				computeBmrStFtIn();
			}

			//TEE method call
			updateTee();

			// Must stay last: it re-parses the inputs and overwrites the texts set by the compute
			// method and updateTee with zero whenever age, height or weight is missing for the
			// selected units.
			validateInputs();

		}catch(Exception d)
		{

		}
	}

	//------------------------------------------------------------------------------

	//READ HEIGHT

	private void readHeightCm()
	{
		try{

			// Surrounding spaces are trimmed; an empty or non-numeric field throws, and the catch
			// stores 0.
			this.heightCm =Double.parseDouble(heightCmInput.getText().toString().trim());

		}catch(Exception e){

			heightCm =(double)0;
		}
	}

	private void readHeightFtIn()
	{
		try{

			// Feet and inches are parsed separately, so an empty field counts as 0 on its own: 5
			// ft with empty inches becomes 60 inches.
			heightFt =Double.parseDouble(heightFtInput.getText().toString().trim());

		}catch(Exception fi){

			heightFt =(double)0;
		}

		try{

			heightIn =Double.parseDouble(heightInInput.getText().toString().trim());

		}catch(Exception fi){

			heightIn =(double)0;
		}
	}

	//------------------------------------------------------------------------------

	//READ WEIGHT

	private void readWeightKg()
	{
		try{

			this.weightKg =Double.parseDouble(weightKgInput.getText().toString().trim());

		}catch(Exception f){

			weightKg =(double)0;
		}
	}

	private void readWeightLb()
	{
		try{

			this.weightLb =Double.parseDouble(weightLbInput.getText().toString().trim());

		}catch(Exception f){

			weightLb =(double)0;
		}
	}

	private void readWeightStLb()
	{
		try{

			// Stones and pounds are parsed separately; 11 st with empty pounds becomes 11 stones
			// and 0 lb.
			this.weightSt =Double.parseDouble(weightStInput.getText().toString().trim());

		}catch(Exception f){

			weightSt =(double)0;
		}

		try{

			this.weightStLb =Double.parseDouble(weightStLbInput.getText().toString().trim());

		}catch(Exception f){

			weightStLb =(double)0;
		}
	}

	//------------------------------------------------------------------------------

	//READ AGE
	private void readAge()
	{
		try{

			// Integer parsing rejects decimals, so "30.5" becomes age 0, which validateInputs then
			// reports as 0 kcal.
			this.age =Integer.parseInt(ageInput.getText().toString().trim());

		}catch(Exception ah){

			this.age =(int)0;
		}
	}

	//------------------------------------------------------------------------------

	//Compute BMR in Kg,Cm

	private void  computeBmrKgCm()
	{	
		//Use the formula to calculate the BMR result
		//Get the result in kcal per day and display in the BMR result box
		try{

			// Works in kilograms and centimetres directly: 10 per kg plus 6.25 per cm minus 5 per
			// year of age, then the gender constant.
			if(isMale)
			{
				// Example: 70 kg, 175 cm, age 30 gives 700 + 1093.75 − 150 + 5 = 1648.75, which
				// rounds to 1649. The female branch with the same inputs gives 1482.75, which
				// rounds to 1483.
				bmrResult=(double)Math.round((weightKg*10d)+(heightCm*6.25d)-(age*5)+5d);
			}
			else
			{
				bmrResult=(double)Math.round((weightKg*10d)+(heightCm*6.25d)-(age*5)-161d);
			}

			if(bmrResult==Double.POSITIVE_INFINITY || bmrResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmrResult))
			{
				bmrText.setText("0 kcal");
			}
			else
			{
				// The value is already a whole number after Math.round, so "%.0f" prints it
				// without decimals, for example "1649 kcal".
				bmrText.setText(String.format("%.0f kcal", bmrResult));
			}

		}catch(Exception u)
		{
			bmrText.setText("0 kcal");
		}

	}

	//------------------------------------------------------------------------------

	//Compute BMR in Lb,Cm

	//Calculates the BMR results

	private void computeBmrLbCm()
	{

		//Do the conversion to kg and use the formula to calculate the BMR result
		//Get the result in kcal per day and display in the BMR result box
		try{

			if(isMale)
			{
				// Pounds are converted at 0.454 kg each: 154 lb becomes 69.916 kg, contributing
				// 699.16 before the height and age terms.
				bmrResult=(double)Math.round(((weightLb*.454d)*10d)+(heightCm*6.25d)-(age*5)+5d);
			}
			else
			{
				bmrResult=(double)Math.round(((weightLb*.454d)*10d)+(heightCm*6.25d)-(age*5)-161d);
			}
			
			if(bmrResult==Double.POSITIVE_INFINITY || bmrResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmrResult))
			{
				bmrText.setText("0 kcal");
			}
			else
			{
				bmrText.setText(String.format("%.0f kcal", bmrResult));
			}

		}catch(Exception u)
		{
			bmrText.setText("0 kcal");
		}

	}

	//------------------------------------------------------------------------------

	//Compute BMR in St,Cm

	//Calculates the BMR results

	private void computeBmrStCm()
	{

		//Do the conversion to kg and use the formula to calculate the BMR result
		//Get the result in kcal per day and display in the BMR result box
		try{

			if(isMale)
			{
				// Stones count 6.3503 kg and the extra pounds 0.454 kg: 11 st 0 lb becomes 69.8533
				// kg, contributing 698.533.
				bmrResult=(double)Math.round((((weightSt*6.3503d)+(weightStLb*.454d))*10d)+(heightCm*6.25d)-(age*5)+5d);
			}
			else
			{
				bmrResult=(double)Math.round((((weightSt*6.3503d)+(weightStLb*.454d))*10d)+(heightCm*6.25d)-(age*5)-161d);
			}
			
			if(bmrResult==Double.POSITIVE_INFINITY || bmrResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmrResult))
			{
				bmrText.setText("0 kcal");
			}
			else
			{
				bmrText.setText(String.format("%.0f kcal", bmrResult));
			}

		}catch(Exception u)
		{
			bmrText.setText("0 kcal");
		}

	}

	//------------------------------------------------------------------------------

	//Compute BMR in Kg,Ft,In

	private void  computeBmrKgFtIn()
	{	
		//Do the conversion to inches and convert to cm
		//Use the formula to calculate the BMR result
		//Get the result in kcal per day and display in the BMR result box
		try{

			if(isMale)
			{
				// Height becomes total inches times 2.54 cm: 5 ft 9 in is 69 in, or 175.26 cm,
				// contributing 1095.375. With 70 kg and age 30 the male result is 1650.375, which
				// rounds to 1650.
				bmrResult=(double)Math.round((weightKg*10d)+(((heightFt*12d)+(heightIn))*2.54d*6.25d)-(age*5)+5d);
			}
			else
			{
				bmrResult=(double)Math.round((weightKg*10d)+(((heightFt*12d)+(heightIn))*2.54d*6.25d)-(age*5)-161d);
			}

			if(bmrResult==Double.POSITIVE_INFINITY || bmrResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmrResult))
			{
				bmrText.setText("0 kcal");
			}
			else
			{
				bmrText.setText(String.format("%.0f kcal", bmrResult));
			}

		}catch(Exception u)
		{
			bmrText.setText("0 kcal");
		}

	}

	//------------------------------------------------------------------------------

	//Compute BMR in Lb,Ft,In

	//Calculates the BMR results

	private void computeBmrLbFtIn()
	{

		//Convert inches to cm and lb to kg and use the formula to calculate the BMR result
		//Get the result in kcal per day and display in the result box
		try{

			if(isMale)
			{
				// Combines both conversions: 154 lb and 5 ft 9 in, age 30, male gives 699.16 +
				// 1095.375 − 150 + 5 = 1649.535, which rounds to 1650.
				bmrResult=(double)Math.round(((weightLb*.454d)*10d)+(((heightFt*12d)+(heightIn))*2.54d*6.25d)-(age*5)+5d);
			}
			else
			{
				bmrResult=(double)Math.round(((weightLb*.454d)*10d)+(((heightFt*12d)+(heightIn))*2.54d*6.25d)-(age*5)-161d);
			}
			
			if(bmrResult==Double.POSITIVE_INFINITY || bmrResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmrResult))
			{
				bmrText.setText("0 kcal");
			}
			else
			{
				bmrText.setText(String.format("%.0f kcal", bmrResult));
			}
		}
		catch(Exception u)
		{
			bmrText.setText("0 kcal");
		}
	}

	//------------------------------------------------------------------------------

	//Compute BMR in St,Ft,In

	//Calculates the BMR results

	private void computeBmrStFtIn()
	{

		//Convert inches to cm and st and lb to kg and use the formula to calculate the BMR result
		//Get the result in kcal per day and display in the result box
		try{

			if(isMale)
			{
				// Combines stone and pound conversion with the inch conversion, for example 11 st
				// 0 lb and 5 ft 9 in, age 30, male: 698.533 + 1095.375 − 150 + 5 = 1648.908, which
				// rounds to 1649.
				bmrResult=(double)Math.round((((weightSt*6.3503d)+(weightStLb*.454d))*10d)+(((heightFt*12d)+(heightIn))*2.54d*6.25d)-(age*5)+5d);
			}
			else
			{
				bmrResult=(double)Math.round((((weightSt*6.3503d)+(weightStLb*.454d))*10d)+(((heightFt*12d)+(heightIn))*2.54d*6.25d)-(age*5)-161d);
			}
			
			if(bmrResult==Double.POSITIVE_INFINITY || bmrResult==Double.NEGATIVE_INFINITY || Double.isNaN(bmrResult))
			{
				bmrText.setText("0 kcal");
			}
			else
			{
				bmrText.setText(String.format("%.0f kcal", bmrResult));
			}
		}
		catch(Exception u)
		{
			bmrText.setText("0 kcal");
		}
	}

	//------------------------------------------------------------------------------

	//CLEAR RESULTS
	private void clearResults()
	{
		try{

			// Only the texts change when a result has been shown; bmrResult keeps its value until
			// the following recalculate recomputes it.
			if(this.bmrResult!=0)
			{
				this.bmrText.setText("0 kcal");
				// Uses the same "< … kcal" form as the sedentary text so the zero state looks like
				// a sedentary result.
				this.teeText.setText("< 0 kcal");
			}

		}catch(Exception s)
		{
			this.bmrText.setText("0 kcal");
		}
	}

	//------------------------------------------------------------------------------

	//Get TEE result
	private void updateTee()
	{
		//Get the BMR value and do the TEE Result
		try{

			// Each level shows a range of multiples of the BMR, where "%.0f" rounds half up. For
			// 1649: sedentary "< 2309", light "2309 - 2803", moderate "2803 - 3298", vigorous
			// "3298 - 3958", extreme "> 3958". Adjacent levels share their boundary multiplier.
			if(isSedentary)
			{
				//TEE formula: Sedentary
				teeText.setText(String.format("< %.0f kcal",bmrResult*1.4d));
			}
			else if(isLightlyActive)
			{
				//TEE formula: Lightly active
				teeText.setText(String.format("%.0f - %.0f kcal",bmrResult*1.4d, bmrResult*1.7d));
			}
			else if(isModeratelyActive)
			{
				//TEE formula: Moderately active
				teeText.setText(String.format("%.0f - %.0f kcal",bmrResult*1.7d, bmrResult*2.0d));
			}
			else if(isVigorouslyActive)
			{
				//TEE formula: Vigorously active
				teeText.setText(String.format("%.0f - %.0f kcal",bmrResult*2.0d, bmrResult*2.4d));
			}
			else if(isExtremelyActive)
			{
				//TEE formula: Extremely active
				teeText.setText(String.format("> %.0f kcal",bmrResult*2.4d));
			}

		}catch(Exception pe)
		{
			// A formatting failure falls back to the zero-state text.
			this.teeText.setText("< 0 kcal");
		}
	}

	//------------------------------------------------------------------------------

	//This method is to be called from recalculate().
	//Re-reads all the user inputs and, if the age or the values for the selected
	//height and weight units are zero, sets 0 to both bmrText and teeText.

	private void validateInputs()
	{


		//isHeightCm, heightCmInput
		try{

			// Re-parses every field, including those of unselected units, and rounds each to a
			// whole number. A height of "0.4" therefore counts as zero here even though the
			// compute method used 0.4, and the texts are zeroed.
			heightCm=(double)Math.round(Double.parseDouble(heightCmInput.getText().toString().trim()));

		}catch(Exception h){

			heightCm=(double)0;
		}

		//isHeightFt and feet, heightFtInput
		try{

			heightFt=(double)Math.round(Double.parseDouble(heightFtInput.getText().toString().trim()));

		}catch(Exception u){

			heightFt=(double)0;
		}
		//inches, heightInInput		
		try{

			heightIn=(double)Math.round(Double.parseDouble(heightInInput.getText().toString().trim()));

		}catch(Exception u){

			heightIn=(double)0;
		}

		//isWeightKg, weightKgInput
		try{

			weightKg=(double)Math.round(Double.parseDouble(weightKgInput.getText().toString().trim()));

		}catch(Exception we){

			weightKg=(double)0;
		}

		//isWeightLb, weightLbInput
		try{

			weightLb=(double)Math.round(Double.parseDouble(weightLbInput.getText().toString().trim()));

		}catch(Exception we){

			weightLb=(double)0;
		}

		//isWeightSt and Stone, weightStInput
		try{

			weightSt=(double)Math.round(Double.parseDouble(weightStInput.getText().toString().trim()));

		}catch(Exception me){

			weightSt=(double)0;
		}
		//Pound, weightStLbInput
		try{

			weightStLb=(double)Math.round(Double.parseDouble(weightStLbInput.getText().toString().trim()));

		}catch(Exception me){

			weightStLb=(double)0;
		}

		//ageInput
		try{

			// Decimal ages fail the integer parse and become 0, which always zeroes both texts
			// below.
			age=(int)Math.round(Integer.parseInt(ageInput.getText().toString().trim()));

		}catch(Exception pi){

			age=(int)0;
		}
		
		//Validating for male
		if(this.isMale)
		{
			//Gender and age checks
			if(age==0)
			{
				// An age of zero zeroes both texts before the units are looked at.
				bmrText.setText("0 kcal");
				teeText.setText("< 0 kcal");
			}
			else
			{
				//Height units
				if(isHeightCm)
				{
					//weight units
					if(isWeightKg)
					{
						//value check
						if(heightCm==0 || weightKg==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightLb)
					{
						if(heightCm==0 || weightLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightSt)
					{
						// Stones and pounds are summed, so 0 st 10 lb counts as a weight, and only
						// both empty or zero trigger the reset.
						if(heightCm==0 || weightSt+weightStLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}//endif weight units

				}//endif height units
				else if(isHeightFt)
				{
					if(isWeightKg)
					{
						// Feet and inches are summed, so 0 ft 7 in counts as a height.
						if(heightFt+heightIn==0 || weightKg==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightLb)
					{
						if(heightFt+heightIn==0 || weightLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightSt)
					{
						if(heightFt+heightIn==0 || weightSt+weightStLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}//endif
				}//endif

			}//endif age
		}
		else//validating for female
		{
			//Gender and age checks
			if(age==0)
			{
				// Same age rule as for male: a zero age zeroes both texts whatever the units.
				bmrText.setText("0 kcal");
				teeText.setText("< 0 kcal");
			}
			else
			{
				//Height units
				if(isHeightCm)
				{
					//weight units
					if(isWeightKg)
					{
						//value check
						if(heightCm==0 || weightKg==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightLb)
					{
						if(heightCm==0 || weightLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightSt)
					{
						if(heightCm==0 || weightSt+weightStLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}//endif weight units

				}//endif height units
				else if(isHeightFt)
				{
					if(isWeightKg)
					{
						if(heightFt+heightIn==0 || weightKg==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightLb)
					{
						if(heightFt+heightIn==0 || weightLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}
					else if(isWeightSt)
					{
						if(heightFt+heightIn==0 || weightSt+weightStLb==0)
						{
							this.bmrText.setText("0 kcal");
							this.teeText.setText("< 0 kcal");
						}
					}//endif
				}//endif

			}//endif age
		}//endif male/female
	}

	//------------------------------------------------------------------------------

	//Save age, height and weight values to Shared Preference
	private void saveInputs()
	{
		try{
			
			// The raw, untrimmed text is saved, so restoreInputs writes back exactly what was
			// typed, including input that fails to parse.
			savedAge=ageInput.getText().toString();
			
			savedHeightCm=heightCmInput.getText().toString();
			savedHeightFt=heightFtInput.getText().toString();
			savedHeightIn=heightInInput.getText().toString();
			
			savedWeightKg=weightKgInput.getText().toString();
			savedWeightLb=weightLbInput.getText().toString();
			savedWeightSt=weightStInput.getText().toString();
			savedWeightStLb=weightStLbInput.getText().toString();
		
			// Each field has its own key, so values typed for a hidden unit are kept too; the
			// gender is stored under "isG".
			editor.putString("sa", savedAge);
			editor.putString("sc", savedHeightCm);
			editor.putString("sf", savedHeightFt);
			editor.putString("si", savedHeightIn);
			editor.putString("sk", savedWeightKg);
			editor.putString("sl", savedWeightLb);
			editor.putString("ss", savedWeightSt);
			editor.putString("ssl", savedWeightStLb);
			
			editor.putBoolean("isG", isMale);
			
			// A synchronous commit, so the values are on disk before onPause returns.
			editor.commit();
			
		}catch(Exception w){

		}
	}

	//------------------------------------------------------------------------------

	//Retrieve age, height and weight values from Shared Preference
	private void restoreInputs()
	{
		try{
			
			// A key that has never been saved yields null.
			savedAge=prefs.getString("sa", null);
			
			savedHeightCm=prefs.getString("sc", null);
			savedHeightFt=prefs.getString("sf", null);
			savedHeightIn=prefs.getString("si", null);
			
			savedWeightKg=prefs.getString("sk", null);
			savedWeightLb=prefs.getString("sl", null);
			savedWeightSt=prefs.getString("ss", null);
			savedWeightStLb=prefs.getString("ssl", null);
			
			// Defaults to male when nothing is stored. It is set before the setText calls below,
			// so the recalculations they trigger use the restored gender.
			isMale=prefs.getBoolean("isG", true);
			updateGenderIcon();//method call
			
			// Each setText notifies the shared watcher and recalculates; only the last call sees
			// every field restored, so its result is the one that stays on screen.
			ageInput.setText(savedAge);
			
			heightCmInput.setText(savedHeightCm);
			heightFtInput.setText(savedHeightFt);
			heightInInput.setText(savedHeightIn);
			
			weightKgInput.setText(savedWeightKg);
			weightLbInput.setText(savedWeightLb);
			weightStInput.setText(savedWeightSt);
			weightStLbInput.setText(savedWeightStLb);
			
		}catch(Exception w){
			
		}
	}

	//------------------------------------------------------------------------------

	//Checks the screen width and applies the necessary values to the controls.
	private void adjustLayoutForScreen()
	{

		try{

			//Based on the screen width dp, detect different device types
			if (config.orientation == Configuration.ORIENTATION_PORTRAIT)
			{
				// Widths from 360 to 479 dp, and any width below 320 dp, match no call that
				// changes sizes, so the sizes from the layout XML remain.
				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
				{
					applyPortraitSmall();//method call
				}
				else if(config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 480)
				{

				}
				else if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600)
				{
					applyPortraitMedium();//method call
				}
				else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720)
				{
					applyPortraitLarge();//method call
				}
				else if (config.smallestScreenWidthDp >= 720)
				{
					applyPortraitXLarge();//method call
				}
			}
			else
			{
				if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
				{
					applyLandscapeSmall();//method call
				}
				else if(config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 480)
				{

				}
				else if (config.smallestScreenWidthDp >= 480 && config.smallestScreenWidthDp < 600)
				{
					applyLandscapeMedium();//method call
				}
				else if (config.smallestScreenWidthDp >= 600 && config.smallestScreenWidthDp < 720)
				{
					applyLandscapeLarge();//method call
				}
				else if (config.smallestScreenWidthDp >= 720)
				{
					applyLandscapeXLarge();//method call
				}
			}

		}catch(Exception en){

		}
	}

	//------------------------------------------------------------------------------

	//Portrait - small screen
	private void applyPortraitSmall()
	{
		try{

			// Each row gets new LinearLayout params with full width, a height from the dimension
			// resource and weight 1; the new params replace any margins the rows had in XML.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));

			// The same dimension is used for width and height, so the gender icon is square.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa),getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
			genderIcon.setLayoutParams(params);

			// setTextSize(float) uses scaled pixels. Labels and inputs get 15 here, while the unit
			// labels and both results get one size larger.
			ageLabel.setTextSize(15f);
			heightLabel.setTextSize(15f);
			weightLabel.setTextSize(15f);
			unitLabel1.setTextSize(15f);
			ageInput.setTextSize(15f);
			heightCmInput.setTextSize(15f);
			heightFtInput.setTextSize(15f);
			heightInInput.setTextSize(15f);
			weightKgInput.setTextSize(15f);
			weightLbInput.setTextSize(15f);
			weightStInput.setTextSize(15f);
			weightStLbInput.setTextSize(15f);
			unitLabel2.setTextSize(16f);
			unitLabel3.setTextSize(16f);
			unitLabel4.setTextSize(16f);
			bmrText.setTextSize(16f);
			teeText.setTextSize(16f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Portrait - medium screen
	private void applyPortraitMedium()
	{
		try{

			// The medium band uses the "pb" dimensions with 18 for labels and inputs and 19 for
			// units and results.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb),getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
			genderIcon.setLayoutParams(params);

			ageLabel.setTextSize(18f);
			heightLabel.setTextSize(18f);
			weightLabel.setTextSize(18f);
			unitLabel1.setTextSize(18f);
			ageInput.setTextSize(18f);
			heightCmInput.setTextSize(18f);
			heightFtInput.setTextSize(18f);
			heightInInput.setTextSize(18f);
			weightKgInput.setTextSize(18f);
			weightLbInput.setTextSize(18f);
			weightStInput.setTextSize(18f);
			weightStLbInput.setTextSize(18f);
			unitLabel2.setTextSize(19f);
			unitLabel3.setTextSize(19f);
			unitLabel4.setTextSize(19f);
			bmrText.setTextSize(19f);
			teeText.setTextSize(19f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Portrait - large screen
	private void applyPortraitLarge()
	{
		try{

			// The large portrait band uses the "pc" dimensions with 19 and 20.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc),getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
			genderIcon.setLayoutParams(params);
			
			ageLabel.setTextSize(19f);
			heightLabel.setTextSize(19f);
			weightLabel.setTextSize(19f);
			unitLabel1.setTextSize(19f);
			ageInput.setTextSize(19f);
			heightCmInput.setTextSize(19f);
			heightFtInput.setTextSize(19f);
			heightInInput.setTextSize(19f);
			weightKgInput.setTextSize(19f);
			weightLbInput.setTextSize(19f);
			weightStInput.setTextSize(19f);
			weightStLbInput.setTextSize(19f);
			unitLabel2.setTextSize(20f);
			unitLabel3.setTextSize(20f);
			unitLabel4.setTextSize(20f);
			bmrText.setTextSize(20f);
			teeText.setTextSize(20f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Portrait - extra large screen
	private void applyPortraitXLarge()
	{
		try{

			// The extra large portrait band uses the "pd" dimensions with 20 and 21.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd),getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
			genderIcon.setLayoutParams(params);
			
			ageLabel.setTextSize(20f);
			heightLabel.setTextSize(20f);
			weightLabel.setTextSize(20f);
			unitLabel1.setTextSize(20f);
			ageInput.setTextSize(20f);
			heightCmInput.setTextSize(20f);
			heightFtInput.setTextSize(20f);
			heightInInput.setTextSize(20f);
			weightKgInput.setTextSize(20f);
			weightLbInput.setTextSize(20f);
			weightStInput.setTextSize(20f);
			weightStLbInput.setTextSize(20f);
			unitLabel2.setTextSize(21f);
			unitLabel3.setTextSize(21f);
			unitLabel4.setTextSize(21f);
			bmrText.setTextSize(21f);
			teeText.setTextSize(21f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Landscape - Small screen
	private void applyLandscapeSmall()
	{
		try{

			// Landscape small uses the same dimensions and sizes as portrait small.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa),1.0f));

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa),getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
			genderIcon.setLayoutParams(params);

			ageLabel.setTextSize(15f);
			heightLabel.setTextSize(15f);
			weightLabel.setTextSize(15f);
			unitLabel1.setTextSize(15f);
			ageInput.setTextSize(15f);
			heightCmInput.setTextSize(15f);
			heightFtInput.setTextSize(15f);
			heightInInput.setTextSize(15f);
			weightKgInput.setTextSize(15f);
			weightLbInput.setTextSize(15f);
			weightStInput.setTextSize(15f);
			weightStLbInput.setTextSize(15f);
			unitLabel2.setTextSize(16f);
			unitLabel3.setTextSize(16f);
			unitLabel4.setTextSize(16f);
			bmrText.setTextSize(16f);
			teeText.setTextSize(16f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Landscape - Medium screen
	private void applyLandscapeMedium()
	{
		try{

			// Landscape medium matches portrait medium in dimensions and text sizes.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb),1.0f));

			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb),getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
			genderIcon.setLayoutParams(params);

			ageLabel.setTextSize(18f);
			heightLabel.setTextSize(18f);
			weightLabel.setTextSize(18f);
			unitLabel1.setTextSize(18f);
			ageInput.setTextSize(18f);
			heightCmInput.setTextSize(18f);
			heightFtInput.setTextSize(18f);
			heightInInput.setTextSize(18f);
			weightKgInput.setTextSize(18f);
			weightLbInput.setTextSize(18f);
			weightStInput.setTextSize(18f);
			weightStLbInput.setTextSize(18f);
			unitLabel2.setTextSize(19f);
			unitLabel3.setTextSize(19f);
			unitLabel4.setTextSize(19f);
			bmrText.setTextSize(19f);
			teeText.setTextSize(19f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Landscape - large screen
	private void applyLandscapeLarge()
	{
		try{

			// Uses the "pc" dimensions like portrait large, but with text one size larger: 20 and
			// 21.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc),1.0f));
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc),getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
			genderIcon.setLayoutParams(params);
			
			ageLabel.setTextSize(20f);
			heightLabel.setTextSize(20f);
			weightLabel.setTextSize(20f);
			unitLabel1.setTextSize(20f);
			ageInput.setTextSize(20f);
			heightCmInput.setTextSize(20f);
			heightFtInput.setTextSize(20f);
			heightInInput.setTextSize(20f);
			weightKgInput.setTextSize(20f);
			weightLbInput.setTextSize(20f);
			weightStInput.setTextSize(20f);
			weightStLbInput.setTextSize(20f);
			unitLabel2.setTextSize(21f);
			unitLabel3.setTextSize(21f);
			unitLabel4.setTextSize(21f);
			bmrText.setTextSize(21f);
			teeText.setTextSize(21f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Landscape - extra large screen
	private void applyLandscapeXLarge()
	{
		try{

			// Uses the "pd" dimensions with 21 and 22, one size above portrait extra large.
			row1Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			row2Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			row3Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			row4Layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd),1.0f));
			
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd),getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
			genderIcon.setLayoutParams(params);
			
			ageLabel.setTextSize(21f);
			heightLabel.setTextSize(21f);
			weightLabel.setTextSize(21f);
			unitLabel1.setTextSize(21f);
			ageInput.setTextSize(21f);
			heightCmInput.setTextSize(21f);
			heightFtInput.setTextSize(21f);
			heightInInput.setTextSize(21f);
			weightKgInput.setTextSize(21f);
			weightLbInput.setTextSize(21f);
			weightStInput.setTextSize(21f);
			weightStLbInput.setTextSize(21f);
			unitLabel2.setTextSize(22f);
			unitLabel3.setTextSize(22f);
			unitLabel4.setTextSize(22f);
			bmrText.setTextSize(22f);
			teeText.setTextSize(22f);

		}catch(Exception er)
		{

		}
	}

	//------------------------------------------------------------------------------
	//HEIGHT SPINNER
	private void populateHeightSpinner()
	{
		try{

			//For small screen
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
			{
				// These bands differ from adjustLayoutForScreen: 360 to 599 dp is one band, and
				// below 320 dp no adapter is set at all.
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays,R.layout.sp_t_a);
				adapter.setDropDownViewResource(R.layout.sp_dd_t_a);

				heightSpinner.setAdapter(adapter);
			}
			else if(config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600)//For medium screen 
			{
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays,R.layout.sp_t);
				adapter.setDropDownViewResource(R.layout.sp_dd_t);

				heightSpinner.setAdapter(adapter);
			}
			else if(config.smallestScreenWidthDp >= 600)//For large screen 
			{
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays,R.layout.sp_t_c);
				adapter.setDropDownViewResource(R.layout.sp_dd_t_c);

				heightSpinner.setAdapter(adapter);
			}

		}catch(Exception l)
		{

		}
	}

	//------------------------------------------------------------------------------
	//WEIGHT SPINNER
	private void populateWeightSpinner()
	{
		try{

			//For small screen
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
			{
				// Same bands and item layouts as the height spinner, filled from the weight array.
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays,R.layout.sp_t_a);
				adapter.setDropDownViewResource(R.layout.sp_dd_t_a);

				weightSpinner.setAdapter(adapter);
			}
			else if(config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600)//For medium screen 
			{
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays,R.layout.sp_t);
				adapter.setDropDownViewResource(R.layout.sp_dd_t);

				weightSpinner.setAdapter(adapter);
			}
			else if(config.smallestScreenWidthDp >= 600)//For large screen 
			{
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays,R.layout.sp_t_c);
				adapter.setDropDownViewResource(R.layout.sp_dd_t_c);

				weightSpinner.setAdapter(adapter);
			}

		}catch(Exception l)
		{

		}
	}

	//------------------------------------------------------------------------------
	//ACTIVITY SPINNER
	private void populateActivitySpinner()
	{
		try{

			//For small screen
			if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360)
			{
				// Same bands again, filled from the activity array whose labels the listener
				// matches.
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.activity_arrays,R.layout.sp_t_a);
				adapter.setDropDownViewResource(R.layout.sp_dd_t_a);

				activitySpinner.setAdapter(adapter);
			}
			else if(config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600)//For medium screen 
			{
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.activity_arrays,R.layout.sp_t);
				adapter.setDropDownViewResource(R.layout.sp_dd_t);

				activitySpinner.setAdapter(adapter);
			}
			else if(config.smallestScreenWidthDp >= 600)//For large screen 
			{
				ArrayAdapter <CharSequence>adapter = ArrayAdapter.createFromResource(this, R.array.activity_arrays,R.layout.sp_t_c);
				adapter.setDropDownViewResource(R.layout.sp_dd_t_c);

				activitySpinner.setAdapter(adapter);
			}

		}catch(Exception l)
		{

		}
	}

	//------------------------------------------------------------------------------

	//GENDER ICON
	private void updateGenderIcon()
	{
		try{

			// The male flag selects one drawable and the female flag the other, set as the view
			// background.
			if(isMale)
			{
				this.genderIcon.setBackgroundResource(R.drawable.wm2);
			}
			else
			{
				this.genderIcon.setBackgroundResource(R.drawable.wm1);
			}

		}catch(Exception h)
		{

		}
	}

	//------------------------------------------------------------------------------

	//Clear input text controls and display keypad.
	private void clearInputs()
	{
		try{

			// Every clear notifies the watcher, so recalculate runs and validateInputs leaves both
			// results at zero.
			ageInput.setText("");
			heightCmInput.setText("");
			heightFtInput.setText("");
			heightInInput.setText("");
			weightKgInput.setText("");
			weightLbInput.setText("");
			weightStInput.setText("");
			weightStLbInput.setText("");
			
			// Focus goes to age first, and SHOW_IMPLICIT lets the system decide whether to show
			// the keyboard.
			ageInput.requestFocus();
			inputMethodManager=(InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
			inputMethodManager.showSoftInput(ageInput, InputMethodManager.SHOW_IMPLICIT);

		}catch(Exception v){

		}
	}

	//------------------------------------------------------------------------------

	//Show interstitial ad - 1 of 2
	private void showInterstitial(){

		// Shows the ad only if loading has finished; otherwise it is skipped with no retry.
		if(interstitialAd!=null&&interstitialAd.isLoaded())
		{
			interstitialAd.show();
		}

	}

	//------------------------------------------------------------------------------

	//Show interstitial ad - 2 of 2
	private void showInterstitial2(){

		// Same loaded check for the second interstitial; both can show on a single back press.
		if(interstitialAd2!=null&&interstitialAd2.isLoaded())
		{
			interstitialAd2.show();
		}

	}

	//------------------------------------------------------------------------------

	//resume
	@Override
	protected void onResume(){

		super.onResume();

		// Runs after onCreate on every start and after each pause. Its setText calls recalculate,
		// so the results shown match the restored inputs.
		restoreInputs();
		
		// Sizing is reapplied from the config captured in onCreate.
		adjustLayoutForScreen();	

	}

	//------------------------------------------------------------------------------

	//pause
	@Override
	protected void onPause(){

		super.onPause();

		// Saving on every pause is what lets restoreInputs bring the typed values back on the next
		// resume.
		saveInputs();
		
	}

	//------------------------------------------------------------------------------

	//back pressed
	@Override
	public void onBackPressed(){

		// The superclass call comes first; the inputs are then saved and up to two interstitials
		// are shown.
		super.onBackPressed();

		saveInputs();
		showInterstitial();
		showInterstitial2();

	}

	@Override
	public void onDestroy(){
		
		super.onDestroy();

	}

	//------------------------------------------------------------------------------	

	//MENU STUFF

	//menu settings
	@Override
	public boolean onCreateOptionsMenu(Menu menu){

		// Inflates the shared menu and forces each of the five items this screen handles to be
		// visible.
		final MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.menu, menu);

		final MenuItem menu_items = menu.findItem(R.id.action_clear);
		menu_items.setVisible(true);
		final MenuItem menu_items1 = menu.findItem(R.id.rate_menu);
		menu_items1.setVisible(true);
		final MenuItem menu_items2 = menu.findItem(R.id.share_menu);
		menu_items2.setVisible(true);
		final MenuItem menu_items3 = menu.findItem(R.id.contact_menu);
		menu_items3.setVisible(true);
		final MenuItem menu_items4 = menu.findItem(R.id.otherapps_menu);
		menu_items4.setVisible(true);
		return true;

	}

	//------------------------------------------------------------------------------

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Handle item selection
		switch (item.getItemId()) {

			// Each handled item returns true to consume the event; other ids go to the superclass.
			case R.id.rate_menu:
				rate();
				return true;
			case R.id.action_clear:
				clearInputs();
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

	//------------------------------------------------------------------------------	

	private void sendmail(){

		// The "message/rfc822" type limits the chooser to mail apps, and the recipient, subject
		// and body are filled in.
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
		emailIntent.setType("message/rfc822");
		String[] recipients = new String[]{ "feedback@mail.example"};
		emailIntent.putExtra(Intent.EXTRA_EMAIL, recipients);
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback from BMI Calculator App");
		emailIntent.putExtra(Intent.EXTRA_TEXT, "Please write here.....");
		try {
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));

		} catch (ActivityNotFoundException ex) {
			// Reached when no activity can handle the chooser intent; a short toast reports it.
			Toast.makeText(this, "There are no Email clients installed.", Toast.LENGTH_SHORT).show();
		}

	}

	//------------------------------------------------------------------------------	

	private void rate(){

		String myUrl = "https://play.google.com/store/apps/details?id=com.example.bodymassindex";
		// Opens the store page through ACTION_VIEW with no catch around startActivity.
		Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(myUrl));
		startActivity(goToMarket);

	}

	//------------------------------------------------------------------------------	

	private void share(){

		// Shares a plain-text subject and a store link through a chooser.
		Intent sharingIntent = new Intent(Intent.ACTION_SEND);
		sharingIntent.setType("text/plain");
		sharingIntent.putExtra(Intent.EXTRA_SUBJECT,"BMI Calculator App");
		String shareBody = "\n\nhttps://play.google.com/store/apps/details?id=com.example.bodymassindex";
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
		startActivity(Intent.createChooser(sharingIntent, "Please, share this to friends..."));

	}

	//------------------------------------------------------------------------------	

	private void otherApps(){

		String myUrl = "https://play.google.com/store/apps/developer?id=ExampleDeveloper";
		// Opens the developer listing through ACTION_VIEW, in the same way as rate.
		Intent otherApps = new Intent(Intent.ACTION_VIEW).setData(Uri.parse(myUrl));
		startActivity(otherApps);

	}

	//------------------------------------------------------------------------------	



}
