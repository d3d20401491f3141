/*
 * Gives the registration screen typed access to its eight views. inflate expands layout
 * activity_register and passes the root to bind. bind looks the views up one after another with
 * nested null checks and builds the binding only in the innermost branch, once all eight are
 * found. Any absent view drops out of the nesting to a single throw at the end.
 */
package com.belvolin.money.save.keep.moneysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;

/**
 * The registration screen (layout activity_register): email, password and its confirmation, the
 * agreement check box and text, the register button (tvLogin), the link back to sign-in
 * (tvRegister) and the close button.
 */
public final class RegisterBinding implements ViewBinding {
    /**
     * These fields carry no nullness annotations. Even so, an instance from bind always has all of
     * them non-null, since the private constructor is reached only after every check.
     */
    public final ConstraintLayout rootView;
    public final CheckBox agreeCheck;
    public final EditText confirmEdit;
    public final EditText emailEdit;
    public final AppCompatImageView ivClose;
    public final EditText passwordEdit;
    public final TextView tvAgreement;
    public final TextView tvLogin;
    public final TextView tvRegister;

    private RegisterBinding(ConstraintLayout rootView, CheckBox agreeCheck, EditText confirmEdit,
                            EditText emailEdit, AppCompatImageView ivClose, EditText passwordEdit,
                            TextView tvAgreement, TextView tvLogin, TextView tvRegister) {
        this.rootView = rootView;
        this.agreeCheck = agreeCheck;
        this.confirmEdit = confirmEdit;
        this.emailEdit = emailEdit;
        this.ivClose = ivClose;
        this.passwordEdit = passwordEdit;
        this.tvAgreement = tvAgreement;
        this.tvLogin = tvLogin;
        this.tvRegister = tvRegister;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so the inflated root is returned. With attachToParent true
        // and a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RegisterBinding bind(View rootView) {
        // id is updated before each lookup and never after, so when a branch fails, id still holds
        // the failed lookup and the final throw names that view. For example, if email_edit is
        // absent, agree_check and confirm_edit pass, id stays at R.id.email_edit, and the message
        // names email_edit.
        int id = R.id.agree_check;
        // Unlike findChildViewById, View.findViewById also checks rootView itself, so a root
        // carrying one of these ids would match that lookup.
        CheckBox agreeCheck = rootView.findViewById(id);
        if (agreeCheck != null) {
            id = R.id.confirm_edit;
            EditText confirmEdit = rootView.findViewById(id);
            if (confirmEdit != null) {
                id = R.id.email_edit;
                EditText emailEdit = rootView.findViewById(id);
                if (emailEdit != null) {
                    id = R.id.iv_close;
                    AppCompatImageView ivClose = rootView.findViewById(id);
                    if (ivClose != null) {
                        id = R.id.password_edit;
                        EditText passwordEdit = rootView.findViewById(id);
                        if (passwordEdit != null) {
                            id = R.id.tv_agreement;
                            TextView tvAgreement = rootView.findViewById(id);
                            if (tvAgreement != null) {
                                id = R.id.tv_login;
                                TextView tvLogin = rootView.findViewById(id);
                                if (tvLogin != null) {
                                    id = R.id.tv_register;
                                    TextView tvRegister = rootView.findViewById(id);
                                    if (tvRegister != null) {
                                        // This is the only path that returns. The layout's top
                                        // element must be a ConstraintLayout for this cast to
                                        // succeed.
                                        return new RegisterBinding((ConstraintLayout) rootView, agreeCheck,
                                                confirmEdit, emailEdit, ivClose, passwordEdit, tvAgreement,
                                                tvLogin, tvRegister);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
