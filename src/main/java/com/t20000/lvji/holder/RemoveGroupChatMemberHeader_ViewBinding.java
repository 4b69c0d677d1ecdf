/*
 * Fills RemoveGroupChatMemberHeader's view fields from a source view and routes clicks on the
 * search hint text to the header's onClick. unbind clears the fields and the listener, and throws
 * if it is called twice.
 */
package com.t20000.lvji.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.t20000.lvji.R;
import com.t20000.lvji.base.widget.HorizontalListView;

public class RemoveGroupChatMemberHeader_ViewBinding implements Unbinder {
  private RemoveGroupChatMemberHeader target;

  /**
   * Kept so unbind can remove the search-text listener after the header's searchText field is
   * nulled.
   */
  private View view2131297286;

  @UiThread
  public RemoveGroupChatMemberHeader_ViewBinding(final RemoveGroupChatMemberHeader target,
      View source) {
    this.target = target;

    View view;
    target.horizontalListView = Utils.findRequiredViewAsType(source, R.id.horizontalListView, "field 'horizontalListView'", HorizontalListView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    // searchText is both a field and a click target, so it is fetched untyped first, then cast,
    // and its view is also kept.
    view = Utils.findRequiredView(source, R.id.searchText, "field 'searchText' and method 'onClick'");
    target.searchText = Utils.castView(view, R.id.searchText, "field 'searchText'", TextView.class);
    view2131297286 = view;
    // Debounced so a quick double tap does not run the header's focus and keyboard logic twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemoveGroupChatMemberHeader target = this.target;
    // target is null only after an earlier unbind, so this guards against clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalListView = null;
    target.input = null;
    target.searchText = null;
    target.searchIcon = null;

    // Removing the listener drops the captured reference to the header.
    view2131297286.setOnClickListener(null);
    view2131297286 = null;
  }
}
