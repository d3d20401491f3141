/*
 * Holds the account-deletion layout's root ConstraintLayout and its seven child views as public
 * fields. inflate inflates without attaching, then adds the root to the parent when attachToParent
 * is set, and passes the view to bind. bind looks the ids up through nested null checks in a fixed
 * order: email, password, close, check box, login, policy, register. It builds the binding only
 * when every lookup finds a view.
 */
package unnamed;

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
 * The account-deletion screen (layout activity_del_account, the same views as the sign-in screen):
 * email and password to confirm, the policy check box, the delete button (tvLogin), the register
 * link and the close button.
 */
public final class DelAccountBinding implements ViewBinding {
    /**
     * Public here, and getRoot returns this same object.
     */
    public final ConstraintLayout rootView;
    public final EditText email;
    public final EditText password;
    public final AppCompatImageView ivClose;
    public final CheckBox cbAgree;
    public final TextView tvLogin;
    public final TextView tvPolicy;
    public final TextView tvRegister;

    /**
     * Public: unlike bind, it stores the views as given, without checking any of them.
     */
    public DelAccountBinding(ConstraintLayout rootView, EditText email, EditText password,
                             AppCompatImageView ivClose, CheckBox cbAgree, TextView tvLogin,
                             TextView tvPolicy, TextView tvRegister) {
        this.rootView = rootView;
        this.email = email;
        this.password = password;
        this.ivClose = ivClose;
        this.cbAgree = cbAgree;
        this.tvLogin = tvLogin;
        this.tvPolicy = tvPolicy;
        this.tvRegister = tvRegister;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DelAccountBinding inflate(LayoutInflater inflater) {
        // Same as inflate with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    public static DelAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false, so the returned view is the layout's root and not the parent; addView below does
        // the attaching.
        View root = inflater.inflate(R.layout.activity_del_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DelAccountBinding bind(View rootView) {
        // Reassigned before each lookup, so when the throw is reached it holds the id whose view
        // came back null.
        int id = R.id.email;
        EditText email = rootView.findViewById(id);
        if (email != null) {
            id = R.id.password;
            EditText password = rootView.findViewById(id);
            if (password != null) {
                id = R.id.iv_close;
                AppCompatImageView ivClose = rootView.findViewById(id);
                if (ivClose != null) {
                    id = R.id.cb_agree;
                    CheckBox cbAgree = rootView.findViewById(id);
                    if (cbAgree != null) {
                        id = R.id.tv_login;
                        TextView tvLogin = rootView.findViewById(id);
                        if (tvLogin != null) {
                            id = R.id.tv_policy;
                            TextView tvPolicy = rootView.findViewById(id);
                            if (tvPolicy != null) {
                                id = R.id.tv_register;
                                TextView tvRegister = rootView.findViewById(id);
                                if (tvRegister != null) {
                                    // Reached only when all seven lookups found a view; the root
                                    // must be a ConstraintLayout for this cast to succeed.
                                    return new DelAccountBinding((ConstraintLayout) rootView, email, password,
                                            ivClose, cbAgree, tvLogin, tvPolicy, tvRegister);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached by falling out of whichever null check failed first; getResourceName turns that
        // id into its full resource name.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
