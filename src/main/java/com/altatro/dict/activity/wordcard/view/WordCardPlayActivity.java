/*
 * Shows a horizontally paged deck of word cards and can play them one after another. onCreate
 * reads the open type, action type, book id and list title from the intent. It then builds a
 * WordCardPlaylist either from a recite book or from the source that openType picks, mostly on an
 * AppExecutor worker, with the results posted back to the main thread. presenter.currentIndex is
 * the shared cursor that the buttons, scrolling, the word list and autoplay all move, and
 * scrollToCurrent turns it into a RecyclerView position. startPlay and stopPlay own the PlayTask,
 * the wake locks and the elapsed timer, and onDestroy saves the position and broadcasts the time
 * spent.
 */
package com.altatro.dict.activity.wordcard.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.window.embedding.SplitController;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.altatro.admin.AdminChecker;
import com.altatro.admin.AppSettings;
import com.altatro.dict.DBIndex;
import app.callback.DictLookup;
import com.altatro.dict.CustomizeStore;
import com.altatro.dict.R;
import com.altatro.dict.WordCardItem;
import com.altatro.dict.activity.BaseActivity;
import com.altatro.dict.activity.dict.CustomizedListFragment;
import com.altatro.dict.activity.dict.DictionaryCallback;
import com.altatro.dict.activity.dict.HtmlViewActivity;
import com.altatro.dict.activity.wordcard.WordCardActivity;
import com.altatro.dict.activity.wordcard.presenter.WordCardPlayView;
import com.altatro.dict.activity.wordcard.util.EuLayoutManager;
import com.altatro.dict.activity.wordcard.view.base.BaseCardView;
import com.altatro.dict.activity.wordcard.view.widget.WordListDialog;
import com.altatro.dict.model.FlashCardModel;
import com.altatro.dict.ui.widget.SelectableActionMenuTextView;
import com.altatro.dict.ui.widget.XMenuWindow;
import com.altatro.dict.ui.widget.bubble.BubbleLayout;
import com.altatro.dict.ui.widget.dialog.AutoClosePlayBottomDialog;
import com.altatro.dict.ui.widget.dialog.ReciteShortcutsTipsDialog;
import com.altatro.dict.util.CommonUtil;
import com.altatro.dict.util.CommonUtils;
import com.altatro.dict.util.JniApi;
import app.speech3.ElapsedTimer;
import app.speech3.ToastUtils;
import com.altatro.io.http.BooleanCallback;
import com.altatro.io.http.HttpCallback;
import com.altatro.io.http.ResultCallback;
import com.altatro.recite.NativeRecite;
import com.altatro.recite.model.ReciteCard;
import app.util.AppExecutor;
import app.util.AppLauncher;
import app.util.SleepTimer;
import com.altatro.utils.UiUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import reactive.PlayTask;

import java.util.ArrayList;
import java.util.List;

import app.wordcard.WordCardPlayer;
import app.wordlist.player.WordCardPlaylist;

import annotation.NonNull;
import annotation.Nullable;

public class WordCardPlayActivity extends BaseActivity
        implements WordCardPlayView, WordListDialog.WordClickListener, BaseCardView.CardViewCallback, DictionaryCallback {

    /**
     * Values of the openType extra. loadCardsByOpenType dispatches on them, and stopPlay and
     * onResume hide the edit button whenever openType is OPEN_TYPE_RECITE or above.
     */
    public static final int OPEN_TYPE_SINGLE = 0;
    public static final int OPEN_TYPE_CUSTOM = 1;
    public static final int OPEN_TYPE_WORD_LIST = 3;
    public static final int OPEN_TYPE_RECITE = 4;
    public static final int OPEN_TYPE_ALL = 5;
    public static final int OPEN_TYPE_CUSTOMIZED = 6;
    /**
     * Compared against openType, not actionType. An openType of 2 makes loadSingleCards build one
     * card from the intent's "data" bundle, with no worker thread.
     */
    public static final int ACTION_SELECT_CARD = 2;
    public static final String EXTRA_SELECT_CARD = "select_card";
    public static final String EXTRA_OPEN_TYPE = "openType";
    public final static String EXTRA_ACTION_TYPE = "action_type";
    /**
     * Request codes that onActivityResult tells apart: an edited card is reloaded by uuid, and a
     * card result rebinds every card.
     */
    public static final int REQUEST_EDIT_CARD = 101;
    public static final int REQUEST_CARD_RESULT = 102;
    public static final String EXTRA_BOOK_ID = "book_id";
    public static final String EXTRA_WORD_LIST_SELECTED_WORDS = "word_list_selected_words";
    public static final String EXTRA_WORD_LIST_TITLE = "word_list_title";
    public static final String EXTRA_HAS_EXTRA = "has_extra";
    public static final String EXTRA_LIST_LEVEL_RANGE = "list_level_range";
    public static final String EXTRA_LIST_TIME_RANGE = "list_time_range";
    /**
     * Static, so the value is shared by every instance of this activity and read from static
     * context; each onCreate overwrites both from its own intent.
     */
    public static int openType = -1;
    public static int actionType = -1;
    /**
     * A plain Object compares by identity, so only this exact instance, passed to
     * notifyItemChanged, makes CardAdapter refresh a card's word-section state after the normal
     * bind.
     */
    public static Object refreshPayload = new Object();
    private RecyclerView cardRecyclerView;
    private TextView editSaveText;

    private ImageButton btnPrevious;
    private ImageButton btnPlay;
    private ImageView btnExternalKeyboard;
    private ImageView btnShare;
    private ImageView btnCloseTimer;
    private ImageButton btnNext;
    private ImageButton btnWordList;
    private TextView titleView;
    private ImageButton btnShowExplain;
    private WordCardPlaylist presenter;
    private CardAdapter cardAdapter;
    private WordListAdapter wordListAdapter;

    private ReciteShortcutsTipsDialog shortcutsDialog;

    private TextView btnChangeExplain;

    /**
     * True from startPlay until stopPlay. The scroll listener and scrollToCurrent read it to
     * restart playback on the card that becomes current.
     */
    boolean playing;
    /**
     * When true, the next play press also starts the SleepTimer. A user stop or the close-reader
     * broadcast sets it back to true.
     */
    boolean startTimePending = true;
    /**
     * Set in onCreate from the recite_ban_anim preference or a follow-system theme. It makes
     * scrollToCurrent jump instead of scroll and skips the explain sheet animations.
     */
    boolean animBanned = false;
    /**
     * True only when the intent carries a list title; without it loadNextWordList returns at once,
     * so cards never continue into an adjacent list.
     */
    private boolean hasWordListTitle = false;
    private String wordListTitle = "";
    /**
     * -1 means no recite book. onCreate picks the loading path on it, and a successful
     * adjacent-list load replaces it.
     */
    protected long bookId = -1;
    /**
     * Handles two local broadcasts. Close-reader stops playback with the locks released and
     * re-arms the sleep timer. Cache-updated clears every card's cache and rebinds all cards so
     * they rebuild from fresh data.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("key_notif_close_reader")) {
                stopPlay(true);
                startTimePending = true;
            } else if (intent.getAction().equals("com.altatro.notification_wordinfo_cache_updated")) {
                if (cardAdapter == null) return;
                final List<WordCardPlayer> data = cardAdapter.getData();
                for (int i = 0; i < data.size(); i++) {
                    WordCardPlayer cardPlayer = data.get(i);
                    cardPlayer.clearCache();
                }
                cardAdapter.notifyDataSetChanged();
            }
        }
    };
    /**
     * Created in setupCardList, so it stays null until the first card list is built. Its first
     * visible position is taken as the card actually on screen.
     */
    EuLayoutManager layoutManager;
    /**
     * Current playback task. onPlayPauseClick treats null or disposed as not playing.
     */
    private PlayTask playDisposable;
    private ImageView btnBack;
    /**
     * Source of the next or previous word list. While it is null, loadNextWordList does nothing
     * after its early checks.
     */
    protected WordListLoader wordListLoader;
    private WordListDialog wordListDialog;
    /**
     * Set only when the panel animation ends, so during the 200 ms animation it still holds the
     * old state.
     */
    private boolean wordListShown = false;
    /**
     * Reread from the card_play_show_detail preference on each resume. When true, every bound card
     * shows its explain view, and the edit button stays hidden.
     */
    boolean showDetail;
    /**
     * Attached only to explain views that have no callback yet. It retints the explain button once
     * the sheet collapses, so the icon matches the hidden sheet.
     */
    private BottomSheetBehavior.BottomSheetCallback explainSheetCallback =
            new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View view, int state) {
                    if (state == BottomSheetBehavior.STATE_COLLAPSED) {
                        updatePlayIcon();
                    }
                }

                @Override
                public void onSlide(@NonNull View view, float slideOffset) {
                }
            };
    /**
     * Measures listening time. startPlay starts it, a releasing stopPlay stops it, and onDestroy
     * reports its elapsed seconds before resetting it.
     */
    private ElapsedTimer watch = new ElapsedTimer("wordCardWatch");

    /**
     * Wires only the controls that work without cards. Edit, timer, share, word list and explain
     * are wired in setupCardList once a playlist exists.
     */
    private void initView() {

        View rootView = findViewById(R.id.container);
        // onCreate draws edge to edge, so the system bar insets must be applied by hand here.
        ViewCompat.setOnApplyWindowInsetsListener(rootView, (source, sc) -> onApplyInsets(rootView, source, sc));

        this.cardRecyclerView = findViewById(R.id.card_recycler_view);
        this.editSaveText = findViewById(R.id.tv_edit_save);
        this.btnPrevious = findViewById(R.id.btn_previous);
        this.btnPlay = findViewById(R.id.btn_play);
        this.btnNext = findViewById(R.id.btn_next);
        this.btnExternalKeyboard = findViewById(R.id.btn_external_keyboard);
        this.btnShare = findViewById(R.id.btn_share);
        this.btnCloseTimer = findViewById(R.id.btn_close_timer);
        this.btnWordList = findViewById(R.id.btn_wordlist);
        this.btnShowExplain = findViewById(R.id.btn_show_explain);
        this.titleView = findViewById(R.id.tv_title);
        this.btnBack = findViewById(R.id.btn_back);

        this.btnBack.setOnClickListener(this::onBackClick);

        btnExternalKeyboard.setVisibility(CommonUtil.CommonUtilInitializer.hasHardwareKeyboard(this) ? View.VISIBLE : View.GONE);
        btnExternalKeyboard.setOnClickListener(this::onShortcutsClick);

        btnNext.setOnClickListener(this::onNextClick);
        btnPrevious.setOnClickListener(this::onPrevClick);
        btnPlay.setOnClickListener(this::onPlayPauseClick);
    }

    /**
     * The root gets the top and side insets and the bottom toolbar gets the bottom inset, so the
     * controls sit above the navigation bar. Returning CONSUMED stops child views from padding for
     * the same insets again.
     */
    private WindowInsetsCompat onApplyInsets(View rootView, View source, WindowInsetsCompat sc) {
        Insets insets = sc.getInsets(WindowInsetsCompat.Type.systemBars());
        rootView.setPadding(insets.left, insets.top, insets.right, 0);
        findViewById(R.id.bottom_toolbar_container).setPadding(insets.left, 0, insets.right, insets.bottom);
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Arguments travel by position: resetPosition reaches onReciteCardsReady as resetPosition, and
     * showDialog reaches it as reverse. From onCreate, (false, true, false) keeps the index chosen
     * in fillReciteCards. From loadNextWordList, (true, false, load) puts the cursor on the last
     * card when load is true and on card 0 otherwise.
     */
    private void loadCardsByBook(boolean reverse, boolean showDialog, boolean resetPosition) {
        if (bookId > -1) {
            showLoading();
            NativeRecite.getInstance().openRevDb(bookId, (suc, ret) -> onLoadFinished(resetPosition, showDialog, reverse, suc, ret));
        }
    }

    private void onLoadFinished(boolean resetPosition, boolean showDialog, boolean reverse, boolean suc, String ret) {
        hideLoading();
        // The reverse flag is carried through to onBookCardsLoaded, which decides whether a new
        // adapter is needed.
        loadRecite(resetPosition, showDialog, (result, msg) -> onBookCardsLoaded(reverse, result, msg));
    }

    /**
     * A reverse load reuses the existing adapter, because fillReciteCards refills
     * presenter.cards in place, so the list is only set up again on a forward load.
     */
    private void onBookCardsLoaded(boolean reverse, boolean result, String msg) {
        if (!reverse) setupCardList();
    }

    /**
     * Does nothing without a playlist. The adapter is built on presenter.cards itself, so
     * refilling that list in place and notifying shows the new cards. The PagerSnapHelper keeps
     * exactly one card per page.
     */
    private void setupCardList() {
        if (presenter == null) return;
        layoutManager = new EuLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        cardRecyclerView.setLayoutManager(layoutManager);
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(cardRecyclerView);
        cardAdapter = new CardAdapter(R.layout.liju_card_layout, presenter.cards);
        cardRecyclerView.setAdapter(cardAdapter);
        cardAdapter.bindToRecyclerView(cardRecyclerView);
        // 在Bind之后，需要滚动到某一项
        scrollToCurrent(false);
        cardRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, so the
                // position is clamped to 0.
                int currentPos = Math.max(0, layoutManager.findFirstVisibleItemPosition());
                if (currentPos != presenter.currentIndex) {
                    // prepareCards runs while currentIndex still holds the previous card; the
                    // cursor moves to the card swiped to only afterwards.
                    presenter.prepareCards();
                    presenter.currentIndex = currentPos;
                }
                if (wordListShown && wordListAdapter != null) {
                    wordListAdapter.setSelectedPosition(currentPos);
                }
                // Playback restarts only once scrolling settles, so a fling across several cards
                // plays just the one it stops on.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (playing) {
                        startPlay(false);
                    }
                }
                updatePlayIcon();
            }
        });

        editSaveText.setOnClickListener(this::onEditClick);
        btnCloseTimer.setOnClickListener(this::onExplainClick);
        btnShare.setOnClickListener(this::onShareClick);
        btnWordList.setOnClickListener(this::onWordListClick);
        btnShowExplain.setOnClickListener(this::onPlayToggleClick);
    }

    /**
     * Playback stops first, so the audio does not run behind the explanation. For a non-English
     * lookup where the card has a dictionary index, the full word page opens; otherwise the
     * explain sheet is toggled in place.
     */
    private void onPlayToggleClick(View v) {
        stopPlay(true);
        if (!DictLookup.isEnglish && presenter.currentCard().getDbIndex() != null) {
            openWordDetail();
        } else {
            toggleExplainView();
        }
    }

    /**
     * Takes the first attached child of the card list as the card in view and returns its sentence
     * list.
     */
    private CardSentenceListView getSentenceListView() {
        return cardRecyclerView.getChildAt(0).findViewById(R.id.flash_card_liju_list);
    }

    /**
     * An actionType of 1 means autoplay. onPlayLoaded and onWordsLoaded press play after loading,
     * and buildSectionWords then picks the start card by group and index instead of by word hash.
     */
    private boolean isActionTypePlay(){
        return actionType == 1;
    }

    /**
     * The editor result comes back under REQUEST_EDIT_CARD, and onActivityResult replaces the card
     * at currentIndex with the stored version.
     */
    private void openFlashCardEdit() {
        WordCardPlayer item = presenter.cards.get(presenter.currentIndex);
        FlashCardModel model = new FlashCardModel(item.wordCardItem);
        WordCardActivity.launchFlashCardAt(model, this, 0, REQUEST_EDIT_CARD);
    }

    /**
     * For ACTION_SELECT_CARD the playlist is built on the calling thread and the callback runs
     * before this method returns. For OPEN_TYPE_WORD_LIST the cards are read on a worker thread.
     */
    private void loadSingleCards(HttpCallback callBack) {
        List<WordCardPlayer> wordItems = new ArrayList<>();
        if (openType == ACTION_SELECT_CARD) {
            wordItems.add(new WordCardPlayer(getIntent().getBundleExtra("data")));
            presenter = new WordCardPlaylist(this, wordItems, 0);
            callBack.onResult(true, "");
        } else if (openType == OPEN_TYPE_WORD_LIST) {
            final long dicID = CustomizeStore.getSectionsPointer();
            int itemSize = JniApi.CusSectionsSize(dicID);
            final int index = getIntent().getIntExtra("index", 0);
            final int sectionIndex = getIntent().getIntExtra("group", 0);
            // -1 means the start card is chosen by group and index. Only when both extras are -1
            // is a hash key used: launch(activity, type, -1, -1) gives hitCode = computeKey(3,
            // bookId), and addSectionCards starts on the word whose hashCode equals it.
            int hitCode = -1;
            if (index == -1 && sectionIndex == -1) {
                hitCode = WordCardPlaylist.computeKey(openType, bookId);
            }
            final int finalHitCode = hitCode;
            showLoading();
            AppExecutor.instance.execute(() -> loadSectionsInto(wordItems, dicID, itemSize, index, sectionIndex, finalHitCode, callBack));
        }
    }

    /**
     * The callback runs first, so onCardsEmpty builds the card list before the delayed click
     * presses play on it. The 300 ms delay is posted on btnPlay, so the click runs on the main
     * thread.
     */
    private void onPlayLoaded(HttpCallback callBack) {
        hideLoading();
        if (callBack != null) {
            callBack.onResult(true, "");
        }
        if(isActionTypePlay()){
            btnPlay.postDelayed(() -> clickPlay(), 300);
        }
    }

    private void onWordsLoaded(HttpCallback callBack) {
        hideLoading();
        if (callBack != null) {
            callBack.onResult(true, "");
        }
        if(isActionTypePlay()){
            btnPlay.postDelayed(() -> clickPlayDelayed(), 300);
        }
    }

    /**
     * Unlike onPlayLoaded and onWordsLoaded, onCustomLoaded and onLoaded never autoplay; they only
     * hide the loading dialog and report success.
     */
    private void onCustomLoaded(HttpCallback callBack) {
        hideLoading();
        if (callBack != null) {
            callBack.onResult(true, "");
        }
    }

    private void onLoaded(HttpCallback callBack) {
        hideLoading();
        if (callBack != null) {
            callBack.onResult(true, "");
        }
    }

    /**
     * The level range picks the card source: 16, 32 and 64 each call a fixed NativeRecite query,
     * and any other value filters by order, time range and the reverse preference. An empty result
     * shows a toast and finishes the activity before the callback can run.
     */
    private void loadRecite(boolean enableShuffle, boolean enableSection, HttpCallback callBack) {
        titleView.setText(wordListTitle);
        final int order = AppSettings.sharedPrefs.getInt("recite_card_order", 6);
        int range = getIntent().getIntExtra(EXTRA_LIST_LEVEL_RANGE, 3);
        int timeRange = getIntent().getIntExtra(EXTRA_LIST_TIME_RANGE, 0);

        final boolean reverse = AppSettings.sharedPrefs.getBoolean("recite_card_order_reverse", false);
        final List<ReciteCard> list;
        if (range == 16) {
            list = NativeRecite.getInstance().getTodayNewCards();
        } else if (range == 32) {
            list = NativeRecite.getInstance().getTodayReview();
        } else if (range == 64) {
            list = NativeRecite.getInstance().getTodayFinishedAll(false);
        } else {
            list = NativeRecite.getInstance().getReciteCards(order, timeRange, range, reverse);
        }

        if (list.size() == 0) {
            Toast.makeText(this, getString(R.string.recite_study_finish_tx), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Without a select_card extra the target is computeKey(OPEN_TYPE_ALL, bookId), which
        // fillReciteCards compares with each card id.
        int selectCard = getIntent().getIntExtra(EXTRA_SELECT_CARD, -1);
        if (selectCard == -1) {
            selectCard = WordCardPlaylist.computeKey(OPEN_TYPE_ALL, bookId);
        }
        final int selectCardF = selectCard;
        if (list.size() > 0) {
            final List<WordCardPlayer> items = new ArrayList<>();
            loadReciteCardsAsync(list, items, selectCardF, (result, msg) -> onReciteCardsReady(callBack, enableShuffle, items, enableSection, result, msg));
        }
    }

    /**
     * Shows loading here. fillReciteCards ends by posting onLoaded, which hides it again on the
     * main thread.
     */
    private void loadReciteCardsAsync(List<ReciteCard> cards, List<WordCardPlayer> items, int targetCardId, HttpCallback callBack) {
        showLoading();
        AppExecutor.instance.execute(() -> fillReciteCards(cards, items, targetCardId, callBack));
    }

    /**
     * items is the freshly built list. resetPosition puts the cursor on its last card, an empty
     * list giving -1, which scrollToCurrent ignores. When neither flag is set, the index from
     * fillReciteCards is kept. The callback runs before the scroll, so a first load has its
     * adapter by then.
     */
    private void onReciteCardsReady(HttpCallback callBack, boolean resetPosition, List<WordCardPlayer> items, boolean reverse, boolean result, String msg) {
        if (callBack != null) {
            callBack.onResult(true, "");
        }
        if (resetPosition) {
            presenter.currentIndex = items.size() - 1;
        } else if (!reverse) {
            presenter.currentIndex = 0;
        }
        scrollToCurrent(false);
        if(cardAdapter!=null) cardAdapter.notifyDataSetChanged();
    }

    /**
     * Runs on a worker thread. A null or empty selected-words extra keeps every card; otherwise
     * only cards whose id is listed are kept. For ids [5, 8, 9], selected [8, 9] and target 9,
     * items becomes [8, 9] with selectCardIndex 1.
     */
    private void fillReciteCards(List<ReciteCard> cards, List<WordCardPlayer> items, int targetCardId, HttpCallback callBack) {
        ArrayList<Integer> selectedCards = getIntent().getIntegerArrayListExtra(EXTRA_WORD_LIST_SELECTED_WORDS);
        boolean shouldSelectAll = selectedCards == null || selectedCards.isEmpty();
        int selectCardIndex = 0;
        for (int i = 0; i < cards.size(); i++) {
            ReciteCard card = cards.get(i);
            if (shouldSelectAll || selectedCards == null || selectedCards.contains(card.id)) {
                WordCardPlayer item = new WordCardPlayer(card);
                String explains = DictLookup.getCompactExplain(card.question, true);
                item.explanation = explains;
                items.add(item);
                // selectCardIndex is taken from the position in items, so it stays valid when
                // cards are filtered out.
                if (targetCardId != -1 && targetCardId == card.id) {
                    selectCardIndex = items.size() - 1;
                }
            }
        }
        // The first load creates the playlist here on the worker thread. Later loads hand the
        // refill to the main thread, and the completion is posted after it.
        if (presenter == null) {
            presenter = new WordCardPlaylist(this, items, selectCardIndex);
        } else {
            // Clearing and refilling the same list keeps the adapter bound to presenter.cards
            // valid without creating a new adapter.
            AppExecutor.instance.post(() -> {
                presenter.cards.clear();
                presenter.cards.addAll(items);
                presenter.prepareCards();
            });
        }
        AppExecutor.instance.post(() -> onLoaded(callBack));
    }

    /**
     * OPEN_TYPE_ALL passes (false, true), so onReciteCardsReady keeps the selected card's index.
     * Any other value matches no case, so no load starts and the callback is not called.
     */
    private void loadCardsByOpenType(HttpCallback callBack) {
        switch (openType) {
            case OPEN_TYPE_ALL:
                loadRecite(false, true, callBack);
                break;
            case OPEN_TYPE_RECITE:
                loadCustomSectionWords(callBack);
                break;
            case ACTION_SELECT_CARD:
            case OPEN_TYPE_WORD_LIST:
                loadSingleCards(callBack);
                break;
            case OPEN_TYPE_CUSTOMIZED:
                loadCustomizedWordList(callBack);
                break;
        }
    }

    /**
     * The static selection is copied and then cleared, so it is used by one launch only, and the
     * worker reads the copy rather than the shared list.
     */
    private void loadCustomizedWordList(HttpCallback callBack) {
        List<WordCardPlayer> wordItems = new ArrayList<>();
        final ArrayList<String> selectedWords = new ArrayList<>(CustomizedListFragment.selectedWords);
        CustomizedListFragment.selectedWords.clear();
        showLoading();
        AppExecutor.instance.execute(() -> loadWordListItems(wordItems, selectedWords, callBack));
    }

    private void loadWordListItems(List<WordCardPlayer> wordItems, ArrayList<String> selectedWords, HttpCallback callBack) {
        buildWordListItems(wordItems, selectedWords);
        AppExecutor.instance.post(() -> onWordsLoaded(callBack));
    }

    /**
     * Runs on the worker thread; each word gets a compact explanation, and the playlist always
     * starts at card 0.
     */
    private void buildWordListItems(List<WordCardPlayer> wordItems, ArrayList<String> selectedWords) {
        for (final String selectedWord : selectedWords) {
            String explains = DictLookup.getCompactExplain(selectedWord, true);
            WordCardPlayer item = new WordCardPlayer(selectedWord);
            item.explanation = explains;
            wordItems.add(item);
        }
        presenter = new WordCardPlaylist(this, wordItems, 0);
    }

    /**
     * The hash key is always computed here, but buildSectionWords uses it only when actionType is
     * not play.
     */
    private void loadCustomSectionWords(HttpCallback callBack) {
        List<WordCardPlayer> wordItems = new ArrayList<>();
        final long dicID = CustomizeStore.getSectionsPointer();
        int itemSize = JniApi.CusSectionsSize(dicID);
        final int index = getIntent().getIntExtra("index", 0);
        final int sectionIndex = getIntent().getIntExtra("group", 0);
        final int finalHitCode = WordCardPlaylist.computeKey(openType, bookId);
        showLoading();
        AppExecutor.instance.execute(() -> loadSectionWords(wordItems, dicID, itemSize, index, sectionIndex, finalHitCode, callBack));
    }

    private void loadSectionWords(List<WordCardPlayer> wordItems, long dicID, int itemSize, int index, int sectionIndex, int finalHitCode, HttpCallback callBack) {
        buildSectionWords(wordItems, dicID, itemSize, index, sectionIndex, finalHitCode);
        AppExecutor.instance.post(() -> onPlayLoaded(callBack));
    }

    private void loadSectionsInto(List<WordCardPlayer> wordItems, long dicID, int itemSize, int index, int sectionIndex, int finalHitCode, HttpCallback callBack) {
        int currentPosition = addSectionCards(wordItems, dicID, itemSize, index, sectionIndex, finalHitCode);
        presenter = new WordCardPlaylist(this, wordItems, currentPosition);
        AppExecutor.instance.post(() -> onCustomLoaded(callBack));
    }

    /**
     * Sections are walked in order, so a card's flat position counts every entry before it. With
     * section sizes [3, 2], group 1 and index 0 give position 3. In hash mode the last matching
     * word wins, and with no match the position stays 0.
     */
    private int addSectionCards(List<WordCardPlayer> wordItems, long dicID, int itemSize, int index, int sectionIndex, int finalHitCode) {
        int currentPosition = 0;
        for (int i = 0; i < itemSize; i++) {
            int secSize = JniApi.CusSectionsListCountAtPos(dicID, i);
            for (int j = 0; j < secSize; j++) {
                WordCardItem wordCardItem = WordCardItem.emptyItem();
                // Each entry is filled by the native call into a fresh empty WordCardItem, so no
                // card shares an item.
                JniApi.CusSectionsListObjectAtPos(CustomizeStore.getSectionsPointer(), i, j, wordCardItem, JniApi.ptr_DicLib(), JniApi.ptr_cg());
                if (finalHitCode == -1) {
                    if (sectionIndex == i && index == j) {
                        currentPosition = wordItems.size();
                    }
                } else {
                    String word = wordCardItem.word();
                    if (finalHitCode == word.hashCode()) {
                        currentPosition = wordItems.size();
                    }
                }
                WordCardPlayer item = new WordCardPlayer(wordCardItem);
                wordItems.add(item);
            }
        }
        return currentPosition;
    }

    /**
     * Same walk as addSectionCards, but it reads word strings, attaches compact explanations and
     * creates the playlist itself.
     */
    private void buildSectionWords(List<WordCardPlayer> wordItems, long dicID, int itemSize, int index, int sectionIndex, int finalHitCode) {
        int currentPosition = 0;
        for (int i = 0; i < itemSize; i++) {
            int secSize = JniApi.CusSectionsListCountAtPos(dicID, i);
            for (int j = 0; j < secSize; j++) {
                final String word = JniApi.CusSectionsListWordAtPos(CustomizeStore.getSectionsPointer(), i, j);
                if (isActionTypePlay()) {
                    if (index == j && sectionIndex == i) {
                        currentPosition = wordItems.size();
                    }
                } else {
                    if (finalHitCode == word.hashCode()) {
                        currentPosition = wordItems.size();
                    }
                }
                String explains = DictLookup.getCompactExplain(word, true);
                WordCardPlayer item = new WordCardPlayer(word);
                item.explanation = explains;
                wordItems.add(item);
            }
        }
        presenter = new WordCardPlaylist(this, wordItems, currentPosition);
    }

    private void onEditClick(View view) {
        stopPlay(true);
        openFlashCardEdit();
    }

    /**
     * Stops playback, then hands the share container of the first visible card to the presenter.
     */
    private void onShareClick(View view) {
        stopPlay(true);
        int pos = layoutManager.findFirstVisibleItemPosition();
        View shareView = cardAdapter.getViewByPosition(pos, R.id.ll_liju_share_container);
        presenter.bindView(shareView, this);
    }

    private void onWordListClick(View v) {
        toggleWordList();
    }

    /**
     * Always null, so DictionaryCallback callers get no neighbouring word from this screen.
     */
    @Override
    public DBIndex getNextWord() {
        return null;
    }

    @Override
    public DBIndex getPreviousWord() {
        return null;
    }

    /**
     * Posted so the scroll runs after any pending layout of the card list.
     */
    public void scrollToCardAt(int pos) {
        cardRecyclerView.post(() -> scrollToCard(pos));
    }

    private void scrollToCard(int pos) {
        cardRecyclerView.scrollToPosition(pos);
    }

    private void onWordListBackClick(View view) {
        toggleWordListPanel();
    }

    private void onCopyMenu(WordCardPlayer item, XMenuWindow popUpWindow, View v) {
        CommonUtils.copyToClipboard(WordCardPlayActivity.this, item.getWordText());
        popUpWindow.dismiss();
    }

    /**
     * A null playlist means the load built nothing. The dialog cannot be cancelled, so only its OK
     * button or the back key, both of which finish the activity, close it. Otherwise the card list
     * is built.
     */
    private void onCardsEmpty(boolean result, String msg) {
        if (presenter == null) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this, UiUtils.getCommonDialogTheme());
            dialog.setTitle(com.altatro.R.string.alert_title_tip)
                    .setMessage(com.altatro.R.string.recite_study_finish_tx)
                    .setCancelable(false)
                    .setOnKeyListener(this::onFinishKey)
					.setPositiveButton(com.altatro.R.string.common_button_ok, this::onFinishDialogOk)
					.show();
            dialog.show();
        } else {
            setupCardList();
        }
    }

    /**
     * Cards with an article open the shared content; other cards open the word page. The menu is
     * dismissed either way.
     */
    private void onJumpMenu(WordCardPlayer item, XMenuWindow popUpWindow, View v) {
        if (item.hasArticle()) {
            WordCardItem wordCardItem = item.wordCardItem;
            AppLauncher.shareContent(wordCardItem.articleId, wordCardItem.timestamp, wordCardItem.channelId, com.altatro.R.string.LANGUAGE, this);
        } else {
            Intent intent = new Intent(this, HtmlViewActivity.class);
            intent.putExtra("word", item.getWordText());
            startActivity(intent);
        }
        popUpWindow.dismiss();
    }

    /**
     * The label is read after toggling, so it matches the new hideExplain state.
     */
    private void onToggleExplainHint(View e) {
        wordListAdapter.toggleHideExplain();
        String text = getString(wordListAdapter.hideExplain ? R.string.cus_list_hide_explain : R.string.recite_show_explain);
        btnChangeExplain.setText(text);
    }

	/**
	 * Shows the same presenter.cards list as the cards, highlighting selectedPosition in the theme
	 * colour, with explanations that can be hidden.
	 */
	class WordListAdapter extends BaseQuickAdapter<WordCardPlayer, BaseViewHolder> {

		public int selectedPosition = 0;
		int selectedColor;
		int normalColor;
		boolean hideExplain;

		public WordListAdapter(Context context, int layoutResId, List<WordCardPlayer> data, int selectPos) {
			super(layoutResId, data);
			selectedColor = UiUtils.getThemeMainColor(context);
			normalColor = UiUtils.resolveAttrColor(context, R.attr.dict_text_color1);
			selectedPosition = selectPos;
		}

		private void toggleHideExplain() {
			hideExplain = !hideExplain;
            notifyDataSetChanged();
		}

		/**
		 * Scrolls only when the current row is not laid out. The offset centres it: a 900 px list
		 * with 100 px rows gives (900 - 100) / 2 = 400 px.
		 */
		private void scrollToSelected(RecyclerView rv) {
			RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(presenter.currentIndex);
			if (holder == null && rv.getChildCount() > 0) {
				int scrollHeight = (rv.getHeight() - rv.getChildAt(0).getHeight()) / 2;
				if (rv.getLayoutManager() instanceof LinearLayoutManager) {
					((LinearLayoutManager) rv.getLayoutManager()).scrollToPositionWithOffset(presenter.currentIndex, scrollHeight);
				}
			}
		}

		/**
		 * Only the old and the new row are rebound. The scroll is posted so it runs after those
		 * changes apply.
		 */
		public void setSelectedPosition(int pos) {
			if (selectedPosition == pos) return;
			int pre = selectedPosition;
			selectedPosition = pos;
			notifyItemChanged(pre);
			notifyItemChanged(selectedPosition);
			final RecyclerView rv =  getRecyclerView();
			rv.post(() -> scrollToSelected(rv));
		}

		@Override
		protected void convert(@NonNull BaseViewHolder holder, WordCardPlayer item) {
			holder.setText(R.id.word_item,item.getWordText())
					.setTextColor(R.id.word_item,holder.getAdapterPosition() == selectedPosition ? selectedColor : normalColor);
			holder.setText(R.id.tv_word_explain, item.explanation);
			holder.setGone(R.id.tv_word_explain, hideExplain);
		}
	};

    class CardAdapter extends BaseQuickAdapter<WordCardPlayer, BaseViewHolder> {

		public CardAdapter(int layoutResId, @Nullable List data) {
			super(layoutResId, data);
		}

		@Override
		protected void convert(@NonNull BaseViewHolder holder, WordCardPlayer item) {
			// Holders are recycled, so the default view's height and scroll are reset on every
			// bind. Without an explain view in the layout, the card is not bound at all.
			RootCardView cardView = holder.itemView.findViewById(R.id.liju_card);
			FrameLayout defaultView = holder.itemView.findViewById(R.id.liju_card_default_view);
			CardExplainView explainView = holder.itemView.findViewById(R.id.liju_card_explain_view);
			if (explainView == null) return;

			LinearLayout.LayoutParams detailParams = (LinearLayout.LayoutParams) defaultView.getLayoutParams();
			detailParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
			defaultView.setLayoutParams(detailParams);
			defaultView.scrollTo(0, 0);
			explainView.setVisibility(showDetail ? View.VISIBLE : View.GONE);
			cardView.setCard(item, holder.getAdapterPosition(), getItemCount(), WordCardPlayActivity.this);
			// With showDetail on, every card binds its explanation without rating controls and
			// shares the activity's sheet callback.
			if (showDetail) {
				explainView.bindCardNoRating(WordCardPlayActivity.this, item.getWordText(), item.getReciteExpSection());
				if (explainView.bottomSheetCallback == null) {
					explainView.bottomSheetCallback = explainSheetCallback;
				}
				explainView.bottomSheet.setState(3);
			}

			// The show-explain link gets a 50 dp top margin on every bind and toggles the
			// activity's explain sheet.
			TextView more = cardView.findViewById(R.id.tv_show_explain);
			ViewGroup.MarginLayoutParams params = (LinearLayout.LayoutParams) more.getLayoutParams();
			params.setMargins(0, UiUtils.dpToPx(holder.itemView.getContext(), 50), 0, 0);
			more.setLayoutParams(params);

            more.setOnClickListener(this::onExplainButtonClick);
		}

        private void onExplainButtonClick(View v) {
            toggleExplainView();
        }

        @Override
        public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
            super.onBindViewHolder(holder, position, payloads);
			// Only refreshPayload adds a step, enabling the word section from the card's rated
			// state; other payloads get just the normal bind.
			if (!payloads.isEmpty()) {
				for (Object payload : payloads) {
					if (payload.equals(refreshPayload)) {
						RootCardView rootCardView = holder.itemView.findViewById(R.id.liju_card);
						rootCardView.setWordSectionEnabled(getData().get(position).isRated());
						break;
					}
				}
			}
		}
    }

    /**
     * The cursor may run at most one card ahead of the first visible card, so fast taps during a
     * smooth scroll do not skip cards. With first visible 4 and index 6, the increment gives 7,
     * and 7 - 4 = 3 pulls it back to 5.
     */
    private void onNextClick(View v) {
        ++presenter.currentIndex;
        if ((presenter.currentIndex - layoutManager.findFirstVisibleItemPosition()) > 1) {
            presenter.currentIndex = layoutManager.findFirstVisibleItemPosition() + 1;
        }
        // Exactly one past the end asks for the next word list, which loads asynchronously. The
        // cursor meanwhile wraps to 0 with a jump.
        if (presenter.currentIndex >= presenter.cards.size()) {
            if (presenter.currentIndex == presenter.cards.size()) {
                loadNextWordList(false);
            }
            presenter.currentIndex = 0;
            scrollToCurrent(false);
        }
        scrollToCurrent(true);
    }

    /**
     * With isPhysicalKeyboard true the list is a side panel, otherwise a dialog. The panel's
     * adapter is created only on the first opening; later openings just reselect the current card.
     * A panel or dialog already showing is left as it is.
     */
    private void toggleWordList() {
        if (CommonUtil.CommonUtilInitializer.isPhysicalKeyboard(this, SplitController.getInstance().isSplitSupported())) {
            View wordListView = findViewById(R.id.word_list_left_container);
            RecyclerView recyclerView = findViewById(R.id.word_list_recycler);
            View titleView = wordListView.findViewById(R.id.btn_back);
            titleView.setOnClickListener(this::onWordListBackClick);
            if (wordListShown) return;
            toggleWordListPanel();
            if (recyclerView.getAdapter() != null) {
                wordListAdapter.setSelectedPosition(presenter.currentIndex);
                return;
            }
            btnChangeExplain = wordListView.findViewById(R.id.btn_change_show_explain);
            recyclerView.setAdapter(wordListAdapter = new WordListAdapter(this, R.layout.flash_card_word_list_item, presenter.cards, presenter.currentIndex));
            wordListAdapter.bindToRecyclerView(recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            wordListAdapter.setOnItemClickListener(this::onWordListItemClick);
            btnChangeExplain.setOnClickListener(this::onToggleExplainHint);
        } else {
            if (wordListDialog == null) {
                wordListDialog = new WordListDialog(this);
                wordListDialog.setOnWordClickListener(this);
            }
            if (wordListDialog.isShowing()) return;
            wordListDialog.showWords(presenter.cards, presenter.currentIndex);
            wordListDialog.show();
        }
    }

    /**
     * Jumps straight to the tapped card without animation.
     */
    private void onWordListItemClick(BaseQuickAdapter adapter, View view, int position) {
        presenter.currentIndex = position;
        wordListAdapter.setSelectedPosition(position);
        scrollToCurrent(false);
    }

    /**
     * The mirror of onNextClick's clamp: with first visible 5 and index 3, the decrement gives 2,
     * and 2 - 5 = -3 is pulled to 4.
     */
    private void onPrevClick(View v) {
        --presenter.currentIndex;
        if ((presenter.currentIndex - layoutManager.findFirstVisibleItemPosition()) < -1) {
            presenter.currentIndex = layoutManager.findFirstVisibleItemPosition() - 1;
        }
        // Below 0, the cycle preference wraps to the last card. Otherwise the previous list is
        // requested, and without a list title the cursor returns to 0. With a title it stays at
        // -1, which scrollToCurrent ignores, until the list loads.
        if (presenter.currentIndex < 0) {
            final boolean cycle = AppSettings.sharedPrefs.getBoolean("card_play_cycle", false);
            if (cycle) {
                presenter.currentIndex = presenter.cards.size() - 1;
                scrollToCurrent(false);
            } else {
                loadNextWordList(true);
                if (!hasWordListTitle) presenter.currentIndex = 0;
            }
        }
        scrollToCurrent(true);
    }

    /**
     * Autoplay's step after each card. At the end it wraps when cycling, moves to the next list
     * when a title exists, or stops. In range, it smooth-scrolls only when user info exists;
     * otherwise it jumps, and the jump itself restarts playback.
     */
    private void moveToNextCard() {
        ++presenter.currentIndex;
        if (presenter.currentIndex >= presenter.cards.size()) {
            boolean cycle = AppSettings.sharedPrefs.getBoolean("card_play_cycle", false);
            if (cycle) {
                presenter.currentIndex = 0;
                scrollToCurrent(false);
            } else if (hasWordListTitle) {
                loadNextWordList(false);
            } else {
                // The pre-decrement moves the cursor back onto the last card, which makes the
                // comparison true, so stopPlay also releases the wake locks, the watch and the
                // sleep timer.
                stopPlay(--presenter.currentIndex == (presenter.cards.size() - 1));
            }
        } else {
            scrollToCurrent(AppSettings.getUserInfo() != null);
        }
    }

    /**
     * The playback task calls this, so the card move is sent to the UI thread before it touches
     * views.
     */
    private void onPlayTick() throws Throwable {
        runOnUiThread(this::moveToNextCard);
    }

    /**
     * A smooth scroll leaves the restart to the scroll listener's idle state. A jump restarts
     * playback and prepares cards directly. Indexes outside the list are ignored, and an open word
     * list dialog is refreshed with the new position.
     */
    private void scrollToCurrent(boolean smooth) {
        if (cardRecyclerView != null && presenter != null) {
            List<WordCardPlayer> cards = presenter.cards;
            if (cards != null) {
                int index = presenter.currentIndex;
                if (index >= 0 && index < cards.size()) {
                    // 禁用动画时总是直接跳转
                    if (!animBanned && smooth) {
                        cardRecyclerView.smoothScrollToPosition(presenter.currentIndex);
                    } else {
                        cardRecyclerView.scrollToPosition(presenter.currentIndex);
                        if (playing) {
                            startPlay(false);
                        }
                        presenter.prepareCards();
                    }
                    if (wordListDialog != null && wordListDialog.isShowing()) {
                        wordListDialog.showWords(presenter.cards, presenter.currentIndex);
                    }
                }
            }
        }
    }

    /**
     * Any running task is stopped first; clear decides whether that stop also releases the locks
     * and timer, which are then taken again. Playback goes through the current card's
     * fetchAudioAsync, and onPlayTick is registered to move on to the next card.
     */
    private void startPlay(boolean clear) {
        if(btnPlay==null ||presenter==null) return;
        stopPlay(clear);
        watch.start();
        UiUtils.enableWakeLock();
        UiUtils.acquireCpuWakeLock();
        playing = true;
        if (editSaveText.getVisibility() == View.VISIBLE) {
            editSaveText.setVisibility(View.GONE);
        }
        btnPlay.setImageResource(R.drawable.flash_card_icon_stop_normal);
        WordCardPlayer mCurrent = this.presenter.currentCard();
        if (mCurrent == null) return;
        playDisposable = mCurrent.fetchAudioAsync().o000o0O0(this::onPlayTick).o00oooO();
    }

    /**
     * release=false keeps the wake locks, watch and sleep timer running. The scroll listener and
     * scrollToCurrent use it between cards during autoplay. The edit button comes back only if
     * startPlay hid it.
     */
    private void stopPlay(boolean release) {
        if (playDisposable != null) {
            playDisposable.dispose();
        }
        btnPlay.setImageResource(R.drawable.flash_card_icon_play_normal);
        DictLookup.stopPlayer();
        if (release) {
            UiUtils.releaseWakeLock();
            UiUtils.releaseCpuWakeLock();
            watch.stop();
            SleepTimer.pause();
        }
        playing = false;
        if (editSaveText.getVisibility() == View.GONE) {
            editSaveText.setVisibility(openType >= OPEN_TYPE_RECITE || showDetail ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Reads the explain view's visibility, not the showDetail field, and tints the explain button
     * with the primary colour while the sheet is showing.
     */
    private void updatePlayIcon() {
        CardExplainView explainView = findViewById(R.id.liju_card_explain_view);
        if(explainView==null) return;
        boolean showDetail = explainView.getVisibility() == View.VISIBLE;
        if (showDetail) {
            Drawable drawable = btnShowExplain.getDrawable();
            UiUtils.tintDrawable(drawable, UiUtils.getPrimaryColor(this));
        } else {
            int color = UiUtils.resolveAttrColor(this, R.attr.dict_text_color1);
            Drawable drawable = btnShowExplain.getDrawable();
            UiUtils.tintDrawable(drawable, color);
        }
    }

    /**
     * Bound to btnCloseTimer and opens the auto-close playback dialog.
     */
    private void onExplainClick(View v) {
        showAutoClosePlayDialog();
    }

    /**
     * Animates the panel's layout weight between 0 and 1 over 200 ms. An opening panel is made
     * visible when the animation starts, and a closing one is hidden only when it ends, so it
     * stays drawn while shrinking.
     */
    private void toggleWordListPanel() {
		View wordListView = findViewById(R.id.word_list_left_container);
		LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) wordListView.getLayoutParams();
		LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) cardRecyclerView.getLayoutParams();
		boolean beforeAnim = wordListView.getVisibility() == View.VISIBLE;
		final View titleView = wordListView.findViewById(R.id.rv_title_view);
		ValueAnimator animator = ValueAnimator.ofFloat(beforeAnim ? 1 : 0, beforeAnim ? 0 : 1);
		animator.setInterpolator(new AccelerateDecelerateInterpolator());
		animator.setDuration(200);
		animator.addUpdateListener(animation -> applyWordListAnim(leftParams, rightParams, beforeAnim, titleView, wordListView, animation));
		animator.addListener(new Animator.AnimatorListener() {

			@Override
			public void onAnimationStart(Animator animator) {
				if (!beforeAnim) {
					wordListView.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onAnimationEnd(Animator animator) {
				if (beforeAnim) {
					wordListView.setVisibility(View.GONE);
				} else {
					wordListView.setVisibility(View.VISIBLE);
				}
				wordListShown = !beforeAnim;
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
		animator.start();
	}

    /**
     * The two weights always sum to 3, so a fully open panel takes a third of the width; at 0.5
     * the split is 0.5 to 2.5, one sixth. When closing, the title's alpha is value - 0.5, so it is
     * fully gone halfway through.
     */
    private void applyWordListAnim(LinearLayout.LayoutParams leftParams, LinearLayout.LayoutParams rightParams, boolean beforeAnim, View titleView, View wordListView, ValueAnimator animation) {
        float value = (float) animation.getAnimatedValue();
        leftParams.weight = value;
        rightParams.weight = 3 - value;// 占据总体的1/3距离
        titleView.setAlpha(beforeAnim ? Math.max(0, value - 0.5f) : value);
        wordListView.setLayoutParams(leftParams);
        cardRecyclerView.setLayoutParams(rightParams);
    }

    /**
     * Finishes on the back key's down event and returns false, so the dialog still handles the key
     * itself.
     */
    private boolean onFinishKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                finish();
            }
        }
        return false;
    }

    private void onFinishDialogOk(DialogInterface dialog, int which) {
        finish();
    }

    private void onShortcutsClick(View v) {
        showShortcutsTips();
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * Play state is judged by the task, not the playing flag. Starting sends a local pause
     * broadcast when AdminChecker.isDarkMode is true, and starts the sleep timer only once per
     * stop.
     */
    private void onPlayPauseClick(View v) {
        if (playDisposable == null || playDisposable.isDisposed()) {
			if (AdminChecker.isDarkMode(this)) {
				Intent intent = new Intent(String.format("%s.notification_pause", this.getPackageName()));
				LocalBroadcastManager.getInstance(this.getApplicationContext()).sendBroadcast(intent);
			}
            startPlay(true);
            if (startTimePending) {
                SleepTimer.startWithoutService(this);
                startTimePending = false;
            }
        } else {
            startTimePending = true;
            stopPlay(true);
        }
    }

    /**
     * Opened from onVisibilityChanged with the title's screen rect; playback stops first. The menu
     * is centred over the rect and placed 45 dp above it. At density 2, a rect at left 100 px and
     * 300 px wide gives 100 + (300 - 252) / 2 = 124 px.
     */
    private void showLongPressMenu(Rect rect) {
        stopPlay(true);
        XMenuWindow popUpWindow = new XMenuWindow(this, R.layout.flash_card_tittle_longpress_menu, false);
        final int width = UiUtils.dpToPx(this, 126.5);
        popUpWindow.setWidth(width);
        final BubbleLayout rootLayout = (BubbleLayout) popUpWindow.getContentView();
		String bgColor = UiUtils.isNightTheme() ? "#333333" : "#000000";
        rootLayout.setBubbleColor(Color.parseColor(bgColor));
        final WordCardPlayer item = presenter.cards.get(presenter.currentIndex);
        rootLayout.findViewById(R.id.copy).setOnClickListener(v -> onCopyMenu(item, popUpWindow, v));
        rootLayout.findViewById(R.id.jump).setOnClickListener(v -> onJumpMenu(item, popUpWindow, v));
        popUpWindow.setGravity(Gravity.TOP|Gravity.LEFT);
        popUpWindow.setOffsetX(rect.left + (rect.width()-UiUtils.dpToPx(this, 126))/2);
        popUpWindow.setOffsetY(rect.top - UiUtils.dpToPx(this, 45));
        popUpWindow.showMenu();
    }

    /**
     * The dialog receives the current play state and whether the sleep timer start is still
     * pending.
     */
    private void showAutoClosePlayDialog() {
        AutoClosePlayBottomDialog dialog = new AutoClosePlayBottomDialog(this);
        dialog.setPlayState(playing);
        dialog.setHasStartTime(startTimePending);
        dialog.show();
    }

    /**
     * pendingResult lets the word page call back into this screen. Nothing opens when the index
     * has no word.
     */
    private void openWordDetail() {
        HtmlViewActivity.pendingResult = this;
        DBIndex dbIndex = presenter.cards.get(presenter.currentIndex).getDbIndex();
        if (!TextUtils.isEmpty(dbIndex.word)) {
            Intent intent = new Intent(this, HtmlViewActivity.class);
            intent.putExtra("idx", dbIndex).putExtra("recordType", dbIndex.getRecordType()).putExtra("overrideBack", true);
            startActivity(intent);
        }
    }

    /**
     * Hiding copies the rating held by the explain page's current item onto the card and refreshes
     * only that card through refreshPayload. Exceptions anywhere in that chain are caught, so
     * hiding still completes.
     */
    private void toggleExplainView() {
        final CardExplainView explainView = findViewById(R.id.liju_card_explain_view);
        if (explainView == null) return;
        if (explainView.bottomSheetCallback == null) {
            explainView.bottomSheetCallback = explainSheetCallback;
        }
        if (explainView.getVisibility() == View.VISIBLE) {
            if (!animBanned) explainView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_out));
            explainView.setVisibility(View.GONE);
            try {
                if (explainView.webView.client.currentCusItem.rating != presenter.currentCard().getRating()) {
                    presenter.currentCard().setRating(explainView.webView.client.currentCusItem.rating);
                    cardAdapter.notifyItemChanged(presenter.currentIndex, refreshPayload);
                }
            }catch (Exception exception){
                exception.printStackTrace();
            }
        } else {
            // Showing loads the card first, then binds its word, section and rating, and expands
            // the sheet.
            if (presenter.currentCard() != null) {
                presenter.currentCard().load(this);
                explainView.bindCard(this, presenter.currentCard().getWordText(),
                        presenter.currentCard().getReciteExpSection(),
                        presenter.currentCard().getRating());
            }
            if (!animBanned) explainView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom_percentage));
            explainView.setVisibility(View.VISIBLE);
            explainView.bottomSheet.setState(3);
            // The hint counter is stored, so the toast shows for stored counts 0, 1 and 2 and
            // never again after three showings.
            int times = AppSettings.sharedPrefs.getInt("card_hide_explain_hint", 0);
            if (times < 3) {
                ToastUtils.showToastResource(this, R.string.recite_hide_explain_hint, Toast.LENGTH_LONG);
                AppSettings.sharedPrefs.edit().putInt("card_hide_explain_hint", times + 1).apply();
            }
        }
        updatePlayIcon();
    }

    /**
     * The dialog is created once and reused, and its mode is set again before every showing.
     */
    private void showShortcutsTips() {
        if (shortcutsDialog == null) {
            shortcutsDialog = new ReciteShortcutsTipsDialog(this);
        }
        shortcutsDialog.setShortcutsMode(ReciteShortcutsTipsDialog.SHORTCUTS_WORD_PLAY_MODE);
        shortcutsDialog.show();
    }

    /**
     * Both helpers press play through the button, so its click handler decides between start and
     * stop.
     */
    private void clickPlay() {
        btnPlay.performClick();
    }

    private void clickPlayDelayed() {
        btnPlay.performClick();
    }


    /**
     * load is passed as the loader's forward argument: onPrevClick passes true, while onNextClick
     * and moveToNextCard pass false. Nothing happens without a list title, or when cycling is on.
     */
    private void loadNextWordList(boolean load) {
        if (!hasWordListTitle) return;
        if (AppSettings.sharedPrefs.getBoolean("card_play_cycle", false)) return;
        if (wordListLoader != null) {
            wordListLoader.loadWordList(load, new ResultCallback<Bundle>() {
                @Override
                public void onResult(boolean success, Bundle data) {
                    if (success) {
                        // The new bookId must be set before loadCardsByBook, which returns at once
                        // while bookId is -1.
                        bookId = data.getLong(EXTRA_BOOK_ID, -1);
                        if (data.containsKey(EXTRA_WORD_LIST_TITLE)) {
                            wordListTitle = data.getString(EXTRA_WORD_LIST_TITLE);
                            if (playing) {
                                UiUtils.showToast(WordCardPlayActivity.this, wordListTitle + " " + getString(R.string.audio_analysis_playing));
                            }
                        }
                        loadCardsByBook(true, false, load);
                    } else {
                        // On failure, a backward request returns the cursor to 0, and a forward
                        // one pulls it back onto the last card if it ran past the end.
                        if (load) {
                            presenter.currentIndex = 0;
                        } else if (presenter.currentIndex >= presenter.cards.size()) {
                            presenter.currentIndex = presenter.cards.size() - 1;
                        }
                    }
                }
            });
        }
    }

    /**
     * Presses next, then schedules itself again 50 ms later, and keeps doing so for as long as
     * btnNext exists and the activity is alive.
     */
    private void performPlayKey() {
        if(btnNext!=null && CommonUtils.isActivityAlive(this)) {
            btnNext.performClick();
            postPlayDelayed();
        }
    }

    void postPlayDelayed() {
        Looper mainLooper = Looper.getMainLooper();
        new Handler(mainLooper).postDelayed(this::performPlayKey, 50);
    }

    /**
     * Both WordCardPlayView calls do a full start or stop that also takes or releases the locks
     * and timer.
     */
    @Override
    public void start() {
        this.startPlay(true);
    }

    @Override
    public void stop() {
        this.stopPlay(true);
    }

    /**
     * Loads finish asynchronously, so the dialog is shown or dismissed only while the activity is
     * still alive.
     */
    @Override
    public void showLoading() {
        if (CommonUtils.isActivityAlive(this)) {
            showBaseProgressDialog(getString(R.string.common_loading));
        }
    }

    @Override
    public void hideLoading() {
        if (CommonUtils.isActivityAlive(this)) {
            dismissBaseProgressDialog();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The first touch outside a selectable text view that shows its action menu only clears
        // that view's focus; the touch is consumed and not passed on.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof SelectableActionMenuTextView && ((SelectableActionMenuTextView) v).isShowingActionMenu) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    v.clearFocus();
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onVisibilityChanged(Rect rect) {
        showLongPressMenu(rect);
    }

    /**
     * Called from the word list dialog and jumps without animation.
     */
    @Override
    public void onWordClick(int position) {
        presenter.currentIndex = position;
        scrollToCurrent(false);
    }

    @Override
    public void onCardUpdated(WordCardPlayer item) {

    }

    /**
     * Flips the rating between 0 and 1, stores it in the study list, and reports the new rated
     * state.
     */
    @Override
    public void requestState(BooleanCallback callBack) {
        presenter.currentCard().setRating(presenter.currentCard().isRated() ? 0 : 1);
        CustomizeStore.addToStudyListSimple(presenter.currentCard().getDbIndex(), presenter.currentCard().getRating());
        callBack.onResult(presenter.currentCard().isRated(), "");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edited card is reread by uuid and replaces the card at the current index; only that
        // card is rebound.
        if (requestCode == REQUEST_EDIT_CARD && resultCode == RESULT_OK && data != null) {
            String uuid = data.getStringExtra("uuid");
            if (!TextUtils.isEmpty(uuid)) {
                WordCardItem cardItem = JniApi.getWordCardItemByUuid(JniApi.ptr_Customize(), uuid);
                if (cardItem != null) {
                    presenter.cards.set(presenter.currentIndex, new WordCardPlayer(cardItem));
                    cardAdapter.notifyItemChanged(presenter.currentIndex);
                }
            }
        } else if (requestCode == REQUEST_CARD_RESULT && resultCode == RESULT_OK) {
            cardAdapter.notifyDataSetChanged();
        } else if (requestCode == 106 && resultCode == RESULT_OK) {
            CardExplainView explainView = findViewById(R.id.liju_card_explain_view);
            if (explainView != null && explainView.getVisibility() == View.VISIBLE) {
                if (null != explainView.webView && null != explainView.webView.client) {
                    explainView.webView.client.reloadIndex();
                }
            }
        }
    }

    /**
     * Back closes an open explain sheet first, which also syncs its rating onto the card, before
     * it can leave the screen.
     */
    @Override
    public void onBackPressed() {
        View explainView = findViewById(R.id.liju_card_explain_view);
        if (explainView != null && explainView.getVisibility() == View.VISIBLE) {
            this.toggleExplainView();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Cards are rebound for the new configuration. A shown panel is closed on a narrow screen, and
     * toggleWordList runs again so the list returns in the form that now fits; an open dialog is
     * dismissed and rebuilt the same way.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if(cardAdapter!=null) cardAdapter.notifyDataSetChanged();
        btnExternalKeyboard.setVisibility(CommonUtil.CommonUtilInitializer.hasHardwareKeyboard(this) ? View.VISIBLE : View.GONE);
        if (wordListShown) {
            if (!CommonUtil.CommonUtilInitializer.isWideScreen(this)) {
                toggleWordListPanel();
            }
            toggleWordList();
        }
        if (wordListDialog != null && wordListDialog.isShowing()) {
            wordListDialog.dismiss();
            toggleWordList();
        }
    }

    /**
     * Edge-to-edge is set before the content view, and the static fields are read before initView.
     * initView runs before any load because the loaders use titleView and btnPlay. A missing book
     * id loads by openType, with onCardsEmpty as the callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setContentView(R.layout.activity_word_card_activity);
		if (AdminChecker.isNightMode(this) && !UiUtils.isInkTheme()) {
			getWindow().setNavigationBarColor(
					ContextCompat.getColor(this, R.color.base_view_background));
		}
        openType = getIntent().getIntExtra(EXTRA_OPEN_TYPE, 0);
        actionType = getIntent().getIntExtra(EXTRA_ACTION_TYPE, 0);
        bookId = getIntent().getLongExtra(EXTRA_BOOK_ID, -1);
        hasWordListTitle = getIntent().hasExtra(EXTRA_WORD_LIST_TITLE);
        if(hasWordListTitle) wordListTitle = getIntent().getStringExtra(EXTRA_WORD_LIST_TITLE);
        if ((AppSettings.sharedPrefs.getBoolean("recite_ban_anim", false)) || (UiUtils.isThemeFollowSystem())) {
            animBanned = true;
        }

        this.initView();
        if (bookId < 0) {
            this.loadCardsByOpenType(this::onCardsEmpty);
        } else {
            this.loadCardsByBook(false, true, false);
        }
        IntentFilter intentFilter = new IntentFilter("key_notif_close_reader");
		intentFilter.addAction("com.altatro.notification_wordinfo_cache_updated");
		LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    @Override
    protected void setStatusColor() {
    }

    /**
     * Stops playback and saves the playlist position before unregistering. The duration is sent in
     * whole seconds, 125,400 ms giving 125, with bookId as the article id, "-1" when there is no
     * book.
     */
    @Override
    protected void onDestroy() {
        stopPlay(true);
        if (presenter != null) {
            presenter.updateCard(openType, bookId);
        }
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        super.onDestroy();
        if (playDisposable != null) {
            playDisposable.dispose();
            DictLookup.stopPlayer();
        }
        Intent intent = new Intent("com.altatro.ting.emit.recite_duration");
        intent.putExtra("duration", (int) (watch.getElapsed() / 1000));
        intent.putExtra("articleid", String.valueOf(bookId));
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        watch.stop();
        watch.reset();
    }

    /**
     * With Ctrl held, the arrows page sentences, E toggles the explanation, N edits only when the
     * edit button is visible, and R restarts playback. Plain arrows press the navigation buttons,
     * so their clamping rules apply.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (event.isCtrlPressed()) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                getSentenceListView().showPrevious();
                return true;
            }
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                getSentenceListView().showNext();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_E) {
                btnShowExplain.performClick();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_N) {
                if (editSaveText.getVisibility() == View.VISIBLE) {
                    editSaveText.performClick();
                } else {
                    ToastUtils.showToastMessage(this, getString(R.string.recite_card_shortcuts_no_support), true);
                }
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_R) {
                startPlay(true);
                return true;
            }
        } else {
            if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                btnPrevious.performClick();
                return true;
            }

            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                btnNext.performClick();
                return true;
            }
        }

        return super.onKeyUp(keyCode, event);
    }

    /**
     * Rereads showDetail on each return, so a change made elsewhere applies at once; cards already
     * bound change only when they are next rebound.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showDetail = AppSettings.sharedPrefs.getBoolean("card_play_show_detail", false);
        editSaveText.setVisibility(openType >= OPEN_TYPE_RECITE || showDetail ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * On success the Bundle must hold the new book id and may hold a list title, both of which
     * loadNextWordList reads.
     */
    public interface WordListLoader {
        void loadWordList(boolean forward, ResultCallback<Bundle> callback);
    }

    /** What WordCardPlayService tells the player screen about its playback. */
    public interface PlayerCallback {
        void onPlayStateChanged(boolean playing);

        void onStopped();

        void requestAdjacentList(boolean previous, ResultCallback<Bundle> callback);
    }

    /**
     * Fills the same keys that onCreate and loadSingleCards read. Passing -1 for both positions
     * makes the start card be found by word hash instead.
     */
    public static void launch(Activity activity, int actionType, int groupPosition, int childPosition) {
        Intent intent = new Intent(activity, WordCardPlayActivity.class);
        intent.putExtra("openType", OPEN_TYPE_WORD_LIST);
        intent.putExtra("index", childPosition);
        intent.putExtra("group", groupPosition);
        intent.putExtra("action_type", actionType);
        activity.startActivity(intent);
    }

    // Owners that this screen's listeners and tasks hold; their work runs in the native bodies.
    public interface Host {
    }

    public interface ItemOwner {
    }

    public interface Navigator {
    }

    public interface AdapterOwner {
    }
}
