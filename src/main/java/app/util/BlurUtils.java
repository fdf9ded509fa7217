/*
 * Blurs a bitmap in place with the RenderScript intrinsic blur and returns that same bitmap
 * object. One call builds a RenderScript context, an input allocation over the bitmap, an output
 * allocation of the same type and the blur script. It then runs the script from input to output
 * and copies the result back into the bitmap. The finally block releases whichever of the four
 * objects was created, even when a step throws.
 */
package app.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtils {
    @TargetApi(18)
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, int radius) throws RSRuntimeException {
        // These are declared null outside the try so the finally block can tell which objects were
        // created before a failure.
        RenderScript rs = null;
        Allocation input = null;
        Allocation output = null;
        ScriptIntrinsicBlur blur = null;
        try {
            /*
              Create RenderScript
             */
            rs = RenderScript.create(context);
            /*
              Set message handler
             */
            rs.setMessageHandler(new RenderScript.RSMessageHandler());
            /*
              Create allocation from Bitmap
             */
            input = Allocation.createFromBitmap(rs, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT);
            /*
              Create allocation with the size and the type description of the given entry.
             */
            output = Allocation.createTyped(rs, input.getType());
            /*
              Create script
             */
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
            /*
              Set blur radius
             */
            blur.setInput(input);
            blur.setRadius(radius);
            /*
              Start Script
             */
            blur.forEach(output);
            /*
              Copy script result into bitmap
             */
            output.copyTo(bitmap);
        } finally {
            if (rs != null) {
                rs.destroy();
            }
            if (input != null) {
                input.destroy();
            }
            if (output != null) {
                output.destroy();
            }
            if (blur != null) {
                blur.destroy();
            }

        }
        return bitmap;
    }
}
