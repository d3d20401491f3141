/*
 * Gives the import/export screen typed access to its views. Either inflate overload expands layout
 * activity_import_export and hands the root to bind. bind fetches the back arrow and each action
 * row by id through RequiredViews.find and passes them to the private constructor. The resulting
 * object holds only those views and keeps no other state. Callers read the public fields to attach
 * click handlers and use getRoot as the content view.
 */
package com.belvolin.money.save.keep.moneysaver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvolin.money.save.keep.moneysaver.R;

import unnamed.RequiredViews;

/**
 * View binding of the import/export hub (layout activity_import_export): one row per export and
 * import action.
 */
public final class ActivityImportExportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llExportBalanceSheet;
    @NonNull
    public final LinearLayout llExportCsvAll;
    @NonNull
    public final LinearLayout llExportCsvFiltered;
    @NonNull
    public final LinearLayout llExportReceipt;
    @NonNull
    public final LinearLayout llExportReport;
    @NonNull
    public final LinearLayout llImportCsv;
    @NonNull
    public final LinearLayout llImportManagement;
    @NonNull
    public final LinearLayout llImportTemplate;
    @NonNull
    public final LinearLayout llLanImport;

    /**
     * Private, so bind is the only way to build an instance, and every field is set from a view
     * found under the same root.
     */
    private ActivityImportExportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull LinearLayout llExportBalanceSheet, @NonNull LinearLayout llExportCsvAll,
            @NonNull LinearLayout llExportCsvFiltered, @NonNull LinearLayout llExportReceipt,
            @NonNull LinearLayout llExportReport, @NonNull LinearLayout llImportCsv,
            @NonNull LinearLayout llImportManagement, @NonNull LinearLayout llImportTemplate,
            @NonNull LinearLayout llLanImport) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llExportBalanceSheet = llExportBalanceSheet;
        this.llExportCsvAll = llExportCsvAll;
        this.llExportCsvFiltered = llExportCsvFiltered;
        this.llExportReceipt = llExportReceipt;
        this.llExportReport = llExportReport;
        this.llImportCsv = llImportCsv;
        this.llImportManagement = llImportManagement;
        this.llImportTemplate = llImportTemplate;
        this.llLanImport = llLanImport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImportExportBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout_ attributes on the layout's top element are not turned into
        // layout params, which suits a root passed straight to setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImportExportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent. The parent only supplies layout params, and attaching is done by hand below.
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_import_export, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImportExportBinding bind(@NonNull View rootView) {
        // The cast requires the layout's top element to be a LinearLayout; any other root throws
        // ClassCastException here, before any child is looked up.
        return new ActivityImportExportBinding((LinearLayout) rootView,
                RequiredViews.find(rootView, R.id.ivBack),
                RequiredViews.find(rootView, R.id.llExportBalanceSheet),
                RequiredViews.find(rootView, R.id.llExportCsvAll),
                RequiredViews.find(rootView, R.id.llExportCsvFiltered),
                RequiredViews.find(rootView, R.id.llExportReceipt),
                RequiredViews.find(rootView, R.id.llExportReport),
                RequiredViews.find(rootView, R.id.llImportCsv),
                RequiredViews.find(rootView, R.id.llImportManagement),
                RequiredViews.find(rootView, R.id.llImportTemplate),
                RequiredViews.find(rootView, R.id.llLanImport));
    }
}
