/*
 * Base activity that gives its subclasses one non-cancelable progress dialog and short toast
 * messages; the dialog is created in onCreate, so showLoading and cancelLoading must not be called
 * before it.
 */
package com.cyredex.puzzle.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

public abstract class TupianbianjiBaseActivity extends AppCompatActivity {


    private ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressDialog = new ProgressDialog(this, com.cyredex.puzzle.R.style.DialogAlert);
        // With both flags off, back presses and outside taps leave the dialog open, so only
        // cancelLoading or onDestroy close it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onDestroy() {
        progressDialog.dismiss();
        super.onDestroy();

    }

    public void showMessage(@StringRes int resId) {
        showMessage(getText(resId));
    }

    public void showMessage(CharSequence message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public void showLoading() {
        // Default message when no text is given.
        progressDialog.setMessage("加载中...");
        progressDialog.show();
    }

    public void showLoading(CharSequence content) {
        progressDialog.setMessage(content);
        progressDialog.show();
    }


    public void cancelLoading() {
        progressDialog.dismiss();
    }

}
