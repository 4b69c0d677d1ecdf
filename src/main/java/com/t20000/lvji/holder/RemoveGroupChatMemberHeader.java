/*
 * Header for a group-chat member list that combines a search box, which filters the list, with a
 * horizontal strip of the members picked for removal. Once the layout is bound, onLayoutAfter
 * attaches the text watcher and sets up the strip. bind must supply the letter index and the list
 * helper before any text changes, because the watcher uses both. The header listens for selection
 * events only while its view is attached to a window. Each event adjusts the selected-member
 * count, resizes the strip, and adds or removes the member in the strip's adapter.
 */
package com.t20000.lvji.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.t20000.lvji.R;
import com.t20000.lvji.adapter.RemoveChatMemberHeaderAdapter;
import com.t20000.lvji.adapter.SimpleScrollAdapter;
import com.t20000.lvji.adapter.TextWatcherAdapter;
import com.t20000.lvji.base.BaseListAdapter;
import com.t20000.lvji.base.widget.HorizontalListView;
import com.t20000.lvji.event.SelectRemoveGroupChatMemberEvent;
import com.t20000.lvji.util.EventBusUtil;
import com.t20000.lvji.util.TDevice;
import com.t20000.lvji.widget.pulltorefresh.helper.ListViewHelper;

public class RemoveGroupChatMemberHeader extends BaseListViewHeaderHolder {

  @BindView(R.id.horizontalListView) HorizontalListView horizontalListView;
  @BindView(R.id.input) EditText input;
  @BindView(R.id.searchText) TextView searchText;
  @BindView(R.id.searchIcon) ImageView searchIcon;

  /**
   * Null until bind is called; both the text watcher and the scroll listener depend on it.
   */
  private ListViewHelper listViewHelper;
  private LinearLayout letterLayout;

  private RemoveChatMemberHeaderAdapter adapter;
  /**
   * Pixel sizes computed once in initHorizontalListView; the event handler uses them to size the
   * strip.
   */
  private float imageWidth, padding, spaceValue, minWidth, height;
  private LinearLayout.LayoutParams params;
  /**
   * Number of members currently selected; each event raises or lowers it by one.
   */
  private int size;

  public RemoveGroupChatMemberHeader(Context context) {
    super(context);
  }

  public RemoveGroupChatMemberHeader(Context context, ViewGroup container) {
    super(context, container);
  }

  @Override public int onLayoutId() {
    return R.layout.view_remove_group_chat_member_header;
  }

  @Override public void onViewAttachedToWindow(View v) {
    super.onViewAttachedToWindow(v);
    // Registering on attach and unregistering on detach means selection events only arrive while
    // the header is shown.
    EventBusUtil.register(this);
  }

  @Override public void onViewDetachedFromWindow(View v) {
    super.onViewDetachedFromWindow(v);
    EventBusUtil.unregister(this);
  }

  /**
   * Tapping the hint text turns the input into a focused, full-width field with the keyboard
   * showing; the scroll listener added in bind undoes this when the input is empty.
   */
  @OnClick(R.id.searchText) public void onClick(View v) {
    switch (v.getId()) {
      case R.id.searchText:
        searchText.setVisibility(View.GONE);
        input.setFocusable(true);
        input.setFocusableInTouchMode(true);
        input.setClickable(true);
        input.requestFocus();
        TDevice.showSoftKeyboard(input);
        input.setCursorVisible(true);
        // The width change only takes effect after requestLayout.
        input.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        input.requestLayout();
        break;
    }
  }

  @Override public void onLayoutBefore() {
    super.onLayoutBefore();

  }

  @Override public void onLayoutAfter() {
    super.onLayoutAfter();

    // Empty text brings back the hint and the letter index; any other text hides them and shows
    // the search icon. Every change reapplies the list filter.
    input.addTextChangedListener(new TextWatcherAdapter() {
      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
          searchText.setVisibility(View.VISIBLE);
          letterLayout.setVisibility(View.VISIBLE);
          searchIcon.setVisibility(View.GONE);
        } else {
          searchText.setVisibility(View.GONE);
          letterLayout.setVisibility(View.GONE);
          searchIcon.setVisibility(View.VISIBLE);
        }
        ((BaseListAdapter) listViewHelper.getAdapter()).getFilter().filter(s);
      }
    });

    initHorizontalListView();
  }

  private void initHorizontalListView(){
    // The same params object is changed and set again on every selection event.
    params = (LinearLayout.LayoutParams) horizontalListView.getLayoutParams();

    adapter = new RemoveChatMemberHeaderAdapter();
    horizontalListView.setAdapter(adapter);

    // Converted from dp once, so the later width arithmetic is all in pixels.
    padding = TDevice.dpToPixel(12);
    imageWidth = TDevice.dpToPixel(40);
    spaceValue = TDevice.dpToPixel(8);
    minWidth = TDevice.dpToPixel(125);
    height = TDevice.dpToPixel(48);
    size = 0;
    horizontalListView.setScrollBarSize(0);
  }

  /**
   * Must be called before the user types; it also hooks list scrolling so that dragging or
   * flinging hides the keyboard.
   */
  public void bind(LinearLayout letterLayout, ListViewHelper listViewHelper) {
    this.letterLayout = letterLayout;
    this.listViewHelper = listViewHelper;
    this.listViewHelper.addOnScrollListener(new SimpleScrollAdapter() {
      @Override public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_TOUCH_SCROLL || scrollState == SCROLL_STATE_FLING) {
          TDevice.hideSoftKeyboard(input);
          // With an empty query, the input goes back to the wrap-content hint state that onClick
          // left; text that was entered stays editable.
          if (input.length() == 0) {
            searchText.setVisibility(View.VISIBLE);
            searchIcon.setVisibility(View.GONE);
            input.setFocusable(false);
            input.setFocusableInTouchMode(false);
            input.setClickable(false);
            input.setCursorVisible(false);
            input.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
            input.requestLayout();
          }
        }
      }
    });
  }

  public void onEventMainThread(SelectRemoveGroupChatMemberEvent event) {
    if (event.isAdd()) {
      ++size;
    } else {
      --size;
    }
    if( size != 0) {
      // Each image takes its width plus one gap, except the last, and then padding is added.
      // Example at 1px per dp: 3 members give 3×48−8+12 = 148, and on a 1080px screen 1080−148 ≥
      // 125, so the width is 148. Thirty members give 1444, so the width is capped at 1080−125 =
      // 955.
      float width = size * (imageWidth +spaceValue) - spaceValue + padding;
      if (TDevice.getScreenWidth() - width >= minWidth) {
        params.width = (int) width;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      } else {
        params.width = (int) (TDevice.getScreenWidth() - minWidth);
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      }
    }else{
      // With no members selected, the strip collapses to zero width.
      params.width = 0;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    horizontalListView.setLayoutParams(params);

    // The strip is resized before the adapter changes, so its new width is already set when the
    // item appears or disappears.
    if (event.isAdd()) {
      adapter.addItem(event.getBean());
    } else {
      adapter.removeItem(event.getBean());
    }
  }


}
