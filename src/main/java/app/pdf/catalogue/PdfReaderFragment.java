/*
 * Shows a PDF in a MuPDFReaderView backed by a MuPDFCore and adds an ink-drawing toolbar, a
 * selection popup for highlights and notes, a thumbnail seek bar, bookmarks and a saved reading
 * position. loadContent builds the core through loadDocument. If the document needs a password,
 * promptPassword keeps asking until authentication succeeds. Only then does openDocument attach
 * the page adapter, view listener, pen tabs and thumbnail bar. The pdfCore field is shared with
 * the PdfMgr singleton, and most methods fetch the reader view through findViewByIdCached.
 * Page-dependent calls such as showPage and updatePageLabel do nothing until openDocument has set
 * the adapter and the core.
 */
package app.pdf.catalogue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.codec.Decryptor;
import app.common.ClipboardUtils;
import app.dialog2.DialogHelper;
import app.dialog2.PdfMgr;
import app.dialog2.PenSize;
import app.dialog2.PenType;
import app.epub.book.BookType;
import app.ink.InkStroke;
import app.popup.SelectionPopup;
import app.prefs.Prefs;
import app.reader.action.ActionType;
import app.reader.action.ReaderActionListener;
import app.reader.action.ReaderHost;
import app.reader.action.ShareHelper;
import app.reader.base.BaseReaderFragment;
import app.util.AppExecutor;

import com.altatro.R;
import com.altatro.teltano.EpubDialogs;
import com.altatro.teltano.model.BookMarkImp;
import com.altatro.teltano.model.sqlite.BookMarkTable;
import com.altatro.teltano.model.sqlite.BookPositionTable;
import com.altatro.pdf.Annotation;
import com.altatro.pdf.Hit;
import com.altatro.pdf.ICallBack;
import com.altatro.pdf.MuPDFCore;
import com.altatro.pdf.MuPDFPageAdapter;
import com.altatro.pdf.MuPDFPageView;
import com.altatro.pdf.MuPDFReaderView;
import com.altatro.pdf.MuPDFReaderViewListener;
import com.altatro.pdf.OutlineActivityData;
import com.altatro.pdf.OutlineItem;
import com.altatro.pdf.PageView;
import com.altatro.pdf.ReaderView;
import com.altatro.pdf.SearchTaskResult;
import com.altatro.reader.activity.EditActivity;
import com.altatro.reader.activity.ReaderListActivity;
import com.altatro.reader.model.BookTypeEnum;
import com.altatro.reader.widget.ColorPickerView;
import com.altatro.reader.widget.MultiTextView;
import com.altatro.reader.widget.ThumbnailBar;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import n7.Unit;

/**
 * Implements ReaderActionListener so the selection popup opened from page views can send the
 * chosen action back to onActionSelected.
 */
public final class PdfReaderFragment extends BaseReaderFragment implements ReaderActionListener {
    /**
     * Whether the ink toolbar is offered. toggleInk flips it and updates the UI, while
     * setInkEnabled only stores it. setUiHidden reads it each time the bars are shown.
     */
    private boolean inkEnabled;
    /**
     * Stays null before loadContent and after loadDocument fails. Every method that dereferences
     * it, apart from onPasswordEntered, checks it first.
     */
    @Nullable
    private MuPDFCore pdfCore;

    /**
     * Wires a loaded core into the UI. If the core is null it instead shows an alert that finishes
     * the hosting activity, and returns before any view is set up.
     */
    private void openDocument() {
        // PdfMgr receives the core and a key prefix taken from getBookId before opening, so the
        // notes it manages are kept under this book.
        PdfMgr pdfMgr = PdfMgr.INSTANCE;
        pdfMgr.setDocument(pdfCore);
        pdfMgr.setKeyPrefix(getBookId());
        Context context = getContext();
        if (context != null) {
            pdfMgr.openDocument(context, getBookPath());
        }
        // A null core here means loadDocument failed, so there is nothing to display and the
        // reader is closed from the alert's button handler.
        if (pdfCore == null) {
            Context alertContext = getContext();
            if (alertContext != null) {
                EpubDialogs.showAlert(alertContext, com.altatro.pdfkit.R.string.pdf_open_failed,
                        (dialog, index) -> {
                            Activity activity = getActivity();
                            if (activity != null) {
                                activity.finish();
                            }
                        });
            }
            return;
        }
        // The adapter's menu callbacks drive the shared SelectionPopup singleton. Closing
        // dismisses it, and opening shows it anchored at the touch point.
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class)
                .setAdapter(new MuPDFPageAdapter(getContext(), pdfCore, new PageView.onActionMenuListener() {
                    @Override
                    public void closeActionMenu() {
                        SelectionPopup.getInstance().dismiss();
                    }

                    @Override
                    public void openActionMenu(float x, float y, boolean hasDelete, String record, String anchor) {
                        SelectionPopup.getInstance()
                                .reset()
                                .setSelectedText(anchor)
                                .setShowDelete(hasDelete)
                                .setNoteText(record)
                                .setActionListener(PdfReaderFragment.this)
                                .show(getActivity(), findViewByIdCached(PdfReaderFragment.this, R.id.pdf_reader_view, MuPDFReaderView.class), (int) x, (int) y);
                    }
                }));
        // Page moves refresh the label and the thumbnail bar. A tap on the page area calls
        // onFullScreenChanged(false). Motion and hit events are ignored.
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class)
                .setListener(new MuPDFReaderViewListener() {
                    @Override
                    public void onMoveToChild(int pageIndex) {
                        updatePageLabel(pageIndex);
                    }

                    @Override
                    public void onTapMainDocArea() {
                        onFullScreenChanged(false);
                    }

                    @Override
                    public void onDocMotion() {
                    }

                    @Override
                    public void onHit(Hit item) {
                    }
                });
        // Starts the label at the first page; restoreLastPosition can move it later through
        // showPage and onMoveToChild.
        updatePageLabel(0);
        // The hide/show pair ends with the top bar visible, the theme background applied, and the
        // ink toolbar shown only when inkEnabled is set.
        setUiHidden(true);
        // bindTabs appends to tabViews, so it relies on openDocument running once per loaded
        // document.
        bindTabs();
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);
        setupThumbnailBar();
        setUiHidden(false);
        pdfMgr.clearNotes();
        findViewByIdCached(this, R.id.title_text, TextView.class).setText(new File(getBookPath()).getName());
        // Opening the document can mark it dirty; clear that once loading has settled.
        AppExecutor.mainHandler.postDelayed(() -> {
            if (getContext() != null) {
                MuPDFCore core = pdfCore;
                if (core != null && core.hasChanges()) {
                    core.resetDirty();
                }
            }
        }, 1000L);
    }

    /**
     * Converts a colour string into red, green and blue fractions in 0..1, dropping alpha. For
     * example, "#FF8000" gives 255/255, 128/255 and 0/255, i.e. {1.0, 0.502, 0.0}.
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    @NonNull
    public final float[] parseHighlightColor(@NonNull String highlightColor) {
        int colorValue = Color.parseColor(highlightColor);
        return new float[]{Color.red(colorValue) / 255.0F, Color.green(colorValue) / 255.0F,
                Color.blue(colorValue) / 255.0F};
    }

    /**
     * The thumbnail bar's progress is used directly as the zero-based page index.
     */
    private void seekToThumbnailProgress() {
        showPage(findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).getProgress());
    }

    /**
     * Kept as one instance so removeCallbacks can cancel a seek that is still pending before a new
     * one is posted.
     */
    @NonNull
    private final Runnable seekRunnable = this::seekToThumbnailProgress;

    /**
     * Dismisses the popup and clears both the annotation and the text selection on the page
     * currently shown. It casts that page to MuPDFPageView.
     */
    private void clearSelection() {
        SelectionPopup.getInstance().dismiss();
        MuPDFPageView mv = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
        mv.deselectAnnotation();
        mv.deselectText();
    }

    private boolean hasSelectedAnnotation() {
        return ((MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView()).hasSelectedAnnotation();
    }

    /**
     * The colour is set on the core before the markup call, so the annotation created or updated
     * next picks it up.
     */
    private void applyHighlight(float[] highlightColor) {
        if (pdfCore != null) {
            pdfCore.setHighLightColor(highlightColor);
        }
        // With an existing annotation selected, its note is updated to an empty string. Otherwise
        // the selected text becomes a new TEXT markup with an empty note.
        if (hasSelectedAnnotation()) {
            ((MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView()).updateSelectionNote("", true, false);
        } else {
            ((MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView()).markupSelection(Annotation.Type.TEXT, "");
        }
        clearSelection();
        PdfMgr.INSTANCE.clearNotes();
    }

    @NonNull
    private View.OnClickListener tabClickListener = view -> {
        if (view instanceof MultiTextView) {
            MultiTextView v = (MultiTextView) view;
            if (v.isChecked()) {
                findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Drawing);
                int viewId = v.getId();
                // Each pen tab both stores its PenType for the next session, through
                // selectInitialTab, and applies the matching PenSize width right away. The width
                // is applied even when there is no context to save the preference.
                if (viewId == R.id.thin_pen_tab) {
                    Context context = getContext();
                    if (context != null) {
                        DialogHelper.saveEnumPreference(context, PenType.THIN);
                    }
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setPaintStrockWidth(PenSize.THIN.getWidth());
                } else if (viewId == R.id.medium_pen_tab) {
                    Context context = getContext();
                    if (context != null) {
                        DialogHelper.saveEnumPreference(context, PenType.MEDIUM);
                    }
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setPaintStrockWidth(PenSize.MEDIUM.getWidth());
                } else if (viewId == R.id.thick_pen_tab) {
                    Context context = getContext();
                    if (context != null) {
                        DialogHelper.saveEnumPreference(context, PenType.THICK);
                    }
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setPaintStrockWidth(PenSize.THICK.getWidth());
                }

                // The eraser tab is not in tabViews, so it is unchecked here directly. Checking
                // the eraser leaves the last pen width in place and only turns eraser mode on.
                if (v.getId() == R.id.eraser_tab) {
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setEraserMode(true);
                } else {
                    findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setEraserMode(false);
                    findViewByIdCached(this, R.id.eraser_tab, MultiTextView.class).setChecked(false);
                }
            } else {
                findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);
            }

            uncheckOtherTabs(v);
        }
    };

    /**
     * Holds the three pen tabs and the colour tab, filled by bindTabs. refreshTabs and
     * uncheckOtherTabs iterate over it, and the eraser tab is not part of it.
     */
    @NonNull
    private List<MultiTextView> tabViews = new ArrayList<>();

    /**
     * Restores the pen saved by tabClickListener by checking its tab and running the listener as
     * if it had been clicked, which also enters Drawing mode. With no saved preference, or no
     * context, nothing changes and the view stays in Viewing mode.
     */
    private void selectInitialTab() {
        Context context = getContext();
        if (context != null) {
            PenType pref = DialogHelper.getSavedEnumPreference(context);
            if (pref != null) {
                MultiTextView initialTab = null;
                switch (pref) {
                    case MEDIUM:
                        initialTab = findViewByIdCached(this, R.id.medium_pen_tab, MultiTextView.class);
                        break;
                    case THICK:
                        initialTab = findViewByIdCached(this, R.id.thick_pen_tab, MultiTextView.class);
                        break;
                    case THIN:
                        initialTab = findViewByIdCached(this, R.id.thin_pen_tab, MultiTextView.class);
                        break;
                }
                if (initialTab != null) {
                    initialTab.setChecked(true);
                    tabClickListener.onClick(initialTab);
                }

            }
        }
    }

    /**
     * Attaches the shared click listener to the pen and eraser tabs, collects the tabs that share
     * checked state, and sets up the colour tab and colour picker.
     */
    private void bindTabs() {
        findViewByIdCached(this, R.id.thin_pen_tab, MultiTextView.class).setOnClickListener(tabClickListener);
        findViewByIdCached(this, R.id.medium_pen_tab, MultiTextView.class).setOnClickListener(tabClickListener);
        findViewByIdCached(this, R.id.thick_pen_tab, MultiTextView.class).setOnClickListener(tabClickListener);
        findViewByIdCached(this, R.id.eraser_tab, MultiTextView.class).setOnClickListener(tabClickListener);

        tabViews.add(findViewByIdCached(this, R.id.thin_pen_tab, MultiTextView.class));
        tabViews.add(findViewByIdCached(this, R.id.medium_pen_tab, MultiTextView.class));
        tabViews.add(findViewByIdCached(this, R.id.thick_pen_tab, MultiTextView.class));
        tabViews.add(findViewByIdCached(this, R.id.color_tab, MultiTextView.class));

        // The colour tab does not use tabClickListener; its own tab callback shows or hides the
        // colour panel.
        findViewByIdCached(this, R.id.color_tab, MultiTextView.class).setOnTabClick(
                PdfReaderFragment.this::updateColorPanel);
        // The picker starts from the colour saved in Prefs under a key returned by
        // Decryptor.decrypt, or from red when nothing is stored.
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).setColor(Prefs.getIntPref(Decryptor.decrypt(new byte[]{}, new byte[]{}), Color.RED));
        // Posted so that syncColor runs after the picker has been laid out.
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).post(() -> syncColorPicker());
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onPickStart(ColorPickerView colorPickerView) {

            }

            // Each colour change goes straight to the ink colour, and refreshTabs has every tab in
            // tabViews redraw its drawables.
            @Override
            public void onColorChanged(ColorPickerView colorPickerView, int color) {
                findViewByIdCached(PdfReaderFragment.this, R.id.pdf_reader_view, MuPDFReaderView.class).setInkColor(color);
                refreshTabs();
            }

            @Override
            public void onPickEnd(ColorPickerView colorPickerView) {

            }
        });
    }

    private void refreshTabs() {
        for (MultiTextView view : tabViews) {
            view.updateDrawables();
        }
    }

    /**
     * Unchecks every tab in tabViews except the one clicked. Tabs that are already unchecked are
     * skipped, and the colour tab is left as it is.
     */
    private void uncheckOtherTabs(@NonNull MultiTextView checkedView) {
        for (MultiTextView view : tabViews) {
            if (view.getId() != checkedView.getId()) {
                // The color tab stays checked alongside a pen tab.
                if (!view.isChecked() || view.getId() == R.id.color_tab) {
                    continue;
                }
                view.setChecked(false);
            }
        }
    }

    private void syncColorPicker() {
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).syncColor();
    }

    /**
     * Shows the panel only while the colour tab is checked. INVISIBLE rather than GONE keeps its
     * space in the layout. The tab index argument is not read.
     */
    private void updateColorPanel(int currentTab) {
        findViewByIdCached(this, R.id.color_panel, RelativeLayout.class).setVisibility(findViewByIdCached(this, R.id.color_tab, MultiTextView.class).isChecked() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Passing true hides the top bar and the ink toolbar and paints the reader view black. Passing
     * false shows the top bar, shows the ink toolbar only when inkEnabled is set, and applies the
     * theme's readerBackgroundColor.
     */
    @Override
    public void setUiHidden(boolean visibility) {
        findViewByIdCached(this, R.id.top_bar, RelativeLayout.class).setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
        findViewByIdCached(this, R.id.ink_toolbar, LinearLayout.class).setVisibility(visibility || !inkEnabled ? View.INVISIBLE : View.VISIBLE);
        if (visibility) {
            findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setBackgroundColor(Color.BLACK);
            return;
        }
        // If there is no context or theme, mTypedValue.data stays 0, which as a colour is fully
        // transparent.
        final TypedValue mTypedValue = new TypedValue();
        Context context = getContext();
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.readerBackgroundColor, mTypedValue, true);
            }
        }
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setBackgroundColor(mTypedValue.data);
    }

    /**
     * Always drops back to Viewing mode first. When ink is turned on, selectInitialTab may then
     * switch straight to Drawing with the saved pen.
     */
    private void updateInkVisibility() {
        findViewByIdCached(this, R.id.ink_toolbar, LinearLayout.class).setVisibility(inkEnabled ? View.VISIBLE : View.INVISIBLE);
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setMode(MuPDFReaderView.Mode.Viewing);

        if (inkEnabled) {
            // On the ink channel the colour tab is removed from the toolbar with GONE, so its
            // space is not kept.
            if (EuUtil.isInkChannel()) {
                findViewByIdCached(this, R.id.color_tab, MultiTextView.class).setVisibility(View.GONE);
            }
            findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).configInkColor();
            selectInitialTab();
        }
    }

    /**
     * Sizes the bar to the page count and debounces user drags. Each user change cancels the
     * pending seek and posts a new one 100 ms later. For example, dragging quickly through pages 3
     * to 7 shows only page 7, once 100 ms pass with no further change. Programmatic changes from
     * updatePageLabel are not seeked because fromUser is false.
     */
    private void setupThumbnailBar() {
        MuPDFCore thisCore = pdfCore;
        if (thisCore != null) {
            findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).setPageMaxSize(thisCore.countPages());
            findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).setOnSeekBarChangeListener(new ThumbnailBar.SeekBarAdapter() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    super.onProgressChanged(seekBar, progress, fromUser);
                    if (fromUser) {
                        findViewByIdCached(PdfReaderFragment.this, R.id.thumbnail_bar, ThumbnailBar.class).removeCallbacks(seekRunnable);
                        findViewByIdCached(PdfReaderFragment.this, R.id.thumbnail_bar, ThumbnailBar.class).postDelayed(seekRunnable, 100L);
                    }
                }
            });
        }
    }

    /**
     * Opens the file as a MuPDFCore and clears OutlineActivityData. Any Exception or
     * OutOfMemoryError yields null, which loadContent stores so that openDocument shows its
     * failure alert.
     */
    private MuPDFCore loadDocument(String documentPath) {
        try {
            pdfCore = new MuPDFCore(getContext(), documentPath);
            OutlineActivityData.set(null);
            return pdfCore;
        } catch (Exception | OutOfMemoryError e) {
            return null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pdf_reader;
    }

    /**
     * An empty book path stops loading before any view is touched. Horizontal page scrolling is
     * enabled on phones and disabled on tablets. Ink strokes left over in InkStroke are cleared
     * before the new document loads.
     */
    @Override
    public void loadContent() {
        if (TextUtils.isEmpty(getBookPath())) {
            return;
        }
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).isInkChannel = EuUtil.isInkChannel();
        ReaderView readerView = findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        readerView.setHorizontalScrolling(!EpubDialogs.isTablet(activity));
        InkStroke.clearAll();
        MuPDFCore core = loadDocument(getBookPath());
        pdfCore = core;
        // A locked document skips openDocument here; it is opened from onPasswordEntered after the
        // password is accepted.
        if (core != null && core.needsPassword()) {
            promptPassword();
            return;
        }
        openDocument();
    }

    /**
     * Reapplies the phone or tablet scrolling choice and redraws the reader view, for example
     * after the layout changes.
     */
    @Override
    public void refreshView() {
        ReaderView readerView = findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class);
        FragmentActivity activity = getActivity();
        Objects.requireNonNull(activity);
        readerView.setHorizontalScrolling(!EpubDialogs.isTablet(activity));
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).invalidate();
    }

    /**
     * Shows the page and rebuilds its child views at once, then does it again after two seconds,
     * clearing SearchTaskResult. If the fragment has lost its context by then, the search result
     * is still cleared but the second rebuild is skipped.
     */
    public final void showPageDelayed(int displayIndex) {
        showPage(displayIndex);
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).resetupChildren();
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).postDelayed(() -> {
            SearchTaskResult.set(null);
            if (getContext() == null) {
                return;
            }
            findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).resetupChildren();
        }, 2000L);
    }

    /**
     * Does nothing until openDocument has set an adapter, so restoring a position before the
     * document is open has no effect.
     */
    public final void showPage(int index) {
        if (findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter() == null) {
            return;
        }
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).setDisplayedViewIndex(index);
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).refresh(false);
    }

    private void finishActivity(DialogInterface dialog, int which) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    /**
     * Builds a masked password field and an AlertDialog.Builder, passes it the title string, the
     * field, an OK handler that calls onPasswordEntered and a cancel handler that finishes the
     * activity, then makes the final builder call. Each wrong password opens a fresh dialog, so
     * the loop ends only on success or cancel.
     */
    private void promptPassword() {
        final Activity activity = getActivity();
        final EditText passwordView = new EditText(activity);
        passwordView.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD);
        passwordView.setTransformationMethod(new PasswordTransformationMethod());
        passwordView.requestFocus();
        Context context = getContext();
        Objects.requireNonNull(context);
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.Oooo0O0(R.string.pdf_password_title);
        builder.Oooo0o(passwordView);
        builder.OooOoo0(R.string.pdf_password_ok, (dialog, which) -> {
            onPasswordEntered(passwordView, dialog, which);
        });
        builder.OooOOo(R.string.pdf_password_cancel, this::finishActivity);
        builder.Oooo0oo();
    }

    /**
     * On success the now-unlocked core is opened. Otherwise a short toast appears and the prompt
     * is shown again.
     */
    private void onPasswordEntered(EditText passwordView, DialogInterface dialog, int which) {
        if (pdfCore.authenticatePassword(passwordView.getText().toString())) {
            openDocument();
        } else {
            Toast.makeText(getActivity(), R.string.pdf_password_wrong, Toast.LENGTH_SHORT).show();
            promptPassword();
        }
    }

    public final boolean isInkEnabled() {
        return inkEnabled;
    }

    public final boolean getInkEnabled() {
        return inkEnabled;
    }

    @Nullable
    public final MuPDFCore getPdfCore() {
        return pdfCore;
    }

    @NonNull
    public final Runnable getSeekRunnable() {
        return seekRunnable;
    }

    @NonNull
    public final View.OnClickListener getTabClickListener() {
        return tabClickListener;
    }

    @NonNull
    public final List<MultiTextView> getTabViews() {
        return tabViews;
    }

    /**
     * Only stores the flag. Visibility is not updated until updateInkVisibility or setUiHidden
     * runs; toggleInk does both steps.
     */
    public final void setInkEnabled(boolean inkEnabled) {
        this.inkEnabled = inkEnabled;
    }

    public final void setPdfCore(@Nullable MuPDFCore core) {
        this.pdfCore = core;
    }

    public final void setTabClickListener(@NonNull View.OnClickListener onClickListener) {
        this.tabClickListener = onClickListener;
    }

    /**
     * Replaces the list that refreshTabs and uncheckOtherTabs iterate over.
     */
    public final void setTabViews(@NonNull List<MultiTextView> listOfMultiTextView) {
        this.tabViews = listOfMultiTextView;
    }

    /**
     * Carries out an action picked in the selection popup. anchor is the selected text and record
     * is the note text. Definition lookups go to the host activity only when the context
     * implements ReaderHost; otherwise nothing happens.
     */
    @Override
    public void onActionSelected(@NonNull ActionType action, @NonNull String anchor, @Nullable String record) {
        switch (action) {
            case ACTION_DEFINE: {
                Context context = getContext();
                ReaderHost host;
                if (context instanceof ReaderHost) {
                    host = (ReaderHost) context;
                } else {
                    host = null;
                }
                if (host != null) {
                    host.onSelectionAction(anchor, record, new int[]{0, 0});
                }
                return;
            }
            case ACTION_EDIT_NOTE: {
                Context context = getContext();
                Objects.requireNonNull(context);
                // Request code 2 edits an existing note and passes the selected text. Request code
                // 1 below creates a new note with empty text.
                EditActivity.Companion.start(context, this, 2, anchor);
                return;
            }
            case ACTION_CREATE_NOTE: {
                Context context = getContext();
                Objects.requireNonNull(context);
                EditActivity.Companion.start(context, this, 1, "");
                return;
            }
            case ACTION_HIGH_LIGHT_BLUE:
                // Each highlight colour parses its own string from Decryptor.decrypt and then goes
                // through applyHighlight.
                applyHighlight(parseHighlightColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            case ACTION_HIGH_LIGHT_PINK:
                applyHighlight(parseHighlightColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            case ACTION_HIGH_LIGHT_GREEN:
                applyHighlight(parseHighlightColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            case ACTION_HIGH_LIGHT_YELLOW:
                applyHighlight(parseHighlightColor(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            case ACTION_DELETE: {
                // Removes the selected annotation, clears the text selection and drops the cached
                // notes, then closes the popup.
                PageView pageView = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
                pageView.deleteSelectedAnnotation();
                pageView.deselectText();
                PdfMgr.INSTANCE.clearNotes();
                SelectionPopup.getInstance().dismiss();
                return;
            }
            case ACTION_COPY:
                ClipboardUtils.copyText(getActivity(), anchor);
                return;
            case ACTION_SHARE: {
                Context context = getContext();
                Objects.requireNonNull(context);
                ShareHelper.INSTANCE.shareText(context, anchor);
                return;
            }
        }
    }

    /**
     * Handles only request code 30 with RESULT_OK. The note text falls back to an empty string.
     * The note type is 1 when the extra is missing and null only when no Intent came back, in
     * which case no markup is made but the selection is still cleared.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 30) {
            String noteText;
            if (data == null || (noteText = data.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}))) == null) {
                noteText = "";
            }
            // 1: a new note, 2: an edited note (see the EditActivity requests above)
            Integer noteType;
            if (data != null) {
                noteType = data.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            } else {
                noteType = null;
            }
            MuPDFPageView pageView = (MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView();
            // Type 1 updates the note when the selection is already a text annotation and
            // otherwise creates a TEXT markup. Type 2 always updates. Any other type only clears
            // the selection.
            if (noteType == null || noteType.intValue() != 1) {
                if (noteType != null && noteType.intValue() == 2) {
                    pageView.updateSelectionNote(noteText, false, false);
                }
            } else {
                if (((MuPDFPageView) findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getCurrentView()).isTextAnnotation()) {
                    pageView.updateSelectionNote(noteText, false, false);
                } else {
                    pageView.markupSelection(Annotation.Type.TEXT, noteText);
                }
            }
            pageView.deselectAnnotation();
            pageView.deselectText();
            clearSelection();
            PdfMgr.INSTANCE.clearNotes();
        }
    }

    /**
     * Resets the thumbnail bar's page count and listener, and re-renders the pages when a document
     * is open, so they match the new configuration.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setupThumbnailBar();
        if (pdfCore != null) {
            if (findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter() != null) {
                findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).refresh(false);
            }
        }
    }

    /**
     * Frees the page bitmaps held by the reader view and releases the shared PdfMgr state.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ReaderView readerView = findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class);
        if (readerView != null) {
            readerView.releaseAllBitmaps();
        }
        PdfMgr.INSTANCE.release();
    }

    @Override
    public void onMarkupCreated(int pageIndex, int markupIndex, boolean doneAnimating, @NonNull String type, @NonNull String color, @Nullable String thumbnail) {
    }

    /**
     * Saves the picker colour and the current page index, with 0 as the second position value,
     * each time the fragment pauses.
     */
    @Override
    public void onPause() {
        super.onPause();
        findViewByIdCached(this, R.id.color_picker, ColorPickerView.class).saveColor();
        savePosition(findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex(), 0);
    }

    @Override
    public void showLevelwordWindow(@NonNull String text) {
    }

    /**
     * Stores the position under this book's id, tagged as a PDF.
     */
    @Override
    public void savePosition(int index1, int index2) {
        BookPositionTable.savePosition(getBookId(), index1, index2, BookTypeEnum.PDF.getValue());
    }

    @Override
    public boolean isSearchable() {
        return false;
    }

    @Override
    public void applyFontSettings() {
    }

    @Override
    public void applyThemeSettings() {
    }

    @Override
    public void applyPageSettings() {
    }

    @Override
    public boolean hasOutline() {
        return pdfCore != null && pdfCore.hasOutline();
    }

    /**
     * Bookmarks are keyed by book id, page index as the section, and page 0. This matches what
     * addBookmark writes and isBookmarked reads.
     */
    @Override
    public void deleteBookmark() {
        BookMarkTable.deleteMark(getBookId(), findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex(), 0);
    }

    /**
     * The stored position's first value is the page index. showPage ignores it if no adapter is
     * set yet.
     */
    @Override
    public void restoreLastPosition() {
        Object first = BookPositionTable.getLastPosition(getBookId(), BookTypeEnum.PDF.getValue()).first;
        showPage(((Number) first).intValue());
    }

    @Override
    public boolean hasChanges() {
        return findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).hasChanges();
    }

    @Override
    public void saveAnnotations(@NonNull ICallBack callBack) {
        findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).saveChanges(callBack);
    }

    /**
     * Returns the one-based current page divided by the page count. For example, index 4 of 10
     * pages gives 5 / 10 = 0.5, and the last page gives 1.0. It returns 0 when there is no adapter
     * or no pages.
     */
    @Override
    public float getProgressFraction() {
        return findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter() != null
                && !findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter().isEmpty()
                ? (1.0F * (findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex() + 1))
                / findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getAdapter().getCount() : 0.0F;
    }

    /**
     * Writes a mark only when none exists for the current page, so repeated calls never create
     * duplicates. Each mark gets a random UUID as its id.
     */
    @Override
    public void addBookmark() {
        if (!isBookmarked()) {
            BookMarkImp markImp = new BookMarkImp();
            markImp.setMarkId(UUID.randomUUID().toString());
            markImp.setBookId(getBookId());
            markImp.setSection(findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex());
            markImp.setPage(0);
            BookMarkTable.saveMark(markImp);
        }
    }

    /**
     * Flips the ink flag and applies it straight away, including the reset to Viewing mode.
     */
    public final void toggleInk() {
        inkEnabled = !inkEnabled;
        updateInkVisibility();
    }

    /**
     * Skipped while no core is loaded. The label gets the one-based page number and the page
     * count, formatted with the pattern from Decryptor.decrypt; for example, index 0 of a 12-page
     * file passes 1 and 12. The thumbnail bar keeps the zero-based index, and the page-changed
     * callback fires after both updates.
     */
    public final void updatePageLabel(int pageIndex) {
        if (this.pdfCore != null) {
            MuPDFCore core = this.pdfCore;
            findViewByIdCached(this, R.id.page_label, TextView.class).setText(String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                    pageIndex + 1, core != null ? Integer.valueOf(core.countPages()) : null));
            findViewByIdCached(this, R.id.thumbnail_bar, ThumbnailBar.class).setProgress(pageIndex);
            Function0<Unit> callback = getPageChangedListener();
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    /**
     * Only records the path and type; the document is read later, in loadContent.
     */
    @Override
    public void openBook(@NonNull final String bookPath, @NonNull final BookType bookType) {
        setBookPath(bookPath);
        setBookType(bookType);
    }

    @Override
    public void attachToActivity(@NonNull final Activity activity) {
    }

    @Override
    public boolean isBookmarked() {
        return BookMarkTable.isMarked(getBookId(), findViewByIdCached(this, R.id.pdf_reader_view, MuPDFReaderView.class).getDisplayedViewIndex(), 0);
    }

    /**
     * Places the core's outline, or an empty array when there is none or no core, in the shared
     * OutlineActivityData holder, then starts the list activity for this book type.
     */
    public final void openOutline(@NonNull Activity activity) {
        OutlineItem[] array = pdfCore != null ? pdfCore.getOutline() : null;
        if (array == null) {
            array = new OutlineItem[0];
        }

        OutlineActivityData.get().items = array;

        ReaderListActivity.Companion.start(activity, getBookType());
    }

    @Override
    @NonNull
    public String getDocumentFileName() {
        return new File(getBookPath()).getName();
    }

    /**
     * Derived from the file name alone, normalised through DialogHelper.normalizeText. For
     * example, a path ending in Guide.pdf is normalised from Guide.pdf, so two paths with the same
     * file name share one id. Positions, bookmarks and the PdfMgr key prefix all use this id.
     */
    @NonNull
    @Override
    public String getBookId() {
        String lastPathSegment = new File(getBookPath()).getName();
        return DialogHelper.normalizeText(lastPathSegment);
    }

    @Override
    public void onSelectionAction(@Nullable String text, @Nullable String note, @NonNull int[] sizes) {
    }
}
