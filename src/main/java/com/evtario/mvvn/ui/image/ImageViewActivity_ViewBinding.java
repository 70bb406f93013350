/*
 * Wires up the views of ImageViewActivity for ButterKnife. The constructor looks up the image view
 * and the close button in the given root, and unbind clears them again. The one-argument
 * constructor uses the window's decor view as that root. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.evtario.mvvn.ui.image;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtario.R;
import com.evtario.mvvn.ui.base.BaseMVVMActivity_ViewBinding;

public class ImageViewActivity_ViewBinding extends BaseMVVMActivity_ViewBinding {

    private ImageViewActivity target;

    /**
     * Kept so that unbind can remove the click listener attached here.
     */
    private View ibCloseView;

    @UiThread
    public ImageViewActivity_ViewBinding(ImageViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageViewActivity_ViewBinding(ImageViewActivity target, View source) {
        // The superclass receives only the context, not the root view.
        super(target, source.getContext());
        this.target = target;

        View view;
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ib_close, "method 'onCloseClicked'");
        ibCloseView = view;
        // The debouncing listener drops clicks that arrive in quick succession, so a fast double
        // tap calls onCloseClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onCloseClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ImageViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;

        ibCloseView.setOnClickListener(null);
        ibCloseView = null;

        // super.unbind runs last, after this class has released its own references.
        super.unbind();
    }
}
