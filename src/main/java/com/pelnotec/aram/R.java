package com.pelnotec.aram;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int accent = 2131034137;
    public static int mahi_background = 2131034649;
    public static int mahi_nav_bar = 2131034650;
    public static int mahi_primary = 2131034651;
    public static int mahi_primary_dark = 2131034652;
    public static int primary = 2131034874;
    public static int primaryDark = 2131034875;
    public static int splashBackground = 2131034890;
  }

  public static final class drawable {
    private drawable() {}

    public static int assets_images_icon = 2131165303;
    public static int assets_new_iconsmahi_abortion = 2131165304;
    public static int assets_new_iconsmahi_afterbirthcare = 2131165305;
    public static int assets_new_iconsmahi_backpain = 2131165306;
    public static int assets_new_iconsmahi_birthcontrol = 2131165307;
    public static int assets_new_iconsmahi_bloated = 2131165308;
    public static int assets_new_iconsmahi_blood = 2131165309;
    public static int assets_new_iconsmahi_bodytempeture = 2131165310;
    public static int assets_new_iconsmahi_brainhealth = 2131165311;
    public static int assets_new_iconsmahi_breasttenderness = 2131165312;
    public static int assets_new_iconsmahi_breathing = 2131165313;
    public static int assets_new_iconsmahi_charts = 2131165314;
    public static int assets_new_iconsmahi_chatmessage = 2131165315;
    public static int assets_new_iconsmahi_circlearoundstatus = 2131165316;
    public static int assets_new_iconsmahi_cold = 2131165317;
    public static int assets_new_iconsmahi_discount = 2131165318;
    public static int assets_new_iconsmahi_doctors = 2131165319;
    public static int assets_new_iconsmahi_emergancycounterception = 2131165320;
    public static int assets_new_iconsmahi_facerash = 2131165321;
    public static int assets_new_iconsmahi_fertilitytreatment = 2131165322;
    public static int assets_new_iconsmahi_fetus = 2131165323;
    public static int assets_new_iconsmahi_flowheavy = 2131165324;
    public static int assets_new_iconsmahi_flowlight = 2131165325;
    public static int assets_new_iconsmahi_flowmedium = 2131165326;
    public static int assets_new_iconsmahi_food = 2131165327;
    public static int assets_new_iconsmahi_gift = 2131165328;
    public static int assets_new_iconsmahi_headache = 2131165329;
    public static int assets_new_iconsmahi_healthfolder = 2131165330;
    public static int assets_new_iconsmahi_hearthealth = 2131165331;
    public static int assets_new_iconsmahi_highlibido = 2131165332;
    public static int assets_new_iconsmahi_hydrationwater = 2131165333;
    public static int assets_new_iconsmahi_insight = 2131165334;
    public static int assets_new_iconsmahi_jointpain = 2131165335;
    public static int assets_new_iconsmahi_lock = 2131165336;
    public static int assets_new_iconsmahi_lotus = 2131165337;
    public static int assets_new_iconsmahi_lowlibido = 2131165338;
    public static int assets_new_iconsmahi_mascotdizziness = 2131165339;
    public static int assets_new_iconsmahi_mascotfatigue = 2131165340;
    public static int assets_new_iconsmahi_mascothappymood = 2131165341;
    public static int assets_new_iconsmahi_mascotirrated = 2131165342;
    public static int assets_new_iconsmahi_mascotnausea = 2131165343;
    public static int assets_new_iconsmahi_mascotsadmood = 2131165344;
    public static int assets_new_iconsmahi_mascottiredmood = 2131165345;
    public static int assets_new_iconsmahi_masturbation = 2131165346;
    public static int assets_new_iconsmahi_meds = 2131165347;
    public static int assets_new_iconsmahi_miscarrage = 2131165348;
    public static int assets_new_iconsmahi_mocusdry = 2131165349;
    public static int assets_new_iconsmahi_mocuspeak = 2131165350;
    public static int assets_new_iconsmahi_mood = 2131165351;
    public static int assets_new_iconsmahi_notificationbell = 2131165352;
    public static int assets_new_iconsmahi_patterns = 2131165353;
    public static int assets_new_iconsmahi_periodcalender = 2131165354;
    public static int assets_new_iconsmahi_pregenancytest = 2131165355;
    public static int assets_new_iconsmahi_pregnancy = 2131165356;
    public static int assets_new_iconsmahi_protectedsex = 2131165357;
    public static int assets_new_iconsmahi_reminders = 2131165358;
    public static int assets_new_iconsmahi_reports = 2131165359;
    public static int assets_new_iconsmahi_settings = 2131165360;
    public static int assets_new_iconsmahi_shield = 2131165361;
    public static int assets_new_iconsmahi_sleeping = 2131165362;
    public static int assets_new_iconsmahi_spermandegg = 2131165363;
    public static int assets_new_iconsmahi_sportworkout = 2131165364;
    public static int assets_new_iconsmahi_spotting = 2131165365;
    public static int assets_new_iconsmahi_stomache = 2131165366;
    public static int assets_new_iconsmahi_testnegative = 2131165367;
    public static int assets_new_iconsmahi_testpositive = 2131165368;
    public static int assets_new_iconsmahi_tests = 2131165369;
    public static int assets_new_iconsmahi_unprotectedsex = 2131165370;
    public static int assets_new_iconsmahi_wallet = 2131165371;
    public static int assets_new_iconsmahi_weight = 2131165372;
    public static int assets_new_illustraionsmahi_mascot = 2131165373;
    public static int assets_new_illustraionsmahi_mascotcalender = 2131165374;
    public static int assets_new_illustraionsmahi_mascotdiaryjournal = 2131165375;
    public static int assets_new_illustraionsmahi_mascotdoctorconsult = 2131165376;
    public static int assets_new_illustraionsmahi_mascotholdingwarmwaterbag = 2131165377;
    public static int assets_new_illustraionsmahi_mascotlockedfeatures = 2131165378;
    public static int assets_new_illustraionsmahi_mascotlookingfront = 2131165379;
    public static int assets_new_illustraionsmahi_mascotmeditating = 2131165380;
    public static int assets_new_illustraionsmahi_mascotnointernet = 2131165381;
    public static int assets_new_illustraionsmahi_mascotok = 2131165382;
    public static int assets_new_illustraionsmahi_mascotreadingresults = 2131165383;
    public static int assets_new_illustraionsmahi_mascotsleeping = 2131165384;
    public static int assets_new_illustraionsmahi_mascotthinkingperiod = 2131165385;
    public static int assets_new_illustraionsmahi_mascotthinkingtimecalender = 2131165386;
    public static int assets_new_illustraionsmahi_mascotyoga = 2131165387;
    public static int ic_action_name = 2131165404;
    public static int ic_call = 2131165406;
    public static int ic_launcher_background = 2131165416;
    public static int ic_notification = 2131165424;
    public static int ic_phone = 2131165425;
    public static int ic_stat_call_missed = 2131165428;
    public static int node_modules_reactnavigation_elements_src_assets_backicon = 2131165489;
    public static int node_modules_reactnavigation_elements_src_assets_backiconmask = 2131165490;
    public static int rn_edit_text_material = 2131165508;
    public static int widget_background = 2131165513;
    public static int widget_bg_breathing = 2131165514;
    public static int widget_bg_cycle = 2131165515;
    public static int widget_bg_quick_log = 2131165516;
    public static int widget_btn_primary = 2131165517;
    public static int widget_btn_secondary = 2131165518;
    public static int widget_button_bg = 2131165519;
    public static int widget_chip_phase = 2131165520;
    public static int widget_hero_circle = 2131165521;
    public static int widget_progress_bar = 2131165522;
  }

  public static final class font {
    private font() {}

    public static int dana = 2131230720;
    public static int dana_demibold = 2131230721;
    public static int dana_medium = 2131230722;
    public static int dana_regular = 2131230723;
    public static int lalezar_regular = 2131230724;
  }

  public static final class id {
    private id() {}

    public static int widget_brand = 2131296756;
    public static int widget_breathing_action = 2131296757;
    public static int widget_breathing_container = 2131296758;
    public static int widget_breathing_streak = 2131296759;
    public static int widget_breathing_subtitle = 2131296760;
    public static int widget_breathing_title = 2131296761;
    public static int widget_compact_container = 2131296762;
    public static int widget_compact_hero = 2131296763;
    public static int widget_compact_label = 2131296764;
    public static int widget_compact_status = 2131296765;
    public static int widget_container = 2131296766;
    public static int widget_cycle_progress = 2131296767;
    public static int widget_cycle_ring_text = 2131296768;
    public static int widget_hero_label = 2131296769;
    public static int widget_hero_primary = 2131296770;
    public static int widget_journal_button = 2131296771;
    public static int widget_log_button = 2131296772;
    public static int widget_mood = 2131296773;
    public static int widget_phase = 2131296774;
    public static int widget_quick_breathe = 2131296775;
    public static int widget_quick_breathe_label = 2131296776;
    public static int widget_quick_journal = 2131296777;
    public static int widget_quick_journal_label = 2131296778;
    public static int widget_quick_log_container = 2131296779;
    public static int widget_quick_period = 2131296780;
    public static int widget_quick_period_label = 2131296781;
    public static int widget_status = 2131296782;
  }

  public static final class integer {
    private integer() {}

    public static int react_native_dev_server_port = 2131361858;
  }

  public static final class layout {
    private layout() {}

    public static int widget_aram = 2131492981;
    public static int widget_breathing = 2131492982;
    public static int widget_compact_cycle = 2131492983;
    public static int widget_quick_log = 2131492984;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 2131623936;
    public static int ic_launcher_adaptive_back = 2131623937;
    public static int ic_launcher_background = 2131623938;
    public static int ic_launcher_foreground = 2131623939;
    public static int ic_launcher_monochrome = 2131623940;
    public static int ic_launcher_round = 2131623941;
  }

  public static final class raw {
    private raw() {}

    public static int keep = 2131755008;
  }

  public static final class string {
    private string() {}

    public static int app_name = 2131820573;
    public static int react_native_dev_server_ip = 2131820750;
    public static int widget_action_journal = 2131820772;
    public static int widget_action_log = 2131820773;
    public static int widget_breathing_description = 2131820774;
    public static int widget_breathing_empty = 2131820775;
    public static int widget_breathing_name = 2131820776;
    public static int widget_breathing_start = 2131820777;
    public static int widget_breathing_streak_label = 2131820778;
    public static int widget_breathing_title = 2131820779;
    public static int widget_compact_description = 2131820780;
    public static int widget_compact_name = 2131820781;
    public static int widget_cycle_day_label = 2131820782;
    public static int widget_cycle_description = 2131820783;
    public static int widget_cycle_name = 2131820784;
    public static int widget_description = 2131820785;
    public static int widget_quick_breathe = 2131820786;
    public static int widget_quick_journal = 2131820787;
    public static int widget_quick_log_description = 2131820788;
    public static int widget_quick_log_name = 2131820789;
    public static int widget_quick_period = 2131820790;
    public static int widget_setup_cycle = 2131820791;
  }

  public static final class style {
    private style() {}

    public static int AppTheme = 2131886093;
    public static int CallTheme = 2131886372;
  }

  public static final class xml {
    private xml() {}

    public static int network_security_config = 2132017154;
    public static int widget_aram_info = 2132017156;
    public static int widget_breathing_info = 2132017157;
    public static int widget_compact_info = 2132017158;
    public static int widget_quick_log_info = 2132017159;
  }
}
