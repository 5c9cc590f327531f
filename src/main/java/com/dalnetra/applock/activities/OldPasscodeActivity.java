/*
 * Checks a four-digit passcode typed on an on-screen keypad against the value stored under
 * "confirm_passcode" in the "QuestionAnswer" preferences. Each digit handler fills the leftmost
 * empty dot and adds its digit to the shared Constant.passcode string. The dots' drawables are the
 * only record of how many digits have been typed. The fourth digit triggers the check: a match
 * opens NewPassword, the "" default opens SecurityCheck, and any other value clears the dots,
 * shakes the row and vibrates.
 */
package com.dalnetra.applock.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dalnetra.applock.R;

/**
 * The ten digit handlers and the delete handler share two things: the dot ImageViews and the
 * static Constant.passcode, which holds the typed digits. They stay consistent only while each
 * handler updates a dot and the string together, so an edit to one handler that changes one
 * without the other leaves them out of step.
 */
public class OldPasscodeActivity extends AppCompatActivity {
    /**
     * The ten keypad buttons. Each one gets its own listener in onCreate, which differs from the
     * others only in the digit character it adds.
     */
    ImageView btnone,btntwo,btnthree,btnfour,btnfive,btnsix,btnseven,btneight,btnnine,btnzero;
    /**
     * The four entry dots, left to right. A null drawable means the slot is empty. The number of
     * non-null dots is the number of digits typed so far, and no counter is kept anywhere else.
     */
    ImageView imageone,imagetwo,imagethree,imagefour;
    /**
     * Removes the last typed digit and its dot. Its handler works from the dots' state, not from
     * the passcode string's length.
     */
    ImageView deletecancel;
    /**
     * Name of the private preferences file. It is opened in onCreate and read by every digit
     * handler for the stored "confirm_passcode" value.
     */
    public static final String QUESTIONANSWER ="QuestionAnswer";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The fullscreen flag goes on the window before super.onCreate and setContentView run, so
        // the keypad is laid out with the status bar already hidden.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,

                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_old_passcode);
        // The preferences are stored in a static field on Constant instead of a local variable.
        // The anonymous listeners read them from there when the fourth digit arrives.
        Constant.questionanswersharedpreferences = getSharedPreferences(QUESTIONANSWER, Context.MODE_PRIVATE);
        deletecancel = findViewById(R.id.choosedeletecancel);
        imageone = findViewById(R.id.choosefirst);
        imagetwo = findViewById(R.id.choosesceond);
        imagethree = findViewById(R.id.choosethird);
        imagefour = findViewById(R.id.choosefour);
        btnone = findViewById(R.id.btnchooseone);
        btntwo = findViewById(R.id.btnchoosetwo);
        btnthree = findViewById(R.id.btnchoosethree);
        btnfour = findViewById(R.id.btnchoosefour);
        btnfive = findViewById(R.id.btnchoosefive);
        btnsix = findViewById(R.id.btnchoosesix);
        btnseven = findViewById(R.id.btnchooseseven);
        btneight = findViewById(R.id.btnchooseeight);
        btnnine = findViewById(R.id.btnchoosenine);
        btnzero = findViewById(R.id.btnchoosezero);
        // All four dots are cleared at start so that the first press always lands in slot one.
        // Every handler depends on null meaning empty, whatever the layout puts in these views.
        imageone.setImageDrawable(null);
        imagetwo.setImageDrawable(null);
        imagethree.setImageDrawable(null);
        imagefour.setImageDrawable(null);
        // Each digit handler checks the dots from one to four and fills the first empty one. For
        // example, pressing 1, 3, 5, 7 builds "1", "13", "135", "1357" in Constant.passcode, and
        // only the fourth press runs the comparison. A press while all four dots are full matches
        // no branch and does nothing.
        btnone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    // The first digit assigns the string instead of appending to it. This throws
                    // away whatever a failed attempt left behind, because a mismatch clears the
                    // dots but not the string.
                    Constant.passcode="1";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"1";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"1";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"1";
                    // Reads the stored passcode when the fourth digit arrives, with "" as the
                    // default. The comparison below is an exact, case-sensitive String.equals
                    // against the four typed characters.
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        // On a match, the user goes on to NewPassword. CLEAR_TOP removes any
                        // activities above an existing NewPassword in the task, and finish()
                        // closes this screen so Back cannot return to the keypad.
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        // A wrong entry empties all four dots, so the next press starts again at
                        // slot one. The four wrong digits stay in Constant.passcode until that
                        // press overwrites them.
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        // Shakes the dot row and vibrates. This happens after the dots are
                        // cleared, so the user sees an empty row shaking.
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "2" as the digit. Any change to the check logic
        // has to be copied into all ten handlers.
        btntwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="2";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"2";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"2";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"2";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "3" added at each slot and compared on the fourth.
        btnthree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="3";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"3";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"3";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"3";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "4". For example, 4, 4, 4, 4 builds "4444" before
        // the stored value is read.
        btnfour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="4";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"4";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"4";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"4";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "5" added at each slot.
        btnfive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="5";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"5";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"5";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"5";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "6" added at each slot.
        btnsix.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="6";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"6";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"6";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"6";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "7" added at each slot.
        btnseven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="7";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"7";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"7";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"7";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "8" added at each slot.
        btneight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="8";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"8";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"8";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"8";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });



        // Same steps as the handler for 1, with "9" added at each slot.
        btnnine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="9";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"9";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"9";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"9";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {
                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });

        // Same steps as the handler for 1, with "0". A leading zero is kept, because the passcode
        // is built and compared as text, not as a number. Typing 0, 1, 2, 3 gives "0123".
        btnzero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageone.getDrawable()==null){
                    imageone.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode="0";
                }else if (imagetwo.getDrawable()==null){
                    imagetwo.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"0";
                }else if (imagethree.getDrawable()==null){
                    imagethree.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"0";
                }else if (imagefour.getDrawable()==null){
                    imagefour.setImageResource(R.drawable.pin_full_dot);
                    Constant.passcode=Constant.passcode+"0";
                    String fetchpasscode = Constant.questionanswersharedpreferences.getString("confirm_passcode","");
                    if(Constant.passcode.equals(fetchpasscode)){
                        Intent newPasswordIntent = new Intent(getApplicationContext(),NewPassword.class);
                        newPasswordIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(newPasswordIntent);
                    }else if (fetchpasscode=="") {

                        Intent securityquestion = new Intent(getApplicationContext(),SecurityCheck.class);
                        securityquestion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                        startActivity(securityquestion);
                    }else {
                        imageone.setImageDrawable(null);
                        imagetwo.setImageDrawable(null);
                        imagethree.setImageDrawable(null);
                        imagefour.setImageDrawable(null);
                        onPasscodeError();
                    }
                }
            }
        });


        // The delete handler runs two checks that are independent of each other: one on dot one to
        // decide whether to trim the string, and one on the chain of dots to decide which dot to
        // clear. They stay in step because the string holds exactly one character per filled dot
        // while an entry is in progress.
        deletecancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This clears only the rightmost filled dot, checking from slot four down to slot
                // one. With no dot filled it does nothing.
                // The digit of that dot is dropped from the entry too, so that the digits typed
                // after it continue the entry from there.
                if (imageone.getDrawable() != null)
                    Constant.passcode = Constant.passcode.substring(0, Constant.passcode.length() - 1);
                // Worked case: dots one and two are filled and the passcode is "48". The trim
                // above leaves "4". Dots four and three are null, so the chain clears dot two, and
                // the next digit lands in slot two, giving "4" plus that digit. If all four dots
                // are empty, neither the trim nor the chain changes anything.
                if(imagefour.getDrawable()==null) {
                    if (imagethree.getDrawable() == null) {
                        if (imagetwo.getDrawable() == null) {
                            if (imageone.getDrawable() == null) {
                            } else
                                imageone.setImageDrawable(null);
                        } else
                            imagetwo.setImageDrawable(null);
                    } else
                        imagethree.setImageDrawable(null);
                }else
                    imagefour.setImageDrawable(null);
            }
        });
    }


    /**
     * Wrong-entry feedback. The Thread object serves only as the Runnable handed to runOnUiThread
     * and start() is never called on it. Its run() therefore executes on the UI thread, where it
     * loads the shake animation and starts it on the linearLayout3 view. After that the device
     * vibrates.
     */
    protected void onPasscodeError() {
        Thread thread = new Thread(){
            @Override
            public void run() {
                // The shake resource is loaded each time an error occurs, so repeated wrong
                // entries each start a fresh animation on the same view.
                Animation shake = AnimationUtils.loadAnimation(OldPasscodeActivity.this, R.anim.shake);
                findViewById(R.id.linearLayout3).startAnimation(shake);
            }
        };

        // The listeners already run on the UI thread, so runOnUiThread runs the animation code
        // immediately, before the vibration call below.
        OldPasscodeActivity.this.runOnUiThread(thread);
        Vibrator v = (Vibrator)getSystemService(Context.VIBRATOR_SERVICE);
        // Vibrates for 600 milliseconds, using the single-duration vibrate call.
        v.vibrate(600);
    }

    /**
     * Back does not return to the previous screen. It launches the device home screen and closes
     * this keypad, so the user cannot skip the passcode check by backing out of it.
     */
    @Override
    public void onBackPressed() {
        try {
            //this code for back button press
            Intent homeIntent = new Intent(Intent.ACTION_MAIN);
            // ACTION_MAIN with CATEGORY_HOME is the standard intent for the launcher's home
            // screen.
            homeIntent.addCategory(Intent.CATEGORY_HOME);
            // setFlags replaces every flag on the intent with CLEAR_TOP alone, unlike the addFlags
            // calls used for the other intents in this file.
            homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(homeIntent);
            // finish() runs after startActivity, so this activity is closed even though the home
            // screen belongs to another app.
            finish();
        }
        catch (Exception ex) {
            // Any exception from starting the home intent is printed and swallowed. In that case
            // Back does nothing visible and this activity stays open, because finish() comes after
            // the call that threw.
            ex.printStackTrace();
        }
    }

}
