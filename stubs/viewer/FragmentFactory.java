/*
 * Stand-in for the support-chat SDK's full-image page (the SDK is not served): one page of ImageActivity's pager,
 * an ImageView that fills the page and shows the image at the given address through Universal Image Loader.
 */
package viewer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;

public class FragmentFactory extends Fragment {
    private static final String ARG_URL = "url";

    public static Fragment newInstance(String url) {
        FragmentFactory fragment = new FragmentFactory();
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        if (url != null) {
            ImageLoader.getInstance().displayImage(url, imageView);
        }
        return imageView;
    }
}
