/*
 * Binds LocalizedActivity's title view and back drawable from the given root view, which defaults
 * to the window's decor view, and clears the title again on unbind.
 */
package com.evtario.mvvn.ui.base;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.internal.Utils;

import com.evtario.R;

public class LocalizedActivity_ViewBinding extends BaseMVVMActivity_ViewBinding {
  private LocalizedActivity target;

  public LocalizedActivity_ViewBinding(LocalizedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalizedActivity_ViewBinding(LocalizedActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // The title is optional: a layout without toolbar_title leaves the field null, which
    // setupToolbar checks for.
    target.title = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    Context context = source.getContext();
    target.navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_back);
  }

  @Override
  public void unbind() {
    LocalizedActivity target = this.target;
    // A second unbind fails because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;

    super.unbind();
  }
}
