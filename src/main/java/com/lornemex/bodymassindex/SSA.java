/*
 * Shows a splash layout, then after a fixed delay starts the BMI activity and finishes itself.
 */
package com.lornemex.bodymassindex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

public class SSA extends Activity {
	/**
	 * Delay in milliseconds, so 1000 means one second.
	 */
	private static int splashTimeout = 1000;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ass);
		// Opens the main screen once the splash delay has passed.
		new Handler().postDelayed(new Runnable(){

			@Override
			public void run() {
				startActivity(new Intent(SSA.this, BMI.class));
				// Removes the splash from the back stack, so Back from BMI does not return here.
				finish();
			}
			
		}, splashTimeout);
	}
}
