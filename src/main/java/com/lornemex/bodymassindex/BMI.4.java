package com.lornemex.bodymassindex;
import android.content.res.Configuration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Screen that sizes its rows, gender icon, text and spinners by screen size; each method below
 * fixes one preset and sets absolute values, so applying a preset twice has the same result as
 * once.
 */
public class BMI extends BA {
    /**
     * Read by l(), sph() and spw() through smallestScreenWidthDp, the smaller of the two screen
     * sides in dp, which stays the same when the device rotates, so one device always lands in the
     * same size bucket.
     */
    private Configuration config;
    private EditText gA;
    private EditText gC, gF, gI, gK, gL, gS, gSL;
    private TextView gR, gSym, idw, idwn;
    private ImageView gen;
    private LinearLayout ll1, ll2, ll3, llIW, llR;
    private Spinner spH, spW;
    private TextView t1, t2, t3,t4,t5, t6,t7,
            t8,t9;
    private TextView w1, w2, w3, w4, w5;

    /**
     * In l() these only matter together: the smaller text is chosen when isS is true and either
     * isC or isF is true; with isS false the larger size is used regardless of the other two.
     */
    private boolean isC = true, isF = false, isS = false;

    /**
     * Resizes only idw and idwn, and only in landscape on screens whose smallest width is 320 to
     * 479 dp; narrower, wider or portrait screens keep their current sizes. Because la() to ld()
     * also set idw and idwn, these sizes only survive if this runs after them. Any exception ends
     * the method silently.
     */
    private void l() {
        try {
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                // size a
                if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                    // Equivalent to isS && (isC || isF).
                    if ((isC && isS) || (isF && isS)) {
                        idw.setTextSize(9);
                        idwn.setTextSize(9);
                    }
                    else {
                        // 13 sp, versus 9 sp in the branch above.
                        idw.setTextSize(13);
                        idwn.setTextSize(13);
                    }
                }
                // size b
                else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 480) {
                    // Same test as in the first bucket; here the choice is 15 sp or 17 sp.
                    if ((isC && isS) || (isF && isS)) {
                        idw.setTextSize(15);
                        idwn.setTextSize(15);
                    }
                    else {
                        idw.setTextSize(17);
                        idwn.setTextSize(17);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Smallest preset. Sets the three input rows to a fixed pixel height from ll_h_pa, the gender
     * icon to a square, labels and inputs to 15 sp and the info fields to 16 sp.
     * setTextSize(float) takes sp, so text also follows the user's font scale. Any exception stops
     * the method, leaving the views set so far changed and the rest untouched.
     */
    private void pa() {
        try {
            // getDimensionPixelSize converts the dimension to whole pixels, e.g. 40 dp at density
            // 2.0 gives 80 px. The weight of 1.0 lets each row also take a share of the parent's
            // extra height.
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
            // Width and height both come from iv_h_pa, so the icon stays square.
            gen.setLayoutParams(genderSymbolParams);

            // labels
            t1.setTextSize(15);
            t2.setTextSize(15);
            t3.setTextSize(15);
            // t4 is left out of the labels and sized with the info fields below, one sp larger.
            t5.setTextSize(15);
            t6.setTextSize(15);
            t7.setTextSize(15);
            t8.setTextSize(15);
            t9.setTextSize(15);
            w1.setTextSize(15);
            w2.setTextSize(15);
            w3.setTextSize(15);
            w4.setTextSize(15);
            w5.setTextSize(15);

            // input fields
            gA.setTextSize(15);
            gC.setTextSize(15);
            gF.setTextSize(15);
            gI.setTextSize(15);
            gK.setTextSize(15);
            gL.setTextSize(15);
            gS.setTextSize(15);
            gSL.setTextSize(15);

            // info fields
            t4.setTextSize(16);
            gR.setTextSize(16);
            gSym.setTextSize(16);
            idw.setTextSize(16);
            idwn.setTextSize(16);

            // Result and ideal-weight rows use their own height, ll_rh_pa, not the input-row
            // height.
            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pa), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pa), 1.0f));
        } catch (Exception e) {
        }
    }


    /**
     * Same steps as pa() with the pb dimensions: 18 sp for labels and inputs, 19 sp for info
     * fields.
     */
    private void pb() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
            gen.setLayoutParams(genderSymbolParams);

            // labels
            t1.setTextSize(18);
            t2.setTextSize(18);
            t3.setTextSize(18);
            t5.setTextSize(18);
            t6.setTextSize(18);
            t7.setTextSize(18);
            t8.setTextSize(18);
            t9.setTextSize(18);
            w1.setTextSize(18);
            w2.setTextSize(18);
            w3.setTextSize(18);
            w4.setTextSize(18);
            w5.setTextSize(18);

            // input fields
            gA.setTextSize(18);
            gC.setTextSize(18);
            gF.setTextSize(18);
            gI.setTextSize(18);
            gK.setTextSize(18);
            gL.setTextSize(18);
            gS.setTextSize(18);
            gSL.setTextSize(18);

            // info fields
            t4.setTextSize(19);
            gR.setTextSize(19);
            gSym.setTextSize(19);
            idw.setTextSize(19);
            idwn.setTextSize(19);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pb), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pb), 1.0f));
        } catch (Exception e) {
        }
    }



    /**
     * Same steps as pa() with the pc dimensions: 19 sp and 20 sp.
     */
    private void pc() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
            gen.setLayoutParams(genderSymbolParams);

            // labels
            t1.setTextSize(19);
            t2.setTextSize(19);
            t3.setTextSize(19);
            t5.setTextSize(19);
            t6.setTextSize(19);
            t7.setTextSize(19);
            t8.setTextSize(19);
            t9.setTextSize(19);
            w1.setTextSize(19);
            w2.setTextSize(19);
            w3.setTextSize(19);
            w4.setTextSize(19);
            w5.setTextSize(19);

            // input fields
            gA.setTextSize(19);
            gC.setTextSize(19);
            gF.setTextSize(19);
            gI.setTextSize(19);
            gK.setTextSize(19);
            gL.setTextSize(19);
            gS.setTextSize(19);
            gSL.setTextSize(19);

            // info fields
            t4.setTextSize(20);
            gR.setTextSize(20);
            gSym.setTextSize(20);
            idw.setTextSize(20);
            idwn.setTextSize(20);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pc), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pc), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Same steps as pa() with the pd dimensions: 20 sp and 21 sp.
     */
    private void pd() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
            gen.setLayoutParams(genderSymbolParams);

            // labels
            t1.setTextSize(20);
            t2.setTextSize(20);
            t3.setTextSize(20);
            t5.setTextSize(20);
            t6.setTextSize(20);
            t7.setTextSize(20);
            t8.setTextSize(20);
            t9.setTextSize(20);
            w1.setTextSize(20);
            w2.setTextSize(20);
            w3.setTextSize(20);
            w4.setTextSize(20);
            w5.setTextSize(20);

            // input fields
            gA.setTextSize(20);
            gC.setTextSize(20);
            gF.setTextSize(20);
            gI.setTextSize(20);
            gK.setTextSize(20);
            gL.setTextSize(20);
            gS.setTextSize(20);
            gSL.setTextSize(20);

            // info fields
            t4.setTextSize(21);
            gR.setTextSize(21);
            gSym.setTextSize(21);
            idw.setTextSize(21);
            idwn.setTextSize(21);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pd), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_pd), 1.0f));
        } catch (Exception e) {
        }
    }


    /**
     * Landscape counterpart of pa(): same text sizes, 15 sp and 16 sp, and the same row and icon
     * dimensions. Only the result rows differ.
     */
    private void la() {
        try {
            // Reuses the portrait ll_h_pa and iv_h_pa dimensions, so changing those resources also
            // changes this landscape layout.
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pa), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pa), getResources().getDimensionPixelSize(R.dimen.iv_h_pa));
            gen.setLayoutParams(genderSymbolParams);

            // labels
            t1.setTextSize(15);
            t2.setTextSize(15);
            t3.setTextSize(15);
            t5.setTextSize(15);
            t6.setTextSize(15);
            t7.setTextSize(15);
            t8.setTextSize(15);
            t9.setTextSize(15);
            w1.setTextSize(15);
            w2.setTextSize(15);
            w3.setTextSize(15);
            w4.setTextSize(15);
            w5.setTextSize(15);

            // input fields
            gA.setTextSize(15);
            gC.setTextSize(15);
            gF.setTextSize(15);
            gI.setTextSize(15);
            gK.setTextSize(15);
            gL.setTextSize(15);
            gS.setTextSize(15);
            gSL.setTextSize(15);

            // info fields
            t4.setTextSize(16);
            gR.setTextSize(16);
            gSym.setTextSize(16);
            idw.setTextSize(16);
            idwn.setTextSize(16);

            // The landscape-specific height for the result and ideal-weight rows.
            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_la), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_la), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Matches pb() except for the result rows, which use ll_rh_lb: 18 sp and 19 sp.
     */
    private void lb() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pb), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pb), getResources().getDimensionPixelSize(R.dimen.iv_h_pb));
            gen.setLayoutParams(genderSymbolParams);

            // labels
            t1.setTextSize(18);
            t2.setTextSize(18);
            t3.setTextSize(18);
            t5.setTextSize(18);
            t6.setTextSize(18);
            t7.setTextSize(18);
            t8.setTextSize(18);
            t9.setTextSize(18);
            w1.setTextSize(18);
            w2.setTextSize(18);
            w3.setTextSize(18);
            w4.setTextSize(18);
            w5.setTextSize(18);

            // input fields
            gA.setTextSize(18);
            gC.setTextSize(18);
            gF.setTextSize(18);
            gI.setTextSize(18);
            gK.setTextSize(18);
            gL.setTextSize(18);
            gS.setTextSize(18);
            gSL.setTextSize(18);

            // info fields
            t4.setTextSize(19);
            gR.setTextSize(19);
            gSym.setTextSize(19);
            idw.setTextSize(19);
            idwn.setTextSize(19);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lb), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lb), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Uses the pc dimensions but text one sp larger than pc(): 20 sp and 21 sp.
     */
    private void lc() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pc), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pc), getResources().getDimensionPixelSize(R.dimen.iv_h_pc));
            gen.setLayoutParams(genderSymbolParams);

            // labels
            t1.setTextSize(20);
            t2.setTextSize(20);
            t3.setTextSize(20);
            t5.setTextSize(20);
            t6.setTextSize(20);
            t7.setTextSize(20);
            t8.setTextSize(20);
            t9.setTextSize(20);
            w1.setTextSize(20);
            w2.setTextSize(20);
            w3.setTextSize(20);
            w4.setTextSize(20);
            w5.setTextSize(20);

            // input fields
            gA.setTextSize(20);
            gC.setTextSize(20);
            gF.setTextSize(20);
            gI.setTextSize(20);
            gK.setTextSize(20);
            gL.setTextSize(20);
            gS.setTextSize(20);
            gSL.setTextSize(20);

            // info fields
            t4.setTextSize(21);
            gR.setTextSize(21);
            gSym.setTextSize(21);
            idw.setTextSize(21);
            idwn.setTextSize(21);

            llR.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lc), 1.0f));
            llIW.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_lc), 1.0f));
        } catch (Exception e) {
        }
    }

    /**
     * Uses the pd dimensions with text one sp larger than pd(): 21 sp and 22 sp.
     */
    private void ld() {
        try {
            ll1.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll2.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            ll3.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_h_pd), 1.0f));
            // gender symbol
            LinearLayout.LayoutParams genderSymbolParams = new LinearLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.iv_h_pd), getResources().getDimensionPixelSize(R.dimen.iv_h_pd));
            this.gen.setLayoutParams(genderSymbolParams);

            // labels
            this.t1.setTextSize(21);
            this.t2.setTextSize(21);
            this.t3.setTextSize(21);
            this.t5.setTextSize(21);
            this.t6.setTextSize(21);
            this.t7.setTextSize(21);
            this.t8.setTextSize(21);
            this.t9.setTextSize(21);
            this.w1.setTextSize(21);
            this.w2.setTextSize(21);
            this.w3.setTextSize(21);
            this.w4.setTextSize(21);
            this.w5.setTextSize(21);

            // input fields
            this.gA.setTextSize(21);
            this.gC.setTextSize(21);
            this.gF.setTextSize(21);
            this.gI.setTextSize(21);
            this.gK.setTextSize(21);
            this.gL.setTextSize(21);
            this.gS.setTextSize(21);
            this.gSL.setTextSize(21);

            // info fields
            this.t4.setTextSize(22);
            this.gR.setTextSize(22);
            this.gSym.setTextSize(22);
            this.idw.setTextSize(22);
            this.idwn.setTextSize(22);

            // Each row gets its own LayoutParams instance, as in the other presets.
            LinearLayout.LayoutParams resultParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_ld), 1.0f);
            this.llR.setLayoutParams(resultParams);
            LinearLayout.LayoutParams idealParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, getResources().getDimensionPixelSize(R.dimen.ll_rh_ld), 1.0f);
            this.llIW.setLayoutParams(idealParams);
        } catch (Exception e) {
        }
    }

    /**
     * Fills the height spinner from height_arrays, picking item and drop-down layouts by smallest
     * width: 320 to 359 dp uses sp_t_a, 360 to 599 dp uses sp_t, and 600 dp or more uses sp_t_c.
     * Below 320 dp no adapter is set and the spinner keeps whatever it had. Any exception is
     * swallowed.
     */
    private void sph() {
        try {
            if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                // The item and drop-down layouts share a suffix, so the closed spinner and its
                // list use the same text style.
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays, R.layout.sp_t_a);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_a);
                spH.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays, R.layout.sp_t);
                adapter.setDropDownViewResource(R.layout.sp_dd_t);
                spH.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 600) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.height_arrays, R.layout.sp_t_c);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_c);
                spH.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Same buckets and layouts as sph() for weight_arrays, so both spinners always look alike.
     * Keep the two methods' ranges in step.
     */
    private void spw() {
        try {
            if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays, R.layout.sp_t_a);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_a);
                spW.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 360 && config.smallestScreenWidthDp < 600) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays, R.layout.sp_t);
                adapter.setDropDownViewResource(R.layout.sp_dd_t);
                spW.setAdapter(adapter);
            }
            else if (config.smallestScreenWidthDp >= 600) {
                ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.weight_arrays, R.layout.sp_t_c);
                adapter.setDropDownViewResource(R.layout.sp_dd_t_c);
                spW.setAdapter(adapter);
            }
        } catch (Exception e) {
        }
    }
}
