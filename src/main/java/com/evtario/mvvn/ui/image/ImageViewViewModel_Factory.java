/*
 * Dagger provider for ImageViewViewModel. create returns one shared factory instance, whose get
 * builds a new view model on every call; newImageViewViewModel builds one directly without a
 * factory.
 */
package com.evtario.mvvn.ui.image;

import dagger.internal.Factory;

public final class ImageViewViewModel_Factory implements Factory<ImageViewViewModel> {
    private static final ImageViewViewModel_Factory INSTANCE = new ImageViewViewModel_Factory();

    @Override
    public ImageViewViewModel get() {
        return new ImageViewViewModel();
    }

    public static ImageViewViewModel_Factory create() {
        return INSTANCE;
    }

    public static ImageViewViewModel newImageViewViewModel() {
        return new ImageViewViewModel();
    }
}
