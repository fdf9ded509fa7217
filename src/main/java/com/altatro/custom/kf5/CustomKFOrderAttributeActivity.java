/*
 * Shows the custom attribute fields of one ticket, whose id comes from the "id" extra of the
 * launching intent. Once the else_ presenter is ready, onPresenterLoaded sets firstLoad and calls
 * loadUserFields. Results arrive in onUserFieldsLoaded, which appends them on the UI thread to the
 * userFields list the adapter was given in initWidgets and then redraws.
 */
package com.altatro.custom.kf5;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.loader.content.Loader;

import com.kf5.sdk.R;
import com.kf5.sdk.ticket.entity.UserField;
import com.kf5.sdk.ticket.mvp.presenter.else_;
import com.kf5.sdk.ticket.mvp.usecase.case_;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

import ticketviews.OrderAttributeView;

public class CustomKFOrderAttributeActivity extends BaseKfActivity<else_, OrderAttributeView>
        implements OrderAttributeView, View.OnClickListener {

    private ImageView returnImage;
    private ListView attributeList;
    private com.kf5.sdk.ticket.adapter.try_ adapter;
    private List<UserField> userFields;

    @Override
    public int getOrderId() {
        // Returns 0 when the intent has no "id" extra.
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kf5_activity_order_attribute;
    }

    @Override
    protected void initWidgets() {
        super.initWidgets();
        returnImage = (ImageView) findViewById(R.id.kf5_return_img);
        returnImage.setOnClickListener(this);
        attributeList = (ListView) findViewById(R.id.kf5_activity_order_attr_list_view);
        // Created here, before any load, because the adapter holds this list and later results are
        // added to it.
        userFields = new ArrayList<>();
        adapter = new com.kf5.sdk.ticket.adapter.try_(super.context, userFields);
        attributeList.setAdapter(adapter);
    }

    @Override
    public void onPresenterLoaded(Loader<else_> loader, else_ data) {
        super.onPresenterLoaded(loader, data);
        firstLoad = true;
        this.presenter.loadUserFields();
    }

    @Override
    public Loader<else_> createPresenterLoader(int id, Bundle args) {
        return new com.kf5.sdk.system.mvp.presenter.new_<else_>(this, new com.kf5.sdk.system.mvp.presenter.for_<else_>() {
            @Override
            public else_ create() {
                return new else_(case_.getInstance());
            }
        });
    }

    @Override
    public void onUserFieldsLoaded(final List<UserField> userFields) {
        // TimerTask is a Runnable, so here it simply runs on the UI thread; each call appends and
        // nothing clears the list.
        runOnUiThread(new TimerTask() {
            @Override
            public void run() {
                CustomKFOrderAttributeActivity.this.userFields.addAll(userFields);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showError(int message, String content) {
        super.showError(message, content);
        // Shows content as a toast after the inherited handling.
        showToast(content);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.kf5_return_img) {
            this.finish();
        }
    }
}
