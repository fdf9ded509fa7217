/*
 * Click listener holding a BookListActivity. The native onClick gets the tapped view, so one
 * instance can tell several buttons apart.
 */
package app.dict.listeners;

import android.view.View;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;

/**
 * 书籍列表页面点击监听。
 */
public final class BookListClickListener implements View.OnClickListener {
    static {
        NativeUtil.classes2Ini0(1496);
    }

    public final BookListActivity activity;

    public BookListClickListener(final BookListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View v);
}
