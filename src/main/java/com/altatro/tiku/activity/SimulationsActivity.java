/*
 * Simulation exam screen: start launches it without extras, and onCreate sets the status bar and
 * writes the simulations title into the base class's title view.
 */
package com.altatro.tiku.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

public class SimulationsActivity extends TikuBaseActivity {
    public static void start(Context context) {
        Intent intent = new Intent(context, SimulationsActivity.class);
        context.startActivity(intent);
    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_simulations;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EuUtil.setStatusBarColor(this, -1);        
        findExamTypeView().setText(getString(R.string.simulations_title));
    }
}
