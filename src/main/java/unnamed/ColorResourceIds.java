/*
 * Declares int constants named after color entries, listed in name order, with values that rise
 * strictly from top to bottom. As compile-time constants they are copied into each class that
 * reads them, so a changed value reaches that class only after it is recompiled. Each _dark
 * entry's value is exactly one below its _light partner.
 */
package unnamed;

public final class ColorResourceIds {
    /**
     * The first 26 values run without a break from 2131099648 to 2131099673, so in this run each
     * value is the one before plus one.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099648;
    public static final int abc_background_cache_hint_selector_material_light = 2131099649;
    public static final int abc_btn_colored_borderless_text_material = 2131099650;
    public static final int abc_btn_colored_text_material = 2131099651;
    public static final int abc_color_highlight_material = 2131099652;
    public static final int abc_hint_foreground_material_dark = 2131099653;
    public static final int abc_hint_foreground_material_light = 2131099654;
    public static final int abc_input_method_navigation_guard = 2131099655;
    public static final int abc_primary_text_disable_only_material_dark = 2131099656;
    public static final int abc_primary_text_disable_only_material_light = 2131099657;
    public static final int abc_primary_text_material_dark = 2131099658;
    public static final int abc_primary_text_material_light = 2131099659;
    public static final int abc_search_url_text = 2131099660;
    public static final int abc_search_url_text_normal = 2131099661;
    public static final int abc_search_url_text_pressed = 2131099662;
    public static final int abc_search_url_text_selected = 2131099663;
    public static final int abc_secondary_text_material_dark = 2131099664;
    public static final int abc_secondary_text_material_light = 2131099665;
    public static final int abc_tint_btn_checkable = 2131099666;
    public static final int abc_tint_default = 2131099667;
    public static final int abc_tint_edittext = 2131099668;
    public static final int abc_tint_seek_thumb = 2131099669;
    public static final int abc_tint_spinner = 2131099670;
    public static final int abc_tint_switch_track = 2131099671;
    public static final int accent_material_dark = 2131099672;
    public static final int accent_material_light = 2131099673;
    /**
     * Values jump by 32 after accent_material_light, from 2131099673 to 2131099705, so an id
     * cannot be derived by adding an offset to one from an earlier run.
     */
    public static final int background_floating_material_dark = 2131099705;
    public static final int background_floating_material_light = 2131099706;
    public static final int background_material_dark = 2131099707;
    public static final int background_material_light = 2131099708;
    /**
     * Another jump, from 2131099708 to 2131099750, a step of 42, starts the bright_foreground run.
     */
    public static final int bright_foreground_disabled_material_dark = 2131099750;
    public static final int bright_foreground_disabled_material_light = 2131099751;
    public static final int bright_foreground_inverse_material_dark = 2131099752;
    public static final int bright_foreground_inverse_material_light = 2131099753;
    public static final int bright_foreground_material_dark = 2131099754;
    public static final int bright_foreground_material_light = 2131099755;
    public static final int button_material_dark = 2131099766;
    public static final int button_material_light = 2131099767;
    /**
     * This is the largest step in the list, 164, from button_material_light at 2131099767 to
     * 2131099931.
     */
    public static final int dim_foreground_disabled_material_dark = 2131099931;
    public static final int dim_foreground_disabled_material_light = 2131099932;
    public static final int dim_foreground_material_dark = 2131099933;
    public static final int dim_foreground_material_light = 2131099934;
    public static final int error_color_material_dark = 2131099940;
    public static final int error_color_material_light = 2131099941;
    /**
     * A step of two from the error_color pair, from 2131099941 to 2131099943.
     */
    public static final int foreground_material_dark = 2131099943;
    public static final int foreground_material_light = 2131099944;
    public static final int highlighted_text_material_dark = 2131099976;
    public static final int highlighted_text_material_light = 2131099977;
    /**
     * The step from highlighted_text_material_light, at 2131099977, to this value is 68.
     */
    public static final int material_blue_grey_800 = 2131100045;
    public static final int material_blue_grey_900 = 2131100046;
    public static final int material_blue_grey_950 = 2131100047;
    public static final int material_deep_teal_200 = 2131100048;
    public static final int material_deep_teal_500 = 2131100049;
    public static final int material_grey_100 = 2131100050;
    public static final int material_grey_300 = 2131100051;
    /**
     * material_grey_50 sits between 300 and 600 because the order follows the names as text, not
     * the numeric shade, and its value 2131100052 keeps the ascending run.
     */
    public static final int material_grey_50 = 2131100052;
    public static final int material_grey_600 = 2131100053;
    public static final int material_grey_800 = 2131100054;
    public static final int material_grey_850 = 2131100055;
    public static final int material_grey_900 = 2131100056;
    /**
     * A jump of 63 from material_grey_900 at 2131100056.
     */
    public static final int notification_action_color_filter = 2131100119;
    public static final int notification_icon_bg_color = 2131100120;
    public static final int primary_dark_material_dark = 2131100159;
    public static final int primary_dark_material_light = 2131100160;
    public static final int primary_material_dark = 2131100161;
    public static final int primary_material_light = 2131100162;
    public static final int primary_text_default_material_dark = 2131100163;
    public static final int primary_text_default_material_light = 2131100164;
    public static final int primary_text_disabled_material_dark = 2131100165;
    public static final int primary_text_disabled_material_light = 2131100166;
    /**
     * A jump of 31 from 2131100166, after which the ripple, secondary_text and switch_thumb pairs
     * follow in steps of one, with a single step of four before
     * switch_thumb_disabled_material_dark.
     */
    public static final int ripple_material_dark = 2131100197;
    public static final int ripple_material_light = 2131100198;
    public static final int secondary_text_default_material_dark = 2131100199;
    public static final int secondary_text_default_material_light = 2131100200;
    public static final int secondary_text_disabled_material_dark = 2131100201;
    public static final int secondary_text_disabled_material_light = 2131100202;
    public static final int switch_thumb_disabled_material_dark = 2131100206;
    public static final int switch_thumb_disabled_material_light = 2131100207;
    public static final int switch_thumb_material_dark = 2131100208;
    public static final int switch_thumb_material_light = 2131100209;
    public static final int switch_thumb_normal_material_dark = 2131100210;
    public static final int switch_thumb_normal_material_light = 2131100211;
    /**
     * The last pair follows a jump of 20 from switch_thumb_normal_material_light at 2131100211.
     */
    public static final int tooltip_background_dark = 2131100231;
    public static final int tooltip_background_light = 2131100232;
}
