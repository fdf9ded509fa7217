/*
 * Builds the recite settings screen as a sectioned list backed by AppPrefs. initViews creates
 * every row view once: switch rows start from the stored preference and write it back when
 * toggled, and two text rows open other screens. SectionListAdapter asks this activity, as its
 * delegate, for the section count, row counts, row views and headers, and reports row taps back
 * through onRowClick. That tap flips the row's switch and stores the new value. getRowCount,
 * getRowView and onRowClick must agree on which view sits at each section and position.
 */
package com.altatro.recite.activity.recite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.altatro.recite.R;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.recite.activity.adapter.SectionListAdapter;
import com.altatro.recite.activity.user.CacheMangeActivity;
import com.altatro.recite.activity.user.SwitchLocalStorageActivity;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.view.SwitchButton;
import com.altatro.recite.view.SwitchButton.OnCheckedChangeListener;

public class ReciteSettingActivity extends BaseFragmentActivity implements SectionListAdapter.Delegate {

	/**
	 * Row views are built once and returned as the same instances every time the adapter asks for
	 * them.
	 */
	private View speechWordView;
	private View speechSentenceView;
	private View listExpView;
	private View clickView;
	private View downTimerView;
	private View notShowLijuView;
	private View notShowCardView;
	private View showImageView;
	private View syncWifiView;
	private View cacheManageView;
	private View storageView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recite_setting);
		initViews();
	}

	/**
	 * Must be set before createSwitchRow or createTextRow run; initViews assigns it first.
	 */
	private LayoutInflater inflater;
	private View expOnlineView;

	@Override
	public void initViews() {
		setTitleText(getString(R.string.setting_title));
		inflater = LayoutInflater.from(this);

		// Each switch row starts from its stored preference, and its listener saves the new state
		// when the switch itself is toggled.
		speechWordView = createSwitchRow(getString(R.string.recite_setting_speech_word), AppPrefs.getInstance().isSpeechWord(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) { 
				AppPrefs.getInstance().setSpeechWord(isChecked);
			}
		});
		speechSentenceView = createSwitchRow(getString(R.string.recite_setting_speech_sentence), AppPrefs.getInstance().isSpeechSentence(), new OnCheckedChangeListener() {  
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setSpeechSentence(isChecked);
			} 
		});
		listExpView = createSwitchRow(getString(R.string.recite_setting_list_exp), AppPrefs.getInstance().isListExp(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setListExp(isChecked);
			}
		}); 
		showImageView = createSwitchRow(getString(R.string.recite_setting_show_image), AppPrefs.getInstance().isShowImage(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setShowImage(isChecked);
			}
		}); 
		clickView = createSwitchRow(getString(R.string.recite_setting_click), AppPrefs.getInstance().isClickMode(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setClickMode(isChecked);
			}
		});
		notShowLijuView = createSwitchRow(getString(R.string.recite_setting_not_show_liju_exp), AppPrefs.getInstance().isNotShowLijuExp(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setNotShowLijuExp(isChecked);
			}
		});
		// This row is inverted: its label says "not show", but the preference stores "show". A
		// stored true shows the switch off, and turning the switch on saves false.
		notShowCardView = createSwitchRow(getString(R.string.recite_setting_not_show_card_exp_answer_right), !AppPrefs.getInstance().isShowCardExpAnswerRight(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setShowCardExpAnswerRight(!isChecked);
			}
		});
		downTimerView = createSwitchRow(getString(R.string.recite_setting_downTimer), AppPrefs.getInstance().isDownTimer(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setDownTimer(isChecked);
			}
		});
		syncWifiView = createSwitchRow(getString(R.string.recite_setting_syncwifi), AppPrefs.getInstance().isSyncWifi(), new OnCheckedChangeListener() {
			public void onCheckedChanged(boolean isChecked) {  
				AppPrefs.getInstance().setSyncWifi(isChecked);
			}
		});
		expOnlineView = createSwitchRow(getString(R.string.recite_setting_exp_online), AppPrefs.getInstance().isExpOnline(), new OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
				AppPrefs.getInstance().setExpOnline(isChecked);
			}
		});
		// Text rows have no switch; onRowClick opens a screen for them instead.
		cacheManageView = createTextRow(getString(R.string.setting_item_cacheManger));
		storageView = createTextRow(getString(R.string.setting_item_storage));
		
		ListView list = (ListView) findViewById(R.id.recite_setting_list);
		SectionListAdapter adapter = new SectionListAdapter();
		// The delegate must be set so the adapter can call the section, row and header methods
		// below.
		adapter.delegate=this;
		list.setAdapter(adapter);
		list.setOnItemClickListener(adapter.onItemClickListener);
	}

	@Override
	public int getSectionCount() { 
		// Three sections: speech, display and general, titled in getHeaderView.
		return 3;
	}

	@Override
	public int getRowCount(int group) { 
		// These counts must match the cases in getRowView and onRowClick: 3, 6 and 3 rows. Any
		// other section has 0 rows.
		switch (group) {
		case 0:
			return 3;
		case 1:
			return 6;
		case 2:
			return 3;
		default:
			return 0;
		}
	}

	@Override
	public View getRowView(SectionListAdapter.IndexPath row) {
		// The final else covers every section other than 0 and 1. A position outside the listed
		// cases falls through and returns null.
		if(row.section==0){
			switch (row.position) {
			case 0:
				return speechWordView;
			case 1:
				return speechSentenceView;
			case 2:
				return clickView;
			}
		}else if(row.section==1){
			switch (row.position) {
			case 0:
				return downTimerView;
			case 1:
				return listExpView;
			case 2:
				return showImageView;
			case 3:
				return expOnlineView;
			case 4:
				return notShowLijuView;
			case 5:
				return notShowCardView;
			}
		}else{
			switch (row.position) {
			case 0:
				return syncWifiView;
			case 1:
				return cacheManageView;
			case 2:
				return storageView;
			} 
		}
		return null;
	}

	@Override
	public View getHeaderView(int group) {
		// Unlike the rows, a header is inflated anew on each call. A group outside 0 to 2 keeps
		// whatever text the layout has.
		View view = inflater.inflate(R.layout.setting_header, null);
		TextView headText = (TextView) view.findViewById(R.id.text);
		if (group == 0) {
			headText.setText(getString(R.string.recite_setting_group_speech));
		} else if (group == 1) {
			headText.setText(getString(R.string.recite_setting_group_display));
		} else if (group == 2) {
			headText.setText(getString(R.string.recite_setting_group_general));
		}
		return view;
	}

	@Override
	public void onRowClick(SectionListAdapter.IndexPath row) {
		// A tap anywhere on a switch row flips that row's switch and writes the new state to
		// AppPrefs directly, matching what the switch's own listener saves.
		if(row.section==0){
			switch (row.position) {
			case 0:
				((SwitchButton)speechWordView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)speechWordView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setSpeechWord(((SwitchButton)speechWordView.findViewById(R.id.setting_check)).isChecked());
				break;
			case 1:
				((SwitchButton)speechSentenceView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)speechSentenceView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setSpeechSentence(((SwitchButton)speechSentenceView.findViewById(R.id.setting_check)).isChecked());
				break;
			case 2:
				((SwitchButton)clickView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)clickView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setClickMode(((SwitchButton)clickView.findViewById(R.id.setting_check)).isChecked());
				break; 
			} 
		}else if(row.section==1){
			switch (row.position) {
			case 0: 
				((SwitchButton)downTimerView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)downTimerView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setDownTimer(((SwitchButton)downTimerView.findViewById(R.id.setting_check)).isChecked());
				break;
			case 1: 
				((SwitchButton)listExpView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)listExpView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setListExp(((SwitchButton)listExpView.findViewById(R.id.setting_check)).isChecked());
				break;
			case 2: 
				((SwitchButton)showImageView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)showImageView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setShowImage(((SwitchButton)showImageView.findViewById(R.id.setting_check)).isChecked());
				break;
			case 3: 
				((SwitchButton)expOnlineView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)expOnlineView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setExpOnline(((SwitchButton)expOnlineView.findViewById(R.id.setting_check)).isChecked());
				break;
			case 4:
				((SwitchButton)notShowLijuView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)notShowLijuView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setNotShowLijuExp(((SwitchButton)notShowLijuView.findViewById(R.id.setting_check)).isChecked());
				break;
			case 5:
				((SwitchButton)notShowCardView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)notShowCardView.findViewById(R.id.setting_check)).isChecked());
				// Inverted like the switch listener: a checked "not show" switch stores false for
				// show.
				AppPrefs.getInstance().setShowCardExpAnswerRight(!((SwitchButton)notShowCardView.findViewById(R.id.setting_check)).isChecked());
				break; 
			} 
		}else{ 
			switch (row.position) {
			case 0:
				((SwitchButton)syncWifiView.findViewById(R.id.setting_check)).setChecked(!((SwitchButton)syncWifiView.findViewById(R.id.setting_check)).isChecked());
				AppPrefs.getInstance().setSyncWifi(((SwitchButton)syncWifiView.findViewById(R.id.setting_check)).isChecked());
				break;
			// The last two general rows are the text rows and open the cache and storage screens.
			case 1:
				startActivity(new Intent(ReciteSettingActivity.this,CacheMangeActivity.class));
				break;
			case 2:
				startActivity(new Intent(ReciteSettingActivity.this,SwitchLocalStorageActivity.class));
				break;
			}
		}
	}
	
	
	/**
	 * Inflates a checkbox-style row, sets its title, and shows the switch in its initial state.
	 * The listener is attached only after setChecked, so setting the initial state cannot reach
	 * this listener. The row's VIP marker is hidden.
	 */
	private View createSwitchRow(String title,boolean isChecked,OnCheckedChangeListener listener) {
		View row = inflater.inflate(R.layout.setting_row_checkbox, null);
		// The title's top margin is raised by 20 pixels, not dp, and requestLayout makes the
		// changed layout params take effect.
		TextView textView = (TextView) row.findViewById(R.id.text);
		((ViewGroup.MarginLayoutParams)textView.getLayoutParams()).topMargin +=20;
		textView.requestLayout();
		textView.setText(title);
		SwitchButton check = (SwitchButton) row.findViewById(R.id.setting_check);
		check.setVisibility(View.VISIBLE);
		check.setChecked(isChecked);
		check.setOnCheckedChangeListener(listener);
		row.findViewById(R.id.row_vip).setVisibility(View.GONE);
		return row;
	}
	
	/**
	 * Builds a plain title row with no switch; its click is handled in onRowClick.
	 */
	private View createTextRow(String title) {
		View row = inflater.inflate(R.layout.setting_row_text, null);
		TextView textView = (TextView) row.findViewById(R.id.text); 
		textView.setText(title);
		return row;
	}
}
