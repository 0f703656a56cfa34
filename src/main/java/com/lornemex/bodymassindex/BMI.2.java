package com.lornemex.bodymassindex;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BMI extends BA {

	
	// Variables
	private TextView gR;
	private TextView idw;
	private TextView idwn;
	private LinearLayout llIW;
	private LinearLayout llR;
	private double dc = 0.00;
	private double dk = 0.00;
	private double df = 0.00;
	private double di = 0.00;
	private double dl = 0.00;
	private double ds = 0.00;
	private double dsl = 0.00;
	/**
	 * Static, so the last result is shared by every instance of this class.
	 */
	private static double r = 0.00;
	private String rv;
	/**
	 * The ideal-weight label follows the first of these flags that is true, checked in kilogram,
	 * pound, stone order.
	 */
	private boolean isK = true; 
	private boolean isL = false; 
	private boolean isS = false;
	

	
	/******************************************************************
	 * 			-- CALCULATION FUNCTIONS ---- 
	 ******************************************************************/
	// Calculate BMI (KG/CM)
	private void calculateBmiKgCm(){
		// Centimetres are divided by 100 to get metres before squaring; 70 kg at 175 cm gives
		// 70/3.0625 = 22.86.
		try{			
			// Calculate
			r = dk/((dc/100)*(dc/100));
			
			// Check infinity and decide final value
			if(r==Double.POSITIVE_INFINITY || r==Double.NEGATIVE_INFINITY || r==Double.NaN){
				// Double division by a zero height gives infinity rather than an exception, so
				// 0.00 is shown instead.
				gR.setText("0.00");
			}else{
			    gR.setText(String.format("%.2f", r));
			}
		}catch(Exception e){
			gR.setText("0.00");
		}
	}
	
	
	// Calculate BMI (LB/CM)
	private void calculateBmiLbCm(){
		try{
			// Calculate
			r = (dl*0.454)/((dc/100)*(dc/100));
			
			// Check infinity and decide final value
			if(r==Double.POSITIVE_INFINITY || r==Double.NEGATIVE_INFINITY || r==Double.NaN){
				gR.setText("0.00");
			}else{
                gR.setText(String.format("%.2f", r));
			}
		}catch(Exception e){
			gR.setText("0.00");
		}
	}
	
	
	// Calculate BMI (ST/CM)
	private void calculateBmiStoneCm(){
		// Stone and the extra pounds are summed in kilograms; 11 st 0 lb is 69.85 kg.
		try{
			// Calculate
			r = ((ds*6.3503)+(dsl*0.454))/((dc/100)*(dc/100));
			
			// Check infinity and decide final value
			if(r==Double.POSITIVE_INFINITY || r==Double.NEGATIVE_INFINITY || r==Double.NaN){
				gR.setText("0.00");
			}else{
                gR.setText(String.format("%.2f", r));
			}
		}catch(Exception e){
			gR.setText("0.00");
		}
	}
	
	
	// Calculate BMI (KG/FEET+INCHES)
	private void calculateBmiKgFtIn(){
		// Feet and inches become total inches, then metres at 0.0254 each; 5 ft 9 in is 69 in, or
		// 1.7526 m.
		try{					
			// Calculate
			r = dk/((((df*12)+di)*0.0254)*(((df*12)+di)*0.0254));
			
			// Check infinity and decide final value
			if(r==Double.POSITIVE_INFINITY || r==Double.NEGATIVE_INFINITY || r==Double.NaN){
				gR.setText("0.00");
			}else{
                gR.setText(String.format("%.2f", r));
			}
		}catch(Exception e){
			gR.setText("0.00");
		}
	}
	
	
	// Calculate BMI (LB/FEET+INCHES)
	private void calculateBmiLbFtIn(){
		// Stays in pounds and inches, with 703 converting the units; 154 lb at 5 ft 9 in (69 in)
		// gives 154/4761*703 = 22.74.
		try{					
			// Calculate
			r = (dl/(((df*12)+di)*((df*12)+di)))*703;
			
			// Check infinity and decide final value
			if(r==Double.POSITIVE_INFINITY || r==Double.NEGATIVE_INFINITY || r==Double.NaN){
				gR.setText("0.00");
			}else{
                gR.setText(String.format("%.2f", r));
			}
		}catch(Exception e){
			gR.setText("0.00");
		}
	}
	
	
	// Calculate BMI (ST/FEET+INCHES)
	private void calculateBmiStoneFtIn(){
		try{							
			// Calculate
			r = ((ds*6.3503)+(dsl*0.454))/((((df*12)+di)*0.0254)*(((df*12)+di)*0.0254));
			
			// Check infinity and decide final value
			if(r==Double.POSITIVE_INFINITY || r==Double.NEGATIVE_INFINITY || r==Double.NaN){
				gR.setText("0.00");
			}else{
                gR.setText(String.format("%.2f", r));
			}
		}catch(Exception e){
			gR.setText("0.00");
		}
	}
	
	
	/******************************************************************
	 * 			-- IDEAL WEIGHT CALCULATION ---- 
	 ******************************************************************/
	private void updateIdealWeight(){
		
		try{
			
			// Get calculated BMI
			rv = gR.getText().toString();
			
			// Check invalid result
			if(rv.equals("NaN")){
				// String.format prints NaN as "NaN", as when weight and height are both zero, so
				// the result is reset to 0.00.
				gR.setText("0.00");
			}else{
			    // 0.00 marks no usable result, so both panels turn grey and the ideal weight reads
			    // 0.0 in the selected unit.
			    if(rv.equals("0.00")){				    	
			    	
			    	// Set backgrounds
				    llR.setBackgroundResource(R.drawable.r_grey);
					llIW.setBackgroundResource(R.drawable.r_grey);
					
				    // Show text values and units as per current selection
				    if(isK){
				    	idw.setText("Ideal Weight in KG");
						idwn.setText("0.0");
				    }else if(isL){
				    	idw.setText("Ideal Weight in LB");
				    	idwn.setText("0.0");
				    }else if(isS){
				    	idw.setText("Ideal Weight in ST+LB");
				    	idwn.setText("0.0");
				    }
									
				}else{
				   
					// Update BMI colors
					updateBmiColors();
								   
				}
			}
		}catch(Exception e){
			idw.setText("Ideal Weight");
			idwn.setText("0.0");
		}
	}

}
