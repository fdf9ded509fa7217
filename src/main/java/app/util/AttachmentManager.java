/*
 * Keeps the images and files a user attaches on a host screen, and keeps the host's row of image
 * thumbnails in step with them. Images arrive by path, by picked URIs or by camera capture; each
 * passes through compressIfLarge, is stored as an image Attachment and gets a thumbnail view
 * inserted through the host. Files picked by URI are size-checked and copied on AppExecutor, added
 * as file Attachments, and reported to a callback on the main handler. takePhoto must run before
 * onActivityResult, because it sets the capture file that onActivityResult reads.
 * buildDeviceInfoJson separately packs app, device, locale and network details into one JSON
 * string.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.altatro.R;
import com.altatro.io.http.BooleanCallback;
import com.altatro.utils.EuUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.callback.ResultCallback;
import app.callback.StatusListener;
import app.codec.Decryptor;
import app.device.DeviceInfo;
import app.speech3.AppUtils;
import app.speech3.ToastUtils;

public class AttachmentManager {

    /**
     * 5 × 60 × 1000 = 300,000 milliseconds.
     */
    public static final int TIMEOUT_MS = 5 * 60 * 1000; // 5 分钟

    /**
     * importUris compares convertSize(fileInfo.size, 3) against this number: 100 or more rejects
     * that file, and the same number fills the too-large message.
     */
    public static final int MAX_USAGE_PERCENT = 100;
    /**
     * Checked by addUris before any copying and by takePhoto; addImage and onActivityResult add
     * without checking it.
     */
    public static final int MAX_IMAGES = 6;
    public static final int MAX_FILES = 3;


    /**
     * The only record of what is attached, kept in insertion order. Copy-on-write lets importUris
     * iterate and append from its worker thread while the UI thread reads or removes without a
     * ConcurrentModificationException.
     */
    private List<Attachment> attachments = new CopyOnWriteArrayList<>();

    private Context context;

    private AttachmentHost host;

    private File cacheDir;

    /**
     * The context is read from the host once here and reused by every later call.
     */
    public AttachmentManager(AttachmentHost host) {
        this.host = host;
        this.context = host.getContext();
        // Top-level files left in this cache subfolder are deleted on construction, so old camera
        // captures written there do not pile up. File.delete leaves a non-empty subfolder in
        // place.
        this.cacheDir  = new File(FileUtils.getExternalCacheSubfolder());
        if(cacheDir.exists()){
            File[] files = cacheDir.listFiles();
            for(File f:files){
                f.delete();
            }
        }
    }
    /**
     * Builds one thumbnail row. The remove button detaches both the row and the attachment, a tap
     * on the image starts an activity with index 0 and a one-element path array, and the picture
     * is a downscaled decode of the file.
     */
    private View createThumbnailView(final File file) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        View row = inflater.inflate(R.layout.item_attachment_image, null);
        ImageView image = (ImageView) row
                .findViewById(R.id.attachment_image);
        View removeImage = row
                .findViewById(R.id.attachment_remove);
        removeImage.setOnClickListener(new RemoveListener(file, row));
        image.setOnClickListener(v -> {
            try {
                Context ctx = v.getContext();
                Intent intent = new Intent(ctx, Class.forName(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 0);
                intent.putExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), new String[]{file.getAbsolutePath()});
                ctx.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        });
        try{
            BitmapFactory.Options o = new BitmapFactory.Options();
            // A sample size of 4 decodes a quarter of each side, so 1/16 of the pixels, before the
            // final scaling.
            o.inSampleSize = 4;
            Bitmap bitmap = BitmapFactory.decodeFile(
                    file.getAbsolutePath(), o);
            int dimension = context.getResources()
                    .getDimensionPixelSize(R.dimen.attachment_thumbnail_size);
            // The height keeps the aspect ratio at the fixed thumbnail width. For example, a
            // decoded 800×600 bitmap with a 200 px dimension gives 600 × 200 / 800 = 150. A zero
            // width falls back to a square.
            int height = 0;
            if (bitmap.getWidth() == 0) {
                height = dimension;
            } else {
                height = bitmap.getHeight() * dimension
                        / bitmap.getWidth();
            }
            bitmap = Bitmap
                    .createScaledBitmap(bitmap, dimension, height, false);
            image.setImageBitmap(bitmap);
        }catch (Exception e){
            e.printStackTrace();
        }

        return row;
    }

    /**
     * Empty paths and paths already attached are ignored. compressIfLarge may hand back a
     * different file; a null or missing result adds nothing.
     */
    public void addImage(String path){
        if(TextUtils.isEmpty(path))
            return;
        for (Attachment attachment : attachments) {
            if(attachment.file.getAbsolutePath().equals(path))
                return;
        }
        File file = app.speech3.FileUtils.compressIfLarge(new File(path));
        if (file == null || !file.exists()) {
            return;
        }
        attachments.add(new Attachment(file, Attachment.TYPE_IMAGE));
        // The index is the image count after the add, so a third image is inserted with index 3.
        host.insertView(createThumbnailView(file), countImages(attachments));
    }

    /**
     * Only checks that the file exists; callers handle duplicates and the file limit.
     */
    public void addFile(String path){
        if(TextUtils.isEmpty(path))
            return;
        File file = new File(path);
        if(file.exists()){
            attachments.add(new Attachment(file, Attachment.TYPE_FILE));
        }
    }

    /**
     * The whole batch is refused if it does not fit. With 4 images attached and 3 URIs, 2 slots
     * remain, so a toast is shown and nothing is added.
     */
    public void addUris(List<Uri> uris){
        if (uris == null || uris.isEmpty() || context == null) return;
        if (uris.size() > remainingImageSlots()) {
            host.showToast(String.format(context.getString(R.string.too_many_images), Integer.toString(MAX_IMAGES)), false);
            return;
        }
        for (Uri uri : uris) {
            // Each URI is copied into the temp folder first; addImage skips a path that comes back
            // empty.
            String path = FileUtils.copyUriToDir(context, uri, FileUtils.getTempFolder());
            addImage(path);
        }
    }

    /**
     * Set by takePhoto when the camera starts and read back in onActivityResult.
     */
    private File pendingCaptureFile;
    public static final int REQUEST_CAPTURE = 200;

    /**
     * Only REQUEST_CAPTURE is handled. resultCode and data are not read, so whether the camera
     * wrote the file is judged by its existence after compressIfLarge.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            if (requestCode == REQUEST_CAPTURE) {
                File file = app.speech3.FileUtils.compressIfLarge(pendingCaptureFile);
                if (file != null && file.exists()) {
                    attachments.add(new Attachment(file, Attachment.TYPE_IMAGE));
                    host.insertView(createThumbnailView(file), countImages(attachments));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty input, a missing context or too many URIs all answer the callback with null at once.
     * Otherwise the result comes later from the worker.
     */
    public void importUris(List<Uri> uris, ResultCallback<List<FileUtils.MediaFileInfo>> callback){
        if (uris == null || uris.isEmpty() || context == null){
            if(callback != null){
                callback.onResult(null);
            }
            return;
        };
        if (uris.size() > remainingFileSlots()) {
            host.showToast(String.format(context.getString(R.string.too_many_files), Integer.valueOf(MAX_FILES)), false);
            if(callback != null){
                callback.onResult(null);
                return;
            }
            return;
        }
        // Filled on the worker thread and handed over only after the loop, through the main
        // handler.
        List<FileUtils.MediaFileInfo> list = new ArrayList<>();
        // Copies the picked files off the main thread, then reports on the main handler
        AppExecutor.instance.execute(() -> {
            for(Uri uri : uris){
                FileUtils.MediaFileInfo fileInfo = FileUtils.buildMediaFileInfo(context, uri);
                // An oversize file posts onFailure and a toast, then the loop goes on with the
                // other URIs. A callback can therefore get onFailure and later onResult in one
                // import.
                if(app.speech3.FileUtils.convertSize(fileInfo.size, 3) >= MAX_USAGE_PERCENT){
                    AppExecutor.mainHandler.post(() -> {
                        if(callback != null){
                            callback.onFailure(-1,null);
                            String msg = String.format(context.getString(R.string.file_too_large), MAX_USAGE_PERCENT) + "\n" + fileInfo.name;
                            ToastUtils.showToast(context, msg, 0);
                        }
                    });
                    continue;
                }
                // The file is copied to its cached path and skipped if that path is already
                // attached. Only new files are reported and added.
                String item = fileInfo.getCachedPath();
                if(!TextUtils.isEmpty(item)){
                    boolean res = FileUtils.copyUriToFile(context, uri, item);
                    if(res){
                        boolean alreadyAdded = false;
                        for(Attachment a : attachments){
                            if(item.equals(a.file.getAbsolutePath())){
                                alreadyAdded = true;
                                break;
                            }
                        }
                        if(!alreadyAdded){
                            list.add(fileInfo);
                            addFile(item);
                        }
                    }
                }
            }
            AppExecutor.mainHandler.post(() -> {
                if(callback != null){
                    callback.onResult(list);
                }
            });
        });
    }

    /**
     * For example, 6 − 2 attached images = 4 free slots.
     */
    public int remainingImageSlots() {
        int used = countImages(attachments);
        return MAX_IMAGES - used;
    }

    /**
     * A new list on each call, in attachment order.
     */
    public ArrayList<File> getFiles(){
        ArrayList<File> files = new ArrayList<>();
        for(Attachment a:attachments){
            files.add(a.file);
        }
        return files;
    }

    /** The attached files' paths, in order. */
    public List<String> getAttachmentPaths() {
        List<String> paths = new ArrayList<>();
        for (Attachment a : attachments) {
            paths.add(a.file.getAbsolutePath());
        }
        return paths;
    }

    /** The attached files' names, in order. */
    public List<String> getAttachmentNames() {
        List<String> names = new ArrayList<>();
        for (Attachment a : attachments) {
            names.add(a.file.getName());
        }
        return names;
    }

    public int remainingFileSlots() {
        int used = countFiles(attachments);
        return MAX_FILES - used;
    }


    /**
     * Every attachment that is not TYPE_FILE counts as an image.
     */
    public int countImages(List<Attachment> list) {
        int count = 0;
        for (Attachment a : list) {
            if (!a.isFile()) count++;
        }
        return count;
    }

    public int countFiles(List<Attachment> list) {
        int count = 0;
        for (Attachment a : list) {
            if (a.isFile()) count++;
        }
        return count;
    }

    /**
     * Removes only the first attachment with that exact absolute path; the thumbnail view is not
     * touched here.
     */
    public void removeByPath(String path) {
        for (int i = 0; i < attachments.size(); i++) {
            if (attachments.get(i).file.getAbsolutePath().equals(path)) {
                attachments.remove(i);
                break;
            }
        }
    }

    /**
     * Keys and format strings come from Decryptor.decrypt. Null Build.BRAND, Build.MODEL and
     * Build.VERSION.RELEASE are replaced with a fallback before formatting.
     */
    public String buildDeviceInfoJson() {
        JSONObject json = new JSONObject();
        try {
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.getVersionName(context));
            String batteryStr = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), Integer.valueOf(DeviceInfo.getBatteryPercent(context))) + Decryptor.decrypt(new byte[]{}, new byte[]{});
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), batteryStr);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getChargingStatus(context));
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), EuUtil.getDeviceId(context));
            String deviceModelKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String deviceModelFormat = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String brand = Build.BRAND == null ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Build.BRAND;
            String model = Build.MODEL == null ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Build.MODEL;
            json.put(deviceModelKey, String.format(deviceModelFormat, brand, model));
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getAvailableStorageMb());
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}));

            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault().getLanguage(), Locale.getDefault().getCountry()));
            Pair netInfo = DeviceInfo.getNetworkTypeInfo(context);
            String networkStr = String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), netInfo.first, netInfo.second);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), networkStr);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getScreenSizeKey(context));
            String appLanguage = Decryptor.decrypt(new byte[]{}, new byte[]{});
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), appLanguage);
            String osVersionKey = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String osVersionFormat = Decryptor.decrypt(new byte[]{}, new byte[]{});
            String release = Build.VERSION.RELEASE == null ? Decryptor.decrypt(new byte[]{}, new byte[]{}) : Build.VERSION.RELEASE;
            json.put(osVersionKey, String.format(osVersionFormat, release, Integer.valueOf(Build.VERSION.SDK_INT)));
            // The raw offset leaves daylight saving out and integer division truncates: +5:30
            // (19,800,000 ms) becomes 5.
            int gmtHours = TimeZone.getDefault().getRawOffset() / 3600000;
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), gmtHours);
            json.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), DeviceInfo.getAppMemoryMb(context));

        } catch (JSONException e) {
            e.printStackTrace();
            // If building the JSON fails, a plain formatted string of app name, version and system
            // info is returned instead.
            return String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), context.getString(R.string.app_name), EuUtil.getVersionName(context)) + Decryptor.decrypt(new byte[]{}, new byte[]{}) + EuUtil.getSystemInfo();
        }
        return json.toString();
    }

    /**
     * Removes the row from the host first, then drops the attachment by path.
     */
    public class RemoveListener implements View.OnClickListener {

        private File file;
        private View view;

        public RemoveListener(File file, View view) {
            this.file = file;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            host.removeView2(view);
            removeByPath(file.getAbsolutePath());
        }
    }

    /**
     * The type is 0 for an image and 1 for a file; isFile alone decides which count it falls in.
     */
    public class Attachment {
        public static final int TYPE_IMAGE = 0;
        public static final int TYPE_FILE = 1;
        public File file;
        public int type; // 0=image, 1=file

        public Attachment(File file, int type) {
            this.file = file;
            this.type = type;
        }

        public boolean isFile() {
            return type == TYPE_FILE;
        }
    }

    /**
     * Hides the keyboard, stops at the image limit, then asks for camera permission. The capture
     * itself starts in onStart.
     */
    public void takePhoto(BooleanCallback callback) {
        EuUtil.hideSoftInput(context, host.getEditText());
        if (countImages(attachments) >= MAX_IMAGES) {
            host.showToast(host.getContext().getString(R.string.image_limit_reached), false);
            return;
        }
        EuUtil.requestCameraPermission(context, new StatusListener() {
            @Override
            public void onStart() {
                // A random UUID name in cacheDir keeps captures apart; the file is cleared by the
                // next manager's constructor. The context must be an Activity for the cast below.
                pendingCaptureFile = new File(cacheDir, UUID.randomUUID() + Decryptor.decrypt(new byte[]{}, new byte[]{}));
                AppUtils.startCameraCapture((Activity) context, pendingCaptureFile, REQUEST_CAPTURE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onComplete() {
                if(callback != null)
                    callback.onResult(true, "");
            }
        });
    }


    /**
     * Screen hooks the manager relies on. getContext, insertView, removeView2, showToast and
     * getEditText are called here; the rest are not called by this class.
     */
    public interface AttachmentHost {
        Context getContext();
        void insertView(View view2, int index);
        void removeView2(View v);
        void showToast(String msg, boolean force);
        void clearInput();
        void setLoading(boolean f);
        void setHint(String txt);
        void finish();
        void runOnUiThread(Runnable runnable);
        EditText getEditText();
    }

}
