/*
 * Abstract activity base that links a toolbar search action, a search card with back and clear
 * buttons, and an edit text to a SearchAnimator, which reveals or hides the card. A subclass calls
 * setContentView with a layout holding these views. That call looks up the views, creates the
 * animator and installs all listeners, so it must run before any search interaction. Text changes
 * are trimmed and passed to onTextChanged, and IME search actions with a non-empty query go to
 * onSearchSubmit. After each toggle, the animator's visibility flag decides whether onSearchShown
 * or onSearchHidden is called.
 */
package com.altatro.common.ui;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import annotation.LayoutRes;

/**
 * 可自动展开view动画的搜索框
 */
public abstract class BaseSearchActivity extends BaseActivity {
    // UI
    private Toolbar toolbar;
    private ListView resultList;
    private EditText searchEditText;
    private CardView searchCard;
    private RelativeLayout searchContainer;

    private ImageView backButton, clearButton;// 返回按钮 & 清空按钮

    /**
     * Holds the open or closed flag that toggleSearchBar reads; a new animator is created on every
     * setContentView call.
     */
    private SearchAnimator searchAnimator;// 动画逻辑

    public abstract void onTextChanged(String str);

    public abstract int getMenuResId();

    public abstract void onSearchSubmit(String query);

    public void onSearchShown() {
        // 子类可重写此方法
    }

    public void onSearchHidden() {
        // 子类可重写此方法
    }

    private void setupToolbar() {
        // 设置工具栏菜单点击监听
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the search item toggles the card; every other item goes to
                // onOptionsItemSelected, so subclass menu handling still runs.
                if (item.getItemId() == R.id.action_search) {
                    searchAnimator.toggleSearch(BaseSearchActivity.this, searchCard, toolbar, searchContainer, resultList, searchEditText, null, getMenuResId());
                    // Must follow toggleSearch, because it reads the flag that toggleSearch has
                    // just flipped.
                    toggleSearchBar();
                    return true;
                }
                return onOptionsItemSelected(item);
            }
        });

        // 设置搜索文本变化监听
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the field's whole current text, trimmed, rather than the callback
                // arguments, so "  cat " reaches subclasses as "cat" and input of only spaces
                // arrives as "".
                String keyword = searchEditText.getText().toString().trim();
                BaseSearchActivity.this.onTextChanged(keyword);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // 设置清空按钮点击监听
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With an empty field the clear button closes the card like the back button;
                // otherwise it empties the text, which sends "" to onTextChanged, and toggles the
                // soft keyboard.
                if (searchEditText.getText().toString().length() == 0) {
                    searchAnimator.toggleSearch(BaseSearchActivity.this, searchCard, toolbar, searchContainer, resultList, searchEditText, null, getMenuResId());
                    toggleSearchBar();
                } else {
                    searchEditText.setText("");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });
    }

    private void setupSearchListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchAnimator.toggleSearch(BaseSearchActivity.this, searchCard, toolbar, searchContainer, resultList, searchEditText, null, getMenuResId());
                toggleSearchBar();
            }
        });

        // 设置搜索框回车监听
        searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String query = searchEditText.getText().toString().trim();
                    // A blank query is swallowed without calling onSearchSubmit, yet the action
                    // still counts as handled.
                    if (query.length() > 0) {
                        onSearchSubmit(query);
                        hideKeyboard();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    private void toggleSearchBar() {
        if (searchAnimator.isSearchVisible()) {
            onSearchShown();
        } else {
            onSearchHidden();
        }
    }

    /**
     * Shows the card at once, with no reveal animation, and calls neither onSearchShown nor
     * onSearchHidden.
     */
    public void showSearchBar() {
        searchAnimator.showSearch(BaseSearchActivity.this, searchCard, toolbar, searchContainer, resultList, searchEditText, null, getMenuResId());
    }

    public void hideKeyboard() {
        // searchEditText stays null until setContentView has run, so this guard makes an early
        // call do nothing.
        if (searchEditText != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        searchAnimator = new SearchAnimator();

        // 初始化
        toolbar = findViewById(R.id.toolbar);
        searchEditText = findViewById(R.id.edit_text_search);

        searchCard = findViewById(R.id.card_search);
        backButton = findViewById(R.id.image_search_back);
        clearButton = findViewById(R.id.clearSearch);

        // The listeners use the views found just above, so these calls must stay after the
        // lookups.
        setupToolbar();
        setupSearchListeners();
    }


}
