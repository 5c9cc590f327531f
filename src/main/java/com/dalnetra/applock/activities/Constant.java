package com.dalnetra.applock.activities;

import android.content.SharedPreferences;

/**
 * State that the passcode screens share: the digits entered so far and the preferences that hold
 * the stored passcode.
 */
public class Constant {
    public static String passcode;
    public static SharedPreferences questionanswersharedpreferences;
}
