/*
 * Runs the group chat screen for one order. initView reads the group, order, merchant and status
 * extras from the launching intent and asks the presenter to load the group members. showGroupChat
 * then requests the message history, and showHistoryMessages fills the historyMessages list that
 * backs the adapter. Outgoing text, expression and image messages go through the IM SDK chat
 * manager; when that manager is null, a forced login is started instead of sending. Incoming
 * messages arrive through ChatMessageReceiver once onResume registers this activity. EventBus
 * events and the member screen's result either reload the members or close the screen.
 */
package com.melrilia.cn.mvp.waterhome.spelldetails.groupchat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.melrilia.cn.ContextApplication;
import com.melrilia.cn.R;
import com.melrilia.cn.base.BaseActivity;
import com.melrilia.cn.mvp.event.SocketRedPacketEvent;
import com.melrilia.cn.mvp.event.SpellDynamicEvent;
import com.melrilia.cn.mvp.event.SpellKickOutEvent;
import com.melrilia.cn.mvp.event.SpellRedPacketEvent;
import com.melrilia.cn.mvp.main.service.MainReportService;
import com.melrilia.cn.mvp.waterhome.spelldetails.SpellDetailsActivity;
import com.melrilia.cn.mvp.waterhome.spelldetails.groupchat.member.SpellMemberActivity;
import com.melrilia.cn.photopicker.PhotoPickerHelper;
import com.melrilia.cn.common.AppConstants;
import com.melrilia.cn.ronglianIM.ChatMessageReceiver;
import com.melrilia.cn.ronglianIM.ImContextHelper;
import com.melrilia.cn.ronglianIM.ImFileHelper;
import com.melrilia.cn.ronglianIM.ImLoginHelper;
import com.melrilia.cn.ronglianIM.ImResourceHelper;
import com.melrilia.cn.ronglianIM.Logger;
import com.melrilia.cn.ronglianIM.image.ChatImage;
import com.melrilia.cn.ronglianIM.image.ImageUtils;
import com.melrilia.cn.util.DensityUtil;
import com.melrilia.cn.util.FileUtils;
import com.melrilia.cn.util.LogUtils;
import com.melrilia.cn.util.ToastUtils;
import com.melrilia.cn.view.DividerItemDecoration;
import com.melrilia.cn.view.TopViewLayout;
import com.melrilia.cn.view.headerrecycleview.HeaderRecyclerView;
import com.melrilia.cn.view.listener.LoginScrollListener;
import com.melink.bqmmsdk.sdk.BQMM;
import com.melink.bqmmsdk.ui.keyboard.BQMMKeyboard;
import com.melink.bqmmsdk.widget.BQMMEditView;
import com.melink.bqmmsdk.widget.BQMMSendButton;
import com.yuntongxun.ecsdk.ECChatManager;
import com.yuntongxun.ecsdk.ECDevice;
import com.yuntongxun.ecsdk.ECInitParams;
import com.yuntongxun.ecsdk.ECMessage;
import com.yuntongxun.ecsdk.im.ECImageMessageBody;
import com.yuntongxun.ecsdk.im.ECTextMessageBody;
import com.yuntongxun.ecsdk.platformtools.ECHandlerHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's view, the adapter's data-change listener and the receiver for incoming
 * IM messages, so presenter callbacks and SDK callbacks all update the same two lists kept here.
 */
public class GroupChatActivity extends BaseActivity<GroupChatPresenter> implements GroupChatView, GroupChatAdapter.OnDataChangeListener, ChatMessageReceiver.MessageListener {
    @BindView(R.id.topview)
    TopViewLayout mTopview;
    @BindView(R.id.recycleview)
    HeaderRecyclerView mRecyclerView;
    @BindView(R.id.et_content)
    BQMMEditView mContentEt;
    @BindView(R.id.tv_no_spell_friend)
    TextView mNoSpellFriendTv;
    @BindView(R.id.iv_add)
    ImageView mAddIv;
    @BindView(R.id.iv_expression)
    ImageView mExpressionIv;
    @BindView(R.id.chat_msg_input_box)
    BQMMKeyboard bqmmKeyboard;

    @BindView(R.id.btn_send)
    BQMMSendButton mSendBtn;
    @BindView(R.id.ll_file)
    LinearLayout mFileLl;
    /**
     * The adapter is built with this same list instance, so updates must clear and refill it in
     * place and then notify the adapter. Assigning a new list here would leave the adapter showing
     * the old one.
     */
    List<HistoryMessageModel> historyMessages = new ArrayList<>();
    GroupChatAdapter adapter;
    private InputMethodManager inputMethodManager;
    private String cameraImagePath;
    private String orderNo;
    private String merchantId;
    private String orderStatus;
    /**
     * Holds the group members from the last successful member load. Incoming messages use it to
     * look up the sender's avatar and nickname. The click handler casts it to a Parcelable list
     * for the member screen, which works because the field only ever holds an ArrayList.
     */
    private List<GroupChatModel> groupChatModels = new ArrayList<>();
    /**
     * Starts at 1 and is incremented before each use, so the first compressed image gets id 2 and
     * the next gets id 3.
     */
    private int messageCounter = 1;
    //是否显示
    boolean fileMenuVisible = true;
    /**
     * Replaced in initView by the "groupId" extra. If the intent lacks that extra, it becomes null
     * and every outgoing message is addressed to null.
     */
    private String groupId = "";
    /**
     * Keeps the 30 dp footer from being added again when the history reloads after events or
     * kick-outs.
     */
    private boolean historyFooterAdded = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_chat;
    }

    @Override
    protected GroupChatPresenter createPresenter() {
        return new GroupChatPresenter(this);
    }

    @Override
    public void initView() {
        initWindow();
        BaseActivity.setStatusBarColor(this, R.color.white);
        mTopview.setFinishActivity(this);
        mTopview.setTitleColor(getResources().getColor(R.color.text_color_26));
        Intent intent = getIntent();
        groupId = intent.getStringExtra("groupId");
        orderNo = intent.getStringExtra("orderNo");
        merchantId = intent.getStringExtra("merchantId");
        orderStatus = intent.getStringExtra("orderStatus");
        String brandName = intent.getStringExtra("title");
        // The "title" extra is appended to a fixed suffix, so a missing extra shows the text
        // "null" in front of the suffix.
        mTopview.setTitle(brandName + "的拼单");
        initBqmm();
        ecHandlerHelper = new ECHandlerHelper();
        inputMethodManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        mRecyclerView.addItemDecoration(new DividerItemDecoration(this.context, 1,
                DensityUtil.dp2px(getResources(), 0), getResources()
                .getColor(R.color.white)));
        // The third argument passed to the scroll listener is false.
        mRecyclerView.setOnScrollListener(new LoginScrollListener(this.context, mRecyclerView, false));
        adapter = new GroupChatAdapter(context, historyMessages, this);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new EmptyItemClickListener(this));
        mContentEt.setOnEditorActionListener(editorActionListener);
        mContentEt.setOnTouchListener(touchListener);
        mContentEt.addTextChangedListener(new ExpressionTextWatcher(this));
        // Starts the chain: the member result arrives in showGroupChat, which then requests the
        // history.
        this.presenter.loadGroupChat(AppConstants.token, ContextApplication.userInfo.imNo, groupId);
    }

    /**
     * The list shrinks above the soft keyboard so the input box stays in view.
     */
    private void initWindow() {
        getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Binds the edit box, the expression keyboard and the send button to the BQMM singleton. The
     * IM context and resource helpers are initialised before load(). The send listener set last
     * routes expression sends back into this activity.
     */
    private void initBqmm() {
        BQMM bqmm = BQMM.getInstance();
        bqmm.setEditView(mContentEt);
        bqmm.setKeyboard(bqmmKeyboard);
        bqmm.setSendButton(mSendBtn);
        ImContextHelper.init(this);
        ImResourceHelper.init();

        bqmm.setUnicodeEmojiProvider(new EmojiDrawableProvider(this));
        bqmm.load();
        bqmm.setBqmmSendMsgListener(new SendMessageListener(this));

    }

    /**
     * Both listeners are created at field initialisation, before initView runs, and each receives
     * this activity. initView only attaches them.
     */
    final private TextView.OnEditorActionListener editorActionListener = new ActivityEditorListener(this);

    final private View.OnTouchListener touchListener = new ActivityTouchListener(this);

    boolean pendingFlag;
    ECHandlerHelper ecHandlerHelper;

    /**
     * Posted with a 500 ms delay after the soft keyboard is hidden, so the expression keyboard
     * appears after the system keyboard has left instead of both competing for the resized window.
     */
    class ShowKeyboardRunnable implements Runnable {
        public void run() {
            bqmmKeyboard.setVisibility(View.VISIBLE);
        }

    }


    /**
     * Carries a compressed camera image onto the UI thread and sends it with origImg false, so the
     * image body is never flagged as high resolution.
     */
    class ShowImageRunnable implements Runnable {

        ChatImage show;

        public ShowImageRunnable(ChatImage img) {
            show = img;
        }

        @Override
        public void run() {
            sendImageMessage(show, false);
        }

    }

    /**
     * Ignores null or whitespace-only content. Text that contains both the txt_msgType and
     * msg_data keys is parsed as JSON. For the emojitype or facetype types, the visible body
     * becomes the emoji_text value and the whole JSON goes into the user data. Example:
     * {"txt_msgType":"facetype","msg_data":[...],"emoji_text":"[smile]"} sends body "[smile]", and
     * the full string becomes the user data. Any other text, or JSON that fails before the type is
     * read, is sent unchanged as the body.
     */
    final void sendMessage(String content) {
        if (content == null) {
            return;
        }
        if (content.toString().trim().length() <= 0) {
            return;
        }
        ECMessage message = ECMessage.createECMessage(ECMessage.Type.TXT);
        message.setTo(groupId);
        Boolean hasFace = false;
        String faceText = null;
        if (content.toString().contains("txt_msgType") && content.toString().contains("msg_data")) {
            try {
                JSONObject messageJson = new JSONObject(content.toString());
                String msgType = messageJson.getString("txt_msgType");
                if (msgType.equals("emojitype") || msgType.equals("facetype")) {
                    hasFace = true;
                    faceText = messageJson.getString("emoji_text");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (hasFace) {
            message.setBody(new ECTextMessageBody(faceText));
            message.setUserData(content.toString());
        } else {
            message.setBody(new ECTextMessageBody(content.toString()));
        }
        ECChatManager manager = ECDevice.getECChatManager();
        // With no chat manager, a forced login starts and this message is dropped. Nothing here
        // keeps or resends it.
        if (manager == null) {
            ImLoginHelper.login(this, ECInitParams.LoginMode.FORCE_LOGIN);
        } else {
            // 调用接口发送消息
            manager.sendMessage(message, new ChatSendCompleteListener(this));
        }
    }

    /**
     * Used by the send button. Unlike sendMessage, this method has no emptiness or JSON check: any
     * non-null text, even blank, is sent as a plain text body. The soft keyboard is hidden first.
     * Any exception from building or sending is logged, not rethrown.
     */
    private final void sendPlainText(String content) {
        if (content == null) {
            return;
        }
        DensityUtil.hideSoftInput(mContentEt, this);
        try {
            ECMessage message = ECMessage.createECMessage(ECMessage.Type.TXT);
            // 设置消息接收者，个人聊天为接收方账号，群聊天为群组id
            message.setTo(groupId);
            message.setBody(new ECTextMessageBody(content.toString()));
            ECChatManager manager = ECDevice.getECChatManager();
            if (manager == null) {
                ImLoginHelper.login(this, ECInitParams.LoginMode.FORCE_LOGIN);
            } else {
                // 调用接口发送消息
                manager.sendMessage(message, new ChatSendListener(this));
            }
        } catch (Exception e) {
            LogUtils.error("ECSDK_Demo", "send message fail , e=" + e.getMessage());
        }
    }

    @OnClick({R.id.iv_expression, R.id.btn_send, R.id.iv_add, R.id.tv_add_pic, R.id.tv_add_photo, R.id.rl_layout, R.id.tv_spell_friend, R.id.tv_details})
    void click(View v) {
        // Each branch that opens one input panel hides the others, so the file menu, the
        // expression keyboard and the soft keyboard are not shown together.
        switch (v.getId()) {
            case R.id.btn_send:
                sendPlainText(mContentEt.getText().toString());
                break;
            case R.id.iv_add:
                // Hides the expression keyboard first, then toggles between the file menu and the
                // soft keyboard according to fileMenuVisible.
                bqmmKeyboard.setVisibility(View.GONE);
                if (fileMenuVisible) {
                    if (inputMethodManager != null && inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    mFileLl.setVisibility(View.VISIBLE);
                } else {
                    mFileLl.setVisibility(View.GONE);
                    if (inputMethodManager != null && inputMethodManager.isActive()) {
                        inputMethodManager.showSoftInput(mContentEt, 0);
                    }
                }
                // Keeps the newest message visible after the panel change has resized the list.
                mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
                fileMenuVisible = !fileMenuVisible;
                break;
            case R.id.iv_expression:
                mFileLl.setVisibility(View.GONE);
                fileMenuVisible = true;
                // If the expression keyboard is showing, it is closed and the soft keyboard comes
                // back. Otherwise the soft keyboard is hidden and the expression keyboard appears
                // 500 ms later through ShowKeyboardRunnable.
                if (bqmmKeyboard.isKeyboardVisible()) {
                    bqmmKeyboard.setVisibility(View.GONE);
                    bqmmKeyboard.hideKeyboard();
                    inputMethodManager.showSoftInput(mContentEt, 0);

                } else {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    ECHandlerHelper.postDelayedRunnOnUI(new ShowKeyboardRunnable(), 500);

                }
                break;
            case R.id.tv_add_pic:
                openPhotoPicker();
                break;
            case R.id.tv_add_photo:
                openCamera();
                break;
            case R.id.tv_details:
                Intent dtIntent = new Intent(this, SpellDetailsActivity.class);
                dtIntent.putExtra("id", orderNo);
                dtIntent.putExtra("merchantId", merchantId);
                startActivity(dtIntent);
                break;
            case R.id.tv_spell_friend:
                Intent smIntent = new Intent(this, SpellMemberActivity.class);
                smIntent.putParcelableArrayListExtra("members", (ArrayList<? extends Parcelable>) groupChatModels);
                smIntent.putExtra("orderNo", orderNo);
                smIntent.putExtra("orderStatus", orderStatus);
                smIntent.putExtra("groupId", groupId);
                // Request code 6 is handled in onActivityResult, where the member screen's "type"
                // extra decides between reloading the members and closing this screen.
                startActivityForResult(smIntent, 6);
                break;
            // Tapping the background closes the soft keyboard and the file menu and resets the
            // menu flag, so the next add-icon tap opens the menu again.
            case R.id.rl_layout:

                if (inputMethodManager != null && inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                mFileLl.setVisibility(View.GONE);
                fileMenuVisible = true;
                break;
        }
    }

    /**
     * Does nothing without external storage. The photo's path is stored in cameraImagePath for the
     * request-code-3 result. On Android 7.0 and later, the output file is shared as a FileProvider
     * content URI. On earlier versions it is shared as a plain file URI.
     */
    private void openCamera() {
        if (!ImFileHelper.isExternalStorageAvailable()) {
            return;
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        File file = ImFileHelper.createCameraFile();
        if (file != null) {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//处理android7.0照相功能
                uri = FileProvider.getUriForFile(this, "com.melrilia.cn.fileprovider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            if (uri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
            this.cameraImagePath = file.getAbsolutePath();
        }
        startActivityForResult(intent, 3);
    }

    private void openPhotoPicker() {
        // Up to four photos can be picked at once. The callback receives the chosen photos.
        int maxPhotoOptions = 4;
        PhotoPickerHelper.pickPhotos(this, maxPhotoOptions, new PhotoPickCallback(this));
    }

    /**
     * Expects the file produced by compressJpgImage or compressGifImage, stored under the IM image
     * directory with the name given by img.getFileName(). If that file is gone, the method returns
     * without sending or reporting anything.
     */
    void sendImageMessage(ChatImage img, boolean origImg) {
        String fileName = img.getFileName();
        String filePath = ImFileHelper.getImageDir() + "/" + fileName;
        if (!new File(filePath).exists()) {
            return;
        }
        try {
            // 创建图片消息
            ECMessage msg = ECMessage.createECMessage(ECMessage.Type.IMAGE);
            msg.setTo(groupId);
            ECImageMessageBody body = new ECImageMessageBody();
            body.setIsHPicture(origImg);
            body.setFileName(fileName);
            body.setFileExt(ImageUtils.getExtensionName(fileName));
            body.setLocalUrl(filePath);
            msg.setBody(body);
            ECChatManager manager = ECDevice.getECChatManager();
            if (manager == null) {
                ImLoginHelper.login(this, ECInitParams.LoginMode.FORCE_LOGIN);
            } else {
                // 调用接口发送消息
                manager.sendMessage(msg, new ImageSendCompleteListener(this));
            }

        } catch (Exception e) {
            LogUtils.error("ECSDK_Demo", "send message fail , e=" + e.getMessage());
        }
    }

    /**
     * Copies the source into the IM image directory as <md5>.jpg. A source of at most 204800 bytes
     * (200 KiB) with both sides at most 960 px, or with unreadable bounds, is copied byte for
     * byte. Anything else is scaled into a 960x960 box at JPEG quality 70 and then renamed to add
     * the .jpg extension. Example: a 150 KB photo of 800x600 is copied, while a 3 MB photo of
     * 4000x3000 is recompressed. The EXIF rotation is then applied, and a 100x100 thumbnail is
     * written at quality 60. Returns null if the source or the directory is missing, or if any
     * step fails.
     */
    public ChatImage compressJpgImage(String path) {
        if (!FileUtils.fileExists(path) || ImFileHelper.getImageDir() == null) return null;
        int degree = ImageUtils.readPictureDegree(path);
        // The time and the path are hashed together, so picking the same file twice still gives
        // two distinct names.
        String imgName = ImageUtils.md5(System.currentTimeMillis() + path);
        String oriImgName = imgName + ".jpg";

        Logger.debug(Logger.tagOf(GroupChatActivity.class), "original img path = " + path);

        BitmapFactory.Options opts = ImageUtils.getBitmapOptions(path);
        String tempFilePath = ImFileHelper.getImageDir().getAbsolutePath();
        if (FileUtils.getFileSize(path) <= 204800
                && (opts == null || (opts.outHeight <= 960 && opts.outWidth <= 960))) {
            FileUtils.writeBytesToFile(tempFilePath, imgName, ".jpg", FileUtils.readBytesFromFile(path, 0,
                    FileUtils.getFileSize(path)));
        } else {
            File f = new File(tempFilePath);
            if (!f.exists()) f.mkdirs();
            if (!ImageUtils.compressImage(path, 960, 960, Bitmap.CompressFormat.JPEG,
                    70, ImFileHelper.getImageDir().getAbsolutePath(), imgName))
                return null;
            // compressImage writes the output without an extension, so this rename gives it the
            // .jpg name that the later steps and sendImageMessage look for.
            ImFileHelper.renameFile(tempFilePath + File.separator,
                    imgName, oriImgName);
        }

        // Only non-zero rotation angles trigger a rewrite. The rotated image overwrites oriImgName
        // in the same directory.
        if (degree != 0) {
            if (!ImageUtils.rotateImage(tempFilePath + File.separator + oriImgName,
                    degree, Bitmap.CompressFormat.JPEG, tempFilePath, oriImgName))
                return null;
        }
        String thumbName = ImageUtils.md5(imgName + System.currentTimeMillis());
        File f = new File(tempFilePath);
        if (!f.exists()) f.mkdirs();
        if (!ImageUtils.compressImage(tempFilePath + File.separator + oriImgName,
                100, 100, Bitmap.CompressFormat.JPEG,
                60, tempFilePath, thumbName))
            return null;
        ChatImage result = new ChatImage();
        messageCounter++;
        result.setId(messageCounter);
        result.setFileName(oriImgName);
        result.setThumbnailName(thumbName);
        result.setTimestamp((int) DensityUtil.getTimestamp());
        // The size recorded here is that of the source file, not of the copy or the compressed
        // output.
        result.setImgSize(FileUtils.getFileSize(path));

        Logger.debug(Logger.tagOf(GroupChatActivity.class), "insert: compress img size = " + result.getImgSize());
        return result;
    }

    /**
     * GIFs are always copied byte for byte, whatever their size, so the animation survives. Only
     * the 100x100 thumbnail is compressed, and it is stored as a JPEG. The result is marked isGif
     * for the adapter.
     */
    public ChatImage compressGifImage(String path) {
        if (!FileUtils.fileExists(path) || ImFileHelper.getImageDir() == null) return null;
        String imgName = ImageUtils.md5(System.currentTimeMillis() + path);
        String oriImgName = imgName + ".gif";
        Logger.debug(Logger.tagOf(GroupChatActivity.class), "original img path = " + path);
        String tempFilePath = ImFileHelper.getImageDir().getAbsolutePath();
        FileUtils.writeBytesToFile(tempFilePath, imgName, ".gif", FileUtils.readBytesFromFile(path, 0,
                FileUtils.getFileSize(path)));
        Logger.debug("", "insert: compressed bigImgPath = " + oriImgName);
        String thumbName = ImageUtils.md5(imgName + System.currentTimeMillis());
        File f = new File(tempFilePath);
        if (!f.exists()) f.mkdirs();
        if (!ImageUtils.compressImage(tempFilePath + File.separator + oriImgName,
                100, 100, Bitmap.CompressFormat.JPEG,
                60, tempFilePath, thumbName))
            return null;
        Logger.debug("发图片", "insert: thumbName = " + thumbName);
        ChatImage result = new ChatImage();
        messageCounter++;
        result.setId(messageCounter);
        result.setFileName(oriImgName);
        result.setThumbnailName(thumbName);
        result.setTimestamp((int) DensityUtil.getTimestamp());
        result.setImgSize(FileUtils.getFileSize(path));
        result.isGif = true;
        Logger.debug(Logger.tagOf(GroupChatActivity.class), "insert: compress img size = " + result.getImgSize());
        return result;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, so a cancelled camera or member screen changes
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 3:
                    // Stops here if the camera never wrote the photo, for example when no output
                    // file was created.
                    if (TextUtils.isEmpty(cameraImagePath)) {
                        return;
                    }
                    File takeFile = new File(cameraImagePath);
                    if (!takeFile.exists()) {
                        return;
                    }
                    ChatImage chatImage = compressJpgImage(takeFile.getAbsolutePath());
                    if (chatImage != null) {
                        // Sending is posted to the UI thread through ShowImageRunnable instead of
                        // being called directly.
                        ECHandlerHelper.postRunnOnUI(new ShowImageRunnable(chatImage));
                    }
                    break;
                case 6:
                    // The member screen reports "kickOut" after removing someone, which reloads
                    // the members and then the history. "exitSpell" means the user left the order,
                    // so this screen closes.
                    String type = data.getStringExtra("type");
                    if ("kickOut".equals(type)) {
                        this.presenter.loadGroupChat(AppConstants.token, ContextApplication.userInfo.imNo, groupId);
                    } else if ("exitSpell".equals(type)) {
                        finish();
                    }
                    break;
            }

        }
    }

    /**
     * Socket red-packet events reload only while this activity is the top activity. Events that
     * arrive while another screen is in front are dropped, not deferred.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(SocketRedPacketEvent event) {
        String presentClassName = GroupChatActivity.class.getName();
        boolean isOnTop = MainReportService.isActivityOnTop(this.getApplicationContext(), presentClassName);
        if (isOnTop) {
            if (event.isRedPacket) {
                this.presenter.loadGroupChat(AppConstants.token, ContextApplication.userInfo.imNo, groupId);
            }
        }
    }

    /**
     * Unlike the socket event, this event reloads whether or not the screen is on top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventUpdate(SpellRedPacketEvent event) {
        if (event.isRedPacket) {
            this.presenter.loadGroupChat(AppConstants.token, ContextApplication.userInfo.imNo, groupId);
        }

    }

    /**
     * Only flush events whose groupNo equals this screen's order number reload the members and
     * history.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellDynamic(SpellDynamicEvent event) {
        if (event.isFlush && orderNo.equals(event.groupNo)) {
            this.presenter.loadGroupChat(AppConstants.token, ContextApplication.userInfo.imNo, groupId);
        }
    }

    /**
     * Runs only when the kick-out event is for this order. The toast is shown only while this
     * screen is on top. The order details screen is opened and this screen is closed in either
     * case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSpellKickOut(SpellKickOutEvent event) {
        if (event.isKickOut && orderNo.equals(event.groupNo)) {
            String presentClassName = GroupChatActivity.class.getName();
            boolean isOnTop = MainReportService.isActivityOnTop(this.getApplicationContext(), presentClassName);
            if (isOnTop) {
                ToastUtils.show(this, "您已被发起人踢出了当前拼单");
            }
            Intent dtIntent = new Intent(this, SpellDetailsActivity.class);
            dtIntent.putExtra("id", orderNo);
            startActivity(dtIntent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration is repeated on every resume, so incoming messages are routed to this
        // activity each time it returns to the foreground.
        ChatMessageReceiver.setListener(this);
    }

    @Override
    public void showGroupChat(GroupChatDataModel groupChatDataModel) {
        // A null response or an empty member list changes nothing, and the history is not
        // requested in that case. A non-empty list replaces the stored members and triggers the
        // history load.
        if (groupChatDataModel != null) {
            if (groupChatDataModel.data != null && groupChatDataModel.data.size() > 0) {
                this.presenter.loadHistoryMessages(AppConstants.token, groupId, orderNo);
                groupChatModels.clear();
                groupChatModels.addAll(groupChatDataModel.data);
                // One member means the user is alone, so the empty-state label stays visible. With
                // two or more members it is hidden.
                if (groupChatDataModel.data.size() > 1) {
                    mNoSpellFriendTv.setVisibility(View.GONE);
                } else {
                    mNoSpellFriendTv.setVisibility(View.VISIBLE);
                }
                adapter.setGroupChatModels(groupChatModels);
            }
        }
    }

    @Override
    public void onDataChanged() {
    }

    @Override
    public void showHistoryMessages(HistoryMessageDataModel historyMessageDataModel) {
        // An empty history response leaves the current list and footer untouched. A non-empty one
        // replaces the whole list, so messages received live since the last load are replaced by
        // the server's copy.
        if (historyMessageDataModel != null) {
            if (historyMessageDataModel.data != null && historyMessageDataModel.data.size() > 0) {
                historyMessages.clear();
                historyMessages.addAll(historyMessageDataModel.data);
                adapter.notifyDataSetChanged();
                if (!historyFooterAdded) {
                LinearLayout linearLayout = new LinearLayout(this);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setPadding(0, DensityUtil.dp2px(getResources(), 30), 0, 0);
                // A footer with 30 dp top padding is added once, on the first successful load,
                // giving space below the last message.
                mRecyclerView.addFooterView(linearLayout);
                historyFooterAdded = true;
                }
                // Scrolls to the last adapter position after every successful load, so the newest
                // message shows.
                mRecyclerView.scrollToPosition(adapter.getItemCount() - 1);
            }
        }
    }

    @Override
    public void onMessagesReceived(String from, List<ECMessage> msgs) {
        // Messages from the user's own IM number are skipped. Only other members' messages are
        // appended here.
        if (!from.equals(ContextApplication.userInfo.imNo)) {
            for (ECMessage message : msgs) {
                HistoryMessageModel model = new HistoryMessageModel();
                // Text messages become msgType 1 and image messages become msgType 4, with the
                // image's remote URL. Other message types keep the model's default type and carry
                // no content.
                if (message.getType() == ECMessage.Type.TXT) {
                    model.msgType = 1;
                    model.msgContent = ((ECTextMessageBody) message.getBody()).getMessage();
                } else if (message.getType() == ECMessage.Type.IMAGE) {
                    model.msgType = 4;
                    model.msgFileUrl = ((ECImageMessageBody) message.getBody()).getRemoteUrl();
                }
                model.msgSender = message.getForm();
                model.time = DensityUtil.getFormattedTime();
                // Every member is checked with no early exit, so if two members share an IM
                // number, the last match supplies the avatar and nickname. An unknown sender is
                // left without either.
                for (GroupChatModel chatModel : groupChatModels) {
                    if (message.getForm().equals(chatModel.imNo)) {
                        model.headerPic = chatModel.headerPic;
                        model.nickName = chatModel.nickname;
                    }
                }
                // Duplicates are skipped only as far as HistoryMessageModel.equals recognises
                // them, since contains compares with equals.
                if (!historyMessages.contains(model)) {
                    historyMessages.add(model);
                }
            }
            // The adapter is notified once after the whole batch instead of once per message. The
            // list is not scrolled here.
            adapter.notifyDataSetChanged();
        }
    }

}
