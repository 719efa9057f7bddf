/*
 * Renders group-chat history records as RecyclerView rows from one item_group_chat layout,
 * choosing per row between a right bubble for messages whose msgSender equals the logged-in user's
 * imNo and a left bubble for everyone else. Picture messages (msgType 4) load their file straight
 * into an ImageView. Payload messages (msgType 1) are parsed from JSON, and their bizType picks a
 * notice line, a red packet card, a claim notice, a group-show card or a comment notice. Every
 * view's visibility is toggled on each bind because holders are recycled. Custom Glide targets are
 * kept on the holder and cleared at the start of the next bind.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.DrawableTypeRequest;
import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseLoadMoreAdapter;
import com.melrilia.cn.mvp.message.DataMessageModel;
import com.melrilia.cn.mvp.message.MessageModel;
import com.melrilia.cn.common.ViewPagerActivity;
import com.melrilia.cn.util.ImageUrlUtils;
import com.melrilia.cn.util.JsonUtils;
import com.melrilia.cn.view.CircleImageView;
import com.melrilia.cn.view.RoundLabelTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are bound in bindContentViewHolder. The base class's items field holds the message list,
 * and the row count comes straight from that list.
 */
public class GroupChatAdapter extends BaseLoadMoreAdapter<HistoryMessageModel> {
    /**
     * Used for inflating rows, for every Glide.with call and for startActivity in
     * openImagePreview.
     */
    Context context;
    /**
     * Null until setOnItemClickListener is called.
     */
    OnItemClickListener itemClickListener;
    /**
     * Starts as an empty list rather than null, and setGroupChatModels swaps in the caller's list
     * object.
     */
    private List<GroupChatModel> groupChatModels = new ArrayList<>();
    /**
     * May be null; onRetry then does nothing.
     */
    private OnDataChangeListener dataChangeListener;

    /**
     * Stores the caller's list object itself, not a copy, so later edits the caller makes to that
     * list are what getItemCount and binding read once the adapter is notified.
     */
    public GroupChatAdapter(Context context, List<HistoryMessageModel> items, OnDataChangeListener dataChangeListener) {
        this.context = context;
        this.items = items;
        this.dataChangeListener = dataChangeListener;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every content row inflates the same layout; attachToRoot is
        // false so RecyclerView attaches the row itself while the parent's layout params still
        // apply.
        return new GroupChatViewHolder(LayoutInflater.from(context).inflate(R.layout.item_group_chat, parent, false));
    }

    @Override
    public void onRetry() {
        // With no listener set, a retry is silently dropped.
        if (dataChangeListener == null)
            return;
        // The adapter reloads nothing itself; whatever the listener does in onDataChanged is the
        // whole retry.
        dataChangeListener.onDataChanged();
    }

    @Override
    protected void bindContentViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes items directly, so it must lie between 0 and items.size() - 1.
        HistoryMessageModel model = items.get(position);
        // Loads still pending for the holder's previous row are cancelled first.
        if (((GroupChatViewHolder) holder).thumbnailTarget != null) {
            // After clearing, each field is nulled so that only a load started by this bind is
            // tracked. Loads into a plain ImageView for picture messages are not stored in these
            // fields.
            Glide.clear(((GroupChatViewHolder) holder).thumbnailTarget);
            ((GroupChatViewHolder) holder).thumbnailTarget = null;
        }
        // avatarTarget holds the right-side group-show card picture (bizType 8).
        if (((GroupChatViewHolder) holder).avatarTarget != null) {
            Glide.clear(((GroupChatViewHolder) holder).avatarTarget);
            ((GroupChatViewHolder) holder).avatarTarget = null;
        }
        // bannerTarget holds the logged-in user's head picture in the right bubble.
        if (((GroupChatViewHolder) holder).bannerTarget != null) {
            Glide.clear(((GroupChatViewHolder) holder).bannerTarget);
            ((GroupChatViewHolder) holder).bannerTarget = null;
        }
        // coverTarget holds the merchant picture of a red packet received on the left side.
        if (((GroupChatViewHolder) holder).coverTarget != null) {
            Glide.clear(((GroupChatViewHolder) holder).coverTarget);
            ((GroupChatViewHolder) holder).coverTarget = null;
        }
        // imageDrawableTarget holds the left-side group-show card picture.
        if (((GroupChatViewHolder) holder).imageDrawableTarget != null) {
            Glide.clear(((GroupChatViewHolder) holder).imageDrawableTarget);
            ((GroupChatViewHolder) holder).imageDrawableTarget = null;
        }
        // groupChatAvatarTarget holds the left sender's head picture, taken from the message.
        if (((GroupChatViewHolder) holder).groupChatAvatarTarget != null) {
            Glide.clear(((GroupChatViewHolder) holder).groupChatAvatarTarget);
            ((GroupChatViewHolder) holder).groupChatAvatarTarget = null;
        }
        // Both msgSender and ContextApplication.userInfo must be non-null here: equals is called
        // on the first, and imNo is read from the second before any guard.
        String sender = model.msgSender;
        // A match puts the row on the right, and the left bubble is hidden first. The red packet
        // branch below shows the left bubble again.
        if (sender.equals(ContextApplication.userInfo.imNo)) {
            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
            // Picture message on the right. Only the image and the right bubble are shown, and the
            // title, group-show card and notice area are hidden in case a recycled holder still
            // shows them.
            if (model.msgType == 4) {
                ((GroupChatViewHolder) holder).rightImage.setVisibility(View.VISIBLE);
                ((GroupChatViewHolder) holder).rightTitleText.setVisibility(View.GONE);
                ((GroupChatViewHolder) holder).rightSpellLayout.setVisibility(View.GONE);
                ((GroupChatViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
                // An empty msgFileUrl starts no request, so rightImage keeps the drawable it
                // already had.
                if (!TextUtils.isEmpty(model.msgFileUrl)) {
                    // This request goes into the ImageView itself, so Glide manages it on that
                    // view instead of through one of the holder's target fields.
                    DrawableRequestBuilder imageRequest = Glide.with(context).load(ImageUrlUtils.getFileUrl(model.msgFileUrl));
                    // thumbnail(0.8f) first shows the same image loaded at 80% of the view size,
                    // then swaps in the full-size result.
                    imageRequest.thumbnail(0.8f);
                    // default_square shows while the picture loads, and the error drawable below
                    // covers a failed load.
                    imageRequest.placeholder(R.mipmap.default_square);
                    imageRequest.error(R.mipmap.default_square);
                    imageRequest.into(((GroupChatViewHolder) holder).rightImage);
                }
                ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.VISIBLE);
            } else {
                ((GroupChatViewHolder) holder).rightImage.setVisibility(View.GONE);
                // msgType 1 carries a JSON payload in msgContent. Any msgType other than 1 or 4
                // only has rightImage hidden here before the time is set.
                if (model.msgType == 1) {/**动态*/
                    // Everything that reads the payload sits in this one try. A null bizData, for
                    // instance, fails on the first bizType read and lands in the catch.
                    try {
                        // Only the bizData part of the parsed DataMessageModel is used. The notice
                        // area is then made visible before the bizType branches pick which of its
                        // lines to show.
                        MessageModel bizDataModel = JsonUtils.fromJson2(model.msgContent, DataMessageModel.class).bizData;
                        ((GroupChatViewHolder) holder).dynamicLayout.setVisibility(View.VISIBLE);
                        // bizType 0 to 3 are one-line notices that differ only in the fixed phrase
                        // after bizNickName, which a font tag colours #0493FF through
                        // Html.fromHtml. Type 4 shows closeText alone, and type 5 puts remainHour
                        // in #FF9100. Each hides the right bubble. A bizType outside 0 to 8
                        // matches no branch on this side and leaves the visibilities from the
                        // previous bind.
                        if (bizDataModel.bizType == 0) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + bizDataModel.bizNickName + "</font>，加入了拼单"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 1) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + bizDataModel.bizNickName + "</font>，退出了拼单"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 2) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + bizDataModel.bizNickName + "</font>，发起了支付"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 3) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + bizDataModel.bizNickName + "</font>，完成了支付"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 4) {
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 5) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("距离拼单时间还剩<font color=\"#FF9100\">" + bizDataModel.remainHour + "</font>小时，请准时赴约！"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 6) {/**红包*/
                            // The target ignores Glide's placeholder and error, so the row shows default_square first.
                            // A red packet without a merchantPic keeps default_square.
                            ((GroupChatViewHolder) holder).leftHeadImage.setImageResource(R.mipmap.default_square);
                            // A red packet is drawn in the left bubble even when the current user
                            // sent it, so merchantPic goes into leftHeadImage and merchantName
                            // into leftNameText.
                            if (!TextUtils.isEmpty(bizDataModel.merchantPic)) {
                                // The target returned by into is kept in thumbnailTarget, so the
                                // next bind of this holder can cancel it.
                                DrawableTypeRequest<String> imageRequest = Glide.with(context).load(ImageUrlUtils.getPicUrl(bizDataModel.merchantPic));
                                // These two calls set the request's placeholder and error to
                                // default_square as well.
                                imageRequest.placeholder(R.mipmap.default_square);
                                imageRequest.error(R.mipmap.default_square);
                                ((GroupChatViewHolder) holder).thumbnailTarget = imageRequest.into(new ThumbnailTarget(this, holder));
                            }
                            ((GroupChatViewHolder) holder).leftNameText.setText(bizDataModel.merchantName);
                            ((GroupChatViewHolder) holder).redPacketLayout.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).leftSpellLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftImage.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftTitleText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.VISIBLE);
                            // A status of exactly "0" keeps the card opaque. Any other value, null
                            // included, dims it: "0" gives 1f, while "1" or null gives 0.3f. Both
                            // cases set alpha because a recycled card keeps its last value.
                            if (!"0".equals(bizDataModel.status)) {
                                ((GroupChatViewHolder) holder).redPacketLayout.setAlpha(0.3f);
                            } else {
                                ((GroupChatViewHolder) holder).redPacketLayout.setAlpha(1f);
                            }
                            ((GroupChatViewHolder) holder).redPacketLayout.setOnClickListener(new RedPacketClickListener(this, bizDataModel));
                        } else if (bizDataModel.bizType == 7) {//领取红包动态
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
                            // An empty or null merchantName leaves this empty, so the claim text
                            // has no merchant part. Otherwise the name plus 的 is put before the
                            // coloured red packet word.
                            String merchantName = "";
                            // TextUtils.isEmpty treats null and "" alike, so neither adds the
                            // merchant part.
                            if (!TextUtils.isEmpty(bizDataModel.merchantName))
                                merchantName = bizDataModel.merchantName + "的";
                            // A claim by the logged-in member uses a fixed opening without
                            // bizNickName. bizMemberId must be non-null, or equals throws and the
                            // catch shows the raw msgContent instead.
                            if (ContextApplication.userInfo != null && bizDataModel.bizMemberId.equals(ContextApplication.userInfo.memberId)) {
                                ((GroupChatViewHolder) holder).receiveText.setText(Html.fromHtml("您领取了" + merchantName + "<font color=\"#FF9100\">红包</font>"));
                            } else {
                                ((GroupChatViewHolder) holder).receiveText.setText(Html.fromHtml(bizDataModel.bizNickName + "领取了" + merchantName + "<font color=\"#FF9100\">红包</font>"));
                            }
                        } else if (bizDataModel.bizType == 8) {//拼单秀
                            ((GroupChatViewHolder) holder).rightSpellText.setText(bizDataModel.content);
                            // The target ignores Glide's placeholder and error, so the row shows default_square first.
                            // A card without a groupShowPic keeps default_square.
                            ((GroupChatViewHolder) holder).rightSpellImage.setImageResource(R.mipmap.default_square);
                            // An empty groupShowPic starts no request. A started load is kept in
                            // avatarTarget for cancellation on the next bind.
                            if (!TextUtils.isEmpty(bizDataModel.groupShowPic)) {
                                DrawableTypeRequest<String> imageRequest = Glide.with(context).load(ImageUrlUtils.getPicUrl(bizDataModel.groupShowPic));
                                imageRequest.placeholder(R.mipmap.default_square);
                                imageRequest.error(R.mipmap.default_square);
                                ((GroupChatViewHolder) holder).avatarTarget = imageRequest.into(new AvatarTarget(this, holder));
                            }
                            ((GroupChatViewHolder) holder).rightSpellLayout.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).rightSpellLayout.setOnClickListener(new SpellShowClickListener(this, bizDataModel));
                        }
                        ((GroupChatViewHolder) holder).rightTitleText.setVisibility(View.GONE);
                        // Red packet (6) and claim (7) rows skip this header step. For 6, the
                        // merchant picture and name already placed in the left header must not be
                        // overwritten. For 7, only a notice line is visible.
                        if (bizDataModel.bizType != 6 && bizDataModel.bizType != 7) {
                            // The right bubble's head picture comes from the logged-in user's
                            // profile rather than the message. head_mail is used when the profile
                            // has none.
                            if (!TextUtils.isEmpty(ContextApplication.userInfo.headerPic)) {
                                // The target ignores Glide's placeholder and error, so the row shows default_square first.
                                ((GroupChatViewHolder) holder).rightHeadImage.setImageResource(R.mipmap.default_square);
                                // This load is kept in bannerTarget so a later bind can cancel it
                                // before it lands on another row.
                                DrawableTypeRequest<String> imageRequest = Glide.with(context).load(ImageUrlUtils.getPicUrl(ContextApplication.userInfo.headerPic));
                                imageRequest.placeholder(R.mipmap.default_square);
                                imageRequest.error(R.mipmap.default_square);
                                ((GroupChatViewHolder) holder).bannerTarget = imageRequest.into(new BannerTarget(this, holder));
                            } else {
                                ((GroupChatViewHolder) holder).rightHeadImage.setImageResource(R.mipmap.head_mail);
                            }
                            // An empty nickName leaves rightNameText as it was, so a recycled
                            // holder keeps the previous row's name.
                            if (!TextUtils.isEmpty(model.nickName)) {
                                ((GroupChatViewHolder) holder).rightNameText.setText(model.nickName);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or field error ends up here, and the message shows as plain
                        // text under its sender's name in the right bubble.
                        e.printStackTrace();
                        ((GroupChatViewHolder) holder).rightTitleText.setText(model.msgContent);
                        ((GroupChatViewHolder) holder).rightNameText.setText(model.nickName);
                        ((GroupChatViewHolder) holder).rightTitleText.setVisibility(View.VISIBLE);
                        ((GroupChatViewHolder) holder).rightSpellLayout.setVisibility(View.GONE);
                        ((GroupChatViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
                        ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The shown time drops the last three characters, so "08:15:42" becomes "08:15". An
            // empty time keeps the previous text. A value shorter than three characters makes
            // substring throw, because this is outside the try.
            if (!TextUtils.isEmpty(model.time))
                ((GroupChatViewHolder) holder).rightTimeText.setText(model.time.substring(0, model.time.length() - 3));
        } else {
            // Picture message from another sender. This mirrors the right side and also hides the
            // red packet card, which exists only in the left bubble.
            if (model.msgType == 4) {
                ((GroupChatViewHolder) holder).leftImage.setVisibility(View.VISIBLE);
                ((GroupChatViewHolder) holder).leftTitleText.setVisibility(View.GONE);
                ((GroupChatViewHolder) holder).redPacketLayout.setVisibility(View.GONE);
                ((GroupChatViewHolder) holder).leftSpellLayout.setVisibility(View.GONE);
                ((GroupChatViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
                // An empty msgFileUrl starts no request, leaving leftImage as it was.
                if (!TextUtils.isEmpty(model.msgFileUrl)) {
                    DrawableRequestBuilder imageRequest = Glide.with(context).load(ImageUrlUtils.getFileUrl(model.msgFileUrl));
                    // Same chain as the right side: a thumbnail at 0.8 of full size, then the full
                    // image, with default_square as placeholder and on error.
                    imageRequest.thumbnail(0.8f);
                    imageRequest.placeholder(R.mipmap.default_square);
                    imageRequest.error(R.mipmap.default_square);
                    imageRequest.into(((GroupChatViewHolder) holder).leftImage);
                }
                ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.VISIBLE);
            } else {
                ((GroupChatViewHolder) holder).leftImage.setVisibility(View.GONE);
                // Left payloads use the same bizType codes as the right plus 9. Here bizNickName
                // goes through TextUtils.htmlEncode before Html.fromHtml, so characters such as <
                // or & in a nickname show as text instead of being read as tags.
                if (model.msgType == 1) {/**动态*/
                    try {
                        // Same parse as the right side; a null bizData or malformed JSON lands in
                        // the catch below.
                        MessageModel bizDataModel = JsonUtils.fromJson2(model.msgContent, DataMessageModel.class).bizData;
                        ((GroupChatViewHolder) holder).dynamicLayout.setVisibility(View.VISIBLE);
                        // Notices 0 to 5 hide the left bubble here, the side that may still show
                        // from a recycled row. Type 9 shows commentLayout, ORs
                        // Paint.UNDERLINE_TEXT_FLAG into lookText's existing paint flags so the
                        // others are kept, and gives lookText its own click listener.
                        if (bizDataModel.bizType == 0) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + TextUtils.htmlEncode(bizDataModel.bizNickName) + "</font>，加入了拼单"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 1) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + TextUtils.htmlEncode(bizDataModel.bizNickName) + "</font>，退出了拼单"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 2) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + TextUtils.htmlEncode(bizDataModel.bizNickName) + "</font>，发起了支付"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 3) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("<font color=\"#0493FF\">" + TextUtils.htmlEncode(bizDataModel.bizNickName) + "</font>，完成了支付"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 4) {
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 5) {
                            ((GroupChatViewHolder) holder).dynamicText.setText(Html.fromHtml("距离拼单时间还剩<font color=\"#FF9100\">" + bizDataModel.remainHour + "</font>小时，请准时赴约！"));
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                        } else if (bizDataModel.bizType == 6) {/**红包*/
                            // The target ignores Glide's placeholder and error, so the row shows default_square first.
                            // A red packet without a merchantPic keeps default_square.
                            ((GroupChatViewHolder) holder).leftHeadImage.setImageResource(R.mipmap.default_square);
                            // An empty merchantPic starts no request. A started load is kept in
                            // coverTarget, and the card's click listener below is the left-side
                            // variant.
                            if (!TextUtils.isEmpty(bizDataModel.merchantPic)) {
                                // The URL is built with ImageUrlUtils.getPicUrl, as for every card
                                // and head picture, while picture messages use getFileUrl.
                                DrawableTypeRequest<String> imageRequest = Glide.with(context).load(ImageUrlUtils.getPicUrl(bizDataModel.merchantPic));
                                imageRequest.placeholder(R.mipmap.default_square);
                                imageRequest.error(R.mipmap.default_square);
                                ((GroupChatViewHolder) holder).coverTarget = imageRequest.into(new CoverTarget(this, holder));
                            }
                            ((GroupChatViewHolder) holder).leftSpellLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftNameText.setText(bizDataModel.merchantName);
                            ((GroupChatViewHolder) holder).redPacketLayout.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.VISIBLE);
                            // Same rule as the right card: only status "0" stays opaque, and
                            // anything else, null included, is set to 0.3f.
                            if (!"0".equals(bizDataModel.status)) {
                                ((GroupChatViewHolder) holder).redPacketLayout.setAlpha(0.3f);
                            } else {
                                ((GroupChatViewHolder) holder).redPacketLayout.setAlpha(1f);
                            }
                            ((GroupChatViewHolder) holder).redPacketLayout.setOnClickListener(new LeftRedPacketClickListener(this, bizDataModel));
                        } else if (bizDataModel.bizType == 7) {//领取红包动态
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).redPacketLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                            // Same merchant prefix rule as on the right: empty unless merchantName
                            // is non-empty.
                            String merchantName = "";
                            if (!TextUtils.isEmpty(bizDataModel.merchantName))
                                merchantName = bizDataModel.merchantName + "的";
                            // bizMemberId must be non-null here too. When it is not the logged-in
                            // member, the encoded nickname opens the text.
                            if (ContextApplication.userInfo != null && bizDataModel.bizMemberId.equals(ContextApplication.userInfo.memberId)) {
                                ((GroupChatViewHolder) holder).receiveText.setText(Html.fromHtml("您领取了" + merchantName + "<font color=\"#FF9100\">红包</font>"));
                            } else {
                                ((GroupChatViewHolder) holder).receiveText.setText(Html.fromHtml(TextUtils.htmlEncode(bizDataModel.bizNickName) + "领取了" + merchantName + "<font color=\"#FF9100\">红包</font>"));
                            }
                        } else if (bizDataModel.bizType == 8) {//拼单秀
                            ((GroupChatViewHolder) holder).leftSpellText.setText(bizDataModel.content);
                            // The target ignores Glide's placeholder and error, so the row shows default_square first.
                            // A card without a groupShowPic keeps default_square.
                            ((GroupChatViewHolder) holder).leftSpellImage.setImageResource(R.mipmap.default_square);
                            // The left group-show load is kept in imageDrawableTarget, and the
                            // card gets its own left-side click listener.
                            if (!TextUtils.isEmpty(bizDataModel.groupShowPic)) {
                                DrawableTypeRequest<String> imageRequest = Glide.with(context).load(ImageUrlUtils.getPicUrl(bizDataModel.groupShowPic));
                                imageRequest.placeholder(R.mipmap.default_square);
                                imageRequest.error(R.mipmap.default_square);
                                ((GroupChatViewHolder) holder).imageDrawableTarget = imageRequest.into(new ImageDrawableTarget(this, holder));
                            }
                            ((GroupChatViewHolder) holder).leftSpellLayout.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).redPacketLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).leftSpellLayout.setOnClickListener(new LeftSpellShowClickListener(this, bizDataModel));
                        } else if (bizDataModel.bizType == 9) {//评论动态
                            ((GroupChatViewHolder) holder).commentText.setText(Html.fromHtml("<font color=\"#0493FF\">" + TextUtils.htmlEncode(bizDataModel.bizNickName) + "</font>评论了你的拼单秀，"));
                            ((GroupChatViewHolder) holder).commentLayout.setVisibility(View.VISIBLE);
                            ((GroupChatViewHolder) holder).dynamicText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).timeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).receiveText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).closeText.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.GONE);
                            ((GroupChatViewHolder) holder).lookText.getPaint().setFlags(((GroupChatViewHolder) holder).lookText.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
                            ((GroupChatViewHolder) holder).lookText.setOnClickListener(new SpellShowCommentLookClickListener(this, bizDataModel));
                        }
                        ((GroupChatViewHolder) holder).leftTitleText.setVisibility(View.GONE);
                        // As on the right, 6 and 7 skip the header. Here the head picture is the
                        // sender's headerPic from the message, not the logged-in profile, with
                        // head_mail when it is empty.
                        if (bizDataModel.bizType != 6 && bizDataModel.bizType != 7) {
                            // Type 9 also reaches this step and loads the header, even though its
                            // branch hid the left bubble.
                            if (!TextUtils.isEmpty(model.headerPic)) {
                                // The target ignores Glide's placeholder and error, so the row shows default_square first.
                                ((GroupChatViewHolder) holder).leftHeadImage.setImageResource(R.mipmap.default_square);
                                // This load is kept in groupChatAvatarTarget so the next bind can
                                // cancel it.
                                DrawableTypeRequest<String> imageRequest = Glide.with(context).load(ImageUrlUtils.getPicUrl(model.headerPic));
                                imageRequest.placeholder(R.mipmap.default_square);
                                imageRequest.error(R.mipmap.default_square);
                                ((GroupChatViewHolder) holder).groupChatAvatarTarget = imageRequest.into(new GroupChatAvatarTarget(this, holder));
                            } else {
                                ((GroupChatViewHolder) holder).leftHeadImage.setImageResource(R.mipmap.head_mail);
                            }
                            // An empty nickName keeps the previous name text on a recycled holder.
                            if (!TextUtils.isEmpty(model.nickName)) {
                                ((GroupChatViewHolder) holder).leftNameText.setText(model.nickName);
                            }
                        }
                    } catch (Exception e) {
                        // Any parse or field error ends up here, and the message shows as plain
                        // text under its sender's name in the left bubble.
                        e.printStackTrace();
                        ((GroupChatViewHolder) holder).leftTitleText.setText(model.msgContent);
                        ((GroupChatViewHolder) holder).leftNameText.setText(model.nickName);
                        ((GroupChatViewHolder) holder).leftTitleText.setVisibility(View.VISIBLE);
                        ((GroupChatViewHolder) holder).redPacketLayout.setVisibility(View.GONE);
                        ((GroupChatViewHolder) holder).leftSpellLayout.setVisibility(View.GONE);
                        ((GroupChatViewHolder) holder).dynamicLayout.setVisibility(View.GONE);
                        ((GroupChatViewHolder) holder).leftChatLayout.setVisibility(View.VISIBLE);
                    }
                }
            }
            // Same trimming as the right side: the last three characters go, and a time under
            // three characters throws here.
            if (!TextUtils.isEmpty(model.time))
                ((GroupChatViewHolder) holder).leftTimeText.setText(model.time.substring(0, model.time.length() - 3));
            ((GroupChatViewHolder) holder).rightChatLayout.setVisibility(View.GONE);
        }

        //打开发送的图片
        ((GroupChatViewHolder) holder).leftImage.setOnClickListener(new HistoryMessageClickListenerA(this, model));
        ((GroupChatViewHolder) holder).rightImage.setOnClickListener(new HistoryMessageClickListenerB(this, model));
        ((GroupChatViewHolder) holder).itemLayout.setOnClickListener(new PositionClickListener(this, position));
    }

    /**
     * Only stores the listener. In the code shown, row clicks go through a PositionClickListener
     * built with this adapter and the position captured at bind time.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the list reference with the caller's object, and null is stored as given.
     */
    public void setGroupChatModels(List<GroupChatModel> groupChatModels) {
        this.groupChatModels = groupChatModels;
    }

    /**
     * Builds a one-element list, so position 0 is its only valid index. The message must have a
     * msgFileUrl, which picture rows normally carry.
     */
    void openImagePreview(HistoryMessageModel model) {
        ArrayList<String> images = new ArrayList<>();
        // The stored file name goes through getFileUrl, the same conversion used to show the
        // picture in the row.
        images.add(ImageUrlUtils.getFileUrl(model.msgFileUrl));
        Intent intent = new Intent(context, ViewPagerActivity.class);
        // An ArrayList<String> is passed, so this resolves to the Serializable putExtra overload.
        intent.putExtra("pics", images);
        intent.putExtra("position", 0);
        // isloact is always passed as false from here.
        intent.putExtra("isloact", false);
        // Launched from the constructor's context, the same one used for inflation.
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // The count equals the message list size; this override adds no extra rows.
        return items.size();
    }

    /**
     * Its onDataChanged is invoked from onRetry, when a listener is set.
     */
    public interface OnDataChangeListener {
        void onDataChanged();
    }

    /**
     * Carries the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Looks each view up once per inflated row, and also holds the Glide targets of this row's
     * pending custom loads so the next bind can clear them.
     */
    class GroupChatViewHolder extends RecyclerView.ViewHolder {
        /**
         * Notice area, shown for parsed payload rows and hidden for picture messages and the
         * plain-text fallback.
         */
        LinearLayout dynamicLayout;
        TextView dynamicText;
        LinearLayout commentLayout;
        /**
         * Filled only for bizType 9 on the left side.
         */
        TextView commentText;
        /**
         * Underlined and made clickable for bizType 9 rows.
         */
        TextView lookText;
        TextView timeText;
        TextView receiveText;
        TextView closeText;
        /**
         * Bubble for other senders. Red packet cards use it on both sides.
         */
        LinearLayout leftChatLayout;
        TextView leftTimeText;
        CircleImageView leftHeadImage;
        TextView leftNameText;
        RelativeLayout leftLayout;
        TextView leftTitleText;
        RoundLabelTextView newJoinLabel;
        ImageView leftImage;
        /**
         * Red packet card. Its alpha and click listener are set again on every red packet bind.
         */
        LinearLayout redPacketLayout;
        TextView redPacketText;
        LinearLayout leftSpellLayout;
        TextView leftSpellText;
        ImageView leftSpellImage;
        /**
         * Bubble for the logged-in user's own messages.
         */
        LinearLayout rightChatLayout;
        TextView rightTimeText;
        CircleImageView rightHeadImage;
        TextView rightNameText;
        TextView rightTitleText;
        ImageView rightImage;
        LinearLayout itemLayout;
        LinearLayout rightSpellLayout;
        TextView rightSpellText;
        ImageView rightSpellImage;
        /**
         * These six fields stay null unless the last bind started a load of that kind.
         */
        ThumbnailTarget thumbnailTarget;
        AvatarTarget avatarTarget;
        BannerTarget bannerTarget;
        CoverTarget coverTarget;
        ImageDrawableTarget imageDrawableTarget;
        GroupChatAvatarTarget groupChatAvatarTarget;

        /**
         * Each cast assumes the id's view type in item_group_chat. An id missing from the inflated
         * layout leaves that field null.
         */
        public GroupChatViewHolder(View view) {
            super(view);
            // Notice-area views are looked up first, then the left bubble, then the right bubble.
            dynamicLayout = (LinearLayout) view.findViewById(R.id.ll_dynamic);
            dynamicText = (TextView) view.findViewById(R.id.tv_dynamic);
            commentLayout = (LinearLayout) view.findViewById(R.id.ll_comment);
            commentText = (TextView) view.findViewById(R.id.tv_comment);
            lookText = (TextView) view.findViewById(R.id.tv_look);
            timeText = (TextView) view.findViewById(R.id.tv_time);
            receiveText = (TextView) view.findViewById(R.id.tv_receive);
            closeText = (TextView) view.findViewById(R.id.tv_close);
            leftChatLayout = (LinearLayout) view.findViewById(R.id.ll_chat_left);
            leftTimeText = (TextView) view.findViewById(R.id.tv_left_time);
            leftHeadImage = (CircleImageView) view.findViewById(R.id.iv_left_head);
            leftNameText = (TextView) view.findViewById(R.id.tv_left_name);
            leftLayout = (RelativeLayout) view.findViewById(R.id.rl_left);
            leftTitleText = (TextView) view.findViewById(R.id.tv_left_title);
            newJoinLabel = (RoundLabelTextView) view.findViewById(R.id.tv_new_join);
            leftImage = (ImageView) view.findViewById(R.id.iv_left);
            redPacketLayout = (LinearLayout) view.findViewById(R.id.ll_red_packet);
            redPacketText = (TextView) view.findViewById(R.id.tv_red_packet);
            leftSpellLayout = (LinearLayout) view.findViewById(R.id.ll_left_spell_show);
            leftSpellText = (TextView) view.findViewById(R.id.tv_left_spell_show);
            leftSpellImage = (ImageView) view.findViewById(R.id.iv_left_spell_show);
            rightChatLayout = (LinearLayout) view.findViewById(R.id.ll_chat_right);
            rightTimeText = (TextView) view.findViewById(R.id.tv_right_time);
            rightHeadImage = (CircleImageView) view.findViewById(R.id.iv_right_head);
            rightNameText = (TextView) view.findViewById(R.id.tv_right_name);
            rightTitleText = (TextView) view.findViewById(R.id.tv_right_title);
            rightImage = (ImageView) view.findViewById(R.id.iv_right);
            // Row-level container that receives the position-based click listener on each bind.
            itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
            rightSpellLayout = (LinearLayout) view.findViewById(R.id.ll_right_spell_show);
            rightSpellText = (TextView) view.findViewById(R.id.tv_right_spell_show);
            rightSpellImage = (ImageView) view.findViewById(R.id.iv_right_spell_show);
        }
    }
}
