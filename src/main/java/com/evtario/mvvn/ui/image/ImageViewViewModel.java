/*
 * Holds no state of its own; it gives the image screen a ViewModel type that Dagger can inject.
 */
package com.evtario.mvvn.ui.image;

import com.evtario.mvvn.ui.base.BaseViewModel;

import javax.inject.Inject;

class ImageViewViewModel extends BaseViewModel {

    @Inject
    public ImageViewViewModel() {
        super();
    }
}
