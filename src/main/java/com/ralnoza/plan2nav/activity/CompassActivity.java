/*
 * Screen that only sets the compass_activity layout; everything else comes from BaseActivity.
 */
package com.ralnoza.plan2nav.activity;

import android.os.Bundle;

import com.ralnoza.plan2nav.R;

public class CompassActivity extends BaseActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.compass_activity);
    }
}
