package cc.vreader.client;

/**
 * Attribute IDs use type byte 0x01. Each value is 0x7f, then the type byte, then a 16-bit entry
 * index, so 0x7f0100cb is attribute entry 0xcb, or 203. Entries are numbered in the order they are
 * declared, not by name, so this list, sorted by name, jumps around in value. These fields are
 * compile-time constants, so every class that reads one keeps its own copy of the number. Changing
 * a value here without rebuilding all of those classes leaves them pointing at the old entry.
 */
public final class R$attr {
	/**
	 * Each value must equal its entry in the packaged resource table. An ID that no longer matches
	 * resolves to a different attribute or to none at all.
	 */
	public static final int actionBarDivider = 0x7f010015;
	public static final int actionBarItemBackground = 0x7f010016;
	public static final int actionBarPopupTheme = 0x7f01000f;
	public static final int actionBarSize = 0x7f010014;
	public static final int actionBarSplitStyle = 0x7f010011;
	public static final int actionBarStyle = 0x7f010010;
	public static final int actionBarTabBarStyle = 0x7f01000b;
	public static final int actionBarTabStyle = 0x7f01000a;
	public static final int actionBarTabTextStyle = 0x7f01000c;
	public static final int actionBarTheme = 0x7f010012;
	public static final int actionBarWidgetTheme = 0x7f010013;
	public static final int actionButtonStyle = 0x7f01002d;
	public static final int actionDropDownStyle = 0x7f010028;
	public static final int actionLayout = 0x7f010072;
	public static final int actionMenuTextAppearance = 0x7f010017;
	public static final int actionMenuTextColor = 0x7f010018;
	public static final int actionModeBackground = 0x7f01001b;
	public static final int actionModeCloseButtonStyle = 0x7f01001a;
	public static final int actionModeCloseDrawable = 0x7f01001d;
	public static final int actionModeCopyDrawable = 0x7f01001f;
	public static final int actionModeCutDrawable = 0x7f01001e;
	public static final int actionModeFindDrawable = 0x7f010023;
	public static final int actionModePasteDrawable = 0x7f010020;
	public static final int actionModePopupWindowStyle = 0x7f010025;
	public static final int actionModeSelectAllDrawable = 0x7f010021;
	public static final int actionModeShareDrawable = 0x7f010022;
	public static final int actionModeSplitBackground = 0x7f01001c;
	public static final int actionModeStyle = 0x7f010019;
	public static final int actionModeWebSearchDrawable = 0x7f010024;
	public static final int actionOverflowButtonStyle = 0x7f01000d;
	public static final int actionOverflowMenuStyle = 0x7f01000e;
	public static final int actionProviderClass = 0x7f010074;
	public static final int actionViewClass = 0x7f010073;
	public static final int activityChooserViewStyle = 0x7f010034;
	public static final int arrayId = 0x7f0100cb;
	/**
	 * Some names here, such as background, icon, title, theme and color, match framework attribute
	 * names. Every value here still carries package byte 0x7f, so these are separate from the
	 * framework attributes, whose IDs start with 0x01. A layout or style has to use the matching
	 * namespace to reach the intended one.
	 */
	public static final int background = 0x7f01005d;
	public static final int backgroundSplit = 0x7f01005f;
	public static final int backgroundStacked = 0x7f01005e;
	public static final int barSize = 0x7f01009f;
	public static final int border_color = 0x7f0100cd;
	public static final int border_width = 0x7f0100cc;
	public static final int buttonBarButtonStyle = 0x7f01002f;
	public static final int buttonBarStyle = 0x7f01002e;
	public static final int buttonGravity = 0x7f010093;
	public static final int buttonSendStyle = 0x7f0100c1;
	public static final int categoryLineColor = 0x7f0100ff;
	/**
	 * This is the highest entry, 0x100 or 256, so the attribute entries run from 0 through 256.
	 * Going past 0xff only moves into the upper byte of the 16-bit entry field, and the type byte
	 * stays 0x01.
	 */
	public static final int categorySubLineColor = 0x7f010100;
	public static final int closeIcon = 0x7f01007c;
	public static final int closeItemLayout = 0x7f01006d;
	public static final int collapseIcon = 0x7f010094;
	public static final int color = 0x7f010099;
	public static final int colorAccent = 0x7f01004f;
	public static final int colorButtonNormal = 0x7f010053;
	public static final int colorControlActivated = 0x7f010051;
	public static final int colorControlHighlight = 0x7f010052;
	public static final int colorControlNormal = 0x7f010050;
	public static final int colorPrimary = 0x7f01004d;
	public static final int colorPrimaryDark = 0x7f01004e;
	public static final int colorSwitchThumbNormal = 0x7f010054;
	public static final int columnItemView = 0x7f0100f6;
	public static final int columnOrderDivider = 0x7f0100f5;
	public static final int columnOrderDragGrid = 0x7f0100f2;
	public static final int columnOrderTips = 0x7f0100f3;
	public static final int columnOrderTipsDesc = 0x7f0100f4;
	/**
	 * The content, comments and myComments attributes form one unbroken run of entries, 0xde
	 * through 0xf1.
	 */
	public static final int commentsBack = 0x7f0100e9;
	public static final int commentsBottomBar = 0x7f0100e8;
	public static final int commentsEdit = 0x7f0100ea;
	public static final int commentsPsts = 0x7f0100e6;
	public static final int commentsPstsDivider = 0x7f0100e7;
	public static final int commentsPstsViewBg = 0x7f0100e5;
	public static final int commentsSent = 0x7f0100eb;
	public static final int commitIcon = 0x7f010080;
	public static final int contentBack = 0x7f0100e0;
	public static final int contentBottomBar = 0x7f0100de;
	public static final int contentComment = 0x7f0100e1;
	public static final int contentCommentNum = 0x7f0100e4;
	public static final int contentInsetEnd = 0x7f010068;
	public static final int contentInsetLeft = 0x7f010069;
	public static final int contentInsetRight = 0x7f01006a;
	public static final int contentInsetStart = 0x7f010067;
	public static final int contentSave = 0x7f0100e3;
	public static final int contentShare = 0x7f0100e2;
	public static final int contentWidgetBg = 0x7f0100df;
	public static final int customNavigationLayout = 0x7f010060;
	public static final int disableChildrenWhenDisabled = 0x7f010078;
	public static final int displayOptions = 0x7f010056;
	public static final int divider = 0x7f01005c;
	public static final int dividerHorizontal = 0x7f010033;
	public static final int dividerPadding = 0x7f010089;
	public static final int dividerVertical = 0x7f010032;
	public static final int drawableSize = 0x7f01009b;
	public static final int drawerArrowStyle = 0x7f0100a1;
	public static final int dropDownListViewStyle = 0x7f010045;
	public static final int dropdownListPreferredItemHeight = 0x7f010029;
	public static final int editTextBackground = 0x7f01003a;
	public static final int editTextColor = 0x7f010039;
	public static final int editTextFeedBackStyle = 0x7f0100bf;
	public static final int elevation = 0x7f01006b;
	public static final int expandActivityOverflowButtonDrawable = 0x7f010085;
	public static final int fix = 0x7f0100ce;
	public static final int gapBetweenBars = 0x7f01009c;
	public static final int goIcon = 0x7f01007d;
	public static final int height = 0x7f010001;
	public static final int hideOnContentScroll = 0x7f010066;
	public static final int homeAsUpIndicator = 0x7f01002c;
	public static final int homeLayout = 0x7f010061;
	public static final int icon = 0x7f01005a;
	public static final int iconifiedByDefault = 0x7f01007a;
	public static final int imageButtonBack = 0x7f0100c6;
	public static final int imageButtonMore = 0x7f0100c9;
	public static final int imageButtonRefresh = 0x7f0100c7;
	public static final int imageButtonStop = 0x7f0100c8;
	public static final int imageViewDividerStyle = 0x7f0100c0;
	public static final int indeterminateProgressStyle = 0x7f010063;
	public static final int initialActivityCount = 0x7f010084;
	public static final int isLightTheme = 0x7f010002;
	public static final int itemPadding = 0x7f010065;
	public static final int layout = 0x7f010079;
	public static final int listChoiceBackgroundIndicator = 0x7f01004c;
	public static final int listPopupWindowStyle = 0x7f010046;
	public static final int listPreferredItemHeight = 0x7f010040;
	public static final int listPreferredItemHeightLarge = 0x7f010042;
	public static final int listPreferredItemHeightSmall = 0x7f010041;
	public static final int listPreferredItemPaddingLeft = 0x7f010043;
	public static final int listPreferredItemPaddingRight = 0x7f010044;
	public static final int logo = 0x7f01005b;
	/**
	 * The leading m is part of the attribute name, so code and markup must spell it that way.
	 */
	public static final int mAppViewBg = 0x7f0100dd;
	public static final int mProgressBarStyle = 0x7f0100dc;
	public static final int maxButtonHeight = 0x7f010091;
	public static final int measureWithLargestChild = 0x7f010087;
	public static final int menuIconDel = 0x7f0100be;
	public static final int menuIconEdit = 0x7f0100bd;
	public static final int menuIconRefresh = 0x7f0100bc;
	public static final int middleBarArrowSize = 0x7f01009e;
	public static final int myCommentsBottomBar = 0x7f0100ef;
	public static final int myCommentsEdit = 0x7f0100f0;
	public static final int myCommentsPsts = 0x7f0100ed;
	public static final int myCommentsPstsDivider = 0x7f0100ee;
	public static final int myCommentsPstsViewBg = 0x7f0100ec;
	public static final int myCommentsSent = 0x7f0100f1;
	public static final int navigationContentDescription = 0x7f010096;
	public static final int navigationIcon = 0x7f010095;
	public static final int navigationMode = 0x7f010055;
	public static final int overlapAnchor = 0x7f010098;
	public static final int paddingEnd = 0x7f01006f;
	public static final int paddingStart = 0x7f01006e;
	public static final int panelBackground = 0x7f010049;
	public static final int panelMenuListTheme = 0x7f01004b;
	public static final int panelMenuListWidth = 0x7f01004a;
	public static final int popupMenuStyle = 0x7f010037;
	public static final int popupPromptView = 0x7f010077;
	public static final int popupTheme = 0x7f01006c;
	public static final int popupWindowStyle = 0x7f010038;
	public static final int preserveIconSpacing = 0x7f010070;
	public static final int progressBarLoading = 0x7f0100c5;
	public static final int progressBarPadding = 0x7f010064;
	public static final int progressBarStyle = 0x7f010062;
	public static final int prompt = 0x7f010075;
	/**
	 * The psts attributes fill one contiguous run of twelve entries, 0xd0 through 0xdb.
	 */
	public static final int pstsDividerColor = 0x7f0100d2;
	public static final int pstsDividerPadding = 0x7f0100d5;
	public static final int pstsIndicatorColor = 0x7f0100d0;
	public static final int pstsIndicatorHeight = 0x7f0100d3;
	public static final int pstsScrollOffset = 0x7f0100d7;
	public static final int pstsShouldExpand = 0x7f0100d9;
	public static final int pstsTabBackground = 0x7f0100d8;
	public static final int pstsTabPaddingLeftRight = 0x7f0100d6;
	public static final int pstsTextAllCaps = 0x7f0100db;
	public static final int pstsTextSize = 0x7f0100da;
	public static final int pstsUnderlineColor = 0x7f0100d1;
	public static final int pstsUnderlineHeight = 0x7f0100d4;
	/**
	 * The ptr attributes fill nineteen entries, 0xa9 through 0xbb. ptrDrawableTop and
	 * ptrDrawableBottom sit at the end of that run, not next to ptrDrawableStart and
	 * ptrDrawableEnd.
	 */
	public static final int ptrAdapterViewBackground = 0x7f0100b9;
	public static final int ptrAnimationStyle = 0x7f0100b5;
	public static final int ptrDrawable = 0x7f0100af;
	public static final int ptrDrawableBottom = 0x7f0100bb;
	public static final int ptrDrawableEnd = 0x7f0100b1;
	public static final int ptrDrawableStart = 0x7f0100b0;
	public static final int ptrDrawableTop = 0x7f0100ba;
	public static final int ptrHeaderBackground = 0x7f0100aa;
	public static final int ptrHeaderSubTextColor = 0x7f0100ac;
	public static final int ptrHeaderTextAppearance = 0x7f0100b3;
	public static final int ptrHeaderTextColor = 0x7f0100ab;
	public static final int ptrListViewExtrasEnabled = 0x7f0100b7;
	public static final int ptrMode = 0x7f0100ad;
	public static final int ptrOverScroll = 0x7f0100b2;
	public static final int ptrRefreshableViewBackground = 0x7f0100a9;
	public static final int ptrRotateDrawableWhilePulling = 0x7f0100b8;
	public static final int ptrScrollingWhileRefreshingEnabled = 0x7f0100b6;
	public static final int ptrShowIndicator = 0x7f0100ae;
	public static final int ptrSubHeaderTextAppearance = 0x7f0100b4;
	public static final int queryBackground = 0x7f010082;
	public static final int queryHint = 0x7f01007b;
	public static final int ratio = 0x7f0100cf;
	public static final int searchIcon = 0x7f01007e;
	public static final int searchViewStyle = 0x7f01003f;
	public static final int selectableItemBackground = 0x7f010030;
	public static final int selectableItemBackgroundBorderless = 0x7f010031;
	public static final int showAsAction = 0x7f010071;
	public static final int showDividers = 0x7f010088;
	public static final int showText = 0x7f0100a8;
	public static final int spinBars = 0x7f01009a;
	public static final int spinnerDropDownItemStyle = 0x7f01002b;
	public static final int spinnerMode = 0x7f010076;
	public static final int spinnerStyle = 0x7f01002a;
	public static final int splitTrack = 0x7f0100a7;
	public static final int state_above_anchor = 0x7f010097;
	public static final int submitBackground = 0x7f010083;
	public static final int subtitle = 0x7f010057;
	public static final int subtitleTextAppearance = 0x7f01008b;
	public static final int subtitleTextStyle = 0x7f010059;
	public static final int suggestionRowLayout = 0x7f010081;
	public static final int switchMinWidth = 0x7f0100a5;
	public static final int switchPadding = 0x7f0100a6;
	public static final int switchStyle = 0x7f01003b;
	public static final int switchTextAppearance = 0x7f0100a4;
	public static final int textAllCaps = 0x7f010086;
	public static final int textAppearanceLargePopupMenu = 0x7f010026;
	public static final int textAppearanceListItem = 0x7f010047;
	public static final int textAppearanceListItemSmall = 0x7f010048;
	public static final int textAppearanceSearchResultSubtitle = 0x7f01003d;
	public static final int textAppearanceSearchResultTitle = 0x7f01003c;
	public static final int textAppearanceSmallPopupMenu = 0x7f010027;
	public static final int textColorSearchUrl = 0x7f01003e;
	public static final int textViewDateStyle = 0x7f0100c4;
	public static final int textViewLeftStyle = 0x7f0100c2;
	public static final int textViewMoreMenuItem = 0x7f0100ca;
	public static final int textViewRightStyle = 0x7f0100c3;
	public static final int theme = 0x7f010092;
	public static final int thickness = 0x7f0100a0;
	public static final int thumbTextPadding = 0x7f0100a3;
	/**
	 * This is entry 0, the first attribute declared. height is entry 1 and isLightTheme is entry
	 * 2.
	 */
	public static final int title = 0x7f010000;
	public static final int titleMarginBottom = 0x7f010090;
	public static final int titleMarginEnd = 0x7f01008e;
	public static final int titleMarginStart = 0x7f01008d;
	public static final int titleMarginTop = 0x7f01008f;
	public static final int titleMargins = 0x7f01008c;
	public static final int titleTextAppearance = 0x7f01008a;
	public static final int titleTextStyle = 0x7f010058;
	public static final int toolbarNavigationButtonStyle = 0x7f010036;
	public static final int toolbarStyle = 0x7f010035;
	public static final int topBottomBarArrowSize = 0x7f01009d;
	public static final int track = 0x7f0100a2;
	public static final int userLoginAccountEdit = 0x7f0100f7;
	/**
	 * userLoginPlatformQQ and userLoginQQPlatform are different attributes, 0xfd and 0xfa. The
	 * Sina pair is likewise split, 0xfc and 0xf9. The names look alike, but the IDs cannot be
	 * swapped.
	 */
	public static final int userLoginPlatformQQ = 0x7f0100fd;
	public static final int userLoginPlatformSina = 0x7f0100fc;
	public static final int userLoginPlatformToast = 0x7f0100fb;
	public static final int userLoginPlatformWeixin = 0x7f0100fe;
	public static final int userLoginQQPlatform = 0x7f0100fa;
	public static final int userLoginSinaPlatform = 0x7f0100f9;
	public static final int userLoginSubmit = 0x7f0100f8;
	public static final int voiceIcon = 0x7f01007f;
	public static final int windowActionBar = 0x7f010003;
	public static final int windowActionBarOverlay = 0x7f010004;
	public static final int windowActionModeOverlay = 0x7f010005;
	/**
	 * The four windowFixed attributes are entries 6 to 9 in the order WidthMajor, HeightMinor,
	 * WidthMinor, HeightMajor, which does not follow their names.
	 */
	public static final int windowFixedHeightMajor = 0x7f010009;
	public static final int windowFixedHeightMinor = 0x7f010007;
	public static final int windowFixedWidthMajor = 0x7f010006;
	public static final int windowFixedWidthMinor = 0x7f010008;
}
