package com.lornemex.bodymassindex;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows an ideal weight range in idw and idwn from a height in inches, the age group in ga and the
 * formula set picked by isG.
 */
public class BMI extends BA {
    
    private EditText gA;
    private TextView idw;
    private TextView idwn;
    
    /**
     * dc is read as centimetres (divided by 2.54); df and di as feet and inches (df * 12 + di).
     */
    private double dc = 0.0;
    private double df = 0.0;
    private double di = 0.0;
    
    private int ga = 0;
    
    /**
     * isC is tested before isF, so centimetres win when both are true; with both false, wk1 keeps
     * the value left by the previous call.
     */
    private boolean isC = true;
    private boolean isF = false;
    /**
     * Static, so every BMI instance shares one value; true picks the first formula set in iwk,
     * false the second.
     */
    private static boolean isG = true;
    
    /**
     * Scratch values of iwk, overwritten on each call: wk1 is the height in inches, wk7 and wk2
     * the base weights, wk3 and wk4 the low and high ends of the shown range.
     */
    private double wk1 = 0.0;
    private double wk2 = 0.0;
    private double wk3 = 0.0;
    private double wk4 = 0.0;
    private double wk7 = 0.0;
    
    // Shows the ideal weight range for the entered height, age and gender
    private void iwk () {
    	
    	// Any parse failure, including blank text or a decimal point, gives 0, which lands in the
    	// ga <= 6 group, as do negative ages. Math.round only widens the int to float and back
    	// here.
    	try {
    		ga = Math.round(Integer.parseInt(gA.getText().toString().trim()));
    	} catch (Exception e) {
    		ga = 0;
    	}
    	
    	// The empty catch swallows any exception in this block, so idw and idwn then keep their
    	// earlier text.
    	try {
    		if (isC) {
				
				// For example, 152.4 cm gives about 60 inches.
				wk1 = dc / 2.54;// height in inches
			} else if (isF) {
				
				// For example, 5 ft 10 in gives 5 * 12 + 10 = 70 inches.
				wk1 = df * 12 + di;
			}
    		
    		if (isG) {
    			
    			// wk7 = wk1 - 22 is the base for heights up to 59 inches; 40 inches gives 18.
    			wk7 = wk1 - 30 + 8;
    			
    			// This is the base above 59 inches: 50 kg plus 2.3 kg per inch above 60, rounded
    			// to a whole number. 70 inches gives 50 + 23 = 73.
    			wk2 = (Math.round(50 + 2.3 * (wk1 - 60)));
    			
    			// Age groups are tested in the order 6 or under, 7-18, 19-24, 25-34, 35-44, 45-54,
    			// 55-64 and over 64. Since ga is an int, every value falls in exactly one group.
    			if (ga <= 6) {
    				
    				// Heights of 12-30 inches read from a fixed table; above 30 a band of ±15% on
    				// wk7 is used; below 12 the text is 0.0.
    				if (wk1 >= 12 &&
                        wk1 <= 30) {
    					
    					// The == cases below match only whole inch values. The ranges are closed
    					// at the top, so 18.5 falls in the 18-19 case.
    					if (wk1 >= 12 && wk1 <= 15) {
							
    						idw.setText("Ideal Weight in KG");
    						idwn.setText("2 - 3");
						} else if (wk1 > 15 && wk1 <= 18) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("3 - 4");
						} else if (wk1 > 18 && wk1 <= 19) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("4 - 5");
						} else if (wk1 == 20) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("5 - 6");
						} else if (wk1 == 21) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("5 - 7");
						} else if (wk1 > 21 && wk1 <= 23) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 8");
						} else if (wk1 == 24) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("7 - 9");
						} else if (wk1 == 27) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("8 - 10");
						} else if (wk1 == 28) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("8 - 11");
						} else if (wk1 == 29) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("9 - 12");
						} else if (wk1 == 30) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("9 - 13");
						}
    					
					} else if (wk1 > 30) {
						
						// This is ±15% of wk7. At 36 inches, wk7 is 14, giving 11.9 to 16.1, shown
						// as 12 - 16 because %.0f rounds half up.
						wk3 = wk7 - (wk7 * 15 / 100);
        				wk4 = wk7 + (wk7 * 15 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4));
    				} else {
    					
    					idw.setText("Ideal Weight in KG");
    					// Heights under 12 inches, including a height of 0, show 0.0 instead of a
    					// range.
    					idwn.setText("0.0");
    				}
    			} else if (ga > 6 && ga <= 18) {
    				
    				// Heights of 24-30 reuse the tail of the under-7 table; under 24 shows 0.0.
    				if (wk1 >= 24 &&
        					wk1 <= 30) {
        				
        				if (wk1 == 24) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("7 - 9");
						} else if (wk1 == 27) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("8 - 10");
						} else if (wk1 == 28) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("8 - 11");
						} else if (wk1 == 29) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("9 - 12");
						} else if (wk1 == 30) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("9 - 13");
						}        					
        				
        			} else if (wk1 > 30 && wk1 <= 59) {
        				
        				// Here the band is -20% / +10% of wk7, and then both ends shift up by ga -
        				// 6 kg. At age 10 and 50 inches, wk7 is 28, giving 22.4 and 30.8, plus 4,
        				// shown as 26 - 35.
        				wk3 = wk7 - (wk7 * 20 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + ga - 6, wk4 + ga - 6)); 
        			} else if (wk1 > 59) {
        				
        				// Above 59 inches the base switches to wk2 with -15% / +10%. 73 gives
        				// 62.05 and 80.3, shown as 62 - 80.
        				wk3 = wk2 - (wk2 * 15 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
    			} else if (ga > 18 && ga <= 24) {
    				
    				// Adult groups use heights above 30 inches in bands open at the bottom and
    				// closed at the top, so 40.0 falls in the first band. 30 inches or less shows
    				// 0.0.
    				if (wk1 > 30 && wk1 <= 40) {
        				
        				wk3 = wk7 - (wk7 * 10 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				// At 40 inches, wk7 is 18, so 16.2 + 3 and 19.8 + 5 are shown as 19 - 25.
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
        				// These six wk7 bands and their offsets repeat unchanged in every adult
        				// group and in both isG branches, so an edit to one must be copied to all
        				// twelve.
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 13)); 
        			} else if (wk1 > 59) {
        				
        				// Above 59 inches the band is ±10% of wk2. 73 gives 65.7 and 80.3, shown
        				// as 66 - 80. Only this row changes with age across the adult groups.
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
        				// The top row's offset for this group is +2 / +3. It rises to +4 / +5, +7
        				// / +7, +9 / +10 and +11 / +12 in the older groups.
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
        				idwn.setText(String.format("%.0f - %.0f", wk3 + 11, wk4 + 12)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
        			
    			}
    			
    			
    		} else {
    			
    			// This is the second formula set: wk7 = wk1 - 23, and wk2 starts at 48 kg, each 1
    			// kg below the first set.
    			wk7 = wk1 - 30 + 7;
    			
    			// For example, 70 inches gives 48 + 23 = 71.
    			wk2 = (Math.round(48 + 2.3 * (wk1 - 60)));
    			
    			if (ga <= 6) {
    				
    				// This table stops at 28 inches, so the ±15% formula takes over above 28
    				// instead of above 30.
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
						} else if (wk1 == 20) {
							
							idw.setText("Ideal Weight in KG");
    						// At exactly 20 inches this set shows 4 - 6, not the 5 - 6 of the
    						// first set.
    						idwn.setText("4 - 6");
						} else if (wk1 == 21) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("5 - 7");
						} else if (wk1 > 21 && wk1 <= 23) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 8");
						} else if (wk1 == 24) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("7 - 9");
						} else if (wk1 == 27) {
							
							idw.setText("Ideal Weight in KG");
    						idwn.setText("8 - 10");
						} else if (wk1 == 28) {
							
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
    				
    				if (wk1 >= 24 &&
        					wk1 <= 28) {
        				
        				if (wk1 == 24) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("6 - 9");
						} else if (wk1 > 24 && wk1 <= 26) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("7 - 9");
						} else if (wk1 == 27) {
							
							idw.setText("Ideal Weight in KG");
		    				idwn.setText("8 - 10");
						} else if (wk1 == 28) {
							
							idw.setText("Ideal Weight in KG");
		    				// At 28 inches this set shows 9 - 11, not the 8 - 11 of the first set.
		    				idwn.setText("9 - 11");
						}        					
        				
        			} else if (wk1 > 28 && wk1 <= 59) {
        				
        				// Here the formula covers 28 < wk1 <= 59. The adult groups below still
        				// start above 30, so for ages over 18 a height of 28-30 inches shows 0.0.
        				wk3 = wk7 - (wk7 * 20 / 100);
        				wk4 = wk7 + (wk7 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3 + ga - 6, wk4 + ga - 6)); 
        			} else if (wk1 > 59) {
        				
        				wk3 = wk2 - (wk2 * 15 / 100);
        				wk4 = wk2 + (wk2 * 10 / 100);

        				idw.setText("Ideal Weight in KG");
        				idwn.setText(String.format("%.0f - %.0f", wk3, wk4)); 
        			} else {
        				
        				idw.setText("Ideal Weight in KG");
        				idwn.setText("0.0");
        			}
    			} else if (ga > 18 && ga <= 24) {
    				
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

}
