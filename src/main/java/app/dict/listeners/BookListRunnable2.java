/*
 * Runnable capturing a String word and a BookListActivity; the constructor takes the word first,
 * then the activity.
 */
package app.dict.listeners;

import androidx.core.app.NativeUtil;

import com.altatro.dict.activity.dict.BookListActivity;

public final class BookListRunnable2 implements Runnable {
   public final String word;
   public final BookListActivity activity;

   static {
      // Class-initialization call, done before any instance exists.
      NativeUtil.classes2Ini0(1451);
   }

   public BookListRunnable2(String word, BookListActivity activity) {
      this.word = word;
      this.activity = activity;
   }

   @Override
   public final native void run();
}
