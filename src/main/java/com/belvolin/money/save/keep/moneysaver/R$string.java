/*
 * Maps string resource names to int IDs for Android APIs that take a string resource ID, such as
 * getString(int). Each of the 656 public static final int fields holds one ID, and the class has
 * no methods and no mutable state. The values run without gaps from 0x7f110000 to 0x7f11028f, and
 * they follow strict byte-wise ASCII order of the field names. A name's position in that sorted
 * list therefore fixes its number: index = value - 0x7f110000.
 */
package com.belvolin.money.save.keep.moneysaver;

/**
 * Java gives this final class a default constructor, but nothing needs an instance because every
 * member is static. Each field is a compile-time constant, since it is a static final int set from
 * a literal. javac therefore copies the number straight into the bytecode of any class that reads
 * it. A class compiled against another copy of this file keeps that copy's numbers until it is
 * recompiled.
 */
public final class R$string {
    /**
     * Index 0, so this value equals the shared base 0x7f110000, which is 2131820544 in decimal.
     * The top bit is clear, so every ID here is a positive int. The twelve month names sort first
     * because uppercase letters (0x41-0x5a) come before lowercase ones (0x61-0x7a) in ASCII.
     */
    public static final int Apr = 0x7f110000;
    public static final int Aug = 0x7f110001;
    /**
     * Sorts before ClassicsFooter_HomeTextFailed because, after the shared prefix ending in
     * "Home", 'R' (0x52) is compared with 'T' (0x54). This is a plain byte comparison, not a
     * case-insensitive one, and the same comparison decides every position in the class.
     */
    public static final int ClassicsFooter_HomeRTextPulling = 0x7f110002;
    public static final int ClassicsFooter_HomeTextFailed = 0x7f110003;
    public static final int ClassicsFooter_HomeTextFinish = 0x7f110004;
    public static final int ClassicsFooter_HomeTextLoading = 0x7f110005;
    public static final int ClassicsFooter_HomeTextRefreshing = 0x7f110006;
    public static final int ClassicsFooter_HomeTextRelease = 0x7f110007;
    /**
     * The six ClassicsHeader_ IDs (0x08-0x0d) line up with the six ClassicsFooter_ IDs (0x02-0x07)
     * at a fixed offset of 6, because both sets share the same six suffixes and sort the same way
     * within their prefix. The offset holds only while the two suffix sets stay identical.
     */
    public static final int ClassicsHeader_HomeRTextPulling = 0x7f110008;
    public static final int ClassicsHeader_HomeTextFailed = 0x7f110009;
    public static final int ClassicsHeader_HomeTextFinish = 0x7f11000a;
    public static final int ClassicsHeader_HomeTextLoading = 0x7f11000b;
    public static final int ClassicsHeader_HomeTextRefreshing = 0x7f11000c;
    public static final int ClassicsHeader_HomeTextRelease = 0x7f11000d;
    public static final int Dec = 0x7f11000e;
    public static final int Feb = 0x7f11000f;
    /**
     * The month names are in alphabetical order, not calendar order. Jan is index 0x10 = 16, Feb
     * is 0x0f = 15 and Dec is 0x0e = 14. A calendar month number added to one base ID therefore
     * does not reach the matching name, so mapping months to these IDs needs an explicit table or
     * switch.
     */
    public static final int Jan = 0x7f110010;
    public static final int Jul = 0x7f110011;
    public static final int Jun = 0x7f110012;
    public static final int Mar = 0x7f110013;
    public static final int May = 0x7f110014;
    public static final int Nov = 0x7f110015;
    public static final int Oct = 0x7f110016;
    public static final int Sep = 0x7f110017;
    /**
     * First lowercase name, at index 0x18 = 24. The twelve months and the twelve Classics names
     * fill indices 0 through 23 ahead of it.
     */
    public static final int abc_action_bar_home_description = 0x7f110018;
    public static final int abc_action_bar_up_description = 0x7f110019;
    public static final int abc_action_menu_overflow_description = 0x7f11001a;
    public static final int abc_action_mode_done = 0x7f11001b;
    public static final int abc_activity_chooser_view_see_all = 0x7f11001c;
    public static final int abc_activitychooserview_choose_application = 0x7f11001d;
    public static final int abc_capital_off = 0x7f11001e;
    public static final int abc_capital_on = 0x7f11001f;
    public static final int abc_menu_alt_shortcut_label = 0x7f110020;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f110021;
    public static final int abc_menu_delete_shortcut_label = 0x7f110022;
    public static final int abc_menu_enter_shortcut_label = 0x7f110023;
    public static final int abc_menu_function_shortcut_label = 0x7f110024;
    public static final int abc_menu_meta_shortcut_label = 0x7f110025;
    public static final int abc_menu_shift_shortcut_label = 0x7f110026;
    public static final int abc_menu_space_shortcut_label = 0x7f110027;
    public static final int abc_menu_sym_shortcut_label = 0x7f110028;
    public static final int abc_prepend_shortcut_label = 0x7f110029;
    public static final int abc_search_hint = 0x7f11002a;
    public static final int abc_searchview_description_clear = 0x7f11002b;
    public static final int abc_searchview_description_query = 0x7f11002c;
    public static final int abc_searchview_description_search = 0x7f11002d;
    public static final int abc_searchview_description_submit = 0x7f11002e;
    public static final int abc_searchview_description_voice = 0x7f11002f;
    public static final int abc_shareactionprovider_share_with = 0x7f110030;
    public static final int abc_shareactionprovider_share_with_application = 0x7f110031;
    public static final int abc_toolbar_collapse_description = 0x7f110032;
    public static final int account_add_webdav = 0x7f110033;
    /**
     * A name sorts before any longer name that starts with it, so account_amount (0x34) comes
     * before account_amount_hint (0x35). In this block each base name is directly followed by its
     * _hint partner: bill_date, bill_repay_date, card_last4, credit_amount, debt_amount and name.
     */
    public static final int account_amount = 0x7f110034;
    public static final int account_amount_hint = 0x7f110035;
    public static final int account_bill_date = 0x7f110036;
    public static final int account_bill_date_hint = 0x7f110037;
    public static final int account_bill_repay_date = 0x7f110038;
    public static final int account_bill_repay_date_hint = 0x7f110039;
    public static final int account_card_last4 = 0x7f11003a;
    public static final int account_card_last4_hint = 0x7f11003b;
    public static final int account_cny = 0x7f11003c;
    public static final int account_credit_amount = 0x7f11003d;
    public static final int account_credit_amount_hint = 0x7f11003e;
    public static final int account_debt_amount = 0x7f11003f;
    public static final int account_debt_amount_hint = 0x7f110040;
    public static final int account_name = 0x7f110041;
    public static final int account_name_hint = 0x7f110042;
    public static final int activity_analytics = 0x7f110043;
    public static final int activity_calendar = 0x7f110044;
    public static final int add_account = 0x7f110045;
    public static final int add_asset_account = 0x7f110046;
    public static final int add_category = 0x7f110047;
    public static final int add_record_note = 0x7f110048;
    public static final int agentweb_camera = 0x7f110049;
    public static final int agentweb_cancel = 0x7f11004a;
    public static final int agentweb_click_open = 0x7f11004b;
    public static final int agentweb_coming_soon_download = 0x7f11004c;
    public static final int agentweb_current_downloaded_length = 0x7f11004d;
    public static final int agentweb_current_downloading_progress = 0x7f11004e;
    public static final int agentweb_default_page_error = 0x7f11004f;
    public static final int agentweb_download = 0x7f110050;
    public static final int agentweb_download_fail = 0x7f110051;
    public static final int agentweb_download_task_has_been_exist = 0x7f110052;
    public static final int agentweb_file_chooser = 0x7f110053;
    public static final int agentweb_file_download = 0x7f110054;
    public static final int agentweb_honeycomblow = 0x7f110055;
    public static final int agentweb_leave = 0x7f110056;
    public static final int agentweb_leave_app_and_go_other_page = 0x7f110057;
    public static final int agentweb_loading = 0x7f110058;
    public static final int agentweb_max_file_length_limit = 0x7f110059;
    public static final int agentweb_tips = 0x7f11005a;
    public static final int agentweb_trickter = 0x7f11005b;
    public static final int agree_policy_pls = 0x7f11005c;
    public static final int alert_backup = 0x7f11005d;
    public static final int alert_backup_failure = 0x7f11005e;
    public static final int alert_backup_success = 0x7f11005f;
    public static final int alert_check_data_format = 0x7f110060;
    public static final int alert_read_data_failure = 0x7f110061;
    public static final int alert_read_data_success = 0x7f110062;
    public static final int alert_reading_backup_file = 0x7f110063;
    public static final int alert_reading_db_data = 0x7f110064;
    public static final int alert_restore_data = 0x7f110065;
    public static final int alert_restore_data_failure = 0x7f110066;
    public static final int alert_restore_data_success = 0x7f110067;
    public static final int alert_write_data_2_file = 0x7f110068;
    public static final int all = 0x7f110069;
    public static final int ampm_circle_radius_multiplier = 0x7f11006a;
    public static final int androidx_startup = 0x7f11006b;
    public static final int any_day = 0x7f11006c;
    public static final int any_weekday = 0x7f11006d;
    public static final int app_name = 0x7f11006e;
    public static final int app_version = 0x7f11006f;
    /**
     * Comes right after app_name (0x6e) and app_version (0x6f), at 0x70. "app_" sorts before
     * "appb" because '_' (0x5f) is lower than every lowercase letter. '_' is, however, higher than
     * every digit and uppercase letter, and that rule decides many placements further down.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f110070;
    public static final int assets = 0x7f110071;
    public static final int assets_hide = 0x7f110072;
    public static final int backup_count = 0x7f110073;
    public static final int backup_device = 0x7f110074;
    public static final int backup_file_size = 0x7f110075;
    public static final int backup_success = 0x7f110076;
    public static final int backup_time = 0x7f110077;
    public static final int backup_version = 0x7f110078;
    public static final int best_streaks = 0x7f110079;
    public static final int bottom_sheet_behavior = 0x7f11007a;
    public static final int budget_left = 0x7f11007b;
    public static final int budget_total = 0x7f11007c;
    /**
     * One of several separate cancel IDs: agentweb_cancel 0x7f11004a, dialog_btn_cancel
     * 0x7f1100eb, mtrl_picker_cancel 0x7f110172 and star_cancel 0x7f110223. Each names its own
     * resource, so swapping one field for another changes which entry is read. The compiler gives
     * no warning, because all of them are plain ints.
     */
    public static final int cancel = 0x7f11007d;
    public static final int cash = 0x7f11007e;
    public static final int character_counter_content_description = 0x7f11007f;
    public static final int character_counter_overflowed_content_description = 0x7f110080;
    public static final int character_counter_pattern = 0x7f110081;
    public static final int chart_empty_tip = 0x7f110082;
    public static final int chart_expense_count = 0x7f110083;
    public static final int chart_expense_daily_amount = 0x7f110084;
    public static final int chart_expense_total_amount = 0x7f110085;
    public static final int chart_income_count = 0x7f110086;
    public static final int chart_income_daily_amount = 0x7f110087;
    public static final int chart_income_total_amount = 0x7f110088;
    public static final int chart_part1_expense = 0x7f110089;
    public static final int chart_part1_income = 0x7f11008a;
    public static final int chart_part2_expense = 0x7f11008b;
    public static final int chart_part2_income = 0x7f11008c;
    public static final int chart_part3_expense = 0x7f11008d;
    public static final int chart_part3_income = 0x7f11008e;
    public static final int chart_part4_expense = 0x7f11008f;
    public static final int chart_part4_income = 0x7f110090;
    public static final int check_month_expense = 0x7f110091;
    public static final int checkbox_expense = 0x7f110092;
    public static final int checkbox_income = 0x7f110093;
    public static final int chinese = 0x7f110094;
    public static final int chip_text = 0x7f110095;
    public static final int chuxu_card = 0x7f110096;
    public static final int circle_radius_multiplier = 0x7f110097;
    /**
     * The base name circle_radius_multiplier is a prefix of this one, so it takes 0x97 and this
     * variant takes 0x98. The digit and uppercase letters in the suffix play no part in the
     * ordering.
     */
    public static final int circle_radius_multiplier_24HourMode = 0x7f110098;
    public static final int clear_label = 0x7f110099;
    public static final int clear_search_history = 0x7f11009a;
    public static final int clear_text_end_icon_content_description = 0x7f11009b;
    public static final int click2backup = 0x7f11009c;
    public static final int click_2_login = 0x7f11009d;
    public static final int click_2_talk = 0x7f11009e;
    public static final int click_to_exit_tip = 0x7f11009f;
    public static final int collect_account = 0x7f1100a0;
    public static final int collect_account_des = 0x7f1100a1;
    public static final int color_swatch_description = 0x7f1100a2;
    public static final int color_swatch_description_selected = 0x7f1100a3;
    /**
     * The fifteen common_google_play_services_ fields are contiguous, from 0xa4 to 0xb2.
     * common_open_on_phone follows them because 'o' is greater than 'g'.
     */
    public static final int common_google_play_services_enable_button = 0x7f1100a4;
    public static final int common_google_play_services_enable_text = 0x7f1100a5;
    public static final int common_google_play_services_enable_title = 0x7f1100a6;
    public static final int common_google_play_services_install_button = 0x7f1100a7;
    public static final int common_google_play_services_install_text = 0x7f1100a8;
    public static final int common_google_play_services_install_title = 0x7f1100a9;
    public static final int common_google_play_services_notification_channel_name = 0x7f1100aa;
    public static final int common_google_play_services_notification_ticker = 0x7f1100ab;
    public static final int common_google_play_services_unknown_issue = 0x7f1100ac;
    public static final int common_google_play_services_unsupported_text = 0x7f1100ad;
    public static final int common_google_play_services_update_button = 0x7f1100ae;
    public static final int common_google_play_services_update_text = 0x7f1100af;
    public static final int common_google_play_services_update_title = 0x7f1100b0;
    public static final int common_google_play_services_updating_text = 0x7f1100b1;
    public static final int common_google_play_services_wear_update_text = 0x7f1100b2;
    public static final int common_open_on_phone = 0x7f1100b3;
    public static final int common_signin_button_text = 0x7f1100b4;
    public static final int common_signin_button_text_long = 0x7f1100b5;
    public static final int common_time = 0x7f1100b6;
    public static final int complete = 0x7f1100b7;
    public static final int confirm = 0x7f1100b8;
    public static final int connect_fail = 0x7f1100b9;
    public static final int connecting = 0x7f1100ba;
    public static final int converted_account_currency = 0x7f1100bb;
    public static final int converted_amount = 0x7f1100bc;
    /**
     * converted_amount (0xbc) and converted_amount_ (0xbd) differ only by a trailing underscore,
     * yet they are distinct resources one ID apart. Mixing them up still compiles and simply reads
     * the other entry. exchange_rate (0x10c) and exchange_rate_ (0x10d) form the same kind of
     * pair.
     */
    public static final int converted_amount_ = 0x7f1100bd;
    public static final int copy = 0x7f1100be;
    public static final int copy_success = 0x7f1100bf;
    public static final int copy_url = 0x7f1100c0;
    public static final int create_asset_account = 0x7f1100c1;
    public static final int credit_card = 0x7f1100c2;
    public static final int credit_card_des = 0x7f1100c3;
    public static final int currency_pick_curency_cny = 0x7f1100c4;
    public static final int currency_pick_currency_other = 0x7f1100c5;
    public static final int currency_pick_tips1 = 0x7f1100c6;
    public static final int currency_pick_tips1_a = 0x7f1100c7;
    /**
     * Each tipsN is directly followed by its tipsN_a partner. tips1_a still comes before tips2,
     * because the first character that differs is the digit ('1' vs '2'), which decides the order
     * before the "_a" is reached. The six fields run 0xc6 to 0xcb as tips1, tips1_a, tips2,
     * tips2_a, tips3, tips3_a.
     */
    public static final int currency_pick_tips2 = 0x7f1100c8;
    public static final int currency_pick_tips2_a = 0x7f1100c9;
    public static final int currency_pick_tips3 = 0x7f1100ca;
    public static final int currency_pick_tips3_a = 0x7f1100cb;
    public static final int current_month_budget = 0x7f1100cc;
    public static final int current_month_expense_amount = 0x7f1100cd;
    public static final int current_month_income_amount = 0x7f1100ce;
    public static final int current_month_saving_amount = 0x7f1100cf;
    public static final int custom_account = 0x7f1100d0;
    public static final int custom_time = 0x7f1100d1;
    public static final int dashboard = 0x7f1100d2;
    public static final int dashboard_bar = 0x7f1100d3;
    public static final int dashboard_calender = 0x7f1100d4;
    public static final int dashboard_streak = 0x7f1100d5;
    /**
     * The eight date_format_ IDs (0xd6-0xdd) follow their suffixes. m_d comes before m_d_w and
     * today before today_time, by the prefix rule. The y group runs y, y_m, y_m_d, y_m_d_hh_mm,
     * and the groups themselves order as m, t, y.
     */
    public static final int date_format_m_d = 0x7f1100d6;
    public static final int date_format_m_d_w = 0x7f1100d7;
    public static final int date_format_today = 0x7f1100d8;
    public static final int date_format_today_time = 0x7f1100d9;
    public static final int date_format_y = 0x7f1100da;
    public static final int date_format_y_m = 0x7f1100db;
    public static final int date_format_y_m_d = 0x7f1100dc;
    public static final int date_format_y_m_d_hh_mm = 0x7f1100dd;
    public static final int day = 0x7f1100de;
    /**
     * day (0xde) comes first as a prefix. day_of_week_label_typeface (0xdf) then comes before
     * day_picker_description (0xe0) because 'o' is less than 'p'.
     */
    public static final int day_of_week_label_typeface = 0x7f1100df;
    public static final int day_picker_description = 0x7f1100e0;
    public static final int debt_account = 0x7f1100e1;
    public static final int debt_account_des = 0x7f1100e2;
    public static final int default_reminder_question = 0x7f1100e3;
    public static final int define_zxingandroidembedded = 0x7f1100e4;
    public static final int del_category = 0x7f1100e5;
    public static final int delete = 0x7f1100e6;
    public static final int delete_item = 0x7f1100e7;
    public static final int deleted_key = 0x7f1100e8;
    public static final int des_eleme = 0x7f1100e9;
    public static final int des_meituan = 0x7f1100ea;
    public static final int dialog_btn_cancel = 0x7f1100eb;
    public static final int dialog_btn_choose_local_file = 0x7f1100ec;
    public static final int dialog_btn_delete = 0x7f1100ed;
    /**
     * dialog_btn_delete (0xed) and dialog_btn_delete_confirm (0xee) sit side by side by the prefix
     * rule. dialog_delete_file (0xf4) and dialog_title_delete_confirm (0xf7) land further down,
     * because the order follows the characters after dialog_, not any grouping of meaning.
     */
    public static final int dialog_btn_delete_confirm = 0x7f1100ee;
    public static final int dialog_budget_edit_hint = 0x7f1100ef;
    public static final int dialog_budget_error_illegal_input = 0x7f1100f0;
    public static final int dialog_budget_set_title = 0x7f1100f1;
    public static final int dialog_category_budget_set_title = 0x7f1100f2;
    public static final int dialog_category_delete_confirm = 0x7f1100f3;
    public static final int dialog_delete_file = 0x7f1100f4;
    public static final int dialog_input_budget_edit_hint = 0x7f1100f5;
    public static final int dialog_tips_category_should_not_be_null = 0x7f1100f6;
    public static final int dialog_title_delete_confirm = 0x7f1100f7;
    public static final int dialog_title_delete_data_confirm = 0x7f1100f8;
    public static final int different_psw = 0x7f1100f9;
    public static final int done_label = 0x7f1100fa;
    public static final int drag_2_order = 0x7f1100fb;
    public static final int edit = 0x7f1100fc;
    public static final int edit_asset_account = 0x7f1100fd;
    public static final int edit_category = 0x7f1100fe;
    public static final int edit_category_name_hint = 0x7f1100ff;
    public static final int edit_title_expense = 0x7f110100;
    public static final int edit_title_income = 0x7f110101;
    public static final int empty = 0x7f110102;
    /**
     * en (0x103) comes before enter (0x104) as its prefix. empty (0x102) comes before both because
     * 'm' is less than 'n', and equal (0x105) follows since 'q' is greater than 'n'.
     */
    public static final int en = 0x7f110103;
    public static final int enter = 0x7f110104;
    public static final int equal = 0x7f110105;
    public static final int err_category_already_exist = 0x7f110106;
    /**
     * err_category_already_exist (0x106) comes before this field (0x107) because, after "err", '_'
     * (0x5f) is compared with 'o' (0x6f).
     */
    public static final int error_icon_content_description = 0x7f110107;
    public static final int every_day = 0x7f110108;
    public static final int every_day_per_month = 0x7f110109;
    /**
     * every_day (0x108) and every_day_per_month (0x109) precede every_x_days (0x10a) and
     * every_x_weeks (0x10b), because 'd' is less than 'x' at the first differing character.
     */
    public static final int every_x_days = 0x7f11010a;
    public static final int every_x_weeks = 0x7f11010b;
    public static final int exchange_rate = 0x7f11010c;
    public static final int exchange_rate_ = 0x7f11010d;
    public static final int expense_category = 0x7f11010e;
    public static final int expense_format = 0x7f11010f;
    public static final int expense_note = 0x7f110110;
    public static final int exposed_dropdown_menu_content_description = 0x7f110111;
    public static final int fab_transformation_scrim_behavior = 0x7f110112;
    public static final int fab_transformation_sheet_behavior = 0x7f110113;
    public static final int feature_backup = 0x7f110114;
    public static final int feature_calculator = 0x7f110115;
    public static final int feature_category_budget = 0x7f110116;
    public static final int feature_fingerprint = 0x7f110117;
    public static final int feature_first = 0x7f110118;
    public static final int feature_more = 0x7f110119;
    public static final int feature_next = 0x7f11011a;
    public static final int fingerprint_auth_err_no_fingerprint = 0x7f11011b;
    public static final int fingerprint_auth_err_no_hardware = 0x7f11011c;
    public static final int fingerprint_auth_err_no_screen_lock = 0x7f11011d;
    public static final int fingerprint_auth_tip = 0x7f11011e;
    public static final int fixed_account = 0x7f11011f;
    public static final int fixed_account_des = 0x7f110120;
    public static final int frequency = 0x7f110121;
    public static final int hide_asset = 0x7f110122;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110123;
    public static final int hour_picker_description = 0x7f110124;
    public static final int icon_content_description = 0x7f110125;
    public static final int im_receiver = 0x7f110126;
    public static final int im_sender = 0x7f110127;
    public static final int income_and_expense_tip = 0x7f110128;
    public static final int income_category = 0x7f110129;
    public static final int income_format = 0x7f11012a;
    public static final int input_email = 0x7f11012b;
    public static final int input_old_address = 0x7f11012c;
    public static final int input_psw = 0x7f11012d;
    /**
     * input_psw (0x12d) is a prefix of this name, so the trailing digit places input_psw2 directly
     * after it at 0x12e.
     */
    public static final int input_psw2 = 0x7f11012e;
    public static final int install_qq = 0x7f11012f;
    public static final int install_whatsapp = 0x7f110130;
    public static final int invalid_cloud_service = 0x7f110131;
    public static final int investment_account = 0x7f110132;
    public static final int investment_account_des = 0x7f110133;
    public static final int ip_address = 0x7f110134;
    public static final int ip_address_des = 0x7f110135;
    public static final int item_is_selected = 0x7f110136;
    public static final int join_total_amount = 0x7f110137;
    public static final int language = 0x7f110138;
    public static final int language_des = 0x7f110139;
    public static final int let_me_think = 0x7f11013a;
    /**
     * The nine library_zxingandroidembedded_ fields are contiguous, from 0x13b to 0x143. author
     * comes before authorWebsite by the prefix rule. libraryWebsite comes before licenseId because
     * "libr" and "lice" first differ at 'b' versus 'c'.
     */
    public static final int library_zxingandroidembedded_author = 0x7f11013b;
    public static final int library_zxingandroidembedded_authorWebsite = 0x7f11013c;
    public static final int library_zxingandroidembedded_isOpenSource = 0x7f11013d;
    public static final int library_zxingandroidembedded_libraryDescription = 0x7f11013e;
    public static final int library_zxingandroidembedded_libraryName = 0x7f11013f;
    public static final int library_zxingandroidembedded_libraryVersion = 0x7f110140;
    public static final int library_zxingandroidembedded_libraryWebsite = 0x7f110141;
    public static final int library_zxingandroidembedded_licenseId = 0x7f110142;
    public static final int library_zxingandroidembedded_repositoryLink = 0x7f110143;
    public static final int login = 0x7f110144;
    public static final int login_click_me = 0x7f110145;
    public static final int logout = 0x7f110146;
    public static final int mail = 0x7f110147;
    /**
     * The thirteen menu_ fields are contiguous, from 0x148 to 0x154.
     */
    public static final int menu_backup = 0x7f110148;
    public static final int menu_bill = 0x7f110149;
    public static final int menu_budget = 0x7f11014a;
    public static final int menu_category = 0x7f11014b;
    public static final int menu_date_range_select = 0x7f11014c;
    public static final int menu_question = 0x7f11014d;
    public static final int menu_search = 0x7f11014e;
    public static final int menu_setting = 0x7f11014f;
    public static final int menu_share = 0x7f110150;
    public static final int menu_sort_category = 0x7f110151;
    public static final int menu_star = 0x7f110152;
    public static final int menu_statistic = 0x7f110153;
    public static final int menu_vip = 0x7f110154;
    public static final int message_subscribed = 0x7f110155;
    /**
     * The seven migration_ fields run 0x156 to 0x15c.
     */
    public static final int migration_count = 0x7f110156;
    public static final int migration_des = 0x7f110157;
    public static final int migration_device = 0x7f110158;
    public static final int migration_fail = 0x7f110159;
    public static final int migration_success = 0x7f11015a;
    public static final int migration_time = 0x7f11015b;
    public static final int migration_version = 0x7f11015c;
    public static final int min_psw_length = 0x7f11015d;
    public static final int minus = 0x7f11015e;
    public static final int minute_picker_description = 0x7f11015f;
    public static final int mistake_email_tip = 0x7f110160;
    public static final int mobile_migration_des = 0x7f110161;
    /**
     * month (0x162), week (0x163) and year (0x164) follow alphabetical order ('m' < 'w' < 'y'),
     * not the size of the span. The this_month, this_week and this_year fields at 0x241-0x243 keep
     * the same order and spacing. Stepping an ID by one therefore goes from month to week, not
     * from week to month.
     */
    public static final int mode_month = 0x7f110162;
    public static final int mode_week = 0x7f110163;
    public static final int mode_year = 0x7f110164;
    public static final int modify = 0x7f110165;
    public static final int modify_budget = 0x7f110166;
    public static final int module_home_budget_label = 0x7f110167;
    public static final int module_home_expense_count_label = 0x7f110168;
    public static final int month = 0x7f110169;
    public static final int month_expense = 0x7f11016a;
    public static final int month_format = 0x7f11016b;
    /**
     * The thirty-four mtrl_ fields are contiguous, from 0x16c to 0x18d.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f11016c;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11016d;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11016e;
    public static final int mtrl_picker_a11y_next_month = 0x7f11016f;
    public static final int mtrl_picker_a11y_prev_month = 0x7f110170;
    public static final int mtrl_picker_announce_current_selection = 0x7f110171;
    public static final int mtrl_picker_cancel = 0x7f110172;
    public static final int mtrl_picker_confirm = 0x7f110173;
    public static final int mtrl_picker_date_header_selected = 0x7f110174;
    public static final int mtrl_picker_date_header_title = 0x7f110175;
    public static final int mtrl_picker_date_header_unselected = 0x7f110176;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110177;
    public static final int mtrl_picker_invalid_format = 0x7f110178;
    public static final int mtrl_picker_invalid_format_example = 0x7f110179;
    public static final int mtrl_picker_invalid_format_use = 0x7f11017a;
    public static final int mtrl_picker_invalid_range = 0x7f11017b;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11017c;
    public static final int mtrl_picker_out_of_range = 0x7f11017d;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11017e;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11017f;
    public static final int mtrl_picker_range_header_selected = 0x7f110180;
    public static final int mtrl_picker_range_header_title = 0x7f110181;
    public static final int mtrl_picker_range_header_unselected = 0x7f110182;
    public static final int mtrl_picker_save = 0x7f110183;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110184;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110185;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110186;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110187;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110188;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110189;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11018a;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f11018b;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11018c;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11018d;
    public static final int name_add_webdav = 0x7f11018e;
    public static final int net_assets = 0x7f11018f;
    public static final int net_err = 0x7f110190;
    public static final int new_phone = 0x7f110191;
    public static final int next_record = 0x7f110192;
    public static final int no = 0x7f110193;
    public static final int no_account = 0x7f110194;
    public static final int no_ads = 0x7f110195;
    public static final int no_amount_tip = 0x7f110196;
    public static final int no_assets_tips = 0x7f110197;
    public static final int no_category_tip = 0x7f110198;
    public static final int no_title_tip = 0x7f110199;
    public static final int none = 0x7f11019a;
    public static final int note = 0x7f11019b;
    public static final int note_hint = 0x7f11019c;
    /**
     * num_0 through num_9 are consecutive, from 0x7f11019d to 0x7f1101a6. For any d from 0 to 9,
     * num_0 + d equals num_d: for example, 0x7f11019d + 7 = 0x7f1101a4, which is num_7.
     * num_clean_to_0 lands after num_9 because the digits (0x30-0x39) sort below 'c'.
     */
    public static final int num_0 = 0x7f11019d;
    public static final int num_1 = 0x7f11019e;
    public static final int num_2 = 0x7f11019f;
    public static final int num_3 = 0x7f1101a0;
    public static final int num_4 = 0x7f1101a1;
    public static final int num_5 = 0x7f1101a2;
    public static final int num_6 = 0x7f1101a3;
    public static final int num_7 = 0x7f1101a4;
    public static final int num_8 = 0x7f1101a5;
    public static final int num_9 = 0x7f1101a6;
    public static final int num_clean_to_0 = 0x7f1101a7;
    /**
     * inner, normal and outer sort in that order ('i' < 'n' < 'o'). The three
     * text_size_multiplier_ fields at 0x23c-0x23e follow the same pattern.
     */
    public static final int numbers_radius_multiplier_inner = 0x7f1101a8;
    public static final int numbers_radius_multiplier_normal = 0x7f1101a9;
    public static final int numbers_radius_multiplier_outer = 0x7f1101aa;
    public static final int old_phone = 0x7f1101ab;
    public static final int open_in_another = 0x7f1101ac;
    public static final int open_in_browser = 0x7f1101ad;
    public static final int open_in_browser_des = 0x7f1101ae;
    public static final int open_local = 0x7f1101af;
    public static final int open_old_first = 0x7f1101b0;
    public static final int overview = 0x7f1101b1;
    public static final int password_toggle_content_description = 0x7f1101b2;
    public static final int path_password_eye = 0x7f1101b3;
    public static final int path_password_eye_mask_strike_through = 0x7f1101b4;
    public static final int path_password_eye_mask_visible = 0x7f1101b5;
    public static final int path_password_strike_through = 0x7f1101b6;
    /**
     * The seventeen permission_ fields run 0x1b7 to 0x1c7. Each digit-suffixed name, such as
     * permission_agree_policy2, sits directly after its unsuffixed base by the prefix rule.
     */
    public static final int permission_agree_policy = 0x7f1101b7;
    public static final int permission_agree_policy2 = 0x7f1101b8;
    public static final int permission_agree_terms_of_service = 0x7f1101b9;
    public static final int permission_agree_terms_of_service2 = 0x7f1101ba;
    public static final int permission_content = 0x7f1101bb;
    public static final int permission_phone = 0x7f1101bc;
    public static final int permission_phone_desc = 0x7f1101bd;
    public static final int permission_privacy_policy = 0x7f1101be;
    public static final int permission_privacy_policy2 = 0x7f1101bf;
    public static final int permission_re_request_external_storage = 0x7f1101c0;
    public static final int permission_request_failed_read_external_storage = 0x7f1101c1;
    public static final int permission_request_failed_write_external_storage = 0x7f1101c2;
    public static final int permission_storage = 0x7f1101c3;
    public static final int permission_storage_desc = 0x7f1101c4;
    public static final int permission_terms_of_service = 0x7f1101c5;
    public static final int permission_terms_of_service2 = 0x7f1101c6;
    public static final int permission_title = 0x7f1101c7;
    public static final int pick_language = 0x7f1101c8;
    /**
     * The pickerview_ IDs do not follow the size of the time unit. minutes (0x1cb) comes before
     * month (0x1cc) because 'i' is less than 'o', so the order is day, hours, minutes, month,
     * seconds, year.
     */
    public static final int pickerview_day = 0x7f1101c9;
    public static final int pickerview_hours = 0x7f1101ca;
    public static final int pickerview_minutes = 0x7f1101cb;
    public static final int pickerview_month = 0x7f1101cc;
    public static final int pickerview_seconds = 0x7f1101cd;
    public static final int pickerview_year = 0x7f1101ce;
    public static final int place_holder = 0x7f1101cf;
    public static final int plus = 0x7f1101d0;
    public static final int psw_add_webdav = 0x7f1101d1;
    public static final int qq_group = 0x7f1101d2;
    public static final int qq_group_des = 0x7f1101d3;
    public static final int qr_code = 0x7f1101d4;
    public static final int quarter = 0x7f1101d5;
    public static final int quick_record = 0x7f1101d6;
    public static final int radial_numbers_typeface = 0x7f1101d7;
    public static final int recharge_account = 0x7f1101d8;
    public static final int recharge_account_des = 0x7f1101d9;
    public static final int register = 0x7f1101da;
    public static final int reminder = 0x7f1101db;
    public static final int reminder_content = 0x7f1101dc;
    public static final int reminder_off = 0x7f1101dd;
    public static final int sans_serif = 0x7f1101de;
    public static final int save = 0x7f1101df;
    public static final int scan_qr_code = 0x7f1101e0;
    public static final int scan_qr_code_prompt = 0x7f1101e1;
    public static final int scan_to_join_wework = 0x7f1101e2;
    public static final int score = 0x7f1101e3;
    public static final int search = 0x7f1101e4;
    public static final int search_et_current_hint = 0x7f1101e5;
    public static final int search_et_hint = 0x7f1101e6;
    public static final int search_menu_title = 0x7f1101e7;
    public static final int searchable_label = 0x7f1101e8;
    /**
     * The select_ fields run day, hours, minutes, weekdays, year, from 0x1e9 to 0x1ed.
     */
    public static final int select_day = 0x7f1101e9;
    public static final int select_hours = 0x7f1101ea;
    public static final int select_minutes = 0x7f1101eb;
    public static final int select_weekdays = 0x7f1101ec;
    public static final int select_year = 0x7f1101ed;
    public static final int selection_radius_multiplier = 0x7f1101ee;
    public static final int service_add_webdav = 0x7f1101ef;
    public static final int setting = 0x7f1101f0;
    /**
     * setting (0x1f0) is a prefix of every setting_ name, so it comes before them. The thirty
     * setting_ fields that follow run contiguously from 0x1f1 to 0x20e.
     */
    public static final int setting_btn_about = 0x7f1101f1;
    public static final int setting_btn_cache = 0x7f1101f2;
    public static final int setting_btn_cache_tip = 0x7f1101f3;
    public static final int setting_btn_currency = 0x7f1101f4;
    public static final int setting_btn_currency_des = 0x7f1101f5;
    public static final int setting_btn_data_auto_backup = 0x7f1101f6;
    public static final int setting_btn_data_auto_backup_tip = 0x7f1101f7;
    public static final int setting_btn_data_backup = 0x7f1101f8;
    public static final int setting_btn_data_backup_tip = 0x7f1101f9;
    public static final int setting_btn_data_cloud_export = 0x7f1101fa;
    public static final int setting_btn_data_cloud_export_tip = 0x7f1101fb;
    public static final int setting_btn_data_cloud_import_tip = 0x7f1101fc;
    public static final int setting_btn_data_cloud_manage = 0x7f1101fd;
    public static final int setting_btn_data_cloud_manage_tip = 0x7f1101fe;
    /**
     * Trace of the prefix and letter rules: export (0x1ff), export_csv (0x200), export_csv_tip
     * (0x201), export_tip (0x202). The step from 0x1ff to 0x200 carries into the next hex digit,
     * while the shared upper bits 0x7f11 stay the same. The cloud_ block above orders export,
     * export_tip, import_tip, manage, manage_tip the same way.
     */
    public static final int setting_btn_data_export = 0x7f1101ff;
    public static final int setting_btn_data_export_csv = 0x7f110200;
    public static final int setting_btn_data_export_csv_tip = 0x7f110201;
    public static final int setting_btn_data_export_tip = 0x7f110202;
    public static final int setting_btn_data_import = 0x7f110203;
    public static final int setting_btn_data_import_tip = 0x7f110204;
    public static final int setting_btn_data_manage = 0x7f110205;
    public static final int setting_btn_data_manage_tip = 0x7f110206;
    public static final int setting_btn_fingerprint = 0x7f110207;
    public static final int setting_btn_fingerprint_closed = 0x7f110208;
    public static final int setting_btn_fingerprint_open = 0x7f110209;
    public static final int setting_btn_fingerprint_secret = 0x7f11020a;
    public static final int setting_btn_privacy = 0x7f11020b;
    public static final int setting_btn_terms_and_service = 0x7f11020c;
    public static final int setting_widget = 0x7f11020d;
    public static final int setting_widget_des = 0x7f11020e;
    public static final int share = 0x7f11020f;
    public static final int slogan = 0x7f110210;
    public static final int snooze = 0x7f110211;
    /**
     * The seventeen srl_ fields run 0x212 to 0x222. The footer set has a "nothing" entry, and the
     * header set has "secondary" and "update". So matching names have no single offset, unlike the
     * Classics fields: footer_failed 0x214 to header_failed 0x21b is 7, but footer_pulling 0x218
     * to header_pulling 0x21e is 6.
     */
    public static final int srl_component_falsify = 0x7f110212;
    public static final int srl_content_empty = 0x7f110213;
    public static final int srl_footer_failed = 0x7f110214;
    public static final int srl_footer_finish = 0x7f110215;
    public static final int srl_footer_loading = 0x7f110216;
    public static final int srl_footer_nothing = 0x7f110217;
    public static final int srl_footer_pulling = 0x7f110218;
    public static final int srl_footer_refreshing = 0x7f110219;
    public static final int srl_footer_release = 0x7f11021a;
    public static final int srl_header_failed = 0x7f11021b;
    public static final int srl_header_finish = 0x7f11021c;
    public static final int srl_header_loading = 0x7f11021d;
    public static final int srl_header_pulling = 0x7f11021e;
    public static final int srl_header_refreshing = 0x7f11021f;
    public static final int srl_header_release = 0x7f110220;
    public static final int srl_header_secondary = 0x7f110221;
    public static final int srl_header_update = 0x7f110222;
    /**
     * star_cancel, star_confirm and star_title sit at 0x223-0x225.
     */
    public static final int star_cancel = 0x7f110223;
    public static final int star_confirm = 0x7f110224;
    public static final int star_title = 0x7f110225;
    public static final int start_migration = 0x7f110226;
    public static final int status_bar_notification_info_overflow = 0x7f110227;
    public static final int subscribe = 0x7f110228;
    public static final int symbol_dot = 0x7f110229;
    public static final int tab_account = 0x7f11022a;
    public static final int tab_bank = 0x7f11022b;
    public static final int tab_home = 0x7f11022c;
    /**
     * This is the first of the twenty text_ fields (0x22d-0x240), because its first differing
     * character is a digit, and digits sort below every letter.
     */
    public static final int text_1yuan3day = 0x7f11022d;
    public static final int text_add_category_budget = 0x7f11022e;
    public static final int text_all_counts = 0x7f11022f;
    public static final int text_all_days = 0x7f110230;
    public static final int text_back_up_tip = 0x7f110231;
    public static final int text_daily_expense = 0x7f110232;
    public static final int text_del_account = 0x7f110233;
    public static final int text_del_account_des = 0x7f110234;
    public static final int text_left_daily_budget = 0x7f110235;
    public static final int text_limit_pre = 0x7f110236;
    public static final int text_of_share = 0x7f110237;
    public static final int text_rate_now = 0x7f110238;
    public static final int text_rating_tip = 0x7f110239;
    public static final int text_registration = 0x7f11023a;
    public static final int text_registration_num = 0x7f11023b;
    public static final int text_size_multiplier_inner = 0x7f11023c;
    public static final int text_size_multiplier_normal = 0x7f11023d;
    public static final int text_size_multiplier_outer = 0x7f11023e;
    public static final int text_vip_expiration_date = 0x7f11023f;
    public static final int text_vip_privacy = 0x7f110240;
    /**
     * this_month, this_week and this_year (0x241-0x243) keep the month, week, year order of the
     * mode_ fields.
     */
    public static final int this_month = 0x7f110241;
    public static final int this_week = 0x7f110242;
    public static final int this_year = 0x7f110243;
    public static final int time = 0x7f110244;
    /**
     * time (0x244) comes first by the prefix rule. The rest follow as end, placeholder, separator,
     * start, so time_start (0x248) has a higher ID than time_end (0x245), even though start reads
     * before end.
     */
    public static final int time_end = 0x7f110245;
    public static final int time_placeholder = 0x7f110246;
    public static final int time_separator = 0x7f110247;
    public static final int time_start = 0x7f110248;
    /**
     * The names ending in _add_webdav sort by their first word, so they are scattered across the
     * range. account_add_webdav is 0x33, name_add_webdav 0x18e, psw_add_webdav 0x1d1,
     * service_add_webdav 0x1ef, and this field 0x249.
     */
    public static final int title_add_webdav = 0x7f110249;
    public static final int title_currency_pick = 0x7f11024a;
    public static final int title_currency_pick_tips = 0x7f11024b;
    public static final int title_detail = 0x7f11024c;
    public static final int title_dida = 0x7f11024d;
    public static final int title_didi = 0x7f11024e;
    public static final int title_edit_category = 0x7f11024f;
    public static final int title_eleme = 0x7f110250;
    public static final int title_gaode = 0x7f110251;
    public static final int title_huazhu = 0x7f110252;
    public static final int title_main_currency_pick = 0x7f110253;
    public static final int title_meituan = 0x7f110254;
    public static final int title_migration = 0x7f110255;
    public static final int title_money_saver = 0x7f110256;
    public static final int title_of_share = 0x7f110257;
    public static final int title_receiver = 0x7f110258;
    public static final int title_reminder = 0x7f110259;
    public static final int title_select_account = 0x7f11025a;
    public static final int title_select_day = 0x7f11025b;
    public static final int title_sender = 0x7f11025c;
    public static final int title_text_vip_privacy = 0x7f11025d;
    public static final int title_vip = 0x7f11025e;
    public static final int toast_illegal_path = 0x7f11025f;
    public static final int toast_lock_multi = 0x7f110260;
    public static final int toast_lock_single = 0x7f110261;
    public static final int toast_no_backup = 0x7f110262;
    public static final int toolbar_title_records = 0x7f110263;
    /**
     * total (0x264) comes first as the prefix, then total_assets (0x265) and total_liabilities
     * (0x266), since 'a' is less than 'l'.
     */
    public static final int total = 0x7f110264;
    public static final int total_assets = 0x7f110265;
    public static final int total_liabilities = 0x7f110266;
    public static final int try_free = 0x7f110267;
    public static final int tv_1_usd = 0x7f110268;
    /**
     * version (0x269) and version_pre (0x26a) are separate from app_version (0x6f). Each of the
     * three is its own resource ID.
     */
    public static final int version = 0x7f110269;
    public static final int version_pre = 0x7f11026a;
    public static final int vip_des = 0x7f11026b;
    public static final int vip_feature_title = 0x7f11026c;
    public static final int vip_feature_toast = 0x7f11026d;
    public static final int vip_purchase_title = 0x7f11026e;
    public static final int vip_qa = 0x7f11026f;
    public static final int vip_qa_des = 0x7f110270;
    public static final int virtual_account = 0x7f110271;
    public static final int virtual_account_des = 0x7f110272;
    public static final int visualization_dashboard = 0x7f110273;
    public static final int waring = 0x7f110274;
    public static final int webdav_account_empty_tip = 0x7f110275;
    public static final int webdav_psw_empty_tip = 0x7f110276;
    public static final int webdav_url_empty_tip = 0x7f110277;
    /**
     * week (0x278) is a prefix of weekends (0x279). weixinHao (0x27a) follows because "wee" and
     * "wei" differ at 'e' versus 'i', so its uppercase letter is never compared.
     */
    public static final int week = 0x7f110278;
    public static final int weekends = 0x7f110279;
    public static final int weixinHao = 0x7f11027a;
    public static final int wework_group = 0x7f11027b;
    public static final int wework_group_des = 0x7f11027c;
    public static final int whatsapp = 0x7f11027d;
    /**
     * The widget_ fields run add, configure_title, month_expense, preview, today_expense, from
     * 0x27e to 0x282.
     */
    public static final int widget_add = 0x7f11027e;
    public static final int widget_configure_title = 0x7f11027f;
    public static final int widget_month_expense = 0x7f110280;
    public static final int widget_preview = 0x7f110281;
    public static final int widget_today_expense = 0x7f110282;
    /**
     * x_times_per_month (0x283), x_times_per_week (0x284) and x_times_per_y_days (0x285) order by
     * the letter after "per_": 'm' < 'w' < 'y'.
     */
    public static final int x_times_per_month = 0x7f110283;
    public static final int x_times_per_week = 0x7f110284;
    public static final int x_times_per_y_days = 0x7f110285;
    public static final int xinyongka_assets = 0x7f110286;
    public static final int year = 0x7f110287;
    public static final int year_left_budget = 0x7f110288;
    public static final int year_picker_description = 0x7f110289;
    public static final int yes = 0x7f11028a;
    public static final int zijin_assets = 0x7f11028b;
    /**
     * zxing_app_name is at 0x28c. Other names containing zxing, such as
     * define_zxingandroidembedded (0xe4) and the library_ group, sit elsewhere because sorting
     * uses the whole name from its first character.
     */
    public static final int zxing_app_name = 0x7f11028c;
    public static final int zxing_button_ok = 0x7f11028d;
    public static final int zxing_msg_camera_framework_bug = 0x7f11028e;
    /**
     * The last and highest ID: 0x7f11028f, index 655, decimal 2131821199. With 656 fields and no
     * gaps, the index equals the field's zero-based position in the sorted list.
     */
    public static final int zxing_msg_default_status = 0x7f11028f;
}
