/*
 * Shows one book passed in the launching intent: its description, four learning counters, a
 * 30-point line chart and the download or cache controls, with actions to review, refresh from the
 * cloud, list cards or share. Work done off the UI thread comes back to the views in two ways.
 * Some of it goes through runOnUiThread. The rest goes through WeakActivityHandler, whose
 * MSG_DOWNLOAD_STATE and MSG_LEARNING_INFO messages handleUiMessage applies. Any action on a book
 * that is not yet on the device goes through checkPurchaseThenStart, which may ask to confirm a
 * gold purchase and then downloads; a mode chooses what follows a successful download. The
 * observer and receiver registered in onCreate are removed in onDestroy, and onStop cancels every
 * TaskManager task.
 */
package com.altatro.recite.activity.recite;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.recite.AppResources;
import com.altatro.recite.ReciteApplication;
import com.altatro.recite.activity.BaseFragmentActivity;
import com.altatro.dict.activity.login.LoginActivity;
import com.altatro.recite.util.AppInfo;
import com.altatro.recite.util.AppPrefs;
import com.altatro.recite.util.BookDownloader;
import com.altatro.recite.util.ConfirmListener;
import com.altatro.recite.util.DialogUtils;
import com.altatro.recite.util.DownloadListener;
import com.altatro.recite.util.OnlineBookLoader;
import com.altatro.recite.util.async.task.BackgroundTask;
import com.altatro.recite.util.async.task.TaskManager;
import com.altatro.recite.support.BookManager;
import com.altatro.recite.support.sync.model.SyncMode;
import com.altatro.recite.support.entities.BookEntity;
import com.altatro.recite.support.entities.BookLearningInfoEntity;
import com.altatro.recite.support.service.download.DownloadManager;
import com.altatro.recite.support.service.download.DownloadObserver;
import com.altatro.recite.support.service.download.DownloadTask;
import com.altatro.recite.view.ConfirmDialog;
import com.altatro.recite.view.CustomMarkerView;
import com.altatro.recite.view.DoubleTapView;
import com.altatro.recite.view.TextViewWithCircleProgress;
import com.altatro.recite.view.ToastUtil;
import com.altatro.recite.view.tip.AnswerAnimator;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.Legend;
import com.github.mikephil.charting.utils.XLabels;
import com.github.mikephil.charting.utils.YLabels;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Observer;

/**
 * Registers itself as the click listener for the share view, the review layout, the refresh layout
 * and the card-list layout, and onClick tells them apart by view id.
 */
public class BookDetailActivity extends BaseFragmentActivity implements View.OnClickListener {
    /**
     * Shows the last unit reached over the book's total units, set by the MSG_LEARNING_INFO branch
     * of handleUiMessage.
     */
    TextViewWithCircleProgress mUnitText;
    /**
     * Shows the number of cards recited today, without a total.
     */
    TextViewWithCircleProgress mTodayLearnText;
    /**
     * Shows learning cards over total cards, for example "120/500".
     */
    TextViewWithCircleProgress mTotalLearnText;
    /**
     * Shows mature cards over total cards, in the same "count/total" form as mTotalLearnText.
     */
    private TextViewWithCircleProgress mMatureText;

    /**
     * Read from the "show_book_entity" extra in initViews, which finishes the activity when it is
     * null, has an empty id or has the id "-". Most other methods dereference it without a null
     * check, so they rely on that guard.
     */
    BookEntity mBook;
    private LineChart mChart;
    /**
     * Created only the first time a local book is opened, because the shown flag is keyed on TAG;
     * onPause dismisses it and clears the field.
     */
    private AnswerAnimator mTipDialog;

    /**
     * Message code for the download panel; arg1 carries AppInfo.getDownloadState for the book and
     * obj carries the BookEntity, which handleUiMessage's case 0 needs to wire the download
     * button.
     */
    public static final int MSG_DOWNLOAD_STATE = 5;
    /**
     * handleUiMessage casts obj of this message to BookLearningInfoEntity; any other obj type
     * throws and is swallowed by its catch.
     */
    public static final int MSG_LEARNING_INFO = 10;

    // What to do once a download has finished
    public static final int MODE_ADD_SHELF = 1;
    /**
     * After a successful download this mode starts reciting and returns at once. MODE_ADD_SHELF
     * calls BookManager.addBook and then still opens the card list, the same list
     * MODE_SHOW_CARD_LIST opens.
     */
    public static final int MODE_START_REVIEW = 2;
    public static final int MODE_SHOW_CARD_LIST = 3;
    /**
     * Doubles as the AppPrefs key that records whether the first-visit tip was already shown.
     */
    private static final String TAG = BookDetailActivity.class.getSimpleName();

    /**
     * Read by mDownloadObserver: while true, progress updates call updateProgress, and a task
     * state of 3 or more dismisses the progress dialog instead of redrawing the panel.
     */
    boolean mDownloadRequested;
    /**
     * Returned from isCancelled of the BookDownloader listener; the progress dialog's cancel
     * listener sets it, and onCancelled clears it.
     */
    private boolean mCancelDownload;
    /**
     * While true, checkPurchaseThenStart returns without doing anything; it is set together with
     * mCancelDownload when a progress dialog is cancelled and cleared only in the BookDownloader
     * listener's onCancelled.
     */
    private boolean mAbortPurchase;
    private boolean mUnusedFlag;

    /**
     * Created lazily on the first refresh and reused, so repeated refreshes hand BookManager the
     * same observer instance rather than a new one each time.
     */
    private Observer mSyncObserver;

    // Static accessors for callers outside this class
    static void access$2600( BookDetailActivity activity, Message msg ) {
        // Runs handleUiMessage on the caller's thread, and that method touches views, so callers
        // must already be on the UI thread.
        activity.handleUiMessage( msg );
    }

    static void access$2700( BookDetailActivity activity, BookEntity book ) {
        // sendDownloadStateMessage posts through mHandler, so this one may be called from any
        // thread.
        activity.sendDownloadStateMessage( book );
    }

    static void access$2800( BookDetailActivity activity, String line ) {
        activity.showPopup( line );
    }

    static void access$3800( BookDetailActivity activity ) {
        // Always asks for MODE_ADD_SHELF, so a successful download adds the book and then opens
        // its card list.
        activity.checkPurchaseThenStart( MODE_ADD_SHELF );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( AppResources.LayoutIds.activity_book_detail );
        // Pairs with ReciteApplication.removeActivity in onDestroy.
        ReciteApplication.addActivity( this );
        // /mark 加入小图片读取完成的监听广播
        LocalBroadcastManager.getInstance( this ).registerReceiver(mImageFinishReceiver,new IntentFilter( "com.altatro.book.download.image_finish" ));
        // initViews may finish the activity, but the observer below is still added; onDestroy
        // removes it either way.
        initViews();
        // mDownloadObserver ignores updates for other book ids, so one shared DownloadManager can
        // serve every screen.
        DownloadManager.getInstance().addObserver( mDownloadObserver );
    }

    @Override
    public final void initViews() {
        // getExtras() returns null when the intent carries no extras, so every launcher must put
        // the book under "show_book_entity".
        mBook = getIntent().getExtras().getParcelable( "show_book_entity" );
        if ( mBook != null ) {
            setTitleText( mBook.name );
        }

        // A book with an empty id or the id "-" cannot be shown; control falls to the else branch,
        // which finishes the activity.
        if ( mBook != null && !TextUtils.isEmpty( mBook.id ) && !"-".equals( mBook.id ) ) {
            ExpandableTextView expTv1 = (ExpandableTextView)findViewById(AppResources.ViewIds.expand_text_view);
            expTv1.setText( mBook.desc );
            mUnitText = (TextViewWithCircleProgress)findViewById(AppResources.ViewIds.book_detail_unit_text);

            mTodayLearnText = (TextViewWithCircleProgress)findViewById(AppResources.ViewIds.book_detail_today_learn_text);
            mTotalLearnText = (TextViewWithCircleProgress)findViewById(AppResources.ViewIds.book_detail_total_learn_text);
            mMatureText = (TextViewWithCircleProgress)findViewById(AppResources.ViewIds.book_detail_mature_text);
            this.findViewById(AppResources.ViewIds.book_start_review_layout).setVisibility(View.VISIBLE);
            this.findViewById(AppResources.ViewIds.book_start_review_layout).setOnClickListener(this);

            (( DoubleTapView )findViewById(AppResources.ViewIds.book_detail_desc_layout )).setOnDoubleTapListener( new DoubleTapView.DoubleTapListener() {

                @Override
                public void onDoubleTap() {
                    // A double tap on the description opens the whole text in the popup, where the
                    // collapsed view may show only part of it.
                    if ( null != mBook && !TextUtils.isEmpty( mBook.desc ) ) {
                        showPopup( mBook.desc );
                    }
                }
            } );

            // The bottom button has two faces: share for local books, start review for online
            // ones.
            final ImageView btImg = ( ImageView )findViewById(AppResources.ViewIds.book_detail_bt_img);
            final TextView btText = ( TextView )findViewById(AppResources.ViewIds.book_detail_bt_text);

            // Local books are loaded into BookManager and get the share view on the right; online
            // books hide that view.
            if ( !mBook.isOnline ) {
                BookManager.getInstance().loadBook( mBook.id );

                setRightView( AppResources.LayoutIds.book_detail_right_layout, this );
                btImg.setImageDrawable( getResources().getDrawable( AppResources.DrawableIds.book_detail_share ) );
                btText.setText( getString(AppResources.StringRes.book_detail_share) );

                // The tip appears only once, because the flag is written right after showing it.
                if ( !AppPrefs.getInstance().isTipShown( TAG ) ) {
                    mTipDialog = new AnswerAnimator( this );
                    mTipDialog.show();
                    AppPrefs.getInstance().setTipShown( TAG );
                }
            } else {
                hideRightView();

                btImg.setImageDrawable( getResources().getDrawable( AppResources.DrawableIds.main_bt_left_icon ) );
                btText.setText( getString(AppResources.StringRes.main_start_review) );
            }
            // Chart setup; setupChart repeats the same steps.
            mChart = (LineChart)findViewById(AppResources.ViewIds.book_detail_line_chart);
            mChart.getXLabels().setPosition( XLabels.XLabelPosition.BOTTOM );
            mChart.setStartAtZero( true );
            mChart.setDrawYValues( false );
            mChart.setDrawBorder( true );
            mChart.setBorderPositions( new BarLineChartBase.BorderPosition[]{ BarLineChartBase.BorderPosition.BOTTOM,
                    BarLineChartBase.BorderPosition.TOP,
                    BarLineChartBase.BorderPosition.LEFT,
                    BarLineChartBase.BorderPosition.RIGHT } );
            mChart.setDescription( "" );
            mChart.setNoDataTextDescription( "" );
            mChart.setDrawGridBackground( false );
            mChart.setHighlightEnabled( true );
            mChart.setTouchEnabled( true );

            mChart.setDragEnabled( true );
            mChart.setScaleEnabled( true );
            mChart.setPinchZoom( true );
            YLabels yLabels = mChart.getYLabels();
            yLabels.setTextColor( Color.WHITE );
            yLabels.setLabelCount( 6 );
            mChart.getXLabels().setTextColor( Color.WHITE );
            // The marker layout is inflated for the values shown when a point is highlighted.
            CustomMarkerView mv = new CustomMarkerView( this, AppResources.LayoutIds.custom_marker_view );
            // Offsets the marker so it sits centred above the touched point: a marker measured 120
            // wide and 60 tall is moved by (-60, -60).
            mv.setOffsets( -mv.getMeasuredWidth() / 2, -mv.getMeasuredHeight() );
            mChart.setMarkerView( mv );
            mChart.setHighlightIndicatorEnabled( false );
            // yVals starts empty, so the chart first shows 30 labelled x slots, "1" to "30", with
            // no points.
            ArrayList<Entry> yVals = new ArrayList<Entry>();
            ArrayList<String> xVals = new ArrayList<String>();
            for ( int i = 0; i < 30; i++ ) {
                xVals.add( "" + ( i + 1 ) );
            }
            // The same label string is used for the data set and handed to the background task, so
            // any data set that task builds can carry the same name.
            String lebel = getString( AppResources.StringRes.book_detail_line_lable );
            LineDataSet set = new LineDataSet( yVals, lebel );
            LineData data = new LineData( xVals, set );

            // setChartData hops to the UI thread and skips the update if the chart is gone or the
            // activity is finishing.
            setChartData( data );
            Legend legend = mChart.getLegend();
            legend.setForm( Legend.LegendForm.LINE );
            // Legend text in light grey (0xffcccccc), next to the white axis labels.
            legend.setTextColor( 0xffcccccc );

            if ( !mBook.isOnline ) {
                // Only local books get the background task that receives the label and both lists;
                // online books keep the empty chart.
                TaskManager.getInstance().execute( new BackgroundTask( new BookDetailActivityClosure16( this, lebel, yVals, xVals ) ) );
            }

            // The handler must exist before any download-state message is sent;
            // sendDownloadStateMessage catches the exception it would hit on a null mHandler.
            mHandler = new WeakActivityHandler( this );
            // BookDetailActivityClosure14 runs on TaskManager, which onStop cancels in full.
            TaskManager.getInstance().execute( new BackgroundTask( new BookDetailActivityClosure14( this ) ) );

            if ( !mBook.isOnline && !AppInfo.isBookDownloaded( mBook.id ) ) {
                // A local book whose files are not on the device triggers a download-or-later
                // choice, handled by BookDetailActivityClosure15.
                DialogUtils
                        .showChoiceDialog(this,
                                getString( AppResources.StringRes.exception_loadfile_error_title ),
                                getString( AppResources.StringRes.exception_loadfile_error_msg ),
                                getString( AppResources.StringRes.dialog_bt_download ),
                                getString( AppResources.StringRes.dialog_bt_latter ),
                                new BookDetailActivityClosure15( this ) );

            }

            // The listener is set for both kinds of book, but online books hide this layout right
            // after, so only local books can use it.
            this.findViewById(AppResources.ViewIds.book_detail_showCardList_layout).setOnClickListener(this);
            if ( mBook.isOnline ) {
                this.findViewById(AppResources.ViewIds.book_detail_showCardList_layout).setVisibility( View.GONE );
                this.findViewById(AppResources.ViewIds.book_detail_refresh_layout).setVisibility( View.GONE );
                this.findViewById(AppResources.ViewIds.refresh_layout).setVisibility( View.GONE );
                this.findViewById(AppResources.ViewIds.book_download_res_layout).setVisibility( View.GONE );
            } else {
                // Local books can refresh from the cloud; the refresh layout routes to
                // refreshFromCloud through onClick.
                this.findViewById(AppResources.ViewIds.book_detail_refresh_layout).setVisibility( View.VISIBLE );
                this.findViewById(AppResources.ViewIds.refresh_layout).setVisibility( View.VISIBLE );
                this.findViewById(AppResources.ViewIds.book_detail_refresh_layout).setOnClickListener( this );
            }
        } else {
            // Nothing on the screen works without a valid book, so the activity closes.
            this.finish();
        }
    }

    @Override
    public void onClick( View v ) {

        final int id = v.getId();
        // The right-hand view is only set up for local books in initViews.
        if ( id == AppResources.ViewIds.book_detail_right_rootview ) {
            DialogUtils.share( this );
        } else if ( id == AppResources.ViewIds.book_start_review_layout ) {
            // Online books go straight to startReview; local books first show ConfirmDialog, whose
            // listener is BookDetailActivityClosure13.
            if ( mBook.isOnline ) {
                startReview();
            } else {
                showConfirmDialog();
            }
        } else if ( id == AppResources.ViewIds.book_detail_refresh_layout ) {
            refreshFromCloud();
        } else if ( id == AppResources.ViewIds.book_detail_showCardList_layout ) {
            // Without the files the card list needs a download first; MODE_SHOW_CARD_LIST opens
            // the list once the download succeeds.
            if ( !AppInfo.isBookDownloaded( mBook.id ) ) {
                checkPurchaseThenStart( MODE_SHOW_CARD_LIST );
            } else {
                // The title passed is whatever top_center_view shows at that moment.
                DialogUtils.showCardList( this, mBook.id, (( TextView )findViewById( AppResources.ViewIds.top_center_view )).getText().toString() );
            }
        }
    }

    /**
     * Three paths: download first if the files are absent; custom books reload through
     * downloadCustomBook, whose handler then starts reciting; otherwise reciting starts at once.
     */
    private void startReview() {
        if ( !AppInfo.isBookDownloaded( mBook.id ) ) {
            checkPurchaseThenStart( MODE_START_REVIEW );
        } else {
            if ( mBook.isCustomnizeBook() ) {
                downloadCustomBook();
            } else {
                startRecite();
            }
        }
    }

    /**
     * Without a login the user is sent to LoginActivity and no sync starts.
     */
    private void refreshFromCloud() {
        if ( AppPrefs.isLoggedIn() ) {
            // The progress dialog shows before the sync observer is registered, so the observer
            // can close it however quickly the sync ends.
            showProgressDialog( this, getString( AppResources.StringRes.sync_msg ), null );
            if ( mSyncObserver == null ) {
                mSyncObserver = new BookDetailActivityClosure12( this );
            }
            BookManager.getInstance().addSyncObserver( SyncMode.SYNC_MANUAL, mSyncObserver );
            // A null handler means this loader reports nothing back here; the result reaches the
            // screen only through the manual sync observer.
            new OnlineBookLoader().download( mBook.id, null );
        } else {
            this.startActivity( new Intent( this, LoginActivity.class ) );
        }
    }

    /**
     * Builds the chart with the same settings initViews uses, then fills it through
     * populateChartData; mChart and mBook must already be set.
     */
    private void setupChart() {
        mChart = (LineChart)findViewById(AppResources.ViewIds.book_detail_line_chart);
        mChart.getXLabels().setPosition( XLabels.XLabelPosition.BOTTOM );
        mChart.setStartAtZero( true );
        mChart.setDrawYValues( false );
        mChart.setDrawBorder( true );
        mChart.setBorderPositions( new BarLineChartBase.BorderPosition[]{ BarLineChartBase.BorderPosition.BOTTOM,
                BarLineChartBase.BorderPosition.TOP,
                BarLineChartBase.BorderPosition.LEFT,
                BarLineChartBase.BorderPosition.RIGHT } );
        mChart.setDescription( "" );
        mChart.setNoDataTextDescription( "" );
        mChart.setDrawGridBackground( false );
        mChart.setHighlightEnabled( true );
        mChart.setTouchEnabled( true );

        mChart.setDragEnabled( true );
        mChart.setScaleEnabled( true );
        mChart.setPinchZoom( true );
        YLabels yLabels = mChart.getYLabels();
        yLabels.setTextColor( Color.WHITE );
        yLabels.setLabelCount( 6 );
        mChart.getXLabels().setTextColor( Color.WHITE );
        CustomMarkerView mv = new CustomMarkerView( this, AppResources.LayoutIds.custom_marker_view );
        mv.setOffsets( -mv.getMeasuredWidth() / 2, -mv.getMeasuredHeight() );
        mChart.setMarkerView( mv );
        mChart.setHighlightIndicatorEnabled( false );
        // Relies on mChart having been assigned above, because populateChartData reads its legend.
        populateChartData();
    }

    /**
     * Safe to call from any thread; the actual setData runs on the UI thread. After onDestroy
     * nulls mChart, calls that arrive late do nothing.
     */
    public final void setChartData( final LineData data ) {
        runOnUiThread( new Runnable() {

            @Override
            public void run() {
                try {
                    // Both checks are needed because the runnable may run after the activity began
                    // finishing or after onDestroy cleared mChart.
                    if ( null != mChart && !isFinishing() ) {
                        mChart.setData( data );
                        mChart.invalidate();
                    }
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }
        } );

    }

    /**
     * Called by DownloadManager with each task update, possibly off the UI thread, which is why
     * view changes are posted with runOnUiThread.
     */
    DownloadObserver mDownloadObserver = new DownloadObserver() {

        @Override
        public void onDownloadUpdate( final DownloadTask task ) {
            try {
                // Updates without a book id, or for another book, are dropped; this relies on
                // mBook having been set by initViews.
                if ( task == null || TextUtils.isEmpty( task.getBookId() )
                        || !task.getBookId().equals( mBook.id ) ) {
                    return;
                }
                // A state of 3 or more ends a download this screen asked for. If
                // mDownloadRequested is false, even state 3 takes the else branch and redraws the
                // downloading panel.
                if ( mDownloadRequested && task.getState() >= 3 ) {
                    dismissProgressDialog();
                } else {
                    // Progress goes to the dialog only for downloads this screen requested; the
                    // panel text below is updated for every matching task.
                    if ( mDownloadRequested ) {
                        updateProgress( task.getProgress() );
                    }
                    // Each update shows only the downloading layout and removes the click
                    // listeners from all three layouts, so taps cannot start a second download
                    // mid-way.
                    runOnUiThread( new Runnable() {
                        @Override
                        public void run() {
                            try {
                                View dowloadLayout = findViewById(AppResources.ViewIds.book_detail_download_layout);
                                final View downloadingLayout = findViewById(AppResources.ViewIds.book_detail_downloading_layout);
                                final View downloadedLayout = findViewById(AppResources.ViewIds.book_detail_downloaded_layout);

                                dowloadLayout.setVisibility( View.GONE );
                                dowloadLayout.setClickable( false );
                                dowloadLayout.setOnClickListener( null );

                                downloadingLayout.setVisibility( View.VISIBLE );
                                downloadingLayout.setClickable( false );
                                downloadingLayout.setOnClickListener( null );

                                downloadedLayout.setVisibility( View.GONE );
                                downloadedLayout.setClickable( false );
                                downloadedLayout.setOnClickListener( null );
                                // Null until the first MSG_DOWNLOAD_STATE message looks it up;
                                // until then progress shows only in the dialog.
                                if ( null != mDownloadProgressText ) {
                                        mDownloadProgressText.setText(task.getProgress() + "%");
                                }
                            } catch ( Exception e ) {
                                e.printStackTrace();
                            }
                        }
                    } );
                }

            } catch ( Exception e ) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Listens for the image-finish action registered in onCreate and unregistered in onDestroy.
     */
    private BroadcastReceiver mImageFinishReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive( Context context, final Intent intent ) {
            //更新下载对应Book
            new Handler().post( new Runnable() {
                @Override
                public void run() {
                    // Only a broadcast whose "show_book_id" matches the book on screen redraws the
                    // download panel; a missing id is ignored.
                    if( !TextUtils.isEmpty( intent.getStringExtra( "show_book_id" ) ) ){
                        if( intent.getStringExtra( "show_book_id" ).equals( mBook.id ) ){
                            sendDownloadStateMessage( mBook );
                        }
                    }
                }
            } );
        }

    };

    /**
     * Shown only for local books when the review layout is tapped; it can be dismissed by back or
     * by touching outside.
     */
    private void showConfirmDialog() {
        ConfirmDialog dialog = new ConfirmDialog( this, (byte) 0 );
        dialog.setConfirmListener( new BookDetailActivityClosure13( this ) );
        dialog.setCancelable( true );
        dialog.setCanceledOnTouchOutside( true );
        dialog.show();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Dismissed on pause so the tip window is not left attached once the activity leaves the
        // foreground.
        if ( mTipDialog != null ) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }

    /**
     * Repeats the handler, learning-task and missing-file steps that initViews runs; mBook must
     * already be set.
     */
    private void initDownloadListener() {
        mHandler = new WeakActivityHandler( this );
        TaskManager.getInstance().execute( new BackgroundTask( new BookDetailActivityClosure14( this ) ) );
        if ( !mBook.isOnline && !AppInfo.isBookDownloaded( mBook.id ) ) {
            DialogUtils.showChoiceDialog(
                    this,
                    getString( AppResources.StringRes.exception_loadfile_error_title ),
                    getString( AppResources.StringRes.exception_loadfile_error_msg ),
                    getString( AppResources.StringRes.dialog_bt_download ),
                    getString( AppResources.StringRes.dialog_bt_latter ), new BookDetailActivityClosure15( this ) );
        }
    }

    /**
     * Looked up inside handleUiMessage and then written by mDownloadObserver as "NN%".
     */
    private TextView mDownloadProgressText;

    private TextView mDownloadTitleText;

    /**
     * Builds the empty 30-slot data set, applies it, and for local books starts
     * BookDetailActivityClosure16, as initViews does; mChart must be non-null for the legend
     * calls.
     */
    private void populateChartData() {
        ArrayList<Entry> yVals = new ArrayList<Entry>();
        ArrayList<String> xVals = new ArrayList<String>();
        for ( int i = 0; i < 30; i++ ) {
            xVals.add( "" + ( i + 1 ) );
        }
        String lebel = getString( AppResources.StringRes.book_detail_line_lable );
        LineDataSet set = new LineDataSet( yVals, lebel );
        LineData data = new LineData( xVals, set );

        setChartData( data );
        Legend legend = mChart.getLegend();
        legend.setForm( Legend.LegendForm.LINE );
        legend.setTextColor( 0xffcccccc );

        if ( !mBook.isOnline ) {
            TaskManager.getInstance().execute( new BackgroundTask( new BookDetailActivityClosure16( this, lebel, yVals, xVals ) ) );
        }
    }

    /**
     * Passed to OnlineBookLoader.download in downloadCustomBook. Any message it gets is taken as
     * success: the message content is ignored, and the handler toasts, closes the dialog and
     * starts reciting.
     */
    private Handler mDownloadHandler = new Handler() {

        @Override
        public void handleMessage( android.os.Message msg ) {
            super.handleMessage( msg );

            ToastUtil.show( BookDetailActivity.this, getString( AppResources.StringRes.download_book_success ) );

            // handleMessage already runs on the looper the handler was created on, and
            // runOnUiThread runs the block at once when that is the UI thread.
            runOnUiThread( new Runnable() {
                @Override
                public void run() {
                    dismissProgressDialog();
                    startRecite();
                }

            } );
        };
    };

    /**
     * Reads the book's download state and posts it to mHandler, so the panel is always drawn on
     * the handler's thread whatever thread calls this.
     */
    private void sendDownloadStateMessage( final BookEntity book ) {
        try {
            int downloadState = AppInfo.getDownloadState( book.id );
            // arg2 is unused; obj carries the book because handleUiMessage's case 0 and case 3
            // need it.
            Message msg = mHandler.obtainMessage( MSG_DOWNLOAD_STATE, downloadState, 0, book );
            msg.sendToTarget();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh popup on every call, sized 280 dp high and as wide as the screen minus 15 dp
     * on each side.
     */
    private void showPopup( String line ) {
        Dialog dialog = new Dialog( this, AppResources.StyleIds.dialog );
        dialog.setCancelable( true );
        dialog.setCanceledOnTouchOutside( true );
        LayoutInflater inflater = LayoutInflater.from( this );

        View dialogView = inflater.inflate( AppResources.LayoutIds.poptext, null );
        dialog.setContentView( dialogView );

        TextView messageText = ( TextView )dialogView.findViewById(AppResources.ViewIds.poptext);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = DialogUtils.dip2px( this, 280.0 );
        // With a 1080 px screen and dip2px(15) = 45, the width is 1080 - 90 = 990 px.
        layoutParams.width = DialogUtils.getScreenWidth( this ) - DialogUtils.dip2px( this, 15.0 ) * 2;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes( layoutParams );

        messageText.setText( line );
        // A dialog built just above is not yet showing, so it is shown unless the activity is
        // finishing.
        if ( !isFinishing() && !dialog.isShowing() ) {
            dialog.show();
        } else if ( dialog.isShowing() ) {
            dialog.dismiss();
        }

    }

    /**
     * Set in initViews or initDownloadListener; until then sendDownloadStateMessage cannot post.
     */
    WeakActivityHandler mHandler;

    /**
     * Holds the activity only weakly, so queued messages do not keep a closed activity in memory;
     * messages that arrive after it is collected are dropped.
     */
    static final class WeakActivityHandler extends Handler {

        private final WeakReference<BookDetailActivity> activityRef;

        public WeakActivityHandler( BookDetailActivity activity ) {
            // Created on the UI thread in initViews, so the no-argument Handler constructor binds
            // this handler to the main looper.
            this.activityRef = new WeakReference<BookDetailActivity>( activity );
        }

        @Override
        public void handleMessage( Message msg ) {
            BookDetailActivity activity = activityRef.get();
            if ( activity != null && msg != null ) {
                activity.handleUiMessage( msg );
            }
        }
    }

    /**
     * Applies handler messages to the views; every exception is caught and printed, so a failed
     * update leaves the views as they were.
     */
    private void handleUiMessage( Message msg ) {
        try {
            switch ( msg.what ) {
                case MSG_DOWNLOAD_STATE:
                    // Online books have no download panel, so download-state messages change
                    // nothing for them.
                    if ( !mBook.isOnline ) {
                        int downloadState = msg.arg1;
                        View dowloadLayout = findViewById(AppResources.ViewIds.book_detail_download_layout);
                        View downloadingLayout = findViewById(AppResources.ViewIds.book_detail_downloading_layout);
                        View downloadedLayout = findViewById(AppResources.ViewIds.book_detail_downloaded_layout);
                        View downloadResLayout = findViewById( AppResources.ViewIds.book_download_res_layout );
                        // The outer panel is shown first; only case 0 with no book hides it again.
                        findViewById( AppResources.ViewIds.download_layout ).setVisibility(View.VISIBLE);
                        downloadResLayout.setVisibility( View.VISIBLE );

                        // Stored in fields so mDownloadObserver can later write progress into the
                        // same views.
                        mDownloadProgressText = ( TextView )findViewById(AppResources.ViewIds.book_detail_downloading_progress_tx);
                        mDownloadTitleText = ( TextView )findViewById(AppResources.ViewIds.book_detail_downloading_title_tx);
                        mDownloadTitleText.setText( getText( AppResources.StringRes.download_status_loading ) );

                        // The button is disabled on every message and turned back on only in case
                        // 0; any other state leaves it inert.
                        ImageButton downloadButton = (ImageButton)findViewById(AppResources.ViewIds.book_detail_download_bt);
                        downloadButton.setClickable( false );
                        downloadButton.setOnClickListener( null );

                        // Download-state codes from AppInfo.getDownloadState: 0 offers the
                        // download, 1 and 2 show the downloading layout, 3 shows the downloaded
                        // layout, and any other value keeps only the outer panel changes made
                        // above.
                        switch ( downloadState ) {
                            case 0:
                                // Without a book the download cannot be wired, so the whole panel
                                // and the button are hidden.
                                if ( msg.obj == null ) {
                                    findViewById( AppResources.ViewIds.download_layout ).setVisibility(View.GONE);
                                    downloadResLayout.setVisibility( View.GONE );
                                    downloadButton.setVisibility( View.GONE );
                                    break;
                                }
                                findViewById( AppResources.ViewIds.download_layout ).setVisibility(View.VISIBLE);
                                downloadResLayout.setVisibility( View.VISIBLE );
                                dowloadLayout.setVisibility( View.VISIBLE );
                                final BookEntity book = ( BookEntity )msg.obj;
                                // BookDetailActivityClosure2 receives the book and both layouts
                                // and becomes the click listener of the layout and of the button
                                // alike.
                                BookDetailActivityClosure2 listener = new BookDetailActivityClosure2( this, book, dowloadLayout, downloadingLayout );
                                downloadButton.setClickable( true );
                                dowloadLayout.setClickable( true );
                                dowloadLayout.setOnClickListener( listener );
                                downloadingLayout.setVisibility( View.GONE );
                                downloadedLayout.setVisibility( View.GONE );

                                downloadButton.setVisibility( View.VISIBLE );
                                downloadButton.setOnClickListener( listener );
                                break;
                            // States 1 and 2 draw the same downloading layout.
                            case 1:
                                downloadingLayout.setVisibility( View.VISIBLE );
                                dowloadLayout.setVisibility( View.GONE );
                                downloadedLayout.setVisibility( View.GONE );
                                break;
                            case 2:
                                downloadingLayout.setVisibility( View.VISIBLE );
                                dowloadLayout.setVisibility( View.GONE );
                                downloadedLayout.setVisibility( View.GONE );
                                break;
                            // The downloaded layout shows the cache-management title and the size
                            // from AppInfo.getBookFileSize for the book in msg.obj.
                            case 3:

                                final BookEntity dBook = ( BookEntity )msg.obj;

                                TextView bookCaching = (( TextView )findViewById(AppResources.ViewIds.book_detail_downloaded_title_txt));
                                bookCaching.setText( getString( AppResources.StringRes.bookdetail_cachemange ) );
                                // 已下载状态,文字显示占用空间
                                ((TextView)findViewById(AppResources.ViewIds.book_detail_downloaded_desc_txt)).setText(AppInfo.getBookFileSize( dBook.id ));

                                downloadedLayout.setVisibility( View.VISIBLE );
                                dowloadLayout.setVisibility( View.GONE );
                                downloadingLayout.setVisibility( View.GONE );
                                downloadedLayout.setClickable(true);
                                // A tap on the downloaded layout is handled by
                                // BookDetailActivityClosure3.
                                downloadedLayout.setOnClickListener(new BookDetailActivityClosure3( this ));
                                break;
                            default:
                                break;
                        }
                    }

                    break;
                case MSG_LEARNING_INFO:
                    // A null obj makes the field reads below throw; the outer catch swallows the
                    // error and the counters keep their old text.
                    BookLearningInfoEntity bookInfo = ( BookLearningInfoEntity )msg.obj;
                    mTodayLearnText.showText( String.format( "%d", bookInfo.todayReciteCardCount ) );
                    // Counts print with %d and totals come already formatted from the book; 42
                    // learning cards of "500" show as "42/500".
                    mTotalLearnText.showText( String.format( "%d/%s", bookInfo.learningCardCount,
                            mBook.getStringTotalCards() ) );
                    mMatureText.showText( String.format( "%d/%s", bookInfo.matureCardCount,
                            mBook.getStringTotalCards() ) );
                    mUnitText
                            .showText( String.format( "%d/%s", bookInfo.lastUnit, mBook.getStringTotalUnits() ) );
                    break;
                default:
                    break;
            }

        } catch ( Exception e ) {
            e.printStackTrace();
        }

    }

    private void startRecite() {
        // The new current-book id is saved before the broadcast and the onBookChanged call go out.
        AppPrefs.getInstance().setCurrentBookId( mBook.id );
        LocalBroadcastManager.getInstance( this ).sendBroadcast( new Intent( "com.altatro.book.change" ) );
        ReciteApplication.onBookChanged();
        startActivity( new Intent( this, ReciteActivity.class ) );
    }

    private void checkPurchaseThenStart( final int mode ) {
        // Blocks new purchases or downloads after a download dialog was cancelled, until the
        // BookDownloader listener's onCancelled clears the flag.
        if ( mAbortPurchase ) {
            return;
        }

        // Ids containing "|" take the custom-book path through downloadCustomBook, and the
        // requested mode is not used on that path.
        if ( mBook.id.contains( "|" ) ) {

            // A book needs confirming only if it is not purchased and costs gold; with purchased
            // false and gold 5 the dialog appears, with gold 0 the download starts at once.
            // Cancelling the dialog does nothing.
            if ( !mBook.purchased && mBook.gold > 0 ) {
                DialogUtils
                        .showConfirmDialog( this,
                                getString( AppResources.StringRes.buy_book_conform_title ),
                                getString( AppResources.StringRes.buy_book_conform_msg ),
                                new ConfirmListener() {
                                    @Override
                                    public void onCancel() {

                                    }

                                    @Override
                                    public void onConfirm() {
                                        downloadCustomBook();
                                    }
                                } );
                return;
            }

            downloadCustomBook();
            return;
        }

        // The same purchase check applies to normal books, which go to startDownloadTask with the
        // caller's mode.
        if ( !mBook.purchased && mBook.gold > 0 ) {
            DialogUtils.showConfirmDialog( this, getString( AppResources.StringRes.buy_book_conform_title ),
                    getString( AppResources.StringRes.buy_book_conform_msg ), new ConfirmListener() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {
                            startDownloadTask( mode );
                        }
                    } );
            return;
        }

        // Purchased or free books skip the confirmation.
        startDownloadTask( mode );
    }

    private void startDownloadTask( final int mode ) {
        final BookDownloader downloader = new BookDownloader();
        // false is passed through to BookDownloader as its second argument. All callbacks that
        // touch views hop to the UI thread.
        downloader.download( mBook.id, false, new DownloadListener() {
            @Override
            public void onStart() {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        String title = getString( AppResources.StringRes.download_book_title );
                        getString( AppResources.StringRes.download_book_msg );
                        // Cancelling the progress dialog sets both flags: isCancelled then reports
                        // true to the downloader, and further purchases are blocked.
                        showProgressDialog( title, new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel( DialogInterface arg0 ) {
                                        mCancelDownload = true;
                                        mAbortPurchase = true;
                                    }

                                } );
                    }
                } );
            }

            @Override
            public void onSuccess() {
                runOnUiThread( new Runnable() {

                    @Override
                    public void run() {
                        try {
                            // If the activity is closing, the success branch skips the dialog, the
                            // toast and all follow-up.
                            if ( isFinishing() ) {
                                return;
                            }
                            dismissProgressDialog();
                            ToastUtil.show( getApplicationContext(),
                                    getString( AppResources.StringRes.download_book_success ) );
                            // MODE_ADD_SHELF and MODE_SHOW_CARD_LIST fall through to the card list
                            // below; MODE_START_REVIEW and unknown modes return first.
                            switch ( mode ) {
                                case MODE_ADD_SHELF:
                                    // mHandler is passed so BookManager can post back to this
                                    // screen; a collected activity makes its messages be dropped.
                                    BookManager.addBook( mBook.id, mHandler );
                                    break;
                                case MODE_START_REVIEW:
                                    startRecite();
                                    return;
                                case MODE_SHOW_CARD_LIST:
                                    break;
                                default:
                                    return;
                            }
                            DialogUtils.showCardList( BookDetailActivity.this, mBook.id, (( TextView )findViewById( AppResources.ViewIds.top_center_view )).getText().toString() );
                        } catch ( Exception e ) {
                            e.printStackTrace();
                        }
                    }

                } );
            }

            @Override
            public void onProgress( final int progress ) {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        updateProgress( progress );
                    }
                } );
            }

            // Result 1 offers a recharge, result 2 offers a login, and any other code shows a
            // generic failure toast.
            @Override
            public void onFailure( final int result ) {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if ( result == 1 ) {
                            DialogUtils
                                    .showConfirmDialog( BookDetailActivity.this,
                                            getString( AppResources.StringRes.gold_not_enough_title ),
                                            getString( AppResources.StringRes.gold_not_enough_msg ),
                                            new ConfirmListener() {
                                                @Override
                                                public void onCancel() {

                                                }

                                                @Override
                                                public void onConfirm() {

                                                    DialogUtils.startRecharge( BookDetailActivity.this );
                                                }
                                            } );
                        } else if ( result == 2 ) {
                            DialogUtils
                                    .showConfirmDialog( BookDetailActivity.this,
                                            getString( AppResources.StringRes.download_needlogin_title ),
                                            getString( AppResources.StringRes.download_needlogin_msg ),
                                            new ConfirmListener() {
                                                @Override
                                                public void onCancel() {

                                                }

                                                @Override
                                                public void onConfirm() {
                                                    DialogUtils.startLogin( BookDetailActivity.this );
                                                }
                                            } );
                        } else {
                            ToastUtil.showError( getApplicationContext(),
                                    getString( AppResources.StringRes.download_book_fail ) );
                        }
                    }
                } );
            }

            @Override
            public boolean isCancelled() {
                // Polled by BookDownloader; it turns true when the user cancels the progress
                // dialog.
                return mCancelDownload;
            }

            @Override
            public void onCancelled() {
                // Resets both flags so the next tap can start a purchase or download again, then
                // stops the downloader.
                mAbortPurchase = false;
                mCancelDownload = false;
                downloader.cancel();
            }
        } );
    }

    /**
     * Two-step load for custom books: prepare, and on success download with mDownloadHandler,
     * which starts reciting once it is called back.
     */
    private void downloadCustomBook() {
        final OnlineBookLoader loader = new OnlineBookLoader();
        loader.prepare( mBook.id, new DownloadListener() {
            @Override
            public void onProgress( int progress ) {
            }

            @Override
            public void onSuccess() {
                // onSuccess may arrive off the UI thread; mDownloadHandler delivers on the thread
                // it was created on.
                loader.download( mBook.id, mDownloadHandler );
            }

            // Same dialogs as startDownloadTask for results 1 and 2; other codes only close the
            // progress dialog, with no toast.
            @Override
            public void onFailure( final int result ) {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        dismissProgressDialog();
                        if ( result == 1 ) {
                            DialogUtils
                                    .showConfirmDialog( BookDetailActivity.this,
                                            getString( AppResources.StringRes.gold_not_enough_title ),
                                            getString( AppResources.StringRes.gold_not_enough_msg ),
                                            new ConfirmListener() {
                                                @Override
                                                public void onCancel() {

                                                }

                                                @Override
                                                public void onConfirm() {

                                                    DialogUtils.startRecharge( BookDetailActivity.this );
                                                }
                                            } );
                        } else if ( result == 2 ) {
                            DialogUtils
                                    .showConfirmDialog( BookDetailActivity.this,
                                            getString( AppResources.StringRes.download_needlogin_title ),
                                            getString( AppResources.StringRes.download_needlogin_msg ),
                                            new ConfirmListener() {
                                                @Override
                                                public void onCancel() {

                                                }

                                                @Override
                                                public void onConfirm() {
                                                    DialogUtils.startLogin( BookDetailActivity.this );
                                                }
                                            } );
                        }
                    }
                } );
            }

            @Override
            public boolean isCancelled() {
                // Always false, so cancelling this dialog does not stop the custom download,
                // though it still sets mAbortPurchase.
                return false;
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onStart() {
                runOnUiThread( new Runnable() {
                    @Override
                    public void run() {
                        String title = getString( AppResources.StringRes.download_book_title );
                        getString( AppResources.StringRes.download_book_msg );
                        showProgressDialog( title, new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel( DialogInterface arg0 ) {
                                        // Cancelling here sets mAbortPurchase, and only the
                                        // BookDownloader listener's onCancelled clears it, so
                                        // checkPurchaseThenStart returns early until then.
                                        mCancelDownload = true;
                                        mAbortPurchase = true;
                                    }

                                } );
                    }
                } );
            }
        } );
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cancels every task on the shared TaskManager, including the chart and learning tasks
        // started in initViews.
        TaskManager.getInstance().cancelAll();
    }

    /**
     * Ignores the request and result codes: any return from another activity, such as login or
     * recharge, redraws the download panel.
     */
    @Override
    protected void onActivityResult( int arg0, int arg1, Intent arg2 ) {
        super.onActivityResult( arg0, arg1, arg2 );
        // The state is read on a worker thread; mHandler then delivers the message to the UI
        // thread.
        new Thread( new Runnable() {
            @Override
            public void run() {
                sendDownloadStateMessage( mBook );
            }
        } ).start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes onCreate: unregisters the activity, the download observer and the image receiver.
        ReciteApplication.removeActivity( this );
        DownloadManager.getInstance().deleteObserver( mDownloadObserver );
        LocalBroadcastManager.getInstance( this ).unregisterReceiver( mImageFinishReceiver );
        // Clearing the data and the field makes late setChartData runnables skip the chart.
        if ( mChart != null ) {
            mChart.setData( null );
            mChart = null;
        }
    }

}
