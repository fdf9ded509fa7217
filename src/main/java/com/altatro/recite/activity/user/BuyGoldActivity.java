/*
 * Lists gold products fetched over HTTP and starts a payment when one is tapped. The request is
 * sent only when a network is available; its JSON reply fills goldList, and a MSG_LOAD_LIST
 * message makes handler attach the adapter. A tap runs PaymentLauncher.pay on a new thread with
 * handler, and MSG_PAY_RESULT carries the result string back. Unless the pay-info check fails, a
 * toast reports the status and PurchaseTask refreshes the account, broadcasts the purchase locally
 * and closes the activity.
 */
package com.altatro.recite.activity.user;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.dict.util.JniApi;
import com.altatro.utils.NetworkUtils;
import com.altatro.recite.AppResources;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.core.async.http.HttpRequest;
import com.altatro.recite.core.async.http.RequestCallback;
import com.altatro.recite.core.pay.GoldProduct;
import com.altatro.recite.core.pay.PayInfoParser;
import com.altatro.recite.core.pay.PayResultParser;
import com.altatro.recite.core.pay.PaymentLauncher;
import com.altatro.recite.support.AccountService;
import com.altatro.recite.view.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BuyGoldActivity extends BaseFragmentActivity implements AdapterView.OnItemClickListener {
    
    private ListView goldListView;
    private LayoutInflater inflater;
    private GoldAdapter goldAdapter;
    /**
     * Filled only by parseGoldList and cleared at the start of each parse.
     */
    private List<GoldProduct> goldList = new ArrayList<GoldProduct>();
    
    public static final int MSG_LOAD_LIST = 10;
    public static final int MSG_PAY_RESULT = 20;
    
    /**
     * Created with the no-argument constructor during construction on the main thread. Its
     * messages are therefore handled on that thread, whichever thread sends them.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The adapter and click listener are attached only after a full parse succeeds. Until
            // then the ListView has no adapter and no rows can be tapped.
            if (msg.what == MSG_LOAD_LIST) {
                goldAdapter = new GoldAdapter();
                goldListView.setAdapter(goldAdapter);
                goldListView.setOnItemClickListener(BuyGoldActivity.this);
            }
            else if (msg.what == MSG_PAY_RESULT) {
                // msg.obj must be the result String; PayInfoParser and PayResultParser both read
                // this same string.
                String resultInfo = (String) msg.obj;
                String msgToshow = "";
                
                PayInfoParser infoParser = new PayInfoParser(resultInfo);
                // A check result of 1 shows the invalid-info message and skips PurchaseTask, so
                // the activity stays open.
                if (infoParser.getCheckResult() == 1) {
                    msgToshow = getString(AppResources.StringRes.pay_info_invalid);
                } else {
                    PayResultParser resultParser = new PayResultParser(resultInfo); 
                    String resultStatus = resultParser.getResultStatus();
                    // Any status other than the two compared strings counts as failed. All three
                    // branches still start PurchaseTask, so the activity refreshes and finishes
                    // after success, unknown or failure alike.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        msgToshow = JniApi.appcontext.getString(AppResources.StringRes.pay_result_success);
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        msgToshow = JniApi.appcontext.getString(AppResources.StringRes.pay_result_unknown);
                    } else {
                        msgToshow = JniApi.appcontext.getString(AppResources.StringRes.pay_result_failed);
                    }
                    new PurchaseTask().execute();
                }
                
                ToastUtil.show(BuyGoldActivity.this, msgToshow);
            }    
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutIds.activity_buy_gold);

        inflater = LayoutInflater.from(this);
        initViews();
    }

    @Override
    public void initViews() {
        goldListView = (ListView) findViewById(AppResources.ViewIds.gold_detail_list);
        
        setHeaderTitle(getString(AppResources.StringRes.gold_buy_title));

        // Without a network no request is sent. As with an empty onFailure, the list then never
        // gets an adapter.
        if (NetworkUtils.isNetworkAvailable(this)) {
            HttpRequest request = new HttpRequest();
            RequestCallback callback = new RequestCallback() {

                @Override
                public void onFailure() {
                }

                @Override
                public void onSuccess(Object obj) {
                    String result = (String)obj;
                    parseGoldList(result);
                }
                
            };
            // The single parameter names the server action, and the reply string is parsed in
            // onSuccess.
            request.send(callback, new String[]{"get_mobile_coin_list"});
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final GoldProduct product = goldList.get(position);
        Runnable payRunnable = new Runnable() {  
            @Override  
            public void run() {  
                PaymentLauncher.pay(BuyGoldActivity.this, product, handler);
            }  
        };
          
        // Payment runs on its own thread rather than the UI thread, and its outcome comes back
        // only through handler.
        Thread payThread = new Thread(payRunnable);  
        payThread.start();  
    }
    
    private void parseGoldList(String resultStr) {
        // Cleared first, so a parse error leaves goldList holding just the entries read before it,
        // and no MSG_LOAD_LIST is sent.
        goldList.clear();
        
        try {
            JSONArray array = new JSONArray(resultStr);
            JSONObject object = null;
            for (int i = 0; i < array.length(); ++i) {
                GoldProduct product = new GoldProduct();
                object = array.optJSONObject(i);
                product.setName(object.getString("name"));
                product.setProductId(object.getString("product_id"));
                // price arrives as a string. A non-numeric value throws NumberFormatException,
                // which is caught below like a JSON error.
                product.setPrice(Float.parseFloat(object.getString("price")));
                goldList.add(product);
            }
            
            // Reached only after every array entry has parsed, so the adapter always sees the
            // complete list.
            Message msg = Message.obtain(handler);
            msg.what = MSG_LOAD_LIST;
            msg.sendToTarget();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        
    }
    
    private final class GoldAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return goldList.size();
        }

        @Override
        public Object getItem(int pos) {
            return goldList.get(pos);
        }

        @Override
        public long getItemId(int pos) {
            return pos;
        }

        @Override
        public View getView(int pos, View convertView, ViewGroup parent) {
            GoldViewHolder holder = null;
            // A new row is inflated and tagged with its holder once; recycled rows reuse that tag.
            if (convertView == null) {
                holder = new GoldViewHolder();
                convertView = inflater.inflate(AppResources.LayoutIds.list_item_buy_gold, null);
                holder.nameView = (TextView) convertView.findViewById(AppResources.ViewIds.buy_gold_name);
                holder.priceView = (TextView) convertView.findViewById(AppResources.ViewIds.buy_gold_price);
                convertView.setTag(holder);
            } else {
                holder = (GoldViewHolder)convertView.getTag();
            }

            GoldProduct cartoonColumn = goldList.get(pos);
            holder.nameView.setText(cartoonColumn.getName());
            // Appends "0元" to the float's text. For example, a price of 6.0 prints as "6.00元" and
            // 6.5 as "6.50元".
            holder.priceView.setText(String.valueOf(cartoonColumn.getPrice()) + "0元");

            return convertView;
        }

    }
    
    private final class GoldViewHolder {
        TextView nameView;
        TextView priceView;
    }
    
    /**
     * Shows a progress dialog, refreshes user info off the UI thread, then sends the
     * com.altatro.user_gold_purchase broadcast through LocalBroadcastManager before dismissing the
     * dialog and finishing the activity.
     */
    private final class PurchaseTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            BuyGoldActivity.this.createProgressDialog(BuyGoldActivity.this,
                    BuyGoldActivity.this.getString(AppResources.StringRes.refreshing));
            BuyGoldActivity.this.progressDialog.show();
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            AccountService.refreshUserInfo();
            // Always returns true; onPostExecute does not branch on the value.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            LocalBroadcastManager.getInstance(JniApi.appcontext).sendBroadcast(new Intent("com.altatro.user_gold_purchase"));
            BuyGoldActivity.this.progressDialog.dismiss();
            BuyGoldActivity.this.finish();
        }
    }
}
