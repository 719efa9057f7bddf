/*
 * Fills GroupChatActivity's view fields from the layout and wires click handlers, and unbind later
 * undoes both. The constructor looks up each id in source and keeps every clickable view in a
 * private field. Each such view gets its own listener object that holds this binding and the
 * target. unbind detaches those listeners and nulls all fields. It may run once, since a second
 * call finds target null and throws.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melrilia.cn.R;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;

public class GroupChatActivity_ViewBinding<T extends GroupChatActivity> implements Unbinder {
  /**
   * The activity being bound; it is set to null at the end of unbind, which is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove the expression icon's listener; the other View fields below do
   * the same for their ids.
   */
  private View expressionView;

  private View addView;

  private View sendView;

  private View addPicView;

  private View addPhotoView;

  private View detailsView;

  private View spellFriendView;

  private View layoutView;

  public GroupChatActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.mTopview = Utils.findRequiredViewAsType(source, R.id.topview, "field 'mTopview'", TopViewLayout.class);
    target.mContentEt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentEt'", BQMMEditView.class);
    target.mNoSpellFriendTv = Utils.findRequiredViewAsType(source, R.id.tv_no_spell_friend, "field 'mNoSpellFriendTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", HeaderRecyclerView.class);
    View view;
    // Each clickable field is found once, cast for the activity field, remembered for unbind, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.iv_expression, "field 'mExpressionIv' and method 'click'");
    target.mExpressionIv = Utils.castView(view, R.id.iv_expression, "field 'mExpressionIv'", ImageView.class);
    expressionView = view;
    view.setOnClickListener(new ExpressionClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'mAddIv' and method 'click'");
    target.mAddIv = Utils.castView(view, R.id.iv_add, "field 'mAddIv'", ImageView.class);
    addView = view;
    view.setOnClickListener(new AddClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.btn_send, "field 'mSendBtn' and method 'click'");
    target.mSendBtn = Utils.castView(view, R.id.btn_send, "field 'mSendBtn'", BQMMSendButton.class);
    sendView = view;
    view.setOnClickListener(new SendClickListener(this,target));
    target.mFileLl = Utils.findRequiredViewAsType(source, R.id.ll_file, "field 'mFileLl'", LinearLayout.class);
    target.bqmmKeyboard = Utils.findRequiredViewAsType(source, R.id.chat_msg_input_box, "field 'bqmmKeyboard'", BQMMKeyboard.class);
    // These five views have no activity field and are bound only so their clicks reach listeners.
    view = Utils.findRequiredView(source, R.id.tv_add_pic, "method 'click'");
    addPicView = view;
    view.setOnClickListener(new AddPicClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_add_photo, "method 'click'");
    addPhotoView = view;
    view.setOnClickListener(new AddPhotoClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_details, "method 'click'");
    detailsView = view;
    view.setOnClickListener(new DetailsClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tv_spell_friend, "method 'click'");
    spellFriendView = view;
    view.setOnClickListener(new SpellFriendClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'click'");
    layoutView = view;
    view.setOnClickListener(new LayoutClickListener(this,target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Stops a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every bound field so the activity stops holding these views.
    target.mTopview = null;
    target.mContentEt = null;
    target.mNoSpellFriendTv = null;
    target.mRecyclerView = null;
    target.mExpressionIv = null;
    target.mAddIv = null;
    target.mSendBtn = null;
    target.mFileLl = null;
    target.bqmmKeyboard = null;

    // Each listener is removed before its field is cleared, because that field is the only handle
    // to the view here.
    expressionView.setOnClickListener(null);
    expressionView = null;
    addView.setOnClickListener(null);
    addView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    addPicView.setOnClickListener(null);
    addPicView = null;
    addPhotoView.setOnClickListener(null);
    addPhotoView = null;
    detailsView.setOnClickListener(null);
    detailsView = null;
    spellFriendView.setOnClickListener(null);
    spellFriendView = null;
    layoutView.setOnClickListener(null);
    layoutView = null;

    // Cleared last, so any later unbind hits the guard at the top.
    this.target = null;
  }
}
