/*
 * Screen for managing several recite books. It holds a book-name input, a book list adapter and a
 * view model. The view model stores the book list, the current book, edit-select and changed
 * flags, and LiveData for edit mode, book count and current book. Static handlers take the
 * activity as an explicit argument and bind clicks and observed values to the screen. Public
 * static accessors let other code reach the adapter and the view model, and one Companion instance
 * is created when the class is initialized.
 */
package com.altatro.recite.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.core.app.NativeUtil;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.altatro.dict.activity.BaseActivity;
import com.altatro.recite.model.ReciteDBInfo;

import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.recite.ui.ReciteBookListAdapter;

import java.util.ArrayList;

@SourceDebugExtension("SMAP\nReciteMultiBookActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ReciteMultiBookActivity.kt\ncom/altatro/recite/ui/ReciteMultiBookActivity\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,181:1\n1915#2,2:182\n1807#2,3:184\n1586#2:187\n1661#2,3:188\n*S KotlinDebug\n*F\n+ 1 ReciteMultiBookActivity.kt\ncom/altatro/recite/ui/ReciteMultiBookActivity\n*L\n49#1:182,2\n115#1:184,3\n132#1:187\n132#1:188,3\n*E\n")
public final class ReciteMultiBookActivity extends BaseActivity implements g1.new_ {
    /**
     * Public, unlike the edit-book code, so other classes can use the same value.
     */
    public static final int REQUEST_CODE_SELECT_BOOK = 8607;
    private static final int REQUEST_CODE_EDIT_BOOK = 8608;
    private EditText bookNameInput;
    private ReciteBookListAdapter adapter;
    private MultiBookViewModel viewModel;
    @NotNull
    private g1.break_ viewFinder = new g1.break_();
    @NotNull
    public static final ReciteMultiBookActivity.Companion COMPANION;

    static {
        NativeUtil.classes3Ini0(565);
        // Runs after the NativeUtil call; because the constructor is private, this is the only
        // Companion made in this code.
        COMPANION = new ReciteMultiBookActivity.Companion();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onSaveInstanceState(Bundle outState);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    @Nullable
    public final native <T extends View> T findViewByIdCached(g1.try_ container, int id, Class<T> clazz);

    private static final native void onAddClick(ReciteMultiBookActivity this$0, View view);

    private static final native void onDeleteClick(ReciteMultiBookActivity this$0, View view);

    private static final native void onBookItemClick(ReciteMultiBookActivity this$0, ReciteDBInfo book, View v);

    private static final native Unit bindBookCount(ReciteMultiBookActivity this$0, Integer it);

    private static final native Unit bindCombined(View $this_with, ReciteMultiBookActivity this$0, View noBookView, View bookCard, Boolean hasBook);

    private static final native Unit bindBook(ReciteMultiBookActivity this$0, ReciteDBInfo it);

    /**
     * Returns null until the adapter field is assigned, since the field has no initializer and the
     * constructor sets nothing.
     */
    public static final ReciteBookListAdapter getAdapter(ReciteMultiBookActivity activity) {
        return activity.adapter;
    }

    public static final MultiBookViewModel getViewModel(ReciteMultiBookActivity activity) {
        return activity.viewModel;
    }

    public ReciteMultiBookActivity() {
    }

    public static final class MultiBookViewModel extends ViewModel {
        /**
         * Nullable because no book may be selected yet; it starts as null.
         */
        @Nullable
        private ReciteDBInfo currentBook;
        @NotNull
        private ArrayList<ReciteDBInfo> books;
        @NotNull
        private final MutableLiveData<Boolean> editLiveData;
        /**
         * Plain booleans default to false, so a new view model is not in edit-select mode and has
         * no change recorded.
         */
        private boolean isEditSelectMode;
        private boolean booksChanged;
        @NotNull
        private final MutableLiveData<Integer> countLiveData;
        @NotNull
        private final MutableLiveData<ReciteDBInfo> currentBookLiveData;

        static {
            NativeUtil.classes3Ini0(540);
        }

        @Nullable
        public final native ReciteDBInfo getCurrentBook();

        public final native void setCurrentBook(ReciteDBInfo value);

        @NotNull
        public final native MutableLiveData<Boolean> getEditLiveData();

        public final native boolean isEditSelectMode();

        public final native void setEditSelectMode(boolean value);

        public final native boolean isBooksChanged();

        public final native void setBooksChanged(boolean value);

        @NotNull
        public final native MutableLiveData<Integer> getCountLiveData();

        @NotNull
        public final native MutableLiveData<ReciteDBInfo> getCurrentBookLiveData();

        @NotNull
        public final native ArrayList<ReciteDBInfo> getBooks();

        public final native void setBooks(ArrayList<ReciteDBInfo> value);

        public final native void loadBooks();

        /**
         * Books start as an empty list. The edit-mode LiveData starts holding FALSE, so a new
         * observer receives false at once. The count and current-book LiveData start without a
         * value, so their observers are not called until something is set.
         */
        public MultiBookViewModel() {
            this.books = new ArrayList<>();
            this.editLiveData = new MutableLiveData<Boolean>(Boolean.FALSE);
            this.countLiveData = new MutableLiveData<Integer>();
            this.currentBookLiveData = new MutableLiveData<ReciteDBInfo>();
        }
    }

    public static final class Companion {
        /**
         * Private, so instances come only from the COMPANION field.
         */
        private Companion() {
        }
    }
}
