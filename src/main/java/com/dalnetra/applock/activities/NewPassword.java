package com.dalnetra.applock.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * This screen is opened once the current passcode has been entered correctly.
 */
public class NewPassword extends AppCompatActivity {
}
