/*
 * Drives OldPasscodeActivity through its keypad under Robolectric and checks where each entry
 * leads. Each test seeds the stored passcode through launch, taps digit and delete buttons by view
 * id, then reads the dots as a 0/1 string or inspects the next started intent. A matching
 * four-digit entry opens NewPassword, an entry with nothing stored opens SecurityCheck, and a
 * wrong one empties the dots after a shake and a vibration.
 */
package com.dalnetra.applock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.widget.ImageView;

import com.dalnetra.applock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OldPasscodeActivityTest {
    /**
     * Indexed by digit value, so the order must stay zero to nine for press to map '7' to KEYS[7].
     */
    private static final int[] KEYS = {R.id.btnchoosezero, R.id.btnchooseone, R.id.btnchoosetwo,
            R.id.btnchoosethree, R.id.btnchoosefour, R.id.btnchoosefive, R.id.btnchoosesix,
            R.id.btnchooseseven, R.id.btnchooseeight, R.id.btnchoosenine};
    /**
     * Left-to-right order; dots() builds its string in this order.
     */
    private static final int[] DOTS = {R.id.choosefirst, R.id.choosesceond, R.id.choosethird,
            R.id.choosefour};

    /** Stores the passcode (none when null) and starts the app from its launcher entry. */
    private OldPasscodeActivity launch(String stored) {
        Application app = RuntimeEnvironment.getApplication();
        // A null argument writes nothing, leaving the key absent, which is the no-passcode case.
        if (stored != null) {
            // commit() writes synchronously, so the value is already stored when the activity is
            // created below.
            app.getSharedPreferences(OldPasscodeActivity.QUESTIONANSWER, Context.MODE_PRIVATE)
                    .edit().putString("confirm_passcode", stored).commit();
        }
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(OldPasscodeActivity.class, launch).setup().get();
    }

    private static void press(OldPasscodeActivity activity, String digits) {
        for (char digit : digits.toCharArray()) {
            // Subtracting '0' turns the character into an index, e.g. '3' - '0' = 3; only digit
            // characters stay inside KEYS.
            activity.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    /** The four dots from left to right, 1 for a filled one and 0 for an empty one. */
    private static String dots(OldPasscodeActivity activity) {
        StringBuilder dots = new StringBuilder();
        for (int dot : DOTS) {
            // For example, after pressing "12" this yields "1100".
            dots.append(((ImageView) activity.findViewById(dot)).getDrawable() == null ? '0' : '1');
        }
        return dots.toString();
    }

    private static void delete(OldPasscodeActivity activity) {
        activity.findViewById(R.id.choosedeletecancel).performClick();
    }

    private static void assertOpened(OldPasscodeActivity activity, Class<?> screen) {
        // Each call takes the intent off the queue, so a later call sees only activities started
        // after it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The target must be opened with CLEAR_TOP, and the passcode screen must finish itself.
        assertNotEquals(0, started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void correctPasscodeOpensNewPassword() {
        OldPasscodeActivity activity = launch("1234");
        press(activity, "1234");
        assertOpened(activity, NewPassword.class);
    }

    @Test
    public void wrongPasscodeShakesVibratesAndStartsTheEntryOver() {
        OldPasscodeActivity activity = launch("5678");
        press(activity, "9056");

        assertEquals("0000", dots(activity));
        assertNotNull(activity.findViewById(R.id.linearLayout3).getAnimation());
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // The wrong entry must vibrate for exactly 600 ms.
        assertEquals(600, shadowOf(vibrator).getMilliseconds());
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The same activity accepts a fresh entry after the reset, so the wrong digits were
        // discarded.
        press(activity, "5678");
        assertOpened(activity, NewPassword.class);
    }

    @Test
    public void noStoredPasscodeOpensSecurityCheck() {
        OldPasscodeActivity activity = launch(null);
        press(activity, "4321");
        assertOpened(activity, SecurityCheck.class);
    }

    @Test
    public void deleteEmptiesTheLastFilledDotEachTimeAndThenChangesNothing() {
        OldPasscodeActivity activity = launch("1234");
        press(activity, "12");
        delete(activity);
        assertEquals("1000", dots(activity));
        delete(activity);
        assertEquals("0000", dots(activity));
        // A third delete on an empty entry must leave all dots empty rather than fail.
        delete(activity);
        assertEquals("0000", dots(activity));
    }

    @Test
    public void deletedDigitIsDroppedFromTheEntry() {
        OldPasscodeActivity activity = launch("1234");
        // Deleting the 9 and then pressing "234" gives "1234"; if the 9 were kept, the entry would
        // not match.
        press(activity, "19");
        delete(activity);
        press(activity, "234");
        assertOpened(activity, NewPassword.class);
    }

    @Test
    public void backOpensTheHomeScreenAndFinishes() {
        OldPasscodeActivity activity = launch("1234");
        // Back goes to the home screen (ACTION_MAIN with CATEGORY_HOME) instead of the previous
        // screen.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
    }
}
