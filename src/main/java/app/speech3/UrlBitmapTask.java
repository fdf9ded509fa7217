/*
 * Downloads an image from the URL passed as the first argument, on a background thread. If
 * decoding succeeds, it shows the bitmap in the given ImageView on the UI thread.
 */
package app.speech3;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class UrlBitmapTask extends AsyncTask<String, Void, Bitmap> {
    ImageView imageView;
    public UrlBitmapTask(ImageView imageView){
        this.imageView=imageView;
    }
    @Override
    protected Bitmap doInBackground(String... strings) {
        // Only the first argument is used.
        String url= strings[0];
        Bitmap mBitmap= null;
        try {
            InputStream in=new URL(url).openStream();
            // decodeStream returns null for data it cannot decode, so such a download leaves the
            // view unchanged.
            mBitmap = BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            //失败时返回null，保留原有图片
            return null;
        }
        return mBitmap;
    }
    @Override
    protected void onPostExecute(Bitmap result) {
        if(result!=null)
        imageView.setImageBitmap(result);
    }
}
