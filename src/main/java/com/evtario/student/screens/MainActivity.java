/*
 * Shows the email of the last Google account signed in on this device, read once in onCreate.
 */
package com.evtario.student.screens;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.evtario.R;

/**
 * The student's home: shows the signed-in student's email.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_main);
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        TextView emailText = findViewById(R.id.txt_email);
        // With no signed-in account the field shows empty text instead of failing.
        emailText.setText(account != null ? account.getEmail() : null);
    }
}
