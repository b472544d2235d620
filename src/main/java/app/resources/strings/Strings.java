/*
 * Holds one int constant per name. The values are all distinct and rise in the order the fields
 * are declared. All but four are compile-time constants, which the Java compiler copies into every
 * class that reads them. vpn_api_state_connected, vpn_api_state_connecting,
 * vpn_api_state_disconnected and vpn_start_error are blank finals set in the static block instead.
 * Reads of those four therefore go through this class at run time, and they cannot serve as switch
 * case labels or annotation values.
 */
package app.resources.strings;

public final class Strings {
    /**
     * The 27 abc_ constants run without gaps from 2131951637 to 2131951663. The next value,
     * add_peer at 2131951672, jumps by 9, so the sequence has holes between groups.
     */
    public static final int abc_action_bar_home_description = 2131951637;
    public static final int abc_action_bar_up_description = 2131951638;
    public static final int abc_action_menu_overflow_description = 2131951639;
    public static final int abc_action_mode_done = 2131951640;
    public static final int abc_activity_chooser_view_see_all = 2131951641;
    public static final int abc_activitychooserview_choose_application = 2131951642;
    public static final int abc_capital_off = 2131951643;
    public static final int abc_capital_on = 2131951644;
    public static final int abc_menu_alt_shortcut_label = 2131951645;
    public static final int abc_menu_ctrl_shortcut_label = 2131951646;
    public static final int abc_menu_delete_shortcut_label = 2131951647;
    public static final int abc_menu_enter_shortcut_label = 2131951648;
    public static final int abc_menu_function_shortcut_label = 2131951649;
    public static final int abc_menu_meta_shortcut_label = 2131951650;
    public static final int abc_menu_shift_shortcut_label = 2131951651;
    public static final int abc_menu_space_shortcut_label = 2131951652;
    public static final int abc_menu_sym_shortcut_label = 2131951653;
    public static final int abc_prepend_shortcut_label = 2131951654;
    public static final int abc_search_hint = 2131951655;
    public static final int abc_searchview_description_clear = 2131951656;
    public static final int abc_searchview_description_query = 2131951657;
    public static final int abc_searchview_description_search = 2131951658;
    public static final int abc_searchview_description_submit = 2131951659;
    public static final int abc_searchview_description_voice = 2131951660;
    public static final int abc_shareactionprovider_share_with = 2131951661;
    public static final int abc_shareactionprovider_share_with_application = 2131951662;
    public static final int abc_toolbar_collapse_description = 2131951663;
    public static final int add_peer = 2131951672;
    public static final int addresses = 2131951677;
    public static final int allowed_ips = 2131951691;
    public static final int app_name = 2131951697;
    /**
     * The bad_config_ constants and bad_extension_error form one unbroken run from 2131951719 to
     * 2131951735, seventeen values in all.
     */
    public static final int bad_config_context = 2131951719;
    public static final int bad_config_context_top_level = 2131951720;
    public static final int bad_config_error = 2131951721;
    public static final int bad_config_explanation_pka = 2131951722;
    public static final int bad_config_explanation_positive_number = 2131951723;
    public static final int bad_config_explanation_udp_port = 2131951724;
    public static final int bad_config_reason_invalid_key = 2131951725;
    public static final int bad_config_reason_invalid_number = 2131951726;
    public static final int bad_config_reason_invalid_value = 2131951727;
    public static final int bad_config_reason_missing_attribute = 2131951728;
    public static final int bad_config_reason_missing_section = 2131951729;
    public static final int bad_config_reason_missing_value = 2131951730;
    public static final int bad_config_reason_syntax_error = 2131951731;
    public static final int bad_config_reason_unknown_attribute = 2131951732;
    public static final int bad_config_reason_unknown_section = 2131951733;
    public static final int bad_config_reason_value_out_of_range = 2131951734;
    public static final int bad_extension_error = 2131951735;
    public static final int cancel = 2131951753;
    /**
     * config_delete_error at 2131951791 is followed by 2131951793, skipping one value. The rest of
     * the config_ names then run consecutively to 2131951798.
     */
    public static final int config_delete_error = 2131951791;
    public static final int config_exists_error = 2131951793;
    public static final int config_file_exists_error = 2131951794;
    public static final int config_not_found_error = 2131951795;
    public static final int config_rename_error = 2131951796;
    public static final int config_save_error = 2131951797;
    public static final int config_save_success = 2131951798;
    /**
     * The eight create_ constants are consecutive, from 2131951828 to 2131951835.
     */
    public static final int create_activity_title = 2131951828;
    public static final int create_bin_dir_error = 2131951829;
    public static final int create_empty = 2131951830;
    public static final int create_from_file = 2131951831;
    public static final int create_from_qr_code = 2131951832;
    public static final int create_output_dir_error = 2131951833;
    public static final int create_temp_dir_error = 2131951834;
    public static final int create_tunnel = 2131951835;
    /**
     * The three dark_theme_ values 2131951851 to 2131951853 are consecutive.
     */
    public static final int dark_theme_summary_off = 2131951851;
    public static final int dark_theme_summary_on = 2131951852;
    public static final int dark_theme_title = 2131951853;
    public static final int delete = 2131951864;
    public static final int deselect_all = 2131951869;
    public static final int dns_servers = 2131951882;
    public static final int edit = 2131951888;
    public static final int endpoint = 2131951897;
    public static final int error_down = 2131951905;
    public static final int error_fetching_apps = 2131951907;
    public static final int error_root = 2131951921;
    public static final int error_up = 2131951925;
    public static final int exclude_private_ips = 2131951928;
    public static final int excluded_applications = 2131951929;
    public static final int generate = 2131951976;
    public static final int generic_error = 2131951981;
    public static final int hint_automatic = 2131951986;
    public static final int hint_generated = 2131951987;
    public static final int hint_optional = 2131951990;
    public static final int hint_random = 2131951991;
    /**
     * The values jump here from hint_random at 2131951991 to 2131952030, a step of 39.
     */
    public static final int illegal_filename_error = 2131952030;
    public static final int import_error = 2131952041;
    public static final int import_from_qr_code = 2131952043;
    public static final int import_success = 2131952045;
    public static final int interface_title = 2131952054;
    /**
     * key_contents_error and the four key_length_ constants are consecutive, from 2131952071 to
     * 2131952075.
     */
    public static final int key_contents_error = 2131952071;
    public static final int key_length_error = 2131952072;
    public static final int key_length_explanation_base64 = 2131952073;
    public static final int key_length_explanation_binary = 2131952074;
    public static final int key_length_explanation_hex = 2131952075;
    /**
     * listen_port at 2131952202 follows key_length_explanation_hex at 2131952075 after a gap of
     * 127.
     */
    public static final int listen_port = 2131952202;
    /**
     * The four log_export_ constants run from 2131952208 to 2131952211 without gaps.
     */
    public static final int log_export_error = 2131952208;
    public static final int log_export_success = 2131952209;
    public static final int log_export_summary = 2131952210;
    public static final int log_export_title = 2131952211;
    public static final int module_version_error = 2131952240;
    public static final int mtu = 2131952279;
    public static final int multiple_tunnels_error = 2131952281;
    public static final int name = 2131952282;
    public static final int no_config_error = 2131952291;
    public static final int no_configs_error = 2131952292;
    public static final int no_tunnels_error = 2131952301;
    /**
     * The six parse_error_ constants are consecutive, from 2131952340 to 2131952345.
     */
    public static final int parse_error_generic = 2131952340;
    public static final int parse_error_inet_address = 2131952341;
    public static final int parse_error_inet_endpoint = 2131952342;
    public static final int parse_error_inet_network = 2131952343;
    public static final int parse_error_integer = 2131952344;
    public static final int parse_error_reason = 2131952345;
    public static final int peer = 2131952354;
    public static final int permission_description = 2131952357;
    public static final int permission_label = 2131952359;
    public static final int persistent_keepalive = 2131952361;
    public static final int pre_shared_key = 2131952367;
    public static final int private_key = 2131952383;
    public static final int public_key = 2131952469;
    public static final int public_key_description = 2131952470;
    public static final int qr_code_hint = 2131952478;
    public static final int restore_on_boot_summary = 2131952506;
    public static final int restore_on_boot_title = 2131952507;
    public static final int save = 2131952525;
    public static final int search_menu_title = 2131952532;
    public static final int select_all = 2131952536;
    public static final int set_exclusions = 2131952552;
    public static final int settings = 2131952555;
    /**
     * The three shell_ constants run from 2131952578 to 2131952580.
     */
    public static final int shell_exit_status_read_error = 2131952578;
    public static final int shell_marker_count_error = 2131952579;
    public static final int shell_start_error = 2131952580;
    public static final int status_bar_notification_info_overflow = 2131952625;
    public static final int toggle_error = 2131952678;
    /**
     * tools_installer_already through tools_unavailable_error fill 2131952680 to 2131952689 with
     * no gaps, ten values in all.
     */
    public static final int tools_installer_already = 2131952680;
    public static final int tools_installer_failure = 2131952681;
    public static final int tools_installer_initial = 2131952682;
    public static final int tools_installer_initial_magisk = 2131952683;
    public static final int tools_installer_initial_system = 2131952684;
    public static final int tools_installer_success_magisk = 2131952685;
    public static final int tools_installer_success_system = 2131952686;
    public static final int tools_installer_title = 2131952687;
    public static final int tools_installer_working = 2131952688;
    public static final int tools_unavailable_error = 2131952689;
    public static final int tun_create_error = 2131952693;
    /**
     * tunnel_config_error through type_name_kernel_module form one run of twelve values, from
     * 2131952696 to 2131952707.
     */
    public static final int tunnel_config_error = 2131952696;
    public static final int tunnel_create_error = 2131952697;
    public static final int tunnel_create_success = 2131952698;
    public static final int tunnel_error_already_exists = 2131952699;
    public static final int tunnel_error_invalid_name = 2131952700;
    public static final int tunnel_list_placeholder = 2131952701;
    public static final int tunnel_name = 2131952702;
    public static final int tunnel_on_error = 2131952703;
    public static final int tunnel_rename_error = 2131952704;
    public static final int tunnel_rename_success = 2131952705;
    public static final int type_name_go_userspace = 2131952706;
    public static final int type_name_kernel_module = 2131952707;
    public static final int unknown_error = 2131952710;
    /**
     * The four version_ constants are consecutive, from 2131952729 to 2131952732.
     */
    public static final int version_summary = 2131952729;
    public static final int version_summary_checking = 2131952730;
    public static final int version_summary_unknown = 2131952731;
    public static final int version_title = 2131952732;
    /**
     * Every vpn_api_ constant from here to vpn_api_state_user_pause covers 2131952741 to
     * 2131952763 without a gap. That holds only once the static block has supplied the three
     * values left blank below.
     */
    public static final int vpn_api_dns_failed = 2131952741;
    public static final int vpn_api_internal_error = 2131952742;
    public static final int vpn_api_server_unreachable = 2131952743;
    public static final int vpn_api_state_assign_ip = 2131952744;
    public static final int vpn_api_state_auth = 2131952745;
    public static final int vpn_api_state_auth_failed = 2131952746;
    public static final int vpn_api_state_awaiting_network = 2131952747;
    /**
     * This blank final gets its value only in the static block. Every declared blank final must be
     * assigned there exactly once, or the class does not compile.
     */
    public static final int vpn_api_state_connected;
    public static final int vpn_api_state_connecting;
    public static final int vpn_api_state_disconnected;
    public static final int vpn_api_state_disconnected_diff_net = 2131952751;
    public static final int vpn_api_state_disconnecting = 2131952752;
    public static final int vpn_api_state_get_cert = 2131952753;
    public static final int vpn_api_state_get_config = 2131952754;
    public static final int vpn_api_state_no_network = 2131952755;
    public static final int vpn_api_state_no_process = 2131952756;
    public static final int vpn_api_state_peer_auth_failed = 2131952757;
    public static final int vpn_api_state_reconnecting = 2131952758;
    public static final int vpn_api_state_resolve = 2131952759;
    public static final int vpn_api_state_screen_off = 2131952760;
    public static final int vpn_api_state_tcp_connect = 2131952761;
    public static final int vpn_api_state_unknown = 2131952762;
    public static final int vpn_api_state_user_pause = 2131952763;
    public static final int vpn_not_authorized_error = 2131952769;
    /**
     * This is also a blank final, filled in by the static block.
     */
    public static final int vpn_start_error;
    /**
     * The four zip_export_ constants run from 2131952795 to 2131952798 and hold the largest values
     * in the class.
     */
    public static final int zip_export_error = 2131952795;
    public static final int zip_export_success = 2131952796;
    public static final int zip_export_summary = 2131952797;
    public static final int zip_export_title = 2131952798;

    static {
        // These three values, 2131952748 to 2131952750, fill the gap between
        // vpn_api_state_awaiting_network (2131952747) and vpn_api_state_disconnected_diff_net
        // (2131952751).
        vpn_api_state_connected = 2131952748;
        vpn_api_state_connecting = 2131952749;
        vpn_api_state_disconnected = 2131952750;
        // This value lies between vpn_not_authorized_error (2131952769) and zip_export_error
        // (2131952795), so the declaration order still matches rising values.
        vpn_start_error = 2131952776;
    }
}
