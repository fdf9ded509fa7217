/*
 * Supplies images to Html.ImageGetter callers by returning an empty placeholder drawable at once
 * for each URL. An AsyncTask opens the URL through DictApi.getInstance().openInputStream, decodes
 * it and then puts the result inside that placeholder. After the swap the host view is invalidated
 * so the text redraws with the image. A failed load leaves the placeholder empty and drawing
 * nothing.
 */
package app.image;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.view.View;

import com.altatro.dict.DictApi;

import java.io.InputStream;

import app.callback.StringDecoder;

public class HtmlImageLoader implements Html.ImageGetter {
    Context context;
    View view;

    public HtmlImageLoader(View view, Context context) {
        this.context = context;
        this.view = view;
    }

    // Returns a placeholder at once; the image is loaded in the background and swapped in
    @Override
    public Drawable getDrawable(String strUrl) {
        DeferredDrawable deferredDrawable = new DeferredDrawable();
        // One task runs per image and keeps the placeholder so it can fill it in later.
        new DrawableLoadTask(deferredDrawable).execute(strUrl);
        return deferredDrawable;
    }

    public class DrawableLoadTask extends AsyncTask<String, Void, Drawable> {
        DeferredDrawable target;

        public DrawableLoadTask(DeferredDrawable target) {
            super();
            this.target = target;
        }

        private InputStream openImageStream(String strURL) {
            return DictApi.getInstance().openInputStream(strURL);
        }

        @Override
        protected Drawable doInBackground(final String... params) {
            return decodeDrawable(params[0]);
        }

        public Drawable decodeDrawable(String str) {
            try {
                InputStream is = openImageStream(str);
                // Any exception, including setBounds on a null decode result, makes this return
                // null, which onPostExecute skips.
                Drawable drawable = Drawable.createFromStream(is, StringDecoder.decode(new byte[]{}, new byte[]{})), src;
                src = drawable;

                drawable.setBounds(0, 0, src.getIntrinsicWidth(),
                        src.getIntrinsicHeight());

                return drawable;
            } catch (Exception e) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Drawable result) {
            if (null == result) return;
            // This runs on the main thread and sizes the placeholder to the image's intrinsic size
            // before the view is invalidated.
            target.setBounds(0, 0, result.getIntrinsicWidth(),
                    result.getIntrinsicHeight());
            target.drawable = result;

            view.invalidate();


        }
    }

    public class DeferredDrawable extends BitmapDrawable {
        protected Drawable drawable;

        @Override
        public void draw(final Canvas canvas) {
            // Draws nothing until the background task has set drawable.
            if (null != drawable)
                drawable.draw(canvas);
        }
    }
}
