/*
 * Shows a bottom-anchored dialog that lists backup files newest first. Each row shows the name,
 * formatted time, formatted size, a checkbox and a share action. Checkbox changes write into each
 * BackupFileItem, and the delete button's label shows the current checked count. Cancel, share and
 * delete clicks are forwarded to the Listener, and delete passes the Uris of every checked item.
 * The listener is read only when a click happens, so setListener must be called before the dialog
 * is clicked.
 */
package com.belvolin.money.save.keep.moneysaver.ui.backup;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvolin.money.save.keep.moneysaver.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AppContextHolder;
import unnamed.BaseRecyclerAdapter;
import unnamed.BindingViewHolder;
import unnamed.ItemBackupFileBinding;
import androidx.viewbinding.ViewBinding;

public class BackupFileManageDialog extends Dialog {
    private Listener mListener;
    private ItemViewModel mViewModel;
    private TextView mBtnDel;

    public BackupFileManageDialog(Activity activity,List<BackupFileItem> backupFileItemArrayList) {
        super(activity,R.style.DialogStyle);
        mViewModel=new ItemViewModel(activity);
        initView(activity,backupFileItemArrayList);

    }

    private void initWindow(int viewHeight){
        Window window=getWindow();
        if(window==null)return;
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width= window.getWindowManager().getDefaultDisplay().getWidth();
        // The window is full display width, and its height is the estimated content height capped
        // at 80% of the display. For example, a 2000px display caps it at 1600, so a 700px
        // estimate is kept as is.
        layoutParams.height =Math.min(viewHeight,(int)(window.getWindowManager().getDefaultDisplay().getHeight()*0.8));
        window.setAttributes(layoutParams);
    }


    /**
     * Orders items by descending creation time, so 200 sorts before 100 (returns -1). It compares
     * instead of subtracting, so large long differences never wrap.
     */
    private static int compareByCreateTime(BackupFileItem a, BackupFileItem b) {
        if (a.getCreateTime() == b.getCreateTime()) {
            return 0;
        } else {
            return a.getCreateTime() > b.getCreateTime() ? -1 : 1;
        }
    }


    public void initView(Activity activity,List<BackupFileItem> backupFileItemArrayList) {
        View root= LayoutInflater.from(activity).inflate(R.layout.backup_file_manage_bottom_sheet_layout,null);
        FileAdapter fa=new FileAdapter();
        mBtnDel=root.findViewById(R.id.btnDel);
        root.findViewById(R.id.btnCancel).setOnClickListener(v -> mListener.onCancelClick(this));
        mBtnDel.setOnClickListener(v -> mListener.onDelAll(this,fa.getCheckedData()));
        // Sorting reorders the caller's list in place, and it runs before setData so the adapter
        // shows the newest file first.
        Collections.sort(backupFileItemArrayList, BackupFileManageDialog::compareByCreateTime);
        RecyclerView recyclerView=root.findViewById(R.id.rvBackupFiles);
        fa.setData(backupFileItemArrayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,RecyclerView.VERTICAL,false));
        recyclerView.setAdapter(fa);
        setContentView(root);

        // Measuring with 0,0 (unspecified) gives the views' natural heights before any window size
        // is set.
        root.measure(0,0);
        int rootHeight=root.getMeasuredHeight();
        //获得itemview的显示高度，以供window显示传参
        View itemView=LayoutInflater.from(activity).inflate(R.layout.item_backup_file,null);
        itemView.measure(0,0);
        int itemHeight=itemView.getMeasuredHeight();
        // The height estimate is row count times one measured row plus the header. For example, 5
        // rows of 60px plus a 400px root gives 700, which initWindow may then cap.
        int listHeight=backupFileItemArrayList.size()*itemHeight;
        initWindow(listHeight+rootHeight);

    }

    public class ItemViewModel {
        private SimpleDateFormat mFileTimeDateFormat;

        public ItemViewModel(Context context) {
            mFileTimeDateFormat = new SimpleDateFormat(context.getResources().getString(R.string.wen_ben_attr_backup_file_time), Locale.getDefault());
        }
        /**
         * Picks the largest unit whose value exceeds 1. For example, 1536 bytes gives "1.50KB",
         * 3145728 gives "3.00M", and exactly 1024 stays "1024B" because 1 is not greater than 1. A
         * null item or null Uri gives "0 KB".
         */
        public String formatBackupFileSize(BackupFileItem item){
            if (item == null || item.getUri() == null) {
                return "0 KB";
            }
            long size = item.getSize();
            double kb = size / 1024.00;
            double mb = kb / 1024.00;
            if (mb > 1) {
                DecimalFormat df = new DecimalFormat("0.00M");
                return df.format(mb);
            } else if (kb > 1) {
                DecimalFormat df = new DecimalFormat("0.00KB");
                return df.format(kb);
            } else {
                return size + "B";
            }
        }

        /**
         * SimpleDateFormat holds mutable state, so formatting is synchronized on this view model.
         * A null item or null Uri gives an empty string.
         */
        public synchronized String formatBackupTime(BackupFileItem item) {
            if (item == null || item.getUri() == null) {
                return "";
            }
            return mFileTimeDateFormat.format(new Date(item.getCreateTime()));
        }

        public void onChecked(BackupFileItem item, boolean isChecked) {
            item.setChecked(isChecked);
        }

        /**
         * Forwards the item's Uri to the outer dialog's listener, with the dialog itself as the
         * source.
         */
        public void onShareSelect(BackupFileItem item) {
            mListener.onShareSelect(BackupFileManageDialog.this, item.getUri());
        }
    }
    public class FileAdapter extends BaseRecyclerAdapter<BackupFileItem>{

        private FileAdapter() {}

        @Override
        public void bindingData(BindingViewHolder holder, int position) {
           // Ignores positions past the end of the data.
           if (position > getMData().size() - 1) {
                return;
            }
            // A fresh ItemViewModel is built per bind from the row's context, and the click
            // handlers below capture it.
            ItemViewModel viewModel=new ItemViewModel(holder.itemView.getContext());
            TextView BackupFileName=holder.itemView.findViewById(R.id.tvName);
            BackupFileName.setText(getItem(position).getName());
            TextView BackupFileTime=holder.itemView.findViewById(R.id.tvTime);
            BackupFileTime.setText(viewModel.formatBackupTime(getItem(position)));
            TextView BackupFileSize=holder.itemView.findViewById(R.id.tvSize);
            BackupFileSize.setText(viewModel.formatBackupFileSize(getItem(position)));
            CheckBox checkBox=holder.itemView.findViewById(R.id.checkbox);
            // The old listener is detached first, because setChecked would otherwise fire it and
            // write the recycled row's previous state into the new item.
            checkBox.setOnCheckedChangeListener(null);
            checkBox.setChecked(getItem(position).isChecked());
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    viewModel.onChecked(getItem(position),b);
                    // After each toggle the delete button label is refreshed with the new checked
                    // count.
                    setCheckedBtnText();
                }
            });
            TextView share=holder.itemView.findViewById(R.id.tvShare);
            share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewModel.onShareSelect(getItem(position));
                }
            });


        }

        private void setCheckedBtnText(){
            if(mBtnDel!=null){
                // The action string is formatted with the number of checked items.
                mBtnDel.setText(AppContextHolder.context.getString(R.string.won_ben_action_move_and_share,getCheckedData().size()));

            }
        }

        @Override
        public ViewBinding getViewBinding(ViewGroup parent, int viewType) {
            View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_backup_file,parent,false);
            return ItemBackupFileBinding.bind(view);
        }
        /**
         * Walks all adapter data in order and collects the Uris of checked items. It returns an
         * empty list when nothing is checked.
         */
        public List<Uri> getCheckedData() {
            List<Uri> selectedList = new ArrayList<>();
            for (BackupFileItem item : getMData()) {
                if (item.isChecked()) {
                    selectedList.add(item.getUri());
                }
            }
            return selectedList;

        }
    }

    /**
     * Returns the dialog so it can be chained after construction.
     */
    public BackupFileManageDialog setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    public interface Listener {
        void onCancelClick(BackupFileManageDialog dialog);

        void onShareSelect(BackupFileManageDialog dialog, Uri uri);

        void onDelAll(BackupFileManageDialog dialog, List<Uri> selectList);
    }
}
