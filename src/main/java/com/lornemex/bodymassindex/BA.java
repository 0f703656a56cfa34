/*
 * Gives every calculator screen the same navigation drawer. A subclass calls set once its own
 * layout is in place; set lays a hidden list over that content, and the action bar's home button
 * then shows or hides it. A tapped row hides the list and starts the activity at the same index in
 * SCREENS, so the drawer titles, the icon array and SCREENS must stay in one order. The drawer
 * field links set and onOptionsItemSelected, and it stays null until set has run.
 */
package com.lornemex.bodymassindex;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lornemex.bs.bodymassindex.BFP;

/**
 * Base activity of the five calculator screens: a navigation drawer over the screen's content,
 * opened and closed by the action bar's home button, whose rows open the calculators.
 */
public class BA extends Activity {

	/**
	 * The calculators in the order of the nav_drawer_items rows.
	 */
	static final Class<?>[] SCREENS = { BMI.class, BMR.class, BFP.class, WHR.class, WHtR.class };

	/**
	 * Each call to set replaces this with a new list, and only the newest one is toggled by the
	 * home button.
	 */
	private ListView drawer;

	/**
	 * Builds the drawer, one row per title with its icon. Called after setContentView on every
	 * creation, so a rotated screen gets a new drawer.
	 */
	protected void set(String[] navMenuTitles, final TypedArray navMenuIcons) {
		// The list is added last to the content frame, so it is drawn above the screen's own
		// layout. That frame must already hold the layout when set runs.
		drawer = new ListView(this);
		drawer.setBackgroundColor(0xFFFAFAFA);
		drawer.setVisibility(View.GONE);
		drawer.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, navMenuTitles) {

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				TextView row = (TextView) super.getView(position, convertView, parent);
				row.setCompoundDrawablesWithIntrinsicBounds(navMenuIcons.getDrawable(position), null, null, null);
				row.setCompoundDrawablePadding(16);
				return row;
			}
		});
		drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The list is hidden before the next screen starts, so coming back shows the
				// calculator with the drawer closed.
				drawer.setVisibility(View.GONE);
				startActivity(new Intent(BA.this, SCREENS[position]));
			}
		});
		// 240 density-independent pixels converted to screen pixels: at density 2.0 the drawer is
		// 480 px wide and always as tall as the content.
		int width = (int) (240 * getResources().getDisplayMetrics().density);
		((ViewGroup) findViewById(android.R.id.content)).addView(drawer,
				new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	/**
	 * The home button opens the drawer, or closes it when it is open.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home && drawer != null) {
			drawer.setVisibility(drawer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
