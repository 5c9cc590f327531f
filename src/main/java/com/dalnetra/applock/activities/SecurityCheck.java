package com.dalnetra.applock.activities;

import android.support.v7.app.AppCompatActivity;

/**
 * This screen is opened when no passcode has been stored yet.
 */
public class SecurityCheck extends AppCompatActivity {
}
