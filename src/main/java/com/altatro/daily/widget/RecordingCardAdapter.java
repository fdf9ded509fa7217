/*
 * Pages recording cards, each showing a line of text (or its scored spannable version), a
 * translation and a hint. Views removed by destroyItem go to a cache and are reused by
 * instantiateItem before anything new is inflated. Each view's holder is built once in bindView
 * and stored as its tag. mShowViews maps attached positions to holders, so notitifyViewChanged can
 * refresh a visible page in place. Selecting text calls back into the owning RecordingActivity,
 * and clicks end any action mode held in mode.
 */
package com.altatro.daily.widget;

import android.app.Activity;
import android.content.SharedPreferences;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;
import com.altatro.dict.ui.widget.EditTextCursorWatcher;
import com.altatro.utils.EuUtil;

import java.util.ArrayList;
import java.util.LinkedList;

import app.env.EuApplication;
import app.callback.StringDecoder;

import annotation.NonNull;

public class RecordingCardAdapter extends PagerAdapter
{
	/**
	 * Each cached view keeps its holder tag, so rebinding it skips the child lookups and listener
	 * setup.
	 */
	private LinkedList<View>			mCacheViews = new LinkedList<View>();
	private LayoutInflater				mInflate;
	private ArrayList<RecordingCardItemModel> mData;
	/**
	 * Keyed by page position and holding only pages currently in the container; destroyItem drops
	 * the entry.
	 */
	private SparseArray<VoiceViewHolder> mShowViews = new SparseArray<VoiceViewHolder>();
	private Activity context;
	public static class VoiceViewHolder
	{
		AppCompatTextView      hint;
		EditTextCursorWatcher origin;
		AppCompatTextView      translation;
	}
	
	public interface ActionCallback {
		public void onTransClick();
	}

	private ActionCallback actionCallback;
	
	/**
	 * The list is stored by reference, so addMoreData appends to the caller's list.
	 */
	public RecordingCardAdapter(Activity context,LayoutInflater inflate,@NonNull ArrayList<RecordingCardItemModel> datas)
	{
		mInflate = inflate;
		mData = datas;
		this.context = context;
	}
	
	/**
	 * Without this constructor the callback stays null, and translation clicks only end the action
	 * mode.
	 */
	public RecordingCardAdapter(Activity context,LayoutInflater inflate,@NonNull ArrayList<RecordingCardItemModel> datas,ActionCallback callback)
	{
		this(context,inflate,datas);
		this.actionCallback = callback;
	}
	
	public static class RecordingCardItemModel
	{
		DailyPagersModel dailyPagersModel;
		boolean          hasResult;
		String  mediaInfo;
		int              reultScore;
		Spannable        spannableString;
		String           type;
		String           voiceId;
		String			 source;

		public RecordingCardItemModel(DailyPagersModel dailyPagersModel)
		{
			this.dailyPagersModel = dailyPagersModel;
		}

		/**
		 * This is the only place hasResult is set, and bindView uses it to decide whether the hint
		 * is shown.
		 */
		public void setSpannableString(Spannable spannableString)
		{
			this.spannableString = spannableString;
			hasResult = true;
		}
	}

	public void addMoreData(ArrayList<RecordingCardItemModel> datas)
	{
		// Null or empty input is ignored and does not notify the pager.
		if(datas != null && datas.size() > 0)
		{
			mData.addAll(datas);
			notifyDataSetChanged();
		}
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object)
	{
		View view = (View) object;
		container.removeView(view);
		mShowViews.remove(position);
		mCacheViews.add(view);
	}
	
	@Override
	public int getCount()
	{
		return mData.size();
	}

	public RecordingCardItemModel getItem(int position)
	{
		// Out-of-range positions return null; for example, position 3 with 3 items.
		if(mData != null && mData.size() != 0 && position >= 0 && position < mData.size())
		{
			return mData.get(position);
		}
		return null;
	}
	
	@Override
	public Object instantiateItem(ViewGroup container, int position)
	{
		View view = mCacheViews.size() > 0 ? mCacheViews.remove(0) : null;
		if(view == null)
		{
			view = mInflate.inflate(R.layout.layoutRecordingCard, container, false);
		}
		bindView(view, position);
		container.addView(view);
		// bindView always tags the view, so the page's holder is registered under its position.
		VoiceViewHolder holder = (VoiceViewHolder) view.getTag();
		if(holder != null)
		{
			mShowViews.put(position, holder);
		}
		return view;
	}
	
	@Override
	public boolean isViewFromObject(View view, Object object)
	{
		// Each page's key object is its view itself.
		return object == view;
	}
	
	private void bindView(final View view,int position)
	{
		VoiceViewHolder holder = (VoiceViewHolder)view.getTag();
		// The holder is built only for a freshly inflated view; recycled views carry their holder
		// and are only rebound.
		if(holder == null)
		{
			holder = new VoiceViewHolder();
			holder.hint = (AppCompatTextView)view.findViewById(R.id.recordingHint);
			holder.origin = (EditTextCursorWatcher)view.findViewById(R.id.recordingOrigin);
			holder.translation = (AppCompatTextView)view.findViewById(R.id.recordingTranslation);
			holder.origin.setLongClickable(true); 
			holder.origin.setTextIsSelectable(true);
			View.OnClickListener onClickListener = new View.OnClickListener(){
				@Override
				public void onClick(View v)
				{
					if(actionCallback!=null){
						// Only the translation view fires the callback, but a click on the line,
						// the translation or the card ends the current action mode; exceptions
						// from finish are ignored.
						if(v.getId() == R.id.recordingTranslation) {
							actionCallback.onTransClick();
						}
					}
					if(mode!=null){
						try {
							mode.finish();
						}catch (Exception e){
						}
						mode = null;
					}
				}
				
			};
			int prefValue;
			SharedPreferences pref =  EuApplication.preferences;
			String prefKey = StringDecoder.decode(new byte[]{}, new byte[]{});
			prefValue = pref.getInt(prefKey , 0);
			// The hint text is changed only when the stored value is 1, with 0 read when the key
			// is missing; otherwise the layout's text stays.
			if(prefValue == 1) {
				holder.hint.setText(R.string.stringRecordHint);
			}
			
			holder.origin.setOnClickListener(onClickListener);
			holder.translation.setOnClickListener(onClickListener);
			view.setOnClickListener(onClickListener);
			final VoiceViewHolder finalHolder = holder;
			holder.origin.setListener(new EditTextCursorWatcher.onTextSelectListener() {
				
				@Override
				public void onTextSelect(EditText editText, String selector) {
					((RecordingActivity)context).showSelectedExplain(selector,"");
					finalHolder.origin.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							Selection.removeSelection(finalHolder.origin.getText());
						}
					}, 50);
				}
			});
			view.setTag(holder);
		}
		RecordingCardItemModel dialogueCardItemModel = mData.get(position);
		Spannable s = dialogueCardItemModel.spannableString;
		// A scored spannable takes precedence; otherwise the plain line is shown with CR and LF
		// removed, so "a\r\nb" becomes "ab".
		if(s != null )
		{
			holder.origin.setText(s);
		}
		else
		{
			String text = dialogueCardItemModel.dailyPagersModel.line;
			if(text != null)
			{
				text = text.replace("\n", "");
				text = text.replace("\r", "");
				holder.origin.setText(text);
			}
		}
		// A global hint switch hides the hint; otherwise it is shown only for items that have a
		// result.
		if(EuUtil.isHintDisabled()) {
			holder.hint.setVisibility(View.GONE);
		}else {
			if (dialogueCardItemModel.hasResult) {
				holder.hint.setVisibility(View.VISIBLE);
			} else {
				holder.hint.setVisibility(View.GONE);
			}
		}

		if(dialogueCardItemModel.dailyPagersModel.linecn != null)
		{
			// The translation is formatted first, then its line breaks are stripped.
			String translation = EuUtil.formatText(dialogueCardItemModel.dailyPagersModel.linecn);
			translation = translation.replace("\n", "");
			translation = translation.replace("\r", "");
			holder.translation.setText(translation);
		}
	}
	public ActionMode mode;
	/**
	 * Returns the text between the selection bounds, or null when there is no selection, the range
	 * is empty or the text is empty; for example, bounds 2 and 5 in "hello" give "llo".
	 */
	private String getSelectString(TextView view){
		int start = view.getSelectionStart();
		int end = view.getSelectionEnd();
		String selectString = null;
		String str = view.getText().toString();
		if(start>=0 && end>start && !TextUtils.isEmpty(str)){
			selectString = str.substring(start, end);
		}
		return selectString;
	}

	public void notitifyViewChanged(int index){
		// Positions that are not attached have no holder, so the call does nothing for them.
		VoiceViewHolder finalHolder = mShowViews.get(index);
		if (finalHolder != null) {
			RecordingCardItemModel dialogueCardItemModel0 = mData.get(index);
			Spannable s2 = dialogueCardItemModel0.spannableString;
			if(s2 != null )
			{
				finalHolder.origin.setText(s2);
				// Here hint visibility follows whether a spannable exists, and the global switch
				// below can still hide it.
				finalHolder.hint.setVisibility(View.VISIBLE);
			}
			else
			{
				String text= dialogueCardItemModel0.dailyPagersModel.line;
				if(text != null)
				{
					text = text.replace("\n", "");
					text = text.replace("\r", "");
					finalHolder.origin.setText(text);
				}
				finalHolder.hint.setVisibility(View.GONE);
			}
			if(EuUtil.isHintDisabled()) {
				finalHolder.hint.setVisibility(View.GONE);
			}
		}
	}
}
