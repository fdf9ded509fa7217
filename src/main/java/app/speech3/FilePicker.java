/*
 * Keeps one shared set of AndroidX Activity Result launchers for picking documents, content,
 * images and video, and routes each picked Uri or Uri list to a caller's callback. The register
 * methods bind a launcher to an activity or fragment, and its result lambda reads one of three
 * callback fields. The pick methods store the caller's callback in that field and then launch. So
 * a launcher must be registered before its pick method runs, and a later pick replaces the
 * callback of any earlier one still waiting. The clear methods drop launcher references so the
 * register methods can bind to a new host.
 */
package app.speech3;

import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import callback.ResultCallback;
import app.codec.Decryptor;
import contract.Contracts;

import com.altatro.dict.util.JniApi;

import java.util.List;

import androidx.activity.result.ActivityResultLauncher;
import launcher.LaunchRequest;

public class FilePicker {
    /**
     * Created lazily by getInstance and shared by every caller in the process.
     */
    private static FilePicker instance = null;

    public static FilePicker getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating one.
        if (instance == null) synchronized (FilePicker.class) {
            if (instance == null) {
                instance = new FilePicker();
            }
        }

        return instance;
    }

    /**
     * Each launcher stays null until its register method runs, and each pick method checks its own
     * launcher for null before launching.
     */
    ActivityResultLauncher<String> docLauncher;
    ActivityResultLauncher<String> multiContentLauncher;

    ActivityResultLauncher<LaunchRequest> uriLauncher;
    ActivityResultLauncher<LaunchRequest> captureLauncher;

    ActivityResultLauncher<LaunchRequest> galleryLauncherA;
    ActivityResultLauncher<LaunchRequest> galleryLauncherB;
    ActivityResultLauncher<LaunchRequest> galleryLauncherC;
    ActivityResultLauncher<LaunchRequest> galleryLauncherD;
    ActivityResultLauncher<String[]> mimeLauncher;

    /**
     * singleCallback serves the document, image and capture launchers; multiCallback serves multi
     * content, mime and galleries A to C; galleryCallback serves only gallery D.
     */
    private ResultCallback<Uri> singleCallback;
    private ResultCallback<List<Uri>> multiCallback;
    private ResultCallback<List<Uri>> galleryCallback;

    public void pickSingleDocument(ResultCallback<Uri> callback) {
        // With no launcher this returns without calling the callback, unlike pickMultiContent,
        // which reports failure code -1.
        if (null == docLauncher) return;
        // The callback is stored before launching so the result lambda can find it; an exception
        // from launch is only printed, and the callback hears nothing.
        singleCallback = callback;
        try {
            docLauncher.launch(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickMultiContent(ResultCallback<List<Uri>> callback) {
        if (null == multiContentLauncher) {
            // Code -1 is the failure code this class passes in every onFailure call.
            if (null != callback) callback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        multiCallback = callback;
        try {
            multiContentLauncher.launch(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickMultiGallery(ResultCallback<List<Uri>> callback) {
        // Failure is reported only when both A and B are missing; when both are registered, A and
        // then B are launched, and both deliver into the same multiCallback.
        if (null == galleryLauncherA && null == galleryLauncherB) {
            if (null != callback) callback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
        } else {
            if (null != galleryLauncherA) {
                multiCallback = callback;
                try {
                    // The request is built with ImageType, so this path asks the picker for
                    // images.
                    galleryLauncherA.launch(new LaunchRequest.LaunchRequestBuilder().includeMime(Contracts.SingleMedia.ImageType.INSTANCE).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (null != galleryLauncherB) {
                multiCallback = callback;
                try {
                    galleryLauncherB.launch(new LaunchRequest.LaunchRequestBuilder().includeMime(Contracts.SingleMedia.ImageType.INSTANCE).build());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void pickMultiMime(ResultCallback<List<Uri>> callback) {
        if (null == mimeLauncher) {
            if (null != callback) callback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        multiCallback = callback;
        // The launcher is given an empty String array as its input.
        String[] uris = new String[]{};
        try {
            mimeLauncher.launch(uris);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickGallery(ResultCallback<List<Uri>> callback, boolean multi) {
        // With multi false this uses galleries A and B and multiCallback; with multi true it uses
        // gallery D and galleryCallback, e.g. pickGallery(cb, true) with D unregistered calls
        // cb.onFailure(-1, ...).
        if (!multi) {
            pickMultiGallery(callback);
            return;
        }

        if (null == galleryLauncherD) {
            if (null != callback) callback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            return;
        }
        galleryCallback = callback;
        try {
            galleryLauncherD.launch(new LaunchRequest.LaunchRequestBuilder().includeMime(Contracts.SingleMedia.ImageType.INSTANCE).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void pickUri(ResultCallback<Uri> callback) {
        if (null == uriLauncher) return;
        singleCallback = callback;
        try {
            uriLauncher.launch(new LaunchRequest.LaunchRequestBuilder().includeMime(Contracts.SingleMedia.ImageType.INSTANCE).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same single-Uri callback as pickUri but builds the request with VideoType.
     */
    public void pickCapture(ResultCallback<Uri> callback) {
        if (null == captureLauncher) return;
        singleCallback = callback;
        try {
            captureLauncher.launch(new LaunchRequest.LaunchRequestBuilder().includeMime(Contracts.SingleMedia.VideoType.INSTANCE).build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Launches video requests on A and then C; if neither is registered, nothing happens and the
     * callback is never called.
     */
    public void pickGalleryLaunchers(ResultCallback<List<Uri>> callback) {
        if (null != galleryLauncherA) {
            multiCallback = callback;
            try {
                galleryLauncherA.launch(new LaunchRequest.LaunchRequestBuilder().includeMime(Contracts.SingleMedia.VideoType.INSTANCE).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (null != galleryLauncherC) {
            multiCallback = callback;
            try {
                galleryLauncherC.launch(new LaunchRequest.LaunchRequestBuilder().includeMime(Contracts.SingleMedia.VideoType.INSTANCE).build());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void registerMultiContent(FragmentActivity context) {
        // The return on a non-null launcher means a second activity cannot replace the first
        // registration until clearCommonLaunchers nulls it.
        if (!AppUtils.isActivityAlive(context)) return;

        if (null != multiContentLauncher) return;

        multiContentLauncher = context.registerForActivityResult(new Contracts.MultipleContents(), uris -> {
            // Results that arrive with no callback stored are dropped; a null or empty list is
            // reported as failure rather than passed on.
            if (null == multiCallback) return;
            if (null == uris || uris.isEmpty()) {
                if (null != multiCallback) multiCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            }

            multiCallback.onResult(uris);
        });
    }

    public void registerPickImage(FragmentActivity context) {
        if (!AppUtils.isActivityAlive(context)) return;

        // No existing-launcher check here, so each call replaces uriLauncher with a new
        // registration.
        uriLauncher = context.registerForActivityResult(new Contracts.SingleMedia(), uri -> {
            if (null == singleCallback) return;
            // A non-null Uri is passed to onResult; a null Uri is reported through onFailure.
            if (null != uri) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                uri.toString();
                singleCallback.onResult(uri);
            } else {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                singleCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        });
    }

    public void registerPickImageForFragment(Fragment fragment) {
        if (null == fragment) return;

        // Writes the same uriLauncher field as registerPickImage, so whichever of the two ran last
        // decides which host's result reaches singleCallback.
        uriLauncher = fragment.registerForActivityResult(new Contracts.SingleMedia(), uri -> {
            if (null == singleCallback) return;
            if (null != uri) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                uri.toString();
                singleCallback.onResult(uri);
            } else {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                singleCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        });
    }

    public void registerDocument(FragmentActivity context) {
        // Registers only once per launcher lifetime; clearCommonLaunchers resets docLauncher so a
        // new activity can register.
        if (!AppUtils.isActivityAlive(context) || null != docLauncher) return;
        docLauncher = context.registerForActivityResult(new Contracts.SingleContent(), uri -> {
            if (null == singleCallback) return;
            // A null Uri goes to onFailure instead of onResult.
            if (null != uri && null != singleCallback) {
                singleCallback.onResult(uri);
            } else {
                singleCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            }
        });
    }

    public void registerMultiMime(FragmentActivity context) {
        // mimeLauncher is reset only by clearLaunchers(true), not by clearCommonLaunchers.
        if (!AppUtils.isActivityAlive(context) || null != mimeLauncher) return;
        mimeLauncher = context.registerForActivityResult(new Contracts.MultipleDocuments(), uris -> {
            if (null == multiCallback) return;
            if (null == uris || uris.isEmpty()) {
                multiCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            }

            multiCallback.onResult(uris);
        });
    }

    /**
     * The first limit goes to gallery B and the second to gallery C; gallery A is not registered
     * here.
     */
    public void registerIndexed(FragmentActivity context, int galleryMaxA, int galleryMaxB) {
        registerGalleryB(context, galleryMaxA);
        registerGalleryC(context, galleryMaxB);
    }

    public void registerGalleryA(FragmentActivity context, int galleryMax) {
        if (!AppUtils.isActivityAlive(context)) return;
        // galleryMax is handed to the MultipleMedia contract; the result goes to onFailure when
        // the list is empty and to onResult otherwise, in both cases only if multiCallback is set.
        galleryLauncherA = context.registerForActivityResult(new Contracts.MultipleMedia(galleryMax), uris -> {
            if (uris.isEmpty()) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                if (null != multiCallback) multiCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                if (null != multiCallback) multiCallback.onResult(uris);
            }
        });
    }

    public void registerGalleryB(FragmentActivity context, int galleryMax) {
        if (!AppUtils.isActivityAlive(context)) return;
        galleryLauncherB = context.registerForActivityResult(new Contracts.MultipleMedia(galleryMax), uris -> {
            if (uris.isEmpty()) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                if (null != multiCallback) multiCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                if (null != multiCallback) multiCallback.onResult(uris);
            }
        });
    }

    public void registerGalleryC(FragmentActivity context, int galleryMax) {
        if (!AppUtils.isActivityAlive(context)) return;
        galleryLauncherC = context.registerForActivityResult(new Contracts.MultipleMedia(galleryMax), uris -> {
            if (uris.isEmpty()) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                if (null != multiCallback) multiCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                if (null != multiCallback) multiCallback.onResult(uris);
            }
        });
    }

    public void registerGalleryD(FragmentActivity context, int galleryMax, boolean registerMime) {
        // With registerMime false, gallery B is registered instead and galleryLauncherD stays as
        // it was, so pickGallery(cb, true) reports failure if D was never registered.
        if (!registerMime) {
            registerGalleryB(context, galleryMax);
            return;
        }
        if (!AppUtils.isActivityAlive(context)) return;

        galleryLauncherD = context.registerForActivityResult(new Contracts.MultipleMedia(galleryMax), uris -> {
            // D's results go only to galleryCallback, which only pickGallery with multi true sets.
            if (null == galleryCallback) return;
            if (null == uris || uris.isEmpty()) {
                galleryCallback.onFailure(-1, new Exception(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                galleryCallback.onResult(uris);
            }
        });
    }

    public void registerDefault(FragmentActivity context) {
        // Same as registerPickImage: binds uriLauncher, which pickUri uses.
        registerPickImage(context);
    }

    public void registerTakePhoto(FragmentActivity context) {
        if (!AppUtils.isActivityAlive(context)) return;

        captureLauncher = context.registerForActivityResult(new Contracts.SingleMedia(), uri -> {
            if (null == singleCallback) return;
            // Only a non-null Uri reaches the callback; a null Uri leads to no callback call at
            // all.
            if (null != uri) {
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                Decryptor.decrypt(new byte[]{}, new byte[]{});
                uri.toString();
                singleCallback.onResult(uri);
            }
        });
    }

    // True when any of the media picker variants can be used on this device.
    public boolean hasStoragePermission() {
        return Contracts.SingleMedia.Companion.isPickerAvailable() || Contracts.SingleMedia.isBuiltInPickerAvailable(JniApi.getAppContext()) || Contracts.SingleMedia.isExternalPickerAvailable(JniApi.getAppContext());
    }

    /**
     * Callbacks, galleryLauncherD and mimeLauncher are left as they are; after this, the register
     * methods guarded by a null check can bind again.
     */
    public void clearCommonLaunchers() {
        uriLauncher = null;
        galleryLauncherA = null;
        galleryLauncherB = null;
        galleryLauncherC = null;
        captureLauncher = null;
        docLauncher = null;
        multiContentLauncher = null;
    }

    public void clearLaunchers(boolean galleryMode) {
        // With galleryMode false this clears the common launchers; with true it clears only D,
        // mimeLauncher and galleryCallback, so neither branch resets singleCallback or
        // multiCallback.
        if (!galleryMode) {
            clearCommonLaunchers();
            return;
        }
        galleryLauncherD = null;
        mimeLauncher = null;
        galleryCallback = null;
    }
}
