/*
 * Shows one image from a URL in a zoomable photo view. newInstance puts the URL in the arguments
 * bundle, onCreate reads it back and builds the display options, onCreateView inflates the layout
 * and finds the PhotoView, and onActivityCreated hands URL, view and options to the shared image
 * loader. The lifecycle order matters: the load in onActivityCreated needs the URL and options
 * from onCreate and the view from onCreateView.
 */
package cc.vreader.client.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.vreader.client.R;
import cc.vreader.client.util.image.UniversalImageLoader;
import cc.vreader.client.view.photoview.PhotoView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class FragmentPhotoView extends Fragment {

    /**
     * 图片url
     */
    public static final String BUNDLE_KEY_IMAGE_URL_STRING = "ImageUrl";
    private PhotoView photoView;

    private String imageUrl;

    /**
     * 显示大图片的参数
     */
    private DisplayImageOptions displayOptions;

    public FragmentPhotoView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without an arguments bundle, imageUrl stays null, and the loader then shows the
        // empty-URI placeholder.
        imageUrl = getArguments() != null ? getArguments().getString(BUNDLE_KEY_IMAGE_URL_STRING) : null;

        // One placeholder covers the loading, empty and failed states. ImageScaleType.NONE tells
        // the loader not to downscale the bitmap, results are cached both in memory and on disk,
        // and EXIF orientation is honoured.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_place_holder) // resource
                                                                    // or
                                                                    // drawable
                .showImageForEmptyUri(R.drawable.ic_place_holder) // resource
                                                                      // or
                                                                      // drawable
                .showImageOnFail(R.drawable.ic_place_holder) // resource or
                                                                 // drawable
                .imageScaleType(ImageScaleType.NONE).cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_photo_view, container, false);
        photoView = (PhotoView) root.findViewById(R.id.iv_photo);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        UniversalImageLoader.imageLoader.displayImage(imageUrl, photoView, displayOptions);
    }

    /**
     * Use this factory rather than the constructor, because the arguments bundle survives when the
     * system recreates the fragment, while plain fields do not.
     */
    public static FragmentPhotoView newInstance(String imageUrl) {
        final Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_IMAGE_URL_STRING, imageUrl);
        FragmentPhotoView fragment = new FragmentPhotoView();
        fragment.setArguments(args);
        return fragment;
    }

}
