package com.lornemex.bodymassindex;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Colours the BMI result by age-specific bands, using one of two threshold tables chosen by isG.
 * It also keeps the input text and isG across restarts through SharedPreferences.
 */
public class BMI extends BA {

    // Last computed BMI value
    private static double r = 0.0;
    // Selects which threshold table is used; stored under "isG"
    private static boolean isG = true;

    /**
     * Must be assigned before updateLayoutForScreen() runs. Otherwise that method throws inside
     * its try block and applies no size set.
     */
    private Configuration config;
    /**
     * Must be assigned before saveInputs() runs. Otherwise the first put throws inside the try
     * block and nothing is persisted.
     */
    private SharedPreferences.Editor editor;

    // Input fields
    private EditText gA;
    private EditText gC;
    private EditText gF;
    private EditText gI;
    private EditText gK;
    private EditText gL;
    private EditText gS;
    private EditText gSL;

    // Label and value that show the ideal weight
    private TextView idw;
    private TextView idwn;

    // Ideal weight box and result box
    private LinearLayout llIW;
    private LinearLayout llR;

    /**
     * Must be assigned before restoreInputs() runs. Otherwise the first read throws and every
     * field keeps its current text.
     */
    private SharedPreferences prefs;

    // Text of the input fields as saved to / read from preferences
    private String sa;
    private String sc;
    private String sf;
    private String si;
    private String sk;
    private String sl;
    private String ss;
    private String ssl;

    /**
     * Holds the age last parsed by updateBmiColors(). A value of 0 means the field was empty or
     * could not be read.
     */
    private int ga = 0;

    // Unit flags: kilograms, pounds, stones + pounds
    private boolean isK = true;
    private boolean isL = false;
    private boolean isS = false;

    // ════════════════════════════════════════════════════════════
    // updateBmiColors()
    //
    // Reads the age field and colours the result box by the BMI
    // value r, using per-age thresholds (one table when isG is
    // set, another otherwise):
    //
    //     • r_blue    — below the range
    //     • r_green   — within the range
    //     • r_yellow  — above the range
    //     • r_dyellow — further above the range
    //     • r_red     — above 40 (age 19 and up)
    //     • r_grey    — no age entered
    // ════════════════════════════════════════════════════════════
    private void updateBmiColors() {
        // Read the age field; anything that is not a whole number counts as 0
        try {
            // Empty, non-numeric or out-of-int-range text throws here and ends in the catch, so ga
            // becomes 0 and the grey "no age" state follows. An age such as 7 passes through
            // Math.round unchanged. A negative age parses without error but matches no row below,
            // so llR keeps its previous background.
            ga = Math.round(Integer.parseInt(gA.getText().toString().trim()));
        } catch (Exception e) {
            ga = 0;
        }

        // Ideal Weight box: grey when no age is entered
        if (ga == 0) {
            // This is the only place llIW is set for non-zero ages. Neither table touches llIW
            // again except in its ga == 0 row.
            llIW.setBackgroundResource(R.drawable.r_grey);
        } else {
            llIW.setBackgroundResource(R.drawable.r_lliw_b);
        }

        // isG is static, so every BMI instance shares it, and restoreInputs() overwrites it with
        // the saved value (true if none was saved). In both tables the rows for ages 1 to 6 have
        // three bands with no dark yellow. Ages 7 to 18 have four bands, and 19 and up add red
        // above 40.
        if (isG) {
            // Repaints llIW grey even though the check above already did so for ga == 0. Only the
            // first true flag in the order isK, isL, isS picks the label. If none is set, idw and
            // idwn keep their old text.
            if (ga == 0) {
                // No age entered yet — paint everything grey and reset the ideal weight
                llR.setBackgroundResource(R.drawable.r_grey);
                llIW.setBackgroundResource(R.drawable.r_grey);
                if (isK) {
                    idw.setText("Ideal Weight in KG");
                    idwn.setText("0.0");
                } else if (isL) {
                    idw.setText("Ideal Weight in LB");
                    idwn.setText("0.0");
                } else if (isS) {
                    idw.setText("Ideal Weight in ST+LB");
                    idwn.setText("0.0");
                }
            } else if (ga == 1) {
                // A BMI below 1, including the starting 0.0, matches no band in any row of either
                // table, so llR keeps whatever background it last had. The green upper bound is
                // inclusive: r = 32.7 is green and r = 32.71 is yellow.
                if (r >= 1 && r < 18.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 18.7 && r <= 32.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 32.7) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 2) {
                if (r >= 1 && r < 14.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 14.3 && r <= 28.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 28.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 3) {
                if (r >= 1 && r < 13.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.3 && r <= 19.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 19.7) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 4) {
                if (r >= 1 && r < 12.5) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 12.5 && r <= 27.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 27.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 5) {
                if (r >= 1 && r < 13.5) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.5 && r <= 18.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 18.7) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 6) {
                if (r >= 1 && r < 12.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 12.8 && r <= 19.0)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 19.0) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 7) {
                if (r >= 1 && r < 13.6) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.6 && r <= 19.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 19.2 && r <= 21.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 21.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 8) {
                if (r >= 1 && r < 14.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 14.3 && r <= 19.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 19.8 && r <= 22.5)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 22.5) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 9) {
                if (r >= 1 && r < 13.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.8 && r <= 19.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 19.4 && r <= 21.5)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 21.5) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 10) {
                if (r >= 1 && r < 14.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 14.7 && r <= 21.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 21.4 && r <= 25.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 11) {
                // Same pattern as the other rows: the lower bound is inclusive for green, and
                // anything above 22.9 is dark yellow.
                if (r >= 1
                        && r
                                < 14.4) {
                    llR.setBackgroundResource(R.drawable.r_blue);
                } else if (r >= 14.4 && r <= 21.1) {
                    llR.setBackgroundResource(R.drawable.r_green);
                } else if (r >= 21.2 && r <= 22.9) {
                    llR.setBackgroundResource(R.drawable.r_yellow);
                } else if (r > 22.9) {
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                }
            } else if (ga == 12) {
                if (r
                        >= 1
                                && r
                                        < 14.8) {
                    llR.setBackgroundResource(R.drawable.r_blue);
                } else if (r >= 14.8 && r <= 21.9) {
                    llR.setBackgroundResource(R.drawable.r_green);
                } else if (r >= 22.0 && r <= 24.8) {
                    llR.setBackgroundResource(R.drawable.r_yellow);
                } else if (r > 24.8) {
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                }
            } else
            if (ga == 13) {
                if (r
                        >= 1
                                && r
                                        < 16.3) {
                    llR.setBackgroundResource(R.drawable.r_blue);
                } else if (r >= 16.3 && r <= 21.6) {
                    llR.setBackgroundResource(R.drawable.r_green);
                } else if (r >= 21.7 && r <= 24.4) {
                    llR.setBackgroundResource(R.drawable.r_yellow);
                } else if (r > 24.4) {
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                }
            } else if (ga == 14) {
                if (r >= 1 && r < 16.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 16.8 && r <= 22.5)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 22.6 && r <= 25.6)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25.6) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 15) {
                if (r >= 1 && r < 17.9) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 17.9 && r <= 23.0)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 23.1 && r <= 25.8)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25.8) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 16) {
                if (r >= 1 && r < 18.6) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 18.6 && r <= 23.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 23.7 && r <= 25.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 17) {
                if (r >= 1 && r < 18.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 18.7 && r <= 23.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 23.7 && r <= 25.7)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25.7) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 18) {
                if (r >= 1 && r < 18.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 18.7 && r <= 23.9)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 24 && r <= 26.7)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 26.7) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga >= 19) {
                // Age 19 and up: <20 blue, 20–25 green, 25–30 yellow, 30–40 dark yellow, >40 red
                if (r >= 1 && r < 20) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 20 && r <= 25)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 25 && r <= 30)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r >= 30 && r <= 40)
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                else if (r > 40) llR.setBackgroundResource(R.drawable.r_red);
            }

        } else {
            // Same grey reset as in the isG table. Age 0 means the age was empty or could not be
            // read.
            if (ga == 0) {
                // No age entered yet — paint everything grey and reset the ideal weight
                llR.setBackgroundResource(R.drawable.r_grey);
                llIW.setBackgroundResource(R.drawable.r_grey);
                if (isK) {
                    idw.setText("Ideal Weight in KG");
                    idwn.setText("0.0");
                } else if (isL) {
                    idw.setText("Ideal Weight in LB");
                    idwn.setText("0.0");
                } else if (isS) {
                    idw.setText("Ideal Weight in ST+LB");
                    idwn.setText("0.0");
                }
            } else if (ga == 1) {
                if (r >= 1 && r < 19.2) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 19.2 && r <= 27.2)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 27.2) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 2) {
                if (r >= 1 && r < 13.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.8 && r <= 21.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 21.6) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 3) {
                if (r >= 1 && r < 15.6) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 15.6 && r <= 17.8)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 17.8) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 4) {
                if (r >= 1 && r < 12.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 12.7 && r <= 21.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 21.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 5) {
                if (r >= 1 && r < 13.9) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.9 && r <= 19.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 19.3) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 6) {
                if (r >= 1 && r < 12.5) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 12.5 && r <= 18.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r > 18.1) llR.setBackgroundResource(R.drawable.r_yellow);
            } else if (ga == 7) {
                if (r >= 1 && r < 13.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.3 && r <= 18.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 18.2 && r <= 23.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 23.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 8) {
                if (r >= 1 && r < 13.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.3 && r <= 18.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 18.8 && r <= 22.2)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 22.2) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 9) {
                if (r >= 1 && r < 13.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 13.8 && r <= 19.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 19.8 && r <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 23.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 10) {
                if (r >= 1 && r < 14.2) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 14.2 && r <= 20.6)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 20.7 && r <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 23.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 11) {
                if (r >= 1 && r < 14.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 14.8 && r <= 20.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 20.8 && r <= 22.9)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 22.9) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 12) {
                if (r >= 1 && r < 15.1) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 15.1 && r <= 21.4)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 21.5 && r <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 23.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 13) {
                if (r >= 1 && r < 15.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 15.7 && r <= 21.9)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 22.0 && r <= 24.4)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 24.4) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 14) {
                if (r >= 1 && r < 17.1) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 17.1 && r <= 23.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 23.2 && r <= 25.9)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25.9) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 15) {
                if (r >= 1 && r < 17.7) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 17.7 && r <= 23.1)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 23.2 && r <= 27.6)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 27.6) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 16) {
                if (r >= 1 && r < 17.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 17.8 && r <= 22.7)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 22.8 && r <= 24.2)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 24.2) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 17) {
                if (r >= 1 && r < 17.8) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 17.8 && r <= 23.3)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 23.4 && r <= 25.7)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25.7) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga == 18) {
                if (r >= 1 && r < 18.3) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 18.3 && r <= 23.4)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 23.5 && r <= 25.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r > 25.0) llR.setBackgroundResource(R.drawable.r_dyellow);
            } else if (ga >= 19) {
                // Neighbouring bands share their edge values, and the first matching test wins. So
                // 19.0 and 24.0 are green, 30.0 is yellow and 40.0 is dark yellow. The adult row
                // of the isG table follows the same rule: 25 is green, 30 is yellow and 40 is dark
                // yellow.
                if (r >= 1 && r < 19.0) llR.setBackgroundResource(R.drawable.r_blue);
                else if (r >= 19.0 && r <= 24.0)
                    llR.setBackgroundResource(R.drawable.r_green);
                else if (r >= 24 && r <= 30.0)
                    llR.setBackgroundResource(R.drawable.r_yellow);
                else if (r >= 30.0 && r <= 40.0)
                    llR.setBackgroundResource(R.drawable.r_dyellow);
                else if (r > 40.0) llR.setBackgroundResource(R.drawable.r_red);
            }
        }
    }

    // ════════════════════════════════════════════════════════════
    // saveInputs()
    //
    // Reads every input field's text and writes it, together with
    // isG, into SharedPreferences so restoreInputs() can put it back.
    // ════════════════════════════════════════════════════════════
    private void saveInputs() {
        // Field text goes into the string members first, so those members hold the latest input
        // even if writing to the editor fails afterwards.
        try {
            // Grab text from every field
            sa = gA.getText().toString();
            sc = gC.getText().toString();
            sf = gF.getText().toString();
            si = gI.getText().toString();
            sk = gK.getText().toString();
            sl = gL.getText().toString();
            ss = gS.getText().toString();
            ssl = gSL.getText().toString();

            // Reading all the fields comes first. If any read throws, none of these puts run and
            // nothing is committed. The key names here are the ones restoreInputs() reads back.
            editor.putString("sa", sa);
            editor.putString("sc", sc);
            editor.putString("sf", sf);
            editor.putString("si", si);
            editor.putString("sk", sk);
            editor.putString("sl", sl);
            editor.putString("ss", ss);
            editor.putString("ssl", ssl);
            // If a put throws after earlier ones succeeded, those earlier values stay pending in
            // the editor. They are written by whichever commit or apply comes next.
            editor.putBoolean("isG", isG);

            // commit() writes synchronously
            editor.commit();
        } catch (Exception ignored) {
        }
    }

    // ════════════════════════════════════════════════════════════
    // restoreInputs()
    //
    // Reads the saved text back from SharedPreferences and puts it
    // into the input fields. getString(key, null) returns null when
    // the key was never saved.
    // ════════════════════════════════════════════════════════════
    private void restoreInputs() {
        try {
            // Every read happens before any field is changed. If a key holds a value of another
            // type, getString throws ClassCastException and every field keeps its current text.
            // The keys must match the ones written in saveInputs().
            sa = prefs.getString("sa", null);
            sc = prefs.getString("sc", null);
            sf = prefs.getString("sf", null);
            si = prefs.getString("si", null);
            sk = prefs.getString("sk", null);
            sl = prefs.getString("sl", null);
            ss = prefs.getString("ss", null);
            ssl = prefs.getString("ssl", null);
            // isG defaults to true if nothing was saved
            isG = prefs.getBoolean("isG", true);

            // Put the restored text back into the fields
            gA.setText(sa);
            gC.setText(sc);
            gF.setText(sf);
            gI.setText(si);
            gK.setText(sk);
            gL.setText(sl);
            gS.setText(ss);
            gSL.setText(ssl);
        } catch (Exception ignored) {
        }
    }

    // ════════════════════════════════════════════════════════════
    // updateLayoutForScreen()
    //
    // Picks a size set by orientation and smallest screen width (dp):
    //   Portrait  → pa (320–359), pb (480–599), pc (600–719), pd (720+)
    //   Landscape → la (320–359), lb (480–599), lc (600–719), ld (720+)
    // Widths of 360–479 dp and below 320 dp get no size set.
    // ════════════════════════════════════════════════════════════
    private void updateLayoutForScreen() {
        // Any exception, including one from a null config or from the size-set methods, is
        // swallowed. In that case no further size set is applied.
        try {
            // Every orientation other than portrait, including an undefined one, takes the
            // landscape branch.
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                // A smallestScreenWidthDp of 0 (undefined) or anything below 320 matches no range,
                // so no size-set method is called.
                if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                    pa();
                } else if (config.smallestScreenWidthDp >= 360
                        && config.smallestScreenWidthDp < 480) {
                    // no size set for this range
                } else if (config.smallestScreenWidthDp >= 480
                        && config.smallestScreenWidthDp < 600) {
                    pb();
                } else if (config.smallestScreenWidthDp >= 600
                        && config.smallestScreenWidthDp < 720) {
                    pc();
                } else if (config.smallestScreenWidthDp >= 720) {
                    pd();
                }
            } else {
                if (config.smallestScreenWidthDp >= 320 && config.smallestScreenWidthDp < 360) {
                    la();
                } else if (config.smallestScreenWidthDp >= 360
                        && config.smallestScreenWidthDp < 480) {
                    // no size set for this range
                } else if (config.smallestScreenWidthDp >= 480
                        && config.smallestScreenWidthDp < 600) {
                    lb();
                } else if (config.smallestScreenWidthDp >= 600
                        && config.smallestScreenWidthDp < 720) {
                    lc();
                } else if (config.smallestScreenWidthDp >= 720) {
                    ld();
                }
            }
        } catch (Exception ignored) {
        }
    }
}
