/*
 * Shows an image full screen, decoded from the Base64 text held in App.image, and holds back the
 * shared-element enter transition until Glide has either shown the image or failed to load it.
 * onCreate sets the fullscreen window flag before calling super. It then reads a path and a
 * transition name from the intent extras, and decodes and loads the image. The close button goes
 * through the normal back handling.
 */
package com.evtario.mvvn.ui.image;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtario.App;
import com.evtario.R;
import com.evtario.mvvn.ui.base.BaseMVVMActivity;

public class ImageViewActivity extends BaseMVVMActivity<ImageViewViewModel> {
    /**
     * Set by ImageViewActivity_ViewBinding, which looks it up by R.id.image and throws if the
     * layout has no such view.
     */
    @BindView(R.id.image)
    ImageView imageView;


    @Override
    protected Class<ImageViewViewModel> getViewModelClass() {
        return ImageViewViewModel.class;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_image_view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The fullscreen flag is set before super.onCreate, so it is already on the window when
        // the superclass code runs.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        // Make sure that we will start this Activity only when the ImageView is ready.
        supportPostponeEnterTransition();

        // Read the extras passed with the intent.
        Bundle bundle = getIntent().getExtras();
        // This extra is only checked for null; its value is not used anywhere else in this method.
        String imagePath = bundle.getString("student_item_extra");

        if (imagePath == null) {
            finish();
        }

        // Bind the transition name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // This name must match the transition name on the launching screen, or the
            // shared-element animation cannot pair the two views.
            String transitionName = bundle.getString("transition_name_extra");
            imageView.setTransitionName(transitionName);
        }

        // Base64-encoded image data, optionally prefixed with a data URI header.
        String img = App.image;
        if (img == null) {
            finish();
        }

        if (img != null) {

            // Everything up to and including the first comma is dropped, so a data URI such as
            // data:image/png;base64,AAAA leaves AAAA. When there is no comma, indexOf returns -1
            // and substring(0) keeps the whole string.
            byte[] decodedString = Base64.decode(img.substring(img.indexOf(",") + 1), Base64.DEFAULT);
            // Using Glide library load the image.
            Glide.with(this)
                    .load(decodedString)
                    .listener(new RequestListener<Drawable>() {
                        // The postponed transition is also started on failure, so the screen does
                        // not stay frozen waiting for an image that never arrives.
                        @Override
                        public boolean onLoadFailed(
                                GlideException e,
                                Object model,
                                Target<Drawable> target,
                                boolean isFirstResource) {
                            // important to return false so the error placeholder can be placed
                            supportStartPostponedEnterTransition();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(
                                Drawable resource,
                                Object model,
                                Target<Drawable> target,
                                DataSource dataSource,
                                boolean isFirstResource) {
                            supportStartPostponedEnterTransition();
                            // Returning false lets Glide still put the drawable into imageView
                            // itself.
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    @OnClick(R.id.ib_close)
    public void onCloseClicked() {
        // Closing goes through the back handling, so it behaves exactly like the system back
        // button.
        onBackPressed();
    }
}
