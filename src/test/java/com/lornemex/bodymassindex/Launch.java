/*
 * Follows the launch path without asserting anything. It runs the splash with the launcher intent,
 * lets its delay pass, then builds the BMI screen from the intent the splash started and makes it
 * visible. print walks the view tree and writes out the visible texts, and the decor view is drawn
 * into a bitmap that is saved as a PNG.
 */
package com.lornemex.bodymassindex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a launcher would (run with mvn test -Dtest=Launch): the splash, then the BMI
 * screen, whose visible texts it prints and whose screenshot it writes to target/bmi.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

	@Test
	public void run() throws Exception {
		// The launcher intent is resolved through the package manager, so the manifest's launcher
		// entry decides which activity the splash is.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.lornemex.bodymassindex");
		Activity splash = Robolectric.buildActivity(SSA.class, launch).setup().get();
		// One second of looper time lets the splash's delayed start run; without it,
		// getNextStartedActivity would return null.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		Intent next = shadowOf(splash).getNextStartedActivity();
		// visible attaches the window so the decor view is laid out. With a width or height of
		// zero, createBitmap would throw.
		Activity screen = Robolectric.buildActivity(BMI.class, next).setup().visible().get();
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println("Screen: " + screen.getTitle());
		print(screen.getWindow().getDecorView());
		View root = screen.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		// The path is relative to the working directory, and the target folder must already exist
		// there.
		try (FileOutputStream out = new FileOutputStream("target/bmi.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/bmi.png");
	}

	private static void print(View view) {
		// A hidden view ends the walk for its whole subtree, so children of a gone layout are not
		// printed either.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView) {
			TextView text = (TextView) view;
			// Input fields are TextViews as well, and an empty one prints its hint in brackets.
			System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
