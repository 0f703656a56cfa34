package com.lornemex.bodymassindex;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Menu;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.InterstitialAd;

public class BMI extends BA {

	private EditText gA, gC;
	private EditText gF, gI;
	private EditText gK, gL, gS, gSL;

	/**
	 * Static, so the choice is shared by every instance and outlives a recreated activity in the
	 * same process; true selects wm2 and the ♂ symbol.
	 */
	private static boolean isG = true;

	private ImageView gen;
	private TextView gSym;

	private InputMethodManager imm;

	private InterstitialAd iAd, iAd2;

	/**
	 * Any exception, such as gen not yet being assigned, is swallowed and the background stays as
	 * it was.
	 */
	private void gen() {
		try {
			if (isG == true) {
				gen.setBackgroundResource(R.drawable.wm2);
			} else {
				gen.setBackgroundResource(R.drawable.wm1);
			}
		} catch (Exception e) {
		}
	}

	private void genSm() {
		try {
			if (isG == true) {
				gSym.setText("Ø (♂)");
			} else {
				gSym.setText("Ø (♀)");
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Exceptions are swallowed here, so fields cleared before a failure stay cleared.
	 */
	private void clr() {
		try {
			gA.setText("");
			gC.setText("");
			gF.setText("");
			gI.setText("");
			gK.setText("");
			gL.setText("");
			gS.setText("");
			gSL.setText("");
			gA.requestFocus();

			imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
			// SHOW_IMPLICIT is only a hint, so the system may keep the keyboard hidden.
			imm.showSoftInput(gA,
					InputMethodManager.SHOW_IMPLICIT);
		} catch (Exception e) {
		}

	}

	// Methods for showing Interstitial Ads.
	private void DI() {

		if (iAd.isLoaded() && iAd != null) {
			iAd.show();
		}

	}

	private void DI2() {

		if (iAd2.isLoaded() && iAd2 != null) {
			iAd2.show();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the first one after creation, so saved inputs refill the
		// fields each time.
		restoreInputs();
		updateLayoutForScreen();

	}

	@Override
	protected void onPause() {
		super.onPause();
		saveInputs();

	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		saveInputs();
		DI();
		DI2();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

	}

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

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Handled items return true so the menu event goes no further; unknown ids go to the
		// superclass.
		switch (id) {

		case R.id.action_clear:
			clr();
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
			OtherApps();
			break;

		default:
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

	private void sendmail() {
		Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
		// The rfc822 MIME type keeps the chooser to apps that accept mail messages.
		emailIntent.setType("message/rfc822");
		emailIntent.putExtra(android.content.Intent.EXTRA_EMAIL,
				new String[] { "feedback@mail.example" });
		emailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"Feedback from BMI Calculator App");
		emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"Please write here.....");

		// If no app handles the intent, a toast is shown instead of failing.
		try {
			startActivity(Intent.createChooser(emailIntent, "Send mail..."));

		} catch (ActivityNotFoundException ex) {
			Toast.makeText(this, "There are no Email clients installed.",
					Toast.LENGTH_SHORT).show();
		}
	}

	private void rate() {
		String myUrl = "https://play.google.com/store/apps/details?id=com.lornemex.bs.bodymassindex";
		Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

		startActivity(rate);
	}

	private void share() {

		Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
		sendIntent.setType("text/plain");
		sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,
				"BMI Calculator App");
		sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,
				"\n\nhttps://play.google.com/store/apps/details?id=com.lornemex.bs.bodymassindex");
		startActivity(Intent.createChooser(sendIntent,
				"Please, share this to friends..."));
	}

	private void OtherApps() {

		String myUrl = "https://play.google.com/store/apps/developer?id=sampledev";
		Intent otherapps = new Intent(Intent.ACTION_VIEW, Uri.parse(myUrl));

		startActivity(otherapps);
	}

}
