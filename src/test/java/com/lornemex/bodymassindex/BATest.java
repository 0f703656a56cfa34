/*
 * Checks the drawer that BA adds to every calculator: it starts hidden, the home item toggles it,
 * and each row shows its title and icon and starts the matching calculator. Both tests find the
 * drawer as the last child of the content frame, which holds only while set adds it after the
 * layout. The started activity is read from Robolectric's queue of started intents.
 */
package com.lornemex.bodymassindex;

import static com.lornemex.bodymassindex.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.lornemex.bs.bodymassindex.BFP;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BATest {

	private static ListView drawer(Activity screen) {
		ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
		return (ListView) content.getChildAt(content.getChildCount() - 1);
	}

	private static String choose(Activity screen, int row) {
		drawer(screen).performItemClick(null, row, row);
		// getNextStartedActivity takes the oldest intent off the queue, so rows chosen one after
		// another in a loop are read back in that order.
		return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void homeOpensAndClosesTheDrawerWhoseRowOpensACalculator() {
		BMR bmr = start(BMR.class, true).get();
		ListView drawer = drawer(bmr);
		assertEquals(View.GONE, drawer.getVisibility());
		shadowOf(bmr).clickMenuItem(android.R.id.home);
		assertEquals(View.VISIBLE, drawer.getVisibility());
		shadowOf(bmr).clickMenuItem(android.R.id.home);
		assertEquals(View.GONE, drawer.getVisibility());
		// A third press opens the drawer again, so the check after choosing row 0 proves that a
		// chosen row closes it.
		shadowOf(bmr).clickMenuItem(android.R.id.home);
		assertEquals(BMI.class.getName(), choose(bmr, 0));
		assertEquals(View.GONE, drawer.getVisibility());
	}

	@Test
	public void everyRowOpensItsCalculatorWithTitleAndIcon() {
		BMI bmi = open(BMI.class);
		ListView drawer = drawer(bmi);
		Class<?>[] screens = { BMI.class, BMR.class, BFP.class, WHR.class, WHtR.class };
		String[] titles = { "BMI Calculator", "BMR Calculator", "Body Fat Calculator", "Waist to Hip Ratio",
				"Waist to Height Ratio" };
		assertEquals(screens.length, drawer.getCount());
		for (int row = 0; row < screens.length; row++) {
			TextView view = (TextView) drawer.getAdapter().getView(row, null, drawer);
			assertEquals(titles[row], view.getText().toString());
			// Index 0 is the left compound drawable, where getView puts each row's icon.
			assertNotNull(view.getCompoundDrawables()[0]);
			assertEquals(screens[row].getName(), choose(bmi, row));
		}
	}
}
