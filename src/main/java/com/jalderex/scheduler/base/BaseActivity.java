/*
 * Activity base whose onCreate runs the platform setup first, then setupViews, then setupData, so
 * data setup can rely on views already built. requireExtra returns an intent extra only when the
 * intent, its extras and the value for that key are all present; otherwise it throws
 * NotImplementedError naming the key and the subclass.
 */
package com.jalderex.scheduler.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.NotImplementedError;

public abstract class BaseActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
        setupData();
    }

    public abstract void setupData();

    public abstract void setupViews();

    public final Object requireExtra(String key) {
        Bundle bundle;
        Intent intent = getIntent();
        if (intent != null && (bundle = intent.getExtras()) != null) {
            Object value = bundle.get(key);
            if (value != null) {
                return value;
            }
        }
        throw new NotImplementedError("You must send " + key + " argument to " + getClass().getSimpleName());
    }
}
