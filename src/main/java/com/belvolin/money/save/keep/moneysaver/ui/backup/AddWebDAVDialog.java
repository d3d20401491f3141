/*
 * Shows a bottom-anchored, full-width dialog that collects a WebDAV server address, account and
 * password. The constructor measures the layout once so the window height can be set to fit its
 * content. The caller then attaches a Listener and may prefill the fields through setContent
 * before show. Confirm checks the three fields in order and passes them to the Listener only when
 * all are filled; cancel just hands the dialog to the Listener.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.belvolin.money.save.keep.moneysaver.R;
import com.belvolin.money.save.keep.moneysaver.db.sql.entity.WebDAVEntity;

import unnamed.ToastUtils;

public class AddWebDAVDialog extends Dialog {
    // 主要布局
    private TextView tvCancel, tvConfirm;
    private EditText etService, etAccount, etPsw;

    private Listener mListener;
    private WebDAVEntity mContent;

    public AddWebDAVDialog(Activity activity) {
        super(activity, R.style.Interactions_BottomListDialog);

        initView();
    }

    private void initView() {
        // 填充布局
        View root = getLayoutInflater().inflate(R.layout.keeper_dialog_webdav_add, null, false);
        // Measuring with zero specs (unspecified) gives the layout's natural height, which
        // initWindow uses as the window height.
        root.measure(0, 0);
        setContentView(root);

        initWindow(root.getMeasuredHeight());

        // 寻找控件
        etService = findViewById(R.id.et_webdav_url);
        etAccount = findViewById(R.id.et_account);
        etPsw = findViewById(R.id.et_psw);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        // Keeps the soft keyboard visible once the address field gains focus, which show triggers.
        etService.setOnFocusChangeListener((v, hasFocus) -> {
            // 打开软键盘
            if (hasFocus && getWindow() != null) {
                getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        });

        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onNegativeClick(this);
            }
        });

        root.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String service = etService.getText().toString();
            String account = etAccount.getText().toString();
            String psw = etPsw.getText().toString();

            // Without a Listener, confirm does nothing, not even validation. Otherwise the first
            // empty field, checked in the order address, account, password, shows its toast and
            // stops, and the dialog is not dismissed here.
            if (mListener != null) {
                if (service.isEmpty()) {
                    ToastUtils.show(R.string.warring_webdav_service, 0);
                    return;
                } else if (account.isEmpty()) {
                    ToastUtils.show(R.string.warring_webdav_account, 0);
                    return;
                } else if (psw.isEmpty()) {
                    ToastUtils.show(R.string.warring_webdav_psw, 0);
                    return;
                }
                mListener.onPositiveClick(this, service, account, psw);
            }
        });
    }

    private void initWindow(int measuredHeight) {
        Window window = getWindow();
        if (window == null) {
            return;
        }

        window.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams wParams = window.getAttributes();
        // Width is the full display width, so with bottom gravity the dialog spans the lower edge
        // of the screen.
        wParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
        wParams.height = measuredHeight;
        window.setAttributes(wParams);
    }

    /**
     * The confirm button's action for the shared click router: the same check and callback as a
     * tap on the confirm button.
     */
    public static void onConfirmClick(AddWebDAVDialog dialog, View view) {
        // Works because tvConfirm is the same view whose click listener initView set.
        dialog.tvConfirm.callOnClick();
    }

    public AddWebDAVDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    // enable to check content for modify
    public void setContent(WebDAVEntity entity) {
        // A null entity leaves whatever text the fields already hold.
        mContent = entity;

        if (mContent != null) {
            etService.setText(entity.getUrl());
            etAccount.setText(entity.getAccount());
            etPsw.setText(entity.getPsw());
        }
    }

    @Override
    public void show() {
        super.show();

        // Focus is requested after super.show, once the window is showing, so the focus listener
        // can raise the keyboard.
        etService.setFocusable(true);
        etService.requestFocus();
    }

    public interface Listener {
        void onPositiveClick(DialogInterface dialog, String service, String account, String psw);

        void onNegativeClick(DialogInterface dialog);
    }

}
